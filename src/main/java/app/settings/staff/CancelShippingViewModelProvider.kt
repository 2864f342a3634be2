/*
 * Lazily resolves a SettingViewModel subtype from Koin for any ViewModelStoreOwner, with an
 * optional qualifier and parameters; synchronized mode creates it once.
 */
package app.settings.staff

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified VM : SettingViewModel> ViewModelStoreOwner.viewModel(
        qualifier: Qualifier? = null,
        noinline parameters: ParametersDefinition? = null
) = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    getViewModel<VM>(qualifier, parameters)
}
