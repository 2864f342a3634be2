/*
 * Hosts the app's navigation inside a drawer layout and serves as the ActivityCallbacks target for
 * the rest of the UI. onCreate inflates the binding, finds the nav host, loads init_graph starting
 * at splashFragment, and hooks LiveData from AppViewModel to AppObserver instances numbered 0 to
 * 4. The drawer menu, the toolbar and the back key all route through the same NavController. The
 * sixth drawer item's label and icon are recoloured by hand on every selection. Most members read
 * viewBinding and navHostFragment without checks, so they need onCreate to have run first.
 */
package com.elnevik.portia.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textview.MaterialTextView
import com.elnevik.portia.R
import app.ads.AdsArgs
import analytics.AnalyticsHelper
import app.databinding.DrawerNavBinding
import app.util.LocaleUtils
import app.ui2.LogoutDialog
import app.ui.ActivityCallbacks
import app.ui.AppObserver
import app.ui.AppViewModel
import app.ui.ClickDispatcher
import app.ui.DeepLinkNavListener
import app.ui.SignOutCallback
import app.notification.NotificationDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppActivity : AppCompatActivity(), ActivityCallbacks,
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate. Only setupToolbar checks isInitialized; every other member throws
     * UninitializedPropertyAccessException if it runs before onCreate.
     */
    lateinit var viewBinding: DrawerNavBinding

    /**
     * Taken from the R.id.nav_host_fragment container in onCreate. Navigation, back handling and
     * the locale relaunch all use it.
     */
    lateinit var navHostFragment: NavHostFragment

    /**
     * Lists the five top-level destinations, with the drawer as the openable layout. setupToolbar
     * passes it to the toolbar so those destinations get the drawer icon instead of an up arrow.
     */
    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Resolved lazily through Koin's viewModel delegate, so it is created on first access and
     * scoped to this activity.
     */
    val viewModel: AppViewModel by viewModel()

    /**
     * Sent to advertisementFragment inside AdsArgs. This class never changes it after it is set to
     * INIT_VALUE.
     */
    var counter: Int = INIT_VALUE

    /**
     * attachBaseContext runs before onCreate, so whatever LocaleUtils.wrapContextWithLocale
     * returns is the context the activity uses for all its resources.
     */
    override fun attachBaseContext(newBase: Context) =
        super.attachBaseContext(LocaleUtils.wrapContextWithLocale(newBase))

    override fun clearSession() {
        // Collect the system settings screens the user still has to grant
        val permissions = ArrayList<String>()
        // canDrawOverlays exists only from API 23. The SDK check short-circuits, so older devices
        // never call it and never get the overlay entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            permissions.add("android.settings.action.MANAGE_OVERLAY_PERMISSION")
        }
        if (NotificationDialogFragment.needsBatteryOptimizationExemption(this)) {
            permissions.add("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
        }
        // If both checks pass there is nothing to ask for, so no dialog is shown.
        // subscribeToTopics still runs in every case.
        if (permissions.isNotEmpty()) {
            NotificationDialogFragment().apply {
                // putStringArrayList needs an ArrayList, which is why the list is declared as one
                // rather than as a List.
                arguments = Bundle().apply { putStringArrayList("ARG_DATA", permissions) }
            }.show(supportFragmentManager, "NotificationDialogFragment")
        }
        viewModel.subscribeToTopics()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        viewBinding.drawerLayout.closeDrawers()
        // Resets the sixth item (index 5) to colorTextSW before any branch runs. The
        // advertisementFragment branch then paints it pink, so pink lasts only until the next
        // selection. The menu must have at least six items. The search starts from the action
        // view's root view.
        viewBinding.navView.menu.getItem(5)?.actionView?.rootView?.apply {
            findViewById<MaterialTextView>(R.id.tv)
                ?.setTextColor(ContextCompat.getColor(this@AppActivity, R.color.colorTextSW))
        }
        viewBinding.navView.menu.getItem(5)?.actionView?.rootView?.apply {
            findViewById<AppCompatImageView>(R.id.iv)
                ?.setColorFilter(ContextCompat.getColor(this@AppActivity, R.color.colorTextSW))
        }
        // The three special ids return true themselves. Any other item goes to NavigationUI, which
        // returns whether a matching destination was navigated to.
        return when (item.itemId) {
            R.id.logout -> {
                AnalyticsHelper.logEvent(this, "Sign_out0")
                val currentDialog = LogoutDialog()
                currentDialog.listener = SignOutCallback(this)
                currentDialog.show(supportFragmentManager, "ConfirmationLogoutDialogFragment")
                return true
            }
            R.id.createTestOrder -> {
                viewModel.createTestOrder()
                return true
            }
            R.id.advertisementFragment -> {
                val navController = navHostFragment.navController
                // navOptions is null, so the default transition is used. The bundle carries the
                // current counter value.
                navController.navigate(R.id.advertisementFragment, AdsArgs(counter).toBundle(), null)
                // Clears the badge and stores the count now seen, so only later posts count as
                // unseen.
                viewModel.statusCodes.value = 0
                viewModel.dataSource.setMerchantId(viewModel.retryCount)
                viewBinding.navView.menu.getItem(5)?.actionView?.rootView?.apply {
                    findViewById<MaterialTextView>(R.id.tv)
                        ?.setTextColor(
                            ContextCompat.getColor(this@AppActivity, R.color.colorPrimarySwitchPink)
                        )
                }
                viewBinding.navView.menu.getItem(5)?.actionView?.rootView?.apply {
                    findViewById<AppCompatImageView>(R.id.iv)
                        ?.setColorFilter(
                            ContextCompat.getColor(this@AppActivity, R.color.colorPrimarySwitchPink)
                        )
                }
                return true
            }
            else ->
                navHostFragment.run {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
        }
    }

    override fun setSignedOut(signedOut: Boolean) {
        // The flag is passed on unchanged as clearCachedData. Whatever logout does with it is up
        // to the view model.
        viewModel.logout(clearCachedData = signedOut)
    }

    override fun openHome() {
        // Shows the progress overlay. hideLoading sets the same view back to GONE.
        viewBinding.progressSection.root.setVisibility(View.VISIBLE)
    }

    override fun hideLoading() {
        viewBinding.progressSection.root.setVisibility(View.GONE)
    }

    // Toggles the saved locale between Arabic and English and relaunches the current destination
    override fun restoreState(outState: Bundle?) {
        val appSharedPrefs = getSharedPreferences(
            packageName + "_preferences", MODE_PRIVATE
        )
        // A missing value or "ar" switches to "en". Any other stored value, for example "fr",
        // switches to "ar".
        val savedLocale = appSharedPrefs.getString("PREF_LOCALE", "ar")
        val localeToSwitchTo = if ((savedLocale ?: "ar") == "ar") {
            "en"
        } else {
            "ar"
        }
        val prefs = getSharedPreferences(
            packageName + "_preferences", MODE_PRIVATE
        )
        // commit() writes synchronously, so the new locale is stored before the relaunch below
        // starts.
        prefs.edit().putString("PREF_LOCALE", localeToSwitchTo).commit()
        val currentDestination = navHostFragment.findNavController().currentDestination
        // With no current destination the preference is still flipped, but nothing is relaunched.
        if (currentDestination != null) {
            val id = currentDestination.id
            // If outState is non-null, it gets ARG_SWITCH_ACCOUNT and becomes the deep-link
            // arguments. If it is null, a new bundle holding only ARG_CHANGE_LANG is used instead.
            // Exactly one of the two bundles is sent.
            outState?.putBoolean("ARG_SWITCH_ACCOUNT", true)
            NavDeepLinkBuilder(this).apply {
                setComponentName(AppActivity::class.java)
                setGraph(R.navigation.init_graph)
                setDestination(id)
                outState?.also { setArguments(it) }
                    ?: setArguments(Bundle().apply { putBoolean("ARG_CHANGE_LANG", true) })
            }.createTaskStackBuilder().startActivities()
        }
    }

    override fun setupToolbar(toolbar: Toolbar?) {
        // A toolbar can arrive before onCreate has built the binding. In that case the call does
        // nothing.
        if (!::viewBinding.isInitialized) return

        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            val navController = navHostFragment.navController
            it.setupWithNavController(navController, appBarConfiguration)
            // Replaces the listener that navView.setupWithNavController installed in onCreate, so
            // drawer clicks go through onNavigationItemSelected from then on.
            viewBinding.navView.setNavigationItemSelectedListener(this)
            viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } ?: viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onBackPressed() {
        val drawerLayout = viewBinding.drawerLayout
        // Back is checked in this order: an open drawer closes; splash-side screens
        // (renreTecFragment, loginFragment) use the default behaviour; other screens pop the back
        // stack. ordersHostFragment and a null destination finish the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            viewBinding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        val currentDestinationId =
            navHostFragment.findNavController().currentDestination?.id
        if (currentDestinationId == R.id.renreTecFragment ||
            currentDestinationId == R.id.loginFragment
        ) {
            super.onBackPressed()
        } else if (currentDestinationId != R.id.ordersHostFragment &&
            navHostFragment.findNavController().currentDestination != null
        ) {
            navHostFragment.findNavController().popBackStack()
        } else {
            finish()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before findFragmentById, because the nav host fragment is
        // created from this layout. The cast throws if that container holds anything else.
        DrawerNavBinding.inflate(
            layoutInflater
        ).also {
            viewBinding = it
            setContentView(it.root)
        }
        val navGraph =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .also { navHostFragment = it }
                .navController
                .navInflater
                .inflate(R.navigation.init_graph)
                .also {
                    // Overrides whatever start destination init_graph declares.
                    it.setStartDestination(R.id.splashFragment)
                }
        navHostFragment.navController.setGraph(navGraph, null)

        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.ordersHostFragment,
                R.id.allOrdersFragment,
                R.id.settingsFragment,
                R.id.myProfileFragment,
                R.id.advertisementFragment
            )
        ).setOpenableLayout(viewBinding.drawerLayout).build()
        // The drawer stays locked until setupToolbar receives a non-null toolbar.
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        navHostFragment.navController.apply {
            viewBinding.navView.setupWithNavController(this)
            addOnDestinationChangedListener(DeepLinkNavListener(this@AppActivity))
        }
        // Each LiveData gets its own AppObserver, numbered 0 to 4, all bound to this activity's
        // lifecycle.
        viewModel.successFlags.observe(this, AppObserver(this, 0))
        viewModel.events.observe(this, AppObserver(this, 1))
        viewBinding.visitStoreButton.setOnClickListener(ClickDispatcher(this))
        viewModel.errorMessages.observe(this, AppObserver(this, 2))
        // Counts are fetched once here and again each time the drawer finishes opening.
        viewModel.getAdvertisementsCount()

        val drawerListener: DrawerLayout.DrawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

            override fun onDrawerClosed(drawerView: View) = Unit

            override fun onDrawerStateChanged(newState: Int) = Unit

            override fun onDrawerOpened(drawerView: View) {
                viewModel.getAdvertisementsCount()
            }
        }
        viewBinding.drawerLayout.addDrawerListener(drawerListener)
        viewModel.statusCodes.observe(this, AppObserver(this, 3))
        // connected is nullable. If it is null when onCreate runs, it is never observed.
        viewModel.connected?.run {
            observe(this@AppActivity, AppObserver(this@AppActivity, 4))
        }
    }

    companion object {
        /**
         * Starting value of counter.
         */
        const val INIT_VALUE = 0
    }
}
