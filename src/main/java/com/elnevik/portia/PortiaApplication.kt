package com.elnevik.portia

import android.app.Application
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.auth.AppModule
import app.glide.ordersModule
import app.merchant.MerchantModule
import app.splash2.splashModule
import landabex.LandaBex
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import app.splash.module as splashViewModelModule

/**
 * The app as Android starts it: Koin with every module of the app, and the data binding component
 * that the bindings call their adapters on.
 */
class PortiaApplication : Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@PortiaApplication)
            modules(
                listOf(
                    AppModule,
                    MerchantModule.module,
                    ordersModule,
                    splashModule,
                    splashViewModelModule
                )
            )
        }
    }
}
