/*
 * Holds typed handles for the main drawer screen: the DrawerLayout root, the navigation view, a
 * store button and the binding of an included full-screen progress layout. Two inflate overloads
 * build it from the activity_app layout; one of them takes no parent at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.elnevik.portia.R;

public abstract class DrawerNavBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * This is a nested binding rather than a view, so the progress layout's own views and its
     * pending state are reached through it.
     */
    @NonNull
    public final FullScreenProgressBinding progressSection;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final MaterialButton visitStoreButton;

    public DrawerNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, FullScreenProgressBinding progressSection,
        NavigationView navView, MaterialButton visitStoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.progressSection = progressSection;
        this.navView = navView;
        this.visitStoreButton = visitStoreButton;
    }

    @NonNull
    public static DrawerNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app, null, false, DataBindingUtil.getDefaultComponent());
    }
}
