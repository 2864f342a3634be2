package w7

/**
 * An order whose purchases' total shows with its currency.
 */
interface StatusItem {
    fun getFormattedPurchaseTotal(): String
}
