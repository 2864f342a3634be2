/*
 * Loads the given modules into the config's registry and passes along the config's enabled flag.
 */
package app.scope2

import app.di2.Module

internal class ScopeInitAction(
        private val config: ScopeConfig,
        private val modules: List<Module>
) : () -> Unit {

    override fun invoke() {
        config.registry.load(modules, config.enabled)
    }
}
