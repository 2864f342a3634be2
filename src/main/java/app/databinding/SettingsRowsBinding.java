/*
 * Abstract binding exposing seven LinearLayout rows of a bottom-sheet layout, with no variables.
 * The static inflate builds it from R.layout.edit_order_bottom_sheet using the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;

public abstract class SettingsRowsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final LinearLayout sixthRow;
    @NonNull
    public final LinearLayout seventhRow;

    /**
     * Rows arrive in a fixed first-to-seventh order. A subclass must pass its mapped views in that
     * same order so each field holds the intended row.
     */
    public SettingsRowsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout firstRow
        , LinearLayout secondRow
        , LinearLayout thirdRow
        , LinearLayout fourthRow
        , LinearLayout fifthRow
        , LinearLayout sixthRow
        , LinearLayout seventhRow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
    }

    @NonNull
    public static SettingsRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic type is inferred from the return type. With attachToRoot false, the parent
        // only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_order_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // default ids for inverse bindings
    public static final int NONE = 0;
}
