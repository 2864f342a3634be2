/*
 * Declares suspend read and write access to a nullable stored order-by value.
 */
package app.glide

interface OrderPreferences {
    suspend fun getOrderBy(): String?
    suspend fun setOrderBy(value: String?)
}
