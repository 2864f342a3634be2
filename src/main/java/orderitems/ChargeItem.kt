package orderitems

/**
 * A charge on a purchase: its name, value and total, and whether it ends the list.
 */
interface ChargeItem {
    val value: String
    val name: String
    fun isTotalZero(): Boolean
    fun getTotalText(): String
    fun isLastItem(): Boolean
}
