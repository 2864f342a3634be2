/*
 * A single LiveData observer class serves several parts of AppActivity: the kind passed to the
 * constructor picks which branch of onChanged runs, and each branch casts the emitted value to the
 * type it expects. Kind 0 shows one of two snackbar messages, 1 opens home or hides loading, 2
 * opens a link in an outside app, 3 updates the drawer item's badge and ripple, and any other kind
 * restarts navigation on init_graph. Because the cast is fixed per kind, each instance has to be
 * registered on LiveData emitting that type, or onChanged throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDeepLinkBuilder;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.ui.AppActivity;
import com.skyfishjy.library.RippleBackground;

import app.databinding.DrawerNavBinding;
import app.util.SnackbarUtils;
import kotlin.text.StringsKt;

final public class AppObserver implements Observer {
        // selects which of the observer behaviours below runs
        public final int kind;
        /**
         * Every branch reads from and acts on this activity, so the observer holds it for as long
         * as it stays registered.
         */
        public final AppActivity activity;

        @Override
        public final void onChanged(final Object object) {
            switch (this.kind) {
                case 0: {
                    final AppActivity app0 = this.activity;
                    // The value is unboxed on the next line, so a null emission throws
                    // NullPointerException. True and false each pick one message string.
                    final Boolean true0 = (Boolean) object;
                    if ((boolean) true0) {
                        final String string2 = app0.getString(R.string.test_order_created_successfully_msg);
                        final View decorView = app0.getWindow().getDecorView();
                        // Both branches pass true and the window's decor view as the anchor, so
                        // only the message text differs between them.
                        SnackbarUtils.showCustomSnackbar(string2, true, decorView, app0);
                    }
                    else {
                        final String string3 = app0.getString(R.string.max_soft_limit_msg);
                        final View decorView2 = app0.getWindow().getDecorView();
                        SnackbarUtils.showCustomSnackbar(string3, true, decorView2, app0);
                    }
                    return;
                }
                case 1: {
                    final AppActivity activity = this.activity;
                    final Boolean value = (Boolean) object;
                    // Unboxed like kind 0, so this branch also expects a non-null Boolean.
                    if ((boolean) value) {
                        activity.openHome();
                    }
                    else {
                        activity.hideLoading();
                    }
                    return;
                }
                case 2: {
                    final AppActivity activity = this.activity;
                    final String s = (String) object;
                    // Null, empty or whitespace-only strings are skipped, so nothing is launched
                    // without a link.
                    if (s != null && !StringsKt.isBlank(s)) {
                        try {
                            String string = s;
                            if (!StringsKt.startsWith(s, "https://", false) && !StringsKt.startsWith(s, "http://", false)) {
                                string = "http://" + s;
                            }
                            // If no installed app handles the URI, startActivity throws
                            // ActivityNotFoundException, which ends in the empty catch below.
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                        }
                        catch (Exception ex) {
                            // a link that cannot be opened is ignored
                        }
                    }
                    return;
                }
                case 3: {
                    final AppActivity activity = this.activity;
                    final Integer n = (Integer) object;
                    // The count reaches the activity before any drawer view is touched. Its
                    // unboxing on the next line throws on null only after setCounter has run.
                    activity.setCounter(n);
                    // A positive count shows the ripple behind the drawer's menu item at index 5.
                    // Zero or a negative count hides it with GONE, so it takes no layout space.
                    if (n.intValue() > 0) {
                        final DrawerNavBinding viewBinding = activity.viewBinding;
                        final MenuItem item = viewBinding.navView.getMenu().getItem(5);
                        RippleBackground rippleBackground;
                        View actionView;
                        View rootView;
                        // Each link in the chain may be absent, so the lookup falls back to null
                        // instead of throwing. The assignments inside the condition run only while
                        // the earlier checks pass.
                        if (item != null && (actionView = item.getActionView()) != null
                                && (rootView = actionView.getRootView()) != null) {
                            rippleBackground = (RippleBackground) rootView.findViewById(R.id.rippleBackground);
                        }
                        else {
                            rippleBackground = null;
                        }
                        if (rippleBackground != null) {
                            rippleBackground.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        final DrawerNavBinding viewBinding = activity.viewBinding;
                        final MenuItem item = viewBinding.navView.getMenu().getItem(5);
                        RippleBackground rippleBackground;
                        View actionView;
                        View rootView;
                        if (item != null && (actionView = item.getActionView()) != null
                                && (rootView = actionView.getRootView()) != null) {
                            rippleBackground = (RippleBackground) rootView.findViewById(R.id.rippleBackground);
                        }
                        else {
                            rippleBackground = null;
                        }
                        if (rippleBackground != null) {
                            rippleBackground.setVisibility(View.GONE);
                        }
                    }
                    // The badge text is set for every count, including zero, after the visibility
                    // has been chosen.
                    final DrawerNavBinding countBinding = activity.viewBinding;
                    final MenuItem countItem = countBinding.navView.getMenu().getItem(5);
                    MaterialTextView countView;
                    View countActionView;
                    View countRootView;
                    if (countItem != null && (countActionView = countItem.getActionView()) != null
                            && (countRootView = countActionView.getRootView()) != null) {
                        countView = (MaterialTextView) countRootView.findViewById(R.id.count);
                    }
                    else {
                        countView = null;
                    }
                    if (countView != null) {
                        countView.setText(String.valueOf(n));
                    }
                    // This block sits outside the if/else above, so the animation is started even
                    // when the ripple was just set to GONE.
                    final DrawerNavBinding rippleBinding = activity.viewBinding;
                    final MenuItem rippleItem = rippleBinding.navView.getMenu().getItem(5);
                    if (rippleItem != null) {
                        final View rippleActionView = rippleItem.getActionView();
                        if (rippleActionView != null) {
                            final View rippleRootView = rippleActionView.getRootView();
                            if (rippleRootView != null) {
                                final RippleBackground background = (RippleBackground) rippleRootView.findViewById(R.id.rippleBackground);
                                // start the ripple animation unless it is already running
                                if (background != null && !background.isRippleAnimationRunning()) {
                                    background.startRippleAnimation();
                                }
                            }
                        }
                    }
                    return;
                }
                default: {
                    final AppActivity activity = this.activity;
                    final Boolean value = (Boolean) object;
                    // Boolean.TRUE.equals keeps a null value from throwing, and both null and
                    // false lead to renreTecFragment.
                    final int destination = Boolean.TRUE.equals(value) ? R.id.loginFragment : R.id.renreTecFragment;
                    // startActivities launches the back stack the builder builds for AppActivity
                    // and the chosen destination of init_graph, instead of navigating within the
                    // current controller.
                    final NavDeepLinkBuilder builder = new NavDeepLinkBuilder(activity);
                    builder.setComponentName(AppActivity.class);
                    builder.setGraph(R.navigation.init_graph);
                    builder.setDestination(destination);
                    builder.createTaskStackBuilder().startActivities();
                    return;
                }
            }
        }

        /**
         * kind is fixed for the observer's lifetime. Values other than 0 to 3 all fall to the
         * default navigation branch.
         */
        public AppObserver(final AppActivity activity, final int kind) {
            super();
            this.kind = kind;
            this.activity = activity;
        }

}
