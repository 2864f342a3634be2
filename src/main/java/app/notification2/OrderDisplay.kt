/*
 * Describes an order for display: title, subtitle, status, active and cancellable flags.
 */
package app.notification2

interface  OrderDisplay{
  val title: String
  val isActive: Boolean
  val subtitle: String
  val status: String
  val isCancellable: Boolean
}
