/*
 * Creates the local source from the Moshi and SharedPreferences instances that Koin provides.
 */
package app.ads2

import org.koin.core.definition.Definition

internal val LocalPrefsDefinition: Definition<AdsDataSource> =
    LocalModuleDefinition@{ LocalAdsDataSource(moshi = get(), prefs = get()) }
