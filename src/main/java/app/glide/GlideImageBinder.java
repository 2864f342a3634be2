package app.glide;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

import java.util.Objects;

/**
 * The four shared instances differ only in the constructor argument, which is dropped, so all of
 * them behave the same.
 */
public final class GlideImageBinder implements g9.b_2, w9.a_2, com.google.android.material.tabs.c_2.b_2 {
    public static final GlideImageBinder ZERO = new GlideImageBinder(0);
    public static final GlideImageBinder ONE = new GlideImageBinder(1);
    public static final GlideImageBinder TWO = new GlideImageBinder(2);
    public static final GlideImageBinder THREE = new GlideImageBinder(3);

    @Override
    public void a(ImageView imageView, Object image) {
        RequestManager requestManager;
        // Throws ClassCastException unless the image is a String.
        String url = (String) image;
        RequestManagerRetriever retriever = Glide.getRetriever(imageView.getContext());
        retriever.getClass();
        // In this branch no view or fragment lookup happens, and the request manager comes from
        // the application context.
        if (Util.h()) {
            requestManager = retriever.get(imageView.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(imageView.getContext(), "Unable to obtain a request manager for a view without a Context");
            // When the context leads to no Activity, the application-context manager below is used
            // instead.
            Activity activity = RequestManagerRetriever.findActivity(imageView.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The scratch map lives on the shared retriever, so it is emptied before
                    // filling and again after the walk, leaving no views or fragments in it.
                    retriever.tempViewToSupportFragment.clear();
                    RequestManagerRetriever.findAllSupportFragmentsWithViews(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.tempViewToSupportFragment);
                    View contentView = fragmentActivity.findViewById(16908290);
                    View view = imageView;
                    androidx.fragment.app.Fragment supportFragment = null;
                    // Walks up from the image view and stops at the view held as contentView, at
                    // the first view that owns a fragment, or at a parent that is not a View.
                    while (true) {
                        if (view.equals(contentView)) {
                            break;
                        }
                        supportFragment = retriever.tempViewToSupportFragment.getOrDefault(view, null);
                        if (supportFragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                        view = (View) view.getParent();
                    }
                    retriever.tempViewToSupportFragment.clear();
                    // With no owning support fragment the load is tied to the whole activity.
                    requestManager = supportFragment != null ? retriever.get(supportFragment) : retriever.get(fragmentActivity);
                } else {
                    retriever.tempViewToFragment.clear();
                    retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
                    View contentView = activity.findViewById(16908290);
                    View view2 = imageView;
                    Fragment fragment = null;
                    while (true) {
                        if (view2.equals(contentView)) {
                            break;
                        }
                        fragment = retriever.tempViewToFragment.getOrDefault(view2, null);
                        if (fragment != null || !(view2.getParent() instanceof View)) {
                            break;
                        }
                        view2 = (View) view2.getParent();
                    }
                    retriever.tempViewToFragment.clear();
                    if (fragment == null) {
                        requestManager = retriever.get(activity);
                    } else if (fragment.getActivity() == null) {
                        throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                    } else if (Util.h()) {
                        requestManager = retriever.get(fragment.getActivity().getApplicationContext());
                    } else {
                        requestManager = retriever.fragmentGet(fragment.getActivity(), fragment.getChildFragmentManager(), fragment, fragment.isVisible());
                    }
                }
            } else {
                requestManager = retriever.get(imageView.getContext().getApplicationContext());
            }
        }
        RequestBuilder builder = requestManager.l();
        builder.K = url;
        builder.M = true;
        ((RequestBuilder) builder.override(700, 1400)).into(imageView);
    }

    // The id argument is not stored.
    public GlideImageBinder(int i) {}
}
