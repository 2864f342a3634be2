/*
 * Binds the selected search type of the order filter sheet to its views. setSearchField stores the
 * type, sets dirty bit 0x1, notifies observers and schedules a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears these flags under the lock. If either bit is
 * set, it takes the hint from the type, colors the matching label colorPrimarySwitchPink and the
 * others colorTextSW, and switches the input to the number class for phone search.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.orders.all.SearchBottomSheet;

public class OrderFilterBindingImpl2 extends OrderFilterBinding {
  /**
   * Only slots 5 to 9 are looked up by id here. mapBindings fills slots 1 to 4 from the layout's
   * binding tags and puts the root in slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.materialTextView2, 5);
    sViewsWithIds.put(R.id.layoutSearchByContainer, 6);
    sViewsWithIds.put(R.id.searchTextInputLayout, 7);
    sViewsWithIds.put(R.id.agreeBtn, 8);
    sViewsWithIds.put(R.id.cancelBtn, 9);
  }

  /**
   * Bit 0x1 means searchField changed and bit 0x2 means full invalidation. Starting at -1 leaves
   * the binding pending until the first pass.
   */
  public long mDirtyFlags = -1L;

  public OrderFilterBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private OrderFilterBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.HorizontalScrollView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Clears the tags of the views this binding writes to, and also the root's tag, before
    // setRootTag records the binding on the root.
    this.customerNameText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.orderNumberText.setTag(null);
    this.searchInput.setTag(null);
    this.phoneNumberText.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 48 is the only id this binding accepts, and it is routed to setSearchField. Any other id
    // returns false and changes nothing.
    if (48 == variableId) {
      setSearchField((SearchBottomSheet.SearchType) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSearchField(SearchBottomSheet.SearchType SearchField) {
    this.mSearchField = SearchField;
    synchronized(this) {
      // OR-ing the bit keeps an invalidation bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 48 are told at once, while the views change later, on the pass that
    // requestRebind schedules.
    notifyPropertyChanged(48);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing the flags under the lock means a setter called during this pass
      // sets a fresh bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchBottomSheet.SearchType searchField = mSearchField;
    int customerNameTextColor = 0;
    int searchFieldHintResId;
    int searchInputType;
    int orderNumberTextColor;
    int phoneNumberTextColor;

    // Runs when either bit is set; for example, invalidateAll leaves 0x2, which matches the mask
    // 0x3. With searchField null, the hint id is 0, no label matches, all three colors are
    // colorTextSW and the input type stays 1.
    if ((dirtyFlags & 0x3L) != 0) {
        // read searchField.hintResId
        searchFieldHintResId = searchField != null ? searchField.getHintResId() : 0;
        // 1 is InputType.TYPE_CLASS_TEXT, 2 is InputType.TYPE_CLASS_NUMBER
        searchInputType = 1;
        boolean searchFieldOrderNumber = (searchField) == (SearchBottomSheet.SearchType.ORDER_NUMBER);
        boolean searchFieldCustomerName = (searchField) == (SearchBottomSheet.SearchType.CUSTOMER_NAME);
        boolean searchFieldPhoneNumber = (searchField) == (SearchBottomSheet.SearchType.PHONE_NUMBER);
        if((dirtyFlags & 0x3L) != 0) {
          if(searchFieldOrderNumber) {
                // The bits from 0x4 to 0x200 only record which branch each condition took, and
                // only in this local copy. They are never written back to mDirtyFlags.
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(searchFieldCustomerName) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(searchFieldPhoneNumber) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
          }
        }

        // Example: for ORDER_NUMBER the order number label gets colorPrimarySwitchPink, and the
        // customer name and phone labels get colorTextSW.
        orderNumberTextColor = searchFieldOrderNumber ? getColorFromResource(orderNumberText, R.color.colorPrimarySwitchPink) : getColorFromResource(orderNumberText, R.color.colorTextSW);
        customerNameTextColor = searchFieldCustomerName ? getColorFromResource(customerNameText, R.color.colorPrimarySwitchPink) : getColorFromResource(customerNameText, R.color.colorTextSW);
        // Only phone search switches to the number class. Order number and customer name both keep
        // the text class.
        if(searchFieldPhoneNumber) {
            searchInputType = 2;
        }
        phoneNumberTextColor = searchFieldPhoneNumber ? getColorFromResource(phoneNumberText, R.color.colorPrimarySwitchPink) : getColorFromResource(phoneNumberText, R.color.colorTextSW);
    }
    else {
        // These are defaults for a pass with neither bit set. They are never applied, because the
        // view updates below use the same mask.
        phoneNumberTextColor = 0;
        searchFieldHintResId = 0;
        orderNumberTextColor = 0;
        searchInputType = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.customerNameText.setTextColor(customerNameTextColor);
        this.orderNumberText.setTextColor(orderNumberTextColor);
        // The int is passed to setHint as a string resource id.
        this.searchInput.setHint(searchFieldHintResId);
        this.phoneNumberText.setTextColor(phoneNumberTextColor);
        if (ViewDataBinding.getBuildSdkInt() >= 3) {
            this.searchInput.setInputType(searchInputType);
        }
    }
  }
}
