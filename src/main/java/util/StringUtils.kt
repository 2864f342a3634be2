package util

/**
 * String joining for the data-binding classes (ShippingDeliveryBindingImpl2), where a null part
 * counts as empty.
 */
object StringUtils {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()
}
