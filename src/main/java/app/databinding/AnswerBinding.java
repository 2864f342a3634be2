/*
 * Binds an Answer to a single text view in a layout that also holds a RecyclerView, which is
 * mapped here but never bound. setAnswer or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the answer text and
 * its visibility in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.faq.Answer;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnswerBinding extends FaqAnswerBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with only the
     * invalidate bit 0x2, and setAnswer adds 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_images_rc, 2);
    }

    public AnswerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is the tagged answer text view, and 2 is the RecyclerView
        // found through its id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2], (MaterialTextView) bindings[1]
        );
        this.answerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text and visibility even if no
        // answer is ever set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the only one this layout accepts. Any other id returns false, which
        // tells the caller the variable was not applied.
        if (3 == variableId) {
            setAnswer((Answer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAnswer(Answer answer) {
        this.answer = answer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // after this point raises its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String answerString = null;
        Answer answer = this.answer;
        int answerVisibility = 0;
        long dirtyBits = dirtyFlags & 0x3L;

        // Either bit 0x1 or 0x2 causes a rebind. For an answer whose getAnswer returns "Yes", the
        // text becomes "Yes" and visibility stays 0 (VISIBLE). A null answer or null text gives
        // null text and 8 (GONE).
        if (dirtyBits != 0) {
            if (answer != null) {
                answerString = answer.getAnswer();
            }
            boolean answerStringEmpty = answerString == null;
            if (dirtyBits != 0) {
                if (answerStringEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // hide the text when there is no answer
            if (answerStringEmpty) {
                answerVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, answerString);
            this.answerText.setVisibility(answerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
