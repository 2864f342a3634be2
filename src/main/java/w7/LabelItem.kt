package w7

/**
 * An order whose amount shows with its currency.
 */
interface LabelItem {
    fun getFormattedAmount(): String
}
