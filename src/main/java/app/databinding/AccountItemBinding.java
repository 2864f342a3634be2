/*
 * Binds an account row: setAccount stores the AccountModel, sets dirty bit 1 and asks for a
 * rebind, and executeBindings later copies the email and store name into two text views and shows
 * the name view only for the current user. dirtyFlags is shared between those calls under the
 * object lock. invalidateAll sets bit 2, so a full pass runs even when no account was set. Views
 * come from one mapBindings pass over five slots, and imgDelete is located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.merchant.AccountModel;

public class AccountItemBinding extends AbstractAccountBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;


    public AccountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[1]);

        // Clears the tags that mapBindings matched to find these views once they are held in
        // fields.
        container.setTag(null);
        name.setTag(null);
        email.setTag(null);
        phone.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the account; any other id returns false and is ignored.
        if (1 == variableId) {
            setAccount((AccountModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccount(AccountModel account) {
        this.account = account;
        // Bit 1 records that the account changed; the OR keeps a pending bit 2 from invalidateAll.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reads and clears the flags in one locked step, so a setAccount arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AccountModel account = this.account;
        String storeName = null;
        String email = null;
        boolean currentUser = false;
        int nameVisibility = 0;
        // Bits 1 and 2 both force a full bind: after setAccount flags is 1 and 1 & 3 = 1; after
        // invalidateAll it is 2 and 2 & 3 = 2.
        long changed = flags & 3L;
        if (changed != 0L) {
            if (account != null) {
                email = account.getEmail();
                storeName = account.getStoreName();
                currentUser = account.isCurrentUser();
            }

            if (changed != 0L) {
                flags |= currentUser ? 8L : 4L;
            }

            // The name view is visible (0) only for the current user, otherwise 8, View.GONE; a
            // null account counts as not current, so the name is hidden and both texts are
            // cleared.
            if (!currentUser) {
                nameVisibility = 8;
            }
        }

        if ((flags & 3L) != 0L) {
            name.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.email, email);
            // The view held in phone is given the store name.
            TextViewBindingAdapter.setText(phone, storeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        // imgDelete is found by id and placed in slot 4, the slot the constructor casts to the
        // image view.
        viewsWithIds.put(R.id.imgDelete, 4);
    }
}
