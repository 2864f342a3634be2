/*
 * Observer for the saved accounts screen whose branch is picked by $r8$classId: 0 navigates to the
 * orders host, 1 navigates to login with a message, and any other value fills the saved accounts
 * list and toggles its empty state. Navigation goes through the NavController found from the
 * fragment. The list branch works with the fragment's adapter and its
 * AbstractLoginEmptyStateBinding, and it throws UninitializedPropertyAccessException when
 * viewBinding is null.
 */
package app.settings.staff;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.portia.ui.settings.SavedAccountsFragment;

import java.util.List;
import java.util.Objects;

import app.databinding.AbstractLoginEmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class SavedAccountsObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SavedAccountsFragment f$0;

    @Override
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        // Only 0 and 1 are navigation branches; every other index is treated as the list branch,
        // which casts the value to List.
        if (i == 0) {
            SavedAccountsFragment this$0 = this.f$0;
            // The Boolean value is not read, so any emission, whether true, false or null,
            // triggers the navigation.
            Boolean bool = (Boolean) obj;
            int i2 = SavedAccountsFragment.DEFAULT_TAB;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Objects.requireNonNull(SavedAccountsFragmentDirections.Companion);
            // Navigates with null for the first two arguments and false for the third, whatever
            // value was observed.
            SavedAccountsFragmentDirections.ActionSavedAccountsFragmentToOrdersHostFragment actionToOrdersHost = new SavedAccountsFragmentDirections.ActionSavedAccountsFragmentToOrdersHostFragment(null, null, false);
            NavController findNavController = NavHostFragment.findNavController(this$0);
            Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            findNavController.navigate(actionToOrdersHost);
        } else if (i == 1) {
            SavedAccountsFragment this$02 = this.f$0;
            String msg = (String) obj;
            int i3 = SavedAccountsFragment.DEFAULT_TAB;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            // The observed String goes in as the third argument, after true and false.
            NavDirections actionToLogin$default = SavedAccountsFragmentDirections.Companion.actionToLogin(true, false, msg);
            NavController findNavController2 = NavHostFragment.findNavController(this$02);
            Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
            findNavController2.navigate(actionToLogin$default);
        } else {
            SavedAccountsFragment this$03 = this.f$0;
            List list = (List) obj;
            int i4 = SavedAccountsFragment.DEFAULT_TAB;
            Intrinsics.checkNotNullParameter(this$03, "this$0");
            // The adapter is always emptied first, so an empty result clears any earlier accounts;
            // a non-empty list is submitted again below, after the empty-state views are hidden.
            this$03.getAdapter().submitItems(new java.util.ArrayList());
            // A null list throws NullPointerException here.
            if (list.isEmpty()) {
                AbstractLoginEmptyStateBinding abstractLoginEmptyStateBinding = this$03.viewBinding;
                if (abstractLoginEmptyStateBinding != null) {
                    // For an empty list the image and text are shown and the hint is hidden. A
                    // non-empty list reverses this.
                    abstractLoginEmptyStateBinding.imgEmpty.setVisibility(View.VISIBLE);
                    AbstractLoginEmptyStateBinding abstractLoginEmptyStateBinding2 = this$03.viewBinding;
                    if (abstractLoginEmptyStateBinding2 != null) {
                        abstractLoginEmptyStateBinding2.txtEmpty.setVisibility(View.VISIBLE);
                        AbstractLoginEmptyStateBinding abstractLoginEmptyStateBinding3 = this$03.viewBinding;
                        if (abstractLoginEmptyStateBinding3 != null) {
                            abstractLoginEmptyStateBinding3.txtHint.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            } else {
                // The hint is shown only when there are accounts to pick from.
                AbstractLoginEmptyStateBinding abstractLoginEmptyStateBinding4 = this$03.viewBinding;
                if (abstractLoginEmptyStateBinding4 != null) {
                    abstractLoginEmptyStateBinding4.imgEmpty.setVisibility(View.GONE);
                    AbstractLoginEmptyStateBinding abstractLoginEmptyStateBinding5 = this$03.viewBinding;
                    if (abstractLoginEmptyStateBinding5 != null) {
                        abstractLoginEmptyStateBinding5.txtEmpty.setVisibility(View.GONE);
                        AbstractLoginEmptyStateBinding abstractLoginEmptyStateBinding6 = this$03.viewBinding;
                        if (abstractLoginEmptyStateBinding6 != null) {
                            abstractLoginEmptyStateBinding6.txtHint.setVisibility(View.VISIBLE);
                            // The list is submitted only after all three visibility changes
                            // succeed; if viewBinding is null, the adapter stays empty.
                            this$03.getAdapter().submitItems(list);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
    }

    public /* synthetic */ SavedAccountsObserver(SavedAccountsFragment savedAccountsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = savedAccountsFragment;
    }
}
