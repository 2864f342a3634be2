/*
 * Abstract binding for the order search filter sheet. It exposes the customer name, order number
 * and phone number labels, the search input with its layout, and the agree and cancel buttons. The
 * selected SearchBottomSheet.SearchType is kept in mSearchField. OrderFilterBindingImpl2
 * implements setSearchField and turns the chosen type into label colors, the input hint and the
 * input type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.orders.all.SearchBottomSheet;

public abstract class OrderFilterBinding extends ViewDataBinding {
  public static final int ZERO;

  public final MaterialTextView customerNameText;

  public final MaterialButton agreeButton;

  public final Button cancelButton;

  public final MaterialTextView orderNumberText;

  public final TextInputEditText searchInput;

  public final TextInputLayout searchLayout;

  public final MaterialTextView phoneNumberText;

  public SearchBottomSheet.SearchType mSearchField;

  static {
    ZERO = 0;
  }

  /**
   * Arguments arrive in the order in which the subclass casts its binding slots. The
   * searchTextInputLayout argument is stored as searchLayout.
   */
  public OrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView customerNameText, MaterialButton agreeButton, Button cancelButton,
      HorizontalScrollView layoutSearchByContainer, MaterialTextView materialTextView2,
      MaterialTextView orderNumberText, TextInputEditText searchInput,
      TextInputLayout searchTextInputLayout, MaterialTextView phoneNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerNameText = customerNameText;
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.orderNumberText = orderNumberText;
    this.searchInput = searchInput;
    this.searchLayout = searchTextInputLayout;
    this.phoneNumberText = phoneNumberText;
  }

  public abstract void setSearchField(SearchBottomSheet.SearchType searchField);
}
