/*
 * Writes one value into SharedPreferences, picking the typed putter from the value's runtime type.
 * Each call opens and applies its own edit, so several sets are not batched together.
 */
package app.util

import android.content.SharedPreferences
import androidx.core.content.edit

object PreferenceUtils {
    @JvmStatic
    fun SharedPreferences.putPreferenceValue(
        key: String,
        value: Any?,
    ) {
        // `is String?` also matches null, so a null value goes through putString; any type not
        // listed here throws.
        when (value) {
            is String? -> edit { putString(key, value) }
            is Int -> edit { putInt(key, value) }
            is Boolean -> edit { putBoolean(key, value) }
            is Float -> edit { putFloat(key, value) }
            is Long -> edit { putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * `prefs[key] = value`, as the data sources write their preferences.
     */
    @JvmStatic
    operator fun SharedPreferences.set(key: String, value: Any?) = putPreferenceValue(key, value)
}
