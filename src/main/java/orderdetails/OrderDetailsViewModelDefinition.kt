/*
 * Koin definition that builds OrderDetailsViewModel from three scope lookups, each resolved by
 * parameter type, and ignores the passed parameters.
 */
package orderdetails

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderDetailsViewModelDefinition : (Scope, ParametersHolder) -> OrderDetailsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderDetailsViewModel = OrderDetailsViewModel(
        scope.get(),
            scope.get(),
            scope.get()
    )
}
