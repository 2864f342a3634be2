package orderitems

/**
 * A named line of an order's summary, such as a shipping charge, with its total.
 */
interface OrderSummary {
    val name: String
    fun formatTotal(): String
}
