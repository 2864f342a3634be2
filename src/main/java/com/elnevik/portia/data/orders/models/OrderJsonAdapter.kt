/*
 * Converts between JSON objects and Order instances for Moshi, mapping 26 snake_case keys to
 * Order's constructor properties. Reading collects each key into a local and skips unknown keys.
 * It then builds the Order through its primary constructor, or, when customer_name, customer_phone
 * or customer_email was absent, through Kotlin's synthetic default-argument constructor. That
 * constructor is resolved by reflection once and cached in constructorRef. Writing emits the
 * properties under the same keys in a fixed order, and the delegate adapters created during
 * construction serve both directions.
 */
package com.elnevik.portia.data.orders.models

import com.elnevik.portia.data.remote.moshi.OrderDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to look up delegate adapters while the adapter is constructed, so
 * a type Moshi cannot adapt fails here rather than on the first read or write.
 */
class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
	/**
	 * The qualifier set comes from this field's own annotation, found through the name string
	 * passed in init, so renaming the field without updating that string breaks the lookup.
	 */
	@field:OrderDate
	private val nullableStringAtOrderDateAdapter: JsonAdapter<String?>
	private val anyAdapter: JsonAdapter<Any?>
	private val booleanAdapter: JsonAdapter<Boolean>
	private val nullableIntegerAdapter: JsonAdapter<Int?>
	/**
	 * selectName returns the position of a matched key in this list, so the order here must match
	 * the when branches in fromJson; inserting a key shifts every later index.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("portia_id", "vetrina_id", "amount",
			"currency", "created_at", "confirmed", "canceld", "authorized", "paid", "fullfilment", "customer_name",
			"customer_ip", "customer_phone", "customer_email", "purches_total", "tenant_id", "source", "order_berif",
			"payment_method", "is_archived", "delivery_method", "visit_date", "delivery_handler", "delivery_handler_id",
			"delivery_handler_class_name", "driver_info")

	/**
	 * Int::class.java is the primitive int type, matching the non-null portiaId; the boxed
	 * deliveryHandlerId gets its own adapter in init.
	 */
	private val portiaIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"portiaId")

	/**
	 * Serves every required String property; a JSON null it returns becomes an error only through
	 * the checks in fromJson.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vetrinaId")

	// The qualifier annotations are read reflectively from this field.
	@field:OrderDate
	private val stringAtOrderDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			Types.getFieldJsonQualifierAnnotations(OrderJsonAdapter::class.java, "stringAtOrderDateAdapter"),
			"createdAt")

	@Volatile
	private var constructorRef: Constructor<Order>? = null

	/**
	 * Same Moshi lookup as stringAdapter, used for the nullable String properties whose nulls
	 * fromJson passes through unchecked.
	 */
	private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "customerName")

	/**
	 * javaObjectType gives java.lang.Boolean, so this adapter can carry null for isArchived.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
			emptySet(), "isArchived")

	private val driverInfoAdapter: JsonAdapter<DriverInfo> = moshi.adapter(DriverInfo::class.java,
			emptySet(), "driverInfo")

	init {
		nullableStringAtOrderDateAdapter = moshi.adapter(String::class.java,
				Types.getFieldJsonQualifierAnnotations(OrderJsonAdapter::class.java,
						"nullableStringAtOrderDateAdapter"),
				"visitDate")

		// Declaring Any lets tenant_id hold whatever JSON value arrives; Moshi's Object adapter
		// yields maps, lists, strings, booleans, null, or Double for any number.
		this.anyAdapter = moshi.adapter(Any::class.java,
				emptySet<Annotation>(), "tenantId")

		// Boolean::class.java is primitive boolean here, shared by the four required status flags.
		this.booleanAdapter = moshi.adapter(Boolean::class.java,
				emptySet<Annotation>(), "confirmed")

		nullableIntegerAdapter =
				moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "deliveryHandlerId")
	}

	override fun fromJson(reader: JsonReader): Order {
		reader.beginObject()
		// Starts with all bits set; only bits 10, 12 and 13 are ever cleared, when customer_name,
		// customer_phone or customer_email is read, so every other bit stays set whatever the
		// input.
		var mask = -1
		// Every local starts null so an absent key can be told apart after the loop; required
		// values are checked for absence only once the whole object is consumed.
		var portiaId: Int? = null
		var vetrinaId: String? = null
		var amount: String? = null
		var currency: String? = null
		var createdAt: String? = null
		var confirmed: Boolean? = null
		var canceld: Boolean? = null
		var authorized: Boolean? = null
		var paid: Boolean? = null
		var fullfilment: String? = null
		var customerName: String? = null
		var customerIp: String? = null
		var customerPhone: String? = null
		var customerEmail: String? = null
		var purchesTotal: String? = null
		var tenantId: Any? = null
		var source: String? = null
		var orderBerif: String? = null
		var paymentMethod: String? = null
		var isArchived: Boolean? = null
		var deliveryMethod: String? = null
		var visitDate: String? = null
		var deliveryHandler: String? = null
		var deliveryHandlerId: Int? = null
		var deliveryHandlerClassName: String? = null
		var driverInfo: DriverInfo? = null
		// A key that appears twice is read twice, and the later value replaces the earlier one.
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					// Consumes the unknown name and its whole value, nested or not, so the reader
					// stays aligned on the next name.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					portiaId = this.portiaIdAdapter.fromJson(reader)
					// An explicit JSON null for a required key fails here, naming both the Kotlin
					// property and the JSON key; a key that never appears is reported after the
					// loop instead.
					if (portiaId == null) {
						throw Util.unexpectedNull("portiaId", "portia_id", reader)
					}
				}
				1 -> {
					vetrinaId = this.stringAdapter.fromJson(reader)
					if (vetrinaId == null) {
						throw Util.unexpectedNull("vetrinaId", "vetrina_id", reader)
					}
				}
				2 -> {
					amount = this.stringAdapter.fromJson(reader)
					if (amount == null) {
						throw Util.unexpectedNull("amount", "amount", reader)
					}
				}
				3 -> {
					currency = this.stringAdapter.fromJson(reader)
					if (currency == null) {
						throw Util.unexpectedNull("currency", "currency", reader)
					}
				}
				4 -> {
					createdAt = this.stringAtOrderDateAdapter.fromJson(reader)
					if (createdAt == null) {
						throw Util.unexpectedNull("createdAt", "created_at", reader)
					}
				}
				5 -> {
					confirmed = this.booleanAdapter.fromJson(reader)
					if (confirmed == null) {
						throw Util.unexpectedNull("confirmed", "confirmed", reader)
					}
				}
				6 -> {
					canceld = this.booleanAdapter.fromJson(reader)
					if (canceld == null) {
						throw Util.unexpectedNull("canceld", "canceld", reader)
					}
				}
				7 -> {
					authorized = this.booleanAdapter.fromJson(reader)
					if (authorized == null) {
						throw Util.unexpectedNull("authorized", "authorized", reader)
					}
				}
				8 -> {
					paid = this.booleanAdapter.fromJson(reader)
					if (paid == null) {
						throw Util.unexpectedNull("paid", "paid", reader)
					}
				}
				9 -> {
					fullfilment = this.stringAdapter.fromJson(reader)
					if (fullfilment == null) {
						throw Util.unexpectedNull("fullfilment", "fullfilment", reader)
					}
				}
				10 -> {
					customerName = this.optionalStringAdapter.fromJson(reader)
					// Clearing the bit records that the key was present even when its value is
					// null, so "customer_name": null yields a null property rather than the
					// constructor's default.
					mask = mask and 0x400.inv()
				}
				11 -> {
					customerIp = this.stringAdapter.fromJson(reader)
					if (customerIp == null) {
						throw Util.unexpectedNull("customerIp", "customer_ip", reader)
					}
				}
				12 -> {
					customerPhone = this.optionalStringAdapter.fromJson(reader)
					mask = mask and 0x1000.inv()
				}
				13 -> {
					customerEmail = this.optionalStringAdapter.fromJson(reader)
					mask = mask and 0x2000.inv()
				}
				14 -> {
					purchesTotal = this.stringAdapter.fromJson(reader)
					if (purchesTotal == null) {
						throw Util.unexpectedNull("purchesTotal", "purches_total", reader)
					}
				}
				// tenantId and the properties read from index 17 on accept null and never touch
				// mask; when absent they stay null and are passed as null in both construction
				// paths.
				15 -> tenantId = this.anyAdapter.fromJson(reader)
				16 -> {
					source = this.stringAdapter.fromJson(reader)
					if (source == null) {
						throw Util.unexpectedNull("source", "source", reader)
					}
				}
				17 -> orderBerif = this.optionalStringAdapter.fromJson(reader)
				18 -> paymentMethod = this.optionalStringAdapter.fromJson(reader)
				19 -> isArchived = this.nullableBooleanAdapter.fromJson(reader)
				20 -> deliveryMethod = this.optionalStringAdapter.fromJson(reader)
				21 -> visitDate = this.nullableStringAtOrderDateAdapter.fromJson(reader)
				22 -> deliveryHandler = this.optionalStringAdapter.fromJson(reader)
				23 -> deliveryHandlerId = this.nullableIntegerAdapter.fromJson(reader)
				24 -> deliveryHandlerClassName = this.optionalStringAdapter.fromJson(reader)
				25 -> driverInfo = this.driverInfoAdapter.fromJson(reader)
			}
		}
		// endObject succeeds because the loop consumed every name and value inside the object.
		reader.endObject()

		// Every property with a default value was present, so the primary constructor can be used.
		if (mask == -13313) {

			// mask equals -1 - (1024 + 4096 + 8192) = -13313 only when all three bits were
			// cleared; these checks mirror the else branch so the primary constructor gets
			// non-null values for every required parameter.
			if (portiaId == null) {
				throw Util.missingProperty("portiaId", "portia_id", reader)
			}
			if (vetrinaId == null) {
				throw Util.missingProperty("vetrinaId", "vetrina_id", reader)
			}
			if (amount == null) {
				throw Util.missingProperty("amount", "amount", reader)
			}
			if (currency == null) {
				throw Util.missingProperty("currency", "currency", reader)
			}
			if (createdAt == null) {
				throw Util.missingProperty("createdAt", "created_at", reader)
			}
			if (confirmed == null) {
				throw Util.missingProperty("confirmed", "confirmed", reader)
			}
			if (canceld == null) {
				throw Util.missingProperty("canceld", "canceld", reader)
			}
			if (authorized == null) {
				throw Util.missingProperty("authorized", "authorized", reader)
			}
			if (paid == null) {
				throw Util.missingProperty("paid", "paid", reader)
			}
			if (fullfilment == null) {
				throw Util.missingProperty("fullfilment", "fullfilment", reader)
			}

			if (customerIp == null) {
				throw Util.missingProperty("customerIp", "customer_ip", reader)
			}

			if (purchesTotal == null) {
				throw Util.missingProperty("purchesTotal", "purches_total", reader)
			}

			if (source == null) {
				throw Util.missingProperty("source", "source", reader)
			}

			// Arguments are positional, so their order must follow Order's primary constructor.
			return Order(portiaId, vetrinaId, amount, currency, createdAt, confirmed,
					canceld, authorized, paid,
					fullfilment,
					customerName, customerIp, customerPhone, customerEmail, purchesTotal, tenantId, source,
					orderBerif, paymentMethod, isArchived, deliveryMethod, visitDate, deliveryHandler,
					deliveryHandlerId, deliveryHandlerClassName, driverInfo)
		} else {
			// Reached when at least one of the three keys was missing; for example, without
			// customer_phone, mask is -1 - 1024 - 8192 = -9217, leaving bit 12 set.
			var localConstructor:
					Constructor<Order>? = this.constructorRef

			if (localConstructor == null) {
				// The synthetic constructor takes the 26 properties, then an Int bitmask, then a
				// DefaultConstructorMarker, hence 28 slots; getDeclaredConstructor needs the exact
				// JVM types, so changing a parameter type in Order without updating this array
				// makes the lookup throw NoSuchMethodException.
				val propertyTypes: Array<Class<*>?> = arrayOfNulls<Class<*>?>(28)
				propertyTypes[0] = Int::class.java
				propertyTypes[1] = String::class.java
				propertyTypes[2] = String::class.java
				propertyTypes[3] = String::class.java
				propertyTypes[4] = String::class.java
				propertyTypes[5] = Boolean::class.java
				propertyTypes[6] = Boolean::class.java
				propertyTypes[7] = Boolean::class.java
				propertyTypes[8] = Boolean::class.java
				propertyTypes[9] = String::class.java
				propertyTypes[10] = String::class.java
				propertyTypes[11] = String::class.java
				propertyTypes[12] = String::class.java
				propertyTypes[13] = String::class.java
				propertyTypes[14] = String::class.java
				propertyTypes[15] = Any::class.java
				propertyTypes[16] = String::class.java
				propertyTypes[17] = String::class.java
				propertyTypes[18] = String::class.java
				// Nullable Boolean and Int parameters are boxed in the JVM signature, so they need
				// javaObjectType, while the non-null ones at indices 0, 5 to 8 and 26 are
				// primitives.
				propertyTypes[19] = Boolean::class.javaObjectType
				propertyTypes[20] = String::class.java
				propertyTypes[21] = String::class.java
				propertyTypes[22] = String::class.java
				propertyTypes[23] = Int::class.javaObjectType
				propertyTypes[24] = String::class.java
				propertyTypes[25] = DriverInfo::class.java
				propertyTypes[26] = Int::class.javaPrimitiveType
				propertyTypes[27] = Util.DEFAULT_CONSTRUCTOR_MARKER

				// Cached so later reads skip reflection; the @Volatile field publishes it to other
				// threads, and concurrent first calls may each resolve it, with the last store
				// kept.
				val constructor: Constructor<Order> = Order::class.java.getDeclaredConstructor(*propertyTypes)
				localConstructor = constructor
				this.constructorRef = constructor
			}

			val arguments: Array<Any?> = arrayOfNulls<Any?>(28)
			// Required values are checked in parameter order, so the first missing one in that
			// order is the one reported.
			if (portiaId == null) {
				throw Util.missingProperty("portiaId", "portia_id", reader)
			}
			arguments[0] = portiaId

			if (vetrinaId == null) {
				throw Util.missingProperty("vetrinaId", "vetrina_id", reader)
			}
			arguments[1] = vetrinaId

			if (amount == null) {
				throw Util.missingProperty("amount", "amount", reader)
			}

			arguments[2] = amount

			if (currency == null) {
				throw Util.missingProperty("currency", "currency", reader)
			}
			arguments[3] = currency

			if (createdAt == null) {
				throw Util.missingProperty("createdAt", "created_at", reader)
			}
			arguments[4] = createdAt

			if (confirmed == null) {
				throw Util.missingProperty("confirmed", "confirmed", reader)
			}
			arguments[5] = confirmed

			if (canceld == null) {
				throw Util.missingProperty("canceld", "canceld", reader)
			}
			arguments[6] = canceld

			if (authorized == null) {
				throw Util.missingProperty("authorized", "authorized", reader)
			}

			arguments[7] = authorized

			if (paid == null) {
				throw Util.missingProperty("paid", "paid", reader)
			}
			arguments[8] = paid

			if (fullfilment == null) {
				throw Util.missingProperty("fullfilment", "fullfilment", reader)
			}
			arguments[9] = fullfilment
			arguments[10] = customerName

			if (customerIp == null) {
				throw Util.missingProperty("customerIp", "customer_ip", reader)
			}
			arguments[11] = customerIp
			arguments[12] = customerPhone
			arguments[13] = customerEmail

			if (purchesTotal == null) {
				throw Util.missingProperty("purchesTotal", "purches_total", reader)
			}
			arguments[14] = purchesTotal
			arguments[15] = tenantId

			if (source == null) {
				throw Util.missingProperty("source", "source", reader)
			}
			arguments[16] = source
			arguments[17] = orderBerif
			arguments[18] = paymentMethod
			arguments[19] = isArchived
			arguments[20] = deliveryMethod
			arguments[21] = visitDate
			arguments[22] = deliveryHandler
			arguments[23] = deliveryHandlerId
			arguments[24] = deliveryHandlerClassName
			arguments[25] = driverInfo
			// The synthetic constructor reads this mask: for each set bit whose parameter declares
			// a default, that default replaces the value passed in the slot.
			arguments[26] = mask
			// The marker slot is always null; it only keeps the synthetic signature distinct from
			// ordinary constructors.
			arguments[27] = null

			// newInstance wraps any exception thrown inside Order's constructor in an
			// InvocationTargetException.
			val instance: Order = localConstructor.newInstance(*arguments)

			return instance
		}
	}

	/**
	 * Writes all 26 properties under the same keys fromJson reads, so its output can be read back
	 * by this adapter; names with null values are kept or dropped according to the writer's
	 * serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value: Order?) {
		val nonNullValue = value
				?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("portia_id")
		this.portiaIdAdapter.toJson(writer, nonNullValue.portiaId)
		writer.name("vetrina_id")

		stringAdapter.toJson(writer, nonNullValue.vetrinaId)

		writer.name("amount")
		stringAdapter.toJson(writer, nonNullValue.amount)
		writer.name("currency")

		stringAdapter.toJson(writer, nonNullValue.currency)

		writer.name("created_at")
		stringAtOrderDateAdapter.toJson(writer, nonNullValue.createdAt)

		writer.name("confirmed")

		booleanAdapter.toJson(writer, nonNullValue.confirmed)
		writer.name("canceld")
		booleanAdapter.toJson(writer, nonNullValue.canceld)
		writer.name("authorized")
		booleanAdapter.toJson(writer, nonNullValue.authorized)

		writer.name("paid")
		booleanAdapter.toJson(writer, nonNullValue.paid)

		writer.name("fullfilment")
		this.stringAdapter.toJson(writer, nonNullValue.fullfilment)
		writer.name("customer_name")

		optionalStringAdapter.toJson(writer, nonNullValue.customerName)
		writer.name("customer_ip")
		stringAdapter.toJson(writer, nonNullValue.customerIp)

		writer.name("customer_phone")
		optionalStringAdapter.toJson(writer, nonNullValue.customerPhone)

		writer.name("customer_email")
		optionalStringAdapter.toJson(writer, nonNullValue.customerEmail)
		writer.name("purches_total")
		stringAdapter.toJson(writer, nonNullValue.purchesTotal)

		writer.name("tenant_id")
		anyAdapter.toJson(writer, nonNullValue.tenantId)
		writer.name("source")
		stringAdapter.toJson(writer, nonNullValue.source)

		writer.name("order_berif")
		optionalStringAdapter.toJson(writer, nonNullValue.orderBerif)
		writer.name("payment_method")

		optionalStringAdapter.toJson(writer, nonNullValue.paymentMethod)

		writer.name("is_archived")
		nullableBooleanAdapter.toJson(writer, nonNullValue.isArchived)
		writer.name("delivery_method")

		optionalStringAdapter.toJson(writer, nonNullValue.deliveryMethod)

		writer.name("visit_date")
		nullableStringAtOrderDateAdapter.toJson(writer, nonNullValue.visitDate)

		writer.name("delivery_handler")
		optionalStringAdapter.toJson(writer, nonNullValue.deliveryHandler)

		writer.name("delivery_handler_id")
		nullableIntegerAdapter.toJson(writer, nonNullValue.deliveryHandlerId)

		writer.name("delivery_handler_class_name")
		optionalStringAdapter.toJson(writer, nonNullValue.deliveryHandlerClassName)

		writer.name("driver_info")
		driverInfoAdapter.toJson(writer, nonNullValue.driverInfo)

		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(Order)"
	}
}
