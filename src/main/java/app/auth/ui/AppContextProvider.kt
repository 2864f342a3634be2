/*
 * Hands out the application context, passing it through LocaleUtils.wrapContextWithLocale again on
 * every getContext call.
 */
package app.auth.ui

import android.app.Application
import android.content.Context
import app.util.LocaleUtils

class AppContextProvider(
    val application: Application
) : ContextProvider {
    override fun getContext(): Context {
        return LocaleUtils.wrapContextWithLocale(application)
    }

}
