/*
 * Expands or collapses one of two sections of the order details screen and turns that section's
 * arrow icon. Position 0 drives detailsLayout with the header's icon, and every other position
 * drives statusLayout with the footer's icon. Each click reads the layout's current expanded state
 * to choose between collapse and expand. The fragment's viewBinding must be set before any click.
 */
package orderdetails;

import android.view.View;

import app.databinding.OrderDetailsBinding;

import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Expands or collapses one of the two sections of the order details screen and turns its arrow.
 */
public final class OrderDetailsToggleListener implements View.OnClickListener {

    /**
     * Any value other than 0 selects the status section, so it is the fallback for unexpected
     * positions.
     */
    public final int position;
    public final OrderDetailsFragment fragment;

    public OrderDetailsToggleListener(OrderDetailsFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
        case 0: {
            OrderDetailsBinding viewBinding = fragment.viewBinding;
            // viewBinding is read again and checked before every use. If it is null,
            // Intrinsics.throwUninitializedPropertyAccessException throws; throw null is only
            // reached if it returns.
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // The expanded state is read fresh on each click rather than tracked here, so the
            // toggle follows the layout even if something else expanded or collapsed it.
            if (viewBinding.detailsLayout.isExpanded()) {
                OrderDetailsBinding viewBinding2 = fragment.viewBinding;
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                viewBinding2.detailsLayout.collapse();
                OrderDetailsBinding viewBinding3 = fragment.viewBinding;
                if (viewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Collapsing turns the icon by +180 and expanding by -180 over 500 ms. A collapse
                // followed by an expand therefore brings it back to where it began, e.g. 0 to 180
                // and back to 0.
                viewBinding3.headerSection.expandIcon.animate().rotationBy(180f).setDuration(500).start();
            } else {
                OrderDetailsBinding viewBinding4 = fragment.viewBinding;
                if (viewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Expands with both flags set to true, in contrast to the plain collapse call in
                // the other branch.
                viewBinding4.detailsLayout.setExpanded(true, true);
                OrderDetailsBinding viewBinding5 = fragment.viewBinding;
                if (viewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                viewBinding5.headerSection.expandIcon.animate().rotationBy(-180f).setDuration(500).start();
            }
            break;
        }
        // Reached for every position except 0.
        default: {
            OrderDetailsBinding viewBinding11 = fragment.viewBinding;
            if (viewBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // Mirrors the details branch step for step, using statusLayout and the footer's icon
            // in place of detailsLayout and the header's icon.
            if (viewBinding11.statusLayout.isExpanded()) {
                OrderDetailsBinding viewBinding12 = fragment.viewBinding;
                if (viewBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                viewBinding12.statusLayout.collapse();
                OrderDetailsBinding viewBinding13 = fragment.viewBinding;
                if (viewBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Uses the same +180 on collapse and -180 on expand as the header icon, so both
                // arrows follow one convention.
                viewBinding13.footerSection.expandIcon.animate().rotationBy(180f).setDuration(500).start();
            } else {
                OrderDetailsBinding viewBinding14 = fragment.viewBinding;
                if (viewBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                viewBinding14.statusLayout.setExpanded(true, true);
                OrderDetailsBinding viewBinding15 = fragment.viewBinding;
                if (viewBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                viewBinding15.footerSection.expandIcon.animate().rotationBy(-180f).setDuration(500).start();
            }
            break;
        }
        }
    }

}
