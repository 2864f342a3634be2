package orderdetails

import app.invoice.CreatedInvoiceViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderDetailsModule = module {

    // Koin resolves each get() by its expected constructor parameter type from the loaded modules.
    viewModel { OrderDetailsViewModel(get(), androidApplication(), get(), get(), get()) }

    viewModel { CreatedInvoiceViewModel(androidApplication(), get()) }
}
