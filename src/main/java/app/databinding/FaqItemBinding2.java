/*
 * Binds a question row from three variables: helpful, expanded and a Question. Each setter stores
 * its value, sets its own dirty bit (1 helpful, 2 expanded, 4 question; 8 is a full rebind) and
 * schedules a rebind. executeBindings takes and clears the bits under the lock, derives
 * visibilities, a background colour, the expand icon and the text, and writes a view only when a
 * bit it depends on is set. The Question's own getExpanded() drives the background, the icon and
 * the answer actions, while the expanded variable only shows or hides questionHandle.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.faq.Question;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FaqItemBinding2 extends FaqItemBinding {
    /**
     * Ids map to slots 6 to 10 of the 11-slot array; slot 0 is the root layout and slots 1 to 5
     * are views the constructor reads and untags directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * Kept as a field because executeBindings reads colours through it and sets its background.
     */
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.startView, 6);
        sViewsWithIds.put(R.id.endView, 7);
        sViewsWithIds.put(R.id.question_container, 8);
        sViewsWithIds.put(R.id.expandableQuestion, 9);
        sViewsWithIds.put(R.id.question_answers_rc, 10);
    }

    public FaqItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FaqItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[7], (ExpandableLayout) bindings[9],
                (RecyclerView) bindings[10], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[4],
                (MaterialTextView) bindings[3], (View) bindings[5], (View) bindings[6], (View) bindings[1]);
        helpfulView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        handle.setTag(null);
        text.setTag(null);
        feedbackView.setTag(null);
        questionHandle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which every mask in executeBindings (0x9, 0xa, 0xc, 0xd) includes,
            // so one pass refreshes all five written views.
            mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids must match the ones each setter passes to notifyPropertyChanged: 29 helpful, 27
        // expanded, 46 question. A value of the wrong type fails with a ClassCastException at the
        // cast.
        if (29 == variableId) {
            setHelpful((Boolean) variable);
        } else if (27 == variableId) {
            setExpanded((Boolean) variable);
        } else if (46 == variableId) {
            setQuestion((Question) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHelpful(Boolean Helpful) {
        this.helpful = Helpful;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setQuestion(Question Question) {
        this.question = Question;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits together, so a setter running meanwhile marks a fresh bit for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Helpful = this.helpful;
        Boolean Expanded = this.expanded;
        Question Question = this.question;
        int gone = 8;
        boolean helpfulValue;
        int helpfulIndicatorVisibility;
        // 0xd covers helpful, question and full rebind, because the answer actions below depend on
        // both helpful and the Question. safeUnbox turns a null helpful into false.
        if ((dirtyFlags & 0xdL) != 0L) {
            helpfulValue = safeUnbox(Helpful);
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= helpfulValue ? 512L : 256L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (helpfulValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Only a set helpful bit or a full rebind can hide the indicator: helpful false gives
            // 8 (GONE), and anything else gives 0 (VISIBLE).
            if ((dirtyFlags & 0x9L) != 0L && !helpfulValue) {
                helpfulIndicatorVisibility = 8;
            } else {
                helpfulIndicatorVisibility = 0;
            }
        } else {
            helpfulValue = false;
            helpfulIndicatorVisibility = 0;
        }
        // 0xa is the expanded bit or a full rebind. questionHandle is GONE when expanded is false
        // or null.
        long expandedFlags = dirtyFlags & 0xaL;
        int expandedIndicatorVisibility;
        if (expandedFlags != 0L) {
            boolean expandedValue = safeUnbox(Expanded);
            if (expandedFlags != 0L) {
                dirtyFlags |= expandedValue ? 2048L : 1024L;
            }
            if (!expandedValue) {
                expandedIndicatorVisibility = 8;
            } else {
                expandedIndicatorVisibility = 0;
            }
        } else {
            expandedIndicatorVisibility = 0;
        }
        long questionFlags = dirtyFlags & 0xcL;
        boolean questionExpanded;
        String questionText;
        int backgroundColor;
        Drawable expandDrawable;
        // 0xc is the question bit or a full rebind. A null Question gives null text and the
        // collapsed look. Example: getExpanded() true gives colorWhiteBGOpSW5 and ic_collapse, and
        // false gives colorWhiteSwitchGray2 and ic_expand.
        if (questionFlags != 0L) {
            if (Question != null) {
                questionExpanded = Question.getExpanded();
                questionText = Question.getQuestion();
            } else {
                questionText = null;
                questionExpanded = false;
            }
            if (questionFlags != 0L) {
                if (questionExpanded) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            backgroundColor = questionExpanded ? getColorFromResource(rootLayout, R.color.colorWhiteBGOpSW5)
                    : getColorFromResource(rootLayout, R.color.colorWhiteSwitchGray2);
            expandDrawable = AppCompatResources.getDrawable(handle.getContext(),
                    questionExpanded ? R.drawable.ic_collapse : R.drawable.ic_expand);
        } else {
            expandDrawable = null;
            questionText = null;
            backgroundColor = 0;
            questionExpanded = false;
        }
        boolean hideAnswerActions;
        // Bit 0x2000 was set above only when helpful is true, so hideAnswerActions can become true
        // only for a helpful row whose Question is collapsed.
        if ((0x2000L & dirtyFlags) != 0L) {
            if (Question != null) {
                questionExpanded = Question.getExpanded();
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (questionExpanded) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            hideAnswerActions = !questionExpanded;
        } else {
            hideAnswerActions = false;
        }
        long answerActionsFlags = dirtyFlags & 0xdL;
        int answerActionsVisibility;
        // Trace: helpful true with a collapsed Question gives GONE. Helpful true with an expanded
        // Question gives VISIBLE, and so does helpful false or null.
        if (answerActionsFlags != 0L) {
            if (!helpfulValue) {
                hideAnswerActions = false;
            }
            if (answerActionsFlags != 0L) {
                dirtyFlags |= hideAnswerActions ? 32768L : 16384L;
            }
            answerActionsVisibility = !hideAnswerActions ? 0 : gone;
        } else {
            answerActionsVisibility = 0;
        }
        // Each view is written only when one of its bits is set, so a lone setExpanded touches
        // only questionHandle.
        if ((dirtyFlags & 0x9L) != 0) {
            helpfulView.setVisibility(helpfulIndicatorVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            rootLayout.setBackground(new ColorDrawable(backgroundColor));
            handle.setImageDrawable(expandDrawable);
            TextViewBindingAdapter.setText(text, questionText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            feedbackView.setVisibility(answerActionsVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            questionHandle.setVisibility(expandedIndicatorVisibility);
        }
    }
}
