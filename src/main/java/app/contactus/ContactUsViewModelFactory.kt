/*
 * Koin definition that constructs ContactUsViewModel, resolving all three dependencies from the
 * scope on every call.
 */
package app.contactus

import com.elnevik.portia.ui.contactus.ContactUsViewModel
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

internal object ContactUsViewModelFactory : (Scope, a_2) -> ContactUsViewModel {
    /**
     * The parameters holder is accepted for the definition signature but never read.
     */
    override fun invoke(scope: Scope, parameters: a_2) =
        ContactUsViewModel(
            contactUsRepository = scope.get(),
            merchantRepository = scope.get(),
            contextWrapper = scope.get()
        )
}
