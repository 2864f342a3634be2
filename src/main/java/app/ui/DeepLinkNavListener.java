package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.n_2;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.AppActivity;

/**
 * This listener acts only when splashFragment is reached and the activity intent carries the
 * navigation deep-link extras key.
 */
final public class DeepLinkNavListener implements NavController.b_2 {
        public final AppActivity activity;

        @Override
        public final void a(final NavController navController, final n_2 destination, final Bundle bundle) {
            final AppActivity activity = this.activity;
            // ARG_CHANGE_LANG is tested first, so a bundle holding both keys takes this branch. A
            // null bundle, or one with neither key, falls through to the last branch.
            if (destination.h == R.id.splashFragment && activity.getIntent().hasExtra("android-support-nav:controller:deepLinkExtras") && bundle != null && bundle.containsKey("ARG_CHANGE_LANG")) {
                navController.j();
                // ordersHostFragment is passed before settingsFragment, and the two calls keep
                // that order.
                navController.g(R.id.ordersHostFragment, null, null);
                navController.g(R.id.settingsFragment, null, null);
            }
            else if (destination.h == R.id.splashFragment && activity.getIntent().hasExtra("android-support-nav:controller:deepLinkExtras") && bundle != null && bundle.containsKey("ARG_SWITCH_ACCOUNT")) {
                navController.j();
                navController.g(R.id.renreTecFragment, null, null);
            }
            else if (destination.h == R.id.splashFragment && activity.getIntent().hasExtra("android-support-nav:controller:deepLinkExtras")) {
                navController.j();
                navController.g(R.id.ordersHostFragment, null, null);
            }
        }

        public DeepLinkNavListener(final AppActivity activity) {
            super();
            this.activity = activity;
        }

    }
