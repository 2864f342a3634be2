/*
 * Koin module registering OrderDetailsViewModel and CreatedInvoiceViewModel, each taking three
 * dependencies resolved by get().
 */
package orderdetails

import app.invoice.CreatedInvoiceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderDetailsModule = module {

    viewModel { OrderDetailsViewModel(get(), get(), get()) }

    viewModel { CreatedInvoiceViewModel(get(), get(), get()) }
}
