/*
 * Koin module providing a fresh ContactUsViewModel and ContactUsRepository on each request.
 */
package app.contactus

import org.koin.dsl.module
import text.util.ContactUsRepository

internal val contactUsModule = module {
    factory {
        ContactUsViewModelFactory(this, it)
    }
    factory { ContactUsRepository(apiEndpoints = get()) }
}
