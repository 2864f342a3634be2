/*
 * Holds one order notification's values; only deliveryHandler can be reassigned after
 * construction.
 */
package app.notification2

data class OrderNotification(
  val portiaId: Int,
  val amount: String,
  val currency: String,
  val createdAt: String,
  val body: String,
  var deliveryHandler: String?,
  val deliveryMethod: String?,
  val visitDate: String?) {

}
