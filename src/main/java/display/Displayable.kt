package display

/**
 * A purchased item as a cart row shows it.
 */
interface Displayable {
    val name: String
    val imageUrl: String?
    fun getFormattedPrice(): String
    fun getQuantityText(): String
    fun getTotalLabel(): String
}
