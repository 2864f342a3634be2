package app.auth

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object SharedPreferencesProvider : (Scope, DefinitionParameters) -> SharedPreferences {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences {
        // A file of their own: sign-out clears these, and must not clear the locale that
        // LocaleUtils keeps in "<package>_preferences".
        val context = scope.androidContext()
        return context.getSharedPreferences(context.packageName + "_merchant", Context.MODE_PRIVATE)
    }
}
