/*
 * An IllegalArgumentException whose message is required and non-null.
 */
package app.errors

class MessageException(override val message: String) : IllegalArgumentException(message)
