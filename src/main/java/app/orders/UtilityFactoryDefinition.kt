/*
 * Koin definition that creates an OrderSummaryHelper with no dependencies.
 */
package app.orders

import app.allorders.OrderSummaryHelper
import org.koin.core.definition.Definition

val UtilityFactoryDefinition: Definition<OrderSummaryHelper> = {
    OrderSummaryHelper()
}
