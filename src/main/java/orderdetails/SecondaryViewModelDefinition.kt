/*
 * Factory object building CreatedInvoiceViewModel from three scope lookups, each resolved by its
 * constructor parameter type; ParametersHolder goes unused.
 */
package orderdetails

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.invoice.CreatedInvoiceViewModel

// Koin Definition
object SecondaryViewModelDefinition : (Scope, ParametersHolder) -> CreatedInvoiceViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreatedInvoiceViewModel =
        CreatedInvoiceViewModel(scope.get(), scope.get(), scope.get())
}
