package orderitems

/**
 * A name and value that show as one line of text.
 */
interface LocalizedText {
    fun describe(): String
}
