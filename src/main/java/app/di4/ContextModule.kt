/*
 * Registers the given context as one shared instance in the passed module.
 */
package app.di4

import android.app.Application
import android.content.Context
import app.di2.Module
import org.koin.dsl.bind

class ContextModule(
    private val context: Context
) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        with(module) {
            // The same instance also answers requests for Application, through the bind.
            single<Context> {
                context
            } bind Application::class
        }
    }
}
