/*
 * Shared through a single static instance, this touch listener stops a view's parent from
 * intercepting the touch stream while a gesture runs. It releases the parent again on ACTION_UP
 * and always returns false, so the view still handles the event itself.
 */
package app.contactus;

import android.view.MotionEvent;
import android.view.View;

import com.elnevik.portia.ui.contactus.ContactUsDetailsFragment;

public final class ParentTouchListener implements View.OnTouchListener {
    public static final ParentTouchListener instance = new ParentTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
        // Keep the parent from intercepting the gesture until the finger is lifted (ACTION_UP).
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 keeps only the action code and drops the pointer index; 1 is ACTION_UP.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        return false;
    }
}
