/*
 * Koin definition that creates an OrderDetailsWidget with no dependencies.
 */
package app.orders

import app.orders.ongoing.OrderDetailsWidget
import org.koin.core.definition.Definition

val WidgetFactoryDefinition: Definition<OrderDetailsWidget> = {
    OrderDetailsWidget()
}
