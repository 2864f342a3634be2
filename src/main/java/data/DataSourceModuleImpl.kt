/*
 * DataSource implementation bound as Local; it takes Moshi and SharedPreferences but keeps
 * neither.
 */
package data

import android.content.SharedPreferences

import com.squareup.moshi.Moshi

class DataSourceModuleImpl(
    moshi: Moshi,
    prefs: SharedPreferences
) : DataSource {

    companion object
}
