/*
 * Builds a Context whose configuration carries the locale saved under PREF_LOCALE, using "ar" when
 * nothing is saved. wrapContextWithLocale reads that locale through getSavedLocale, which gets the
 * app's private package-named preferences from getPreferences.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

object LocaleUtils {

    @JvmStatic
    fun getSavedLocale(context: Context): String {
        val pref = getPreferences(context)
        val locale =
            pref.getString("PREF_LOCALE", "ar")
        return locale ?: "ar"
    }

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE,
        )

    @JvmStatic
    fun wrapContextWithLocale(context: Context): Context {
        val locale = getSavedLocale(context)
        val config = Configuration()
        val newLocale = Locale(locale)
        // From API 24 the locale goes in as a LocaleList, which also becomes the process default;
        // older versions set the single locale field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        } else {
            config.locale = newLocale
        }
        return context.createConfigurationContext(config)
    }
}
