package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Seven row containers and no variables. Nothing is bound here.
 */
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
     * Rows are matched by position, so swapping two arguments swaps what the fields refer to.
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

    // default ids for inverse bindings
    public static final int NONE = 0;
}
