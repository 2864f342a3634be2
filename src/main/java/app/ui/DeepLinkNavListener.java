/*
 * Reroutes launches that arrive on the splash destination through a navigation deep link. When
 * AppActivity's intent carries the deep-link extras, the splash entry is popped and replaced by
 * the screens that the bundle's keys call for.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.AppActivity;

final public class DeepLinkNavListener implements NavController.OnDestinationChangedListener {
        public final AppActivity activity;

        @Override
        public final void onDestinationChanged(final NavController navController, final NavDestination destination, final Bundle bundle) {
            final AppActivity activity = this.activity;
            // Branches are tested in order, so a bundle holding both ARG_CHANGE_LANG and
            // ARG_SWITCH_ACCOUNT takes the first one. The last branch catches deep links with
            // neither key or with no bundle.
            if (destination.getId() == R.id.splashFragment && activity.getIntent().hasExtra("android-support-nav:controller:deepLinkExtras") && bundle != null && bundle.containsKey("ARG_CHANGE_LANG")) {
                // The splash entry is popped first so Back cannot return to it. ordersHostFragment
                // is pushed beneath settingsFragment, so Back from settings lands on orders.
                navController.popBackStack();
                navController.navigate(R.id.ordersHostFragment, null, null);
                navController.navigate(R.id.settingsFragment, null, null);
            }
            else if (destination.getId() == R.id.splashFragment && activity.getIntent().hasExtra("android-support-nav:controller:deepLinkExtras") && bundle != null && bundle.containsKey("ARG_SWITCH_ACCOUNT")) {
                navController.popBackStack();
                navController.navigate(R.id.renreTecFragment, null, null);
            }
            else if (destination.getId() == R.id.splashFragment && activity.getIntent().hasExtra("android-support-nav:controller:deepLinkExtras")) {
                navController.popBackStack();
                navController.navigate(R.id.ordersHostFragment, null, null);
            }
        }

        public DeepLinkNavListener(final AppActivity activity) {
            super();
            this.activity = activity;
        }

    }
