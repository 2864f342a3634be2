/*
 * Declares the shared shape of an order-details binding. Final view references are handed in once
 * through the constructor. Two variables, viewModel and fragment, are assigned by concrete
 * subclasses through abstract setters. The view fields cannot be replaced after construction, so a
 * subclass must pass every view it exposes at that point.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkout.items.TimeLineUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

public abstract class OrderDetailsBinding2 extends ViewDataBinding {

    /**
     * Both variables are public and writable, so assigning one directly skips whatever rebinding a
     * subclass's setter performs.
     */
    public TimeLineUiModel viewModel;
    public OrderDetailsFragment fragment;
    public final MaterialButton btnPrimary;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imgDelete;
    public final MaterialTextView tvTitle, tvSubtitle,
            tvDetail1, tvDetail2, tvStatus;
    public final MaterialButton btnAction1, btnAction2, btnAction3, btnAction4;


    public OrderDetailsBinding2(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton btnPrimary, ConstraintLayout layoutWaiting,
                                LinearLayout layoutHasDriver, LinearLayout layoutFinished,
                                ConstraintLayout rootLayout, AppCompatImageView imgDelete,
                                MaterialTextView tvTitle,
                                MaterialTextView tvId, MaterialTextView tvSubtitle,
                                MaterialTextView tvDetail1, MaterialTextView tvDetail2,
                                MaterialButton btnAction1, MaterialButton btnAction2,
                                MaterialButton btnAction3, MaterialButton btnAction4,
                                MaterialTextView tvStatus, MaterialTextView tvProlongQ) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);

        this.btnPrimary = btnPrimary;
        this.rootLayout = rootLayout;
        this.imgDelete=imgDelete;

        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDetail1 = tvDetail1;
        this.tvDetail2 = tvDetail2;

        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.btnAction3 = btnAction3;
        this.btnAction4 = btnAction4;

        this.tvStatus = tvStatus;
    }



    /**
     * Abstract, so each concrete binding decides how a new view model or fragment reaches its
     * views.
     */
    abstract public void setViewModel(TimeLineUiModel viewModel);
    abstract public void setFragment(OrderDetailsFragment controller);

}
