package app.contactus

import app.di2.module

internal val contactUsModule = module {
    factory {
        // Delegates construction to ContactUsViewModelFactory with this receiver and the
        // parameters.
        ContactUsViewModelFactory(this, it)
    }
}
