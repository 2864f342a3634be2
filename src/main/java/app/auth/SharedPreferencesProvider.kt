package app.auth

import android.content.SharedPreferences
import app.util.LocaleUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object SharedPreferencesProvider : (Scope, DefinitionParameters) -> SharedPreferences {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences {
        // The same "<package>_preferences" file that LocaleUtils reads the locale from.
        return LocaleUtils.getPreferences(scope.androidContext())
    }
}
