/*
 * Stores the order-by choice in SharedPreferences under a single key and reads it back as a
 * nullable String.
 */
package app.glide

import android.content.SharedPreferences
import app.util.PreferenceUtils
import kotlin.reflect.KClass

class SharedPrefsOrderPreferences(private val prefs: SharedPreferences) : OrderPreferences {
    override suspend fun getOrderBy(): String? {
        // Reads the stored value according to the requested type; here always String.
        val clazz: KClass<*> = String::class
        return when (clazz) {
            // Returns null when the key has never been written.
            String::class -> prefs.getString("pref_order_by", null)
            Int::class -> prefs.getInt("pref_order_by", -1) as String?
            Boolean::class -> prefs.getBoolean("pref_order_by", false) as String?
            Float::class -> prefs.getFloat("pref_order_by", -1.0f) as String?
            Long::class -> prefs.getLong("pref_order_by", -1L) as String?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    override suspend fun setOrderBy(value: String?) {
        // A null value is ignored, so an earlier stored choice stays in place and cannot be
        // cleared through this setter.
        if (value != null) {
            // Writes through the PreferenceUtils extension under the same key the getter reads.
            with(PreferenceUtils) { prefs.putPreferenceValue("pref_order_by", value) }
        }
    }
}
