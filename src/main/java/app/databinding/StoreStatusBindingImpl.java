/*
 * Binds a single Boolean, online, to the store status panel. setOnline stores it, sets dirty bit
 * 0x1, notifies property 14 and schedules a rebind, while invalidateAll sets 0x2. When either bit
 * is set, executeBindings unboxes the flag, with null counting as false. It then chooses the open
 * or closed background, icon, status string, ongoing string and ongoing text color, and applies
 * them together with the switch's checked state.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.portia.R;

public class StoreStatusBindingImpl extends StoreStatusBinding {
  /**
   * Only slot 5 is looked up by id. Slots 1 to 4 come from binding tags, and slot 0 is the root,
   * which is also the status background container.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnSwitchConatiner, 5);
  }

  /**
   * Bit 0x1 means online changed and bit 0x2 means full invalidation. The value -1 keeps the
   * binding pending until the first pass.
   */
  public long mDirtyFlags = -1L;

  public StoreStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private StoreStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.statusSwitch.setTag("true");
    this.statusIcon.setTag(null);
    this.statusBackgroundContainer.setTag(null);
    this.statusText.setTag(null);
    this.ongoingText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 14 is the only id this binding accepts. Any other id returns false and changes nothing.
    if (14 == variableId) {
      setOnline((Boolean) variable);
      return true;
    }
    return false;
  }
  @Override
  public void setOnline(Boolean Online) {
    this.mOnline = Online;
    synchronized(this) {
      // OR-ing the bit keeps a pending invalidation bit set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setOnline call during this pass schedule a new pass.
      mDirtyFlags = 0;
    }
    // online stays false and the icon drawable stays null when no bit is set, but neither is
    // applied then.
    boolean online = false;
    Drawable statusIconDrawable = null;
    Drawable statusBackgroundDrawable;
    java.lang.String statusTextString;
    java.lang.String ongoingTextString;
    int ongoingTextColor;
    java.lang.Boolean online1 = mOnline;

    // Example: setOnline(null) sets 0x1, which matches the mask 0x3, and safeUnbox gives false.
    // The panel then gets shape_green_red_corners, ic_store_close, colorRed, the close string and
    // orders_ongoing_disabled, with the switch unchecked. True gives the open set with
    // colorTextSW.
    if ((dirtyFlags & 0x3L) != 0) {
        // read online
        online = safeUnbox(online1);
        if((dirtyFlags & 0x3L) != 0) {
            if(online) {
                    // Bits 0x4 to 0x800 only record the branch taken, and only in this local copy.
                    // They are not written back to mDirtyFlags.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }

        // read online ? @drawable/shape_green_corners : @drawable/shape_green_red_corners
        statusBackgroundDrawable = online ? AppCompatResources.getDrawable(statusBackgroundContainer.getContext(), R.drawable.shape_green_corners) : AppCompatResources.getDrawable(statusBackgroundContainer.getContext(), R.drawable.shape_green_red_corners);
        // read online ? @drawable/ic_store_open : @drawable/ic_store_close
        statusIconDrawable = online ? AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_store_open) : AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_store_close);
        // read online ? @color/colorTextSW : @color/colorRed
        ongoingTextColor = online ? getColorFromResource(ongoingText, R.color.colorTextSW) : getColorFromResource(ongoingText, R.color.colorRed);
        // read online ? @string/open : @string/close
        statusTextString = online ? statusText.getResources().getString(R.string.open) : statusText.getResources().getString(R.string.close);
        // read online ? @string/orders_ongoing_enabled : @string/orders_ongoing_disabled
        ongoingTextString = online ? ongoingText.getResources().getString(R.string.orders_ongoing_enabled) : ongoingText.getResources().getString(R.string.orders_ongoing_disabled);
    }
    else {
        // These are defaults for a pass with neither bit set. The view updates below are skipped
        // then, so these values are never shown.
        statusBackgroundDrawable = null;
        statusTextString = null;
        ongoingTextString = null;
        ongoingTextColor = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The switch uses the same unboxed value, so a null online leaves it unchecked.
        CompoundButtonBindingAdapter.setChecked(this.statusSwitch, online);
        // The chosen icon drawable is applied as the view's background.
        this.statusIcon.setBackground(statusIconDrawable);
        this.statusBackgroundContainer.setBackground(statusBackgroundDrawable);

        TextViewBindingAdapter.setText(this.statusText, statusTextString);

        TextViewBindingAdapter.setText(this.ongoingText, ongoingTextString);
        this.ongoingText.setTextColor(ongoingTextColor);
    }
}

}
