/*
 * Koin module that builds OrderDetailsBottomSheetsViewModel, resolving printer, application,
 * ordersService and merchantDataSource from the container.
 */
package app.invoice

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderDetailsModule = module {
    viewModel {
        OrderDetailsBottomSheetsViewModel(
            printer = get(),
            application = get(),
            ordersService = get(),
            merchantDataSource = get(),
        )
    }

}
