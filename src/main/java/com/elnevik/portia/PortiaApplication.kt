/*
 * Sets up the process when Android creates the application. onCreate first starts Koin with the
 * application context and the listed modules, then resolves LandaBex from Koin and installs it in
 * the default DataBindingComponent. Any binding created without its own component gets its
 * adapters from that component. The order matters: get() needs Koin to be running, and the
 * component has to be installed before bindings are created.
 */
package com.elnevik.portia

import android.app.Application
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ads2.adsModule
import app.auth.AppModule
import app.cart.ui.CartModule
import app.contactus.contactUsModule
import app.di3.FaqKoinModule
import app.faq2.FaqModule
import app.glide.ordersModule
import app.merchant.MerchantModule
import app.myprofile.myProfileModule
import app.notification.notificationModule
import app.orders.OrdersModule
import app.settings.staff.settingsModule
import app.splash2.splashModule
import app.tutorial.tutorialModule
import data.dataModule
import landabex.LandaBex
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import renretec.accountModule
import app.invoice.orderDetailsModule as orderActionsModule
import app.splash.module as splashViewModelModule
import orderdetails.orderDetailsModule as orderDetailsScreenModule

/**
 * The app as Android starts it: Koin with every module of the app, and the data binding component
 * that the bindings call their adapters on.
 */
class PortiaApplication : Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Koin logs only messages at error level.
            androidLogger(Level.ERROR)
            // Definitions that need a Context receive this application.
            androidContext(this@PortiaApplication)
            modules(
                listOf(
                    AppModule,
                    MerchantModule.module,
                    ordersModule,
                    splashModule,
                    splashViewModelModule,
                    tutorialModule,
                    FaqKoinModule.module,
                    accountModule,
                    settingsModule,
                    myProfileModule,
                    OrdersModule.module,
                    notificationModule,
                    orderDetailsScreenModule,
                    orderActionsModule,
                    CartModule.cartModule,
                    adsModule,
                    FaqModule.faqModule,
                    contactUsModule,
                    dataModule
                )
            )
        }
        // LandaBex is resolved once, so every binding that uses the default component shares this
        // one instance.
        val landaBex: LandaBex = get()
        // Only bindings created after this call use this component.
        DataBindingUtil.setDefaultComponent(object : DataBindingComponent {
            override fun getLandaBex(): LandaBex = landaBex
        })
    }
}
