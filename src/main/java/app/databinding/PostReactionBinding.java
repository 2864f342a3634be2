/*
 * Binds a post card with three reaction images, a feedback input and a send button, filling its
 * views from an AdsModel post item and an AdsViewModel presenter. setItem and setPresenter set
 * dirty bits and request a rebind. executeBindings then rewrites the item-driven views,
 * re-registers the presenter's feedBackSizeCond LiveData and copies its value into the feedback
 * input. Clicks on the reaction images and the send button come back through
 * _internalCallbackOnClick, which reads the current item and presenter and calls setReact or
 * sendFeedback. Image, text, date and HTML binds go through the binding component's LandaBex.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.ads.AdsModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import landabex.LandaBex;
import app.ads.AdsViewModel;
import app.ads.SendFeedbackCoroutineKt;
import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Objects;

public class PostReactionBinding extends AdItemBinding implements ClickHandler.ClickCallback {

    /**
     * reactLayout and feedBackLayout have ids but no expressions; they fill slots 12 and 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 0x1 when the observed LiveData changed, 0x2 for item, 0x4 for presenter and 0x8 for
     * a full invalidate.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener happyClickListener;
    public final View.OnClickListener sadClickListener;
    public final View.OnClickListener sendFeedbackClickListener;
    public final View.OnClickListener neutralClickListener;

    static {
        sViewsWithIds.put(R.id.reactLayout, 12);
        sViewsWithIds.put(R.id.feedBackLayout, 13);
    }

    public PostReactionBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots and no includes: 0 is the root, 1 to 11 the bound views, and 12 and 13
        // the id-only layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PostReactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatEditText) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (AppCompatImageView) bindings[9]
                , (MaterialTextView) bindings[3]
                , (ConstraintLayout) bindings[12]
                , (AppCompatImageView) bindings[7]
                , (MaterialButton) bindings[11]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
                , (View) bindings[4]
        );
        // Fails at construction, naming LandaBex, when no binding component was supplied. Every
        // image, title and text bind below goes through mBindingComponent.
        ensureBindingComponentIsNotNull(LandaBex.class);
        this.title.setTag(null);
        this.image.setTag(null);
        this.description.setTag(null);
        this.badge.setTag(null);
        this.countText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.arrow.setTag(null);
        this.actionButton.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.subtitle.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The ids 3, 1, 4 and 2 given here match the sourceId cases in _internalCallbackOnClick:
        // happy, sad, send and neutral.
        happyClickListener = new ClickHandler(this, 3);
        sadClickListener = new ClickHandler(this, 1);
        sendFeedbackClickListener = new ClickHandler(this, 4);
        neutralClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask in executeBindings and is the only bit that gates
                // the send button's listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 2 and 60 go to setItem and setPresenter. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setItem((AdsModel.Data.Posts.Item) variable);
            return true;
        }
        if (60 == variableId) {
            setPresenter((AdsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(AdsModel.Data.Posts.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa only, so a new item rewrites all item-driven views but not
            // the feedback input.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setPresenter(AdsViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd only, so a new presenter re-registers its LiveData and
            // refreshes the input without touching the item views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 holds feedBackSizeCond. Any change in it sets bit 0x1, which only re-reads its
        // value into description.
        LiveData<?> data = (LiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass schedules
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdsModel.Data.Posts.Item item = mItem;
        AdsViewModel presenter = mPresenter;

        long itemDirty = dirtyFlags & 0xaL;
        int sadImage;
        String firstFeedbackText;
        int neutralImage;
        int happyImage;
        String title;
        int reactedVisibility;
        int feedbackVisibility;
        boolean reactionEnabled;
        if (itemDirty != 0L) {
            boolean reacted;
            boolean hasFeedbacks;
            Boolean itemReactionEnabled;
            if (item != null) {
                reacted = item.getReacted();
                sadImage = item.getSadIcon();
                Collection<?> feedbacks = item.getFeedbacks();
                // hasFeedbacks is true only for a non-null, non-empty list; it becomes visibility
                // 0 when true and 8 when false.
                hasFeedbacks = feedbacks != null && !feedbacks.isEmpty();
                Collection<?> feedbacks1 = item.getFeedbacks();
                // countText gets the first feedback's text, or an empty string when there are no
                // feedbacks.
                firstFeedbackText = (feedbacks1 == null || feedbacks1.isEmpty()) ? "" : item.getFeedbacks().get(0).getData().getText();
                neutralImage = item.getConfusedIcon();
                itemReactionEnabled = item.isReactEnable();
                happyImage = item.getHappyIcon();
                // the post's date, shown relative to now
                title = item.getCreatedAt();
            } else {
                // With a null item, image resources are 0, texts are null, and reacted and
                // hasFeedbacks are false, so priceText, countText and divider end up gone (8).
                happyImage = 0;
                title = null;
                reacted = false;
                sadImage = 0;
                itemReactionEnabled = null;
                firstFeedbackText = null;
                neutralImage = 0;
                hasFeedbacks = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= reacted ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasFeedbacks ? 0x80L : 0x40L;
            }
            // priceText shows (0) only once getReacted() is true; false gives 8.
            reactedVisibility = reacted ? 0 : 8;
            feedbackVisibility = hasFeedbacks ? 0 : 8;
            // A null isReactEnable() unboxes to false, which makes all three reaction images
            // unclickable.
            reactionEnabled = ViewDataBinding.safeUnbox(itemReactionEnabled);
        } else {
            happyImage = 0;
            title = null;
            reactedVisibility = 0;
            sadImage = 0;
            reactionEnabled = false;
            firstFeedbackText = null;
            neutralImage = 0;
            feedbackVisibility = 0;
        }

        // Mask 0xd covers the LiveData's own change, a new presenter and a full invalidate; an
        // item change alone does not re-read the LiveData.
        long presenterDirty = dirtyFlags & 0xdL;
        String feedbackText;
        if (presenterDirty != 0L) {
            LiveData<String> feedBackSizeCond;
            if (presenter != null) {
                feedBackSizeCond = presenter.getFeedBackSizeCond();
            } else {
                feedBackSizeCond = null;
            }
            // observe the presenter's LiveData through local field slot 0; a null LiveData drops any
            // earlier observation, so an old LiveData stops marking this binding dirty.
            updateLiveDataRegistration(0, feedBackSizeCond);
            if (feedBackSizeCond != null) {
                feedbackText = feedBackSizeCond.getValue();
            } else {
                feedbackText = null;
            }
        } else {
            feedbackText = null;
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            // setContentText and setHtmlContent receive the whole item, which may be null, rather
            // than one of its fields.
            mBindingComponent.getLandaBex().setContentText(this.title, item);
            mBindingComponent.getLandaBex().setImageResource(this.image, neutralImage);
            this.image.setOnClickListener(neutralClickListener);
            // setClickable must come after setOnClickListener, because setting a listener makes a
            // view clickable; swapping the two would leave disabled reactions tappable.
            this.image.setClickable(reactionEnabled);
            mBindingComponent.getLandaBex().setImageResource(this.badge, happyImage);
            this.badge.setOnClickListener(happyClickListener);
            this.badge.setClickable(reactionEnabled);
            TextViewBindingAdapter.setText(this.countText, firstFeedbackText);
            // One visibility drives both countText and divider.
            this.countText.setVisibility(feedbackVisibility);
            mBindingComponent.getLandaBex().setImageResource(this.arrow, sadImage);
            this.arrow.setOnClickListener(sadClickListener);
            this.arrow.setClickable(reactionEnabled);
            mBindingComponent.getLandaBex().setRelativeDate(this.dateText, title);
            this.priceText.setVisibility(reactedVisibility);
            mBindingComponent.getLandaBex().setHtmlContent(this.subtitle, item);
            this.divider.setVisibility(feedbackVisibility);
        }
        if (presenterDirty != 0L) {
            // Runs whenever the LiveData changes, so a value that differs from the current text
            // replaces whatever was typed into the input.
            TextViewBindingAdapter.setText(this.description, feedbackText);
        }
        // Only a full invalidate, such as the constructor's, sets the send listener. Later item or
        // presenter changes don't need to reset it, because the handler reads both at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(sendFeedbackClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Cases 1 to 3 send a reaction token with the item's id, and case 4 sends the typed
        // feedback. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                AdsModel.Data.Posts.Item item = mItem;
                AdsViewModel presenter = mPresenter;
                // A click that arrives before both item and presenter are set is ignored.
                if (presenter != null && item != null) {
                    presenter.setReact(":(", item.getId());
                }
                break;
            }
            case 2: {
                AdsModel.Data.Posts.Item item = mItem;
                AdsViewModel presenter = mPresenter;
                if (presenter != null && item != null) {
                    presenter.setReact(":|", item.getId());
                }
                break;
            }
            case 3: {
                AdsModel.Data.Posts.Item item = mItem;
                AdsViewModel presenter = mPresenter;
                if (presenter != null && item != null) {
                    presenter.setReact(":)", item.getId());
                }
                break;
            }
            case 4: {
                AdsModel.Data.Posts.Item item = mItem;
                AdsViewModel presenter = mPresenter;
                if (presenter != null) {
                    AppCompatEditText feedbackInput = this.description;
                    if (feedbackInput != null) {
                        feedbackInput.getText();
                        if (item != null) {
                            // Feedback goes out with item.postId(), whereas reactions use
                            // item.getId().
                            String id = item.postId();
                            Editable feedback = this.description.getText();
                            Objects.requireNonNull(presenter);
                            // These Kotlin checks throw if the input's text or the post id is
                            // null.
                            Intrinsics.checkNotNullParameter(feedback, "fb");
                            Intrinsics.checkNotNullParameter(id, "id");
                            // only send non-empty feedback
                            if (feedback.length() != 0) {
                                SendFeedbackCoroutineKt.sendFeedback(presenter, feedback, id);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
