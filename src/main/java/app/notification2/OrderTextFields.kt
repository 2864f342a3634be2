/*
 * Exposes an order's heading, detail, date, amount and currency code as text.
 */
package app.notification2

interface OrderTextFields {
  val heading: String
  val detail: String
  val dateText: String
  val amountText: String
  val currencyCode: String
}
