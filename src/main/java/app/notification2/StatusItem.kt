/*
 * Exposes one text label for an item's delivery.
 */
package app.notification2

interface StatusItem {
  val deliveryLabel: String
}
