/*
 * Parses the server's order list and order cart JSON with the Moshi instance taken from Koin,
 * checks the resulting model values, and writes the models back to confirm their JSON field names.
 * Parsed dates are shifted by the signed-in merchant's clock offset, so each test first saves a
 * merchant through the local merchant service. Koin's context is global, so it is stopped after
 * each test to let the next test's app start it again.
 */
package com.elnevik.portia.data

import app.merchant.MerchantService
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.orders.models.DeliveryMethod
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.orders.models.OrdersResponse
import com.elnevik.portia.data.remote.GenericResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** The app's Moshi, as Koin builds it when the app starts, on the server's order JSON. */
@RunWith(RobolectricTestRunner::class)
class OrderJsonTest : KoinComponent {

    @After
    fun stop() = stopKoin()

    /**
     * A raw Class cannot carry a type argument, so this builds the parameterized type
     * GenericResponse<arg>, the envelope of success, errors, message and data that the fixtures
     * use.
     */
    private fun <T> adapter(raw: Class<*>, arg: Class<*>): JsonAdapter<GenericResponse<T>> =
        get<Moshi>().adapter(Types.newParameterizedType(raw, arg))

    /**
     * Saves a merchant carrying seconds as its clock offset. The call runs in runBlocking because
     * the test itself is not a coroutine.
     */
    private fun signInWithClockOffset(seconds: Int) = runBlocking {
        get<MerchantService>(named("LocalMerchantModule"))
            .saveMerchant(MerchantResponse(null, null, "Store", "store", seconds, "token", null))
    }

    @Test
    fun readsAnOrderListAndWritesItBack() {
        // An offset of 3600 s turns the fixture's 15:41:49Z into the 16:41 expected below; the
        // cart test uses 0 and gets 15:41.
        signInWithClockOffset(3600)
        val page = adapter<OrdersResponse>(GenericResponse::class.java, OrdersResponse::class.java)
            .fromJson(ORDERS)!!.data
        val order = page.orders.single()
        assertEquals(17, order.portiaId)
        // the server's time shifted by the merchant's offset, in the app's format
        assertEquals("21/07/2021, 16:41 PM", order.createdAt)
        // The fixture has no customer name field, and the model reads it as an empty string.
        assertEquals("", order.customerName)
        assertEquals(DeliveryMethod.STORE_PICKUP, order.getDeliveryMethodType())
        // The fixture's pagination has current_page and total_pages both 1, and the page reads as
        // the last.
        assertTrue(page.pagination.isLastPage)

        // Writing back keeps the server's spellings, such as purches_total and canceld, and writes
        // created_at in the app's format, not the server's.
        val written = get<Moshi>().adapter(OrdersResponse::class.java).toJson(page)
        assertTrue(written, written.contains("\"purches_total\":\"30.00\""))
        assertTrue(written, written.contains("\"canceld\":false"))
        assertTrue(written, written.contains("\"created_at\":\"21/07/2021, 16:41 PM\""))
    }

    @Test
    fun readsAnOrderCartAndWritesItBack() {
        signInWithClockOffset(0)
        val cart: OrderCart = adapter<OrderCart>(GenericResponse::class.java, OrderCart::class.java)
            .fromJson(CART)!!.data
        assertEquals("21/07/2021, 15:41 PM", cart.authorizedDate)
        // The fixture has no delivery_date, so the value stays null.
        assertNull(cart.deliveryDate)
        // Amount and currency are joined with no space: 30.00 and JOD give 30.00JOD.
        assertEquals("30.00JOD", cart.getFormattedPurchaseTotal())
        val purchase = cart.purchases.single()
        // The numeric quantity 2 in the JSON comes out as the text "2".
        assertEquals("2", purchase.getQuantityText())
        // Each attribute describes itself as name, colon, value: Size and L give Size: L.
        assertEquals(listOf("Size: L"), purchase.attributes.map { it.describe() })
        assertEquals("shipping_charge", cart.adjustments.single().type)

        val written = get<Moshi>().adapter(OrderCart::class.java).toJson(cart)
        // The hyphenated key shipment-waybill is written back under that same name.
        assertTrue(written, written.contains("\"shipment-waybill\":true"))
        assertTrue(written, written.contains("\"unit_price_amount\":\"15.00\""))
    }

    private companion object {
        /**
         * The fixtures use the server's envelope and its spellings, such as canceld, purches_total
         * and fullfilment, which are the names the models map.
         */
        const val ORDERS = """{"success":true,"errors":[],"message":"","data":{
            "content":[{"portia_id":17,"vetrina_id":"1042","amount":"32.00","currency":"JOD",
              "created_at":"2021-07-21T15:41:49.000000000Z","confirmed":true,"canceld":false,
              "authorized":true,"paid":false,"fullfilment":"pending","customer_ip":"10.0.0.1",
              "purches_total":"30.00","source":"web","delivery_method":"store_pickup"}],
            "pagination":{"total":1,"count":1,"per_page":20,"current_page":1,"total_pages":1}}}"""

        const val CART = """{"success":true,"errors":[],"message":"","data":{
            "portia_id":17,"vetrina_id":"1042","amount":"32.00","currency":"JOD","confirmed":true,
            "canceld":false,"authorized":true,"paid":false,"visible":true,"is_dummy":false,
            "fullfilment":"pending","purches_total":"30.00","customer_ip":"10.0.0.1",
            "share_link":"https://store.example/o/17","authorized_date":"2021-07-21T15:41:49.000000000Z",
            "purchases":[{"name":"Shirt","quantity":2,"unit_price_amount":"15.00","portia_order_id":17,
              "vetrina_order_id":"1042","sku":"SH-1","total":"30.00","attributes":[{"name":"Size","value":"L"}],
              "charges":[{"total":{"amount":"0.00","currency":"JOD"},"value":"0","name":"Tax"}]}],
            "adjustments":[{"name":"Shipping","total":"2.00","order_id":17,"type":"shipping_charge"}],
            "shipping_address":{"city":"Amman","country":"JO","name":"Sami"},
            "shipment-waybill":true}}"""
    }
}
