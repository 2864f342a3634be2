/*
 * Handles clicks for the buttons of the contact-us details form. One class serves all of them, and
 * the integer `action` fixed at construction picks the branch. Actions 0–3 ask for confirmation
 * before removing one of three image attachments or the video, passing that slot's FileTag to the
 * fragment's dialog. Action 4 checks the description and phone inputs and starts an asynchronous
 * send in the view model's coroutine scope. Action 5 closes the keyboard and goes back, 6–8 record
 * an image slot and open an image picker, and any other value opens a video picker.
 */
package app.contactus;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsHelper;
import com.elnevik.portia.R;
import com.elnevik.portia.data.contactus.Image;
import com.elnevik.portia.ui.contactus.ContactUsDetailsFragment;
import com.elnevik.portia.ui.contactus.ContactUsViewModel;
import app.databinding.FormBinding;
import extensions.FragmentExtensions;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.Objects;

public final class ContactUsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 8 each have their own case, and any other value,
     * including a negative one, runs the video-picker default.
     */
    public final int action;

    /**
     * Supplies the strings, binding, view model, dialogs and navigation that every branch uses.
     */
    public final ContactUsDetailsFragment fragment;

    public ContactUsClickListener(ContactUsDetailsFragment contactUsDetailsFragment, int action) {
        this.action = action;
        this.fragment = contactUsDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Image slot FILE1. All four delete cases build the same three-string dialog and
            // differ only in the message resource and the FileTag passed on.
            case 0: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                // Throws at once if the fragment reference is null, before any other work is done.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String message = fragment.getString(R.string.are_you_sure_to_delete_this_image_text);
                // Throws if getString gave null. The quoted text only labels the expression in the
                // exception message.
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_y\u2026o_delete_this_image_text)");
                String confirm = fragment.getString(R.string.confirm_text);
                Intrinsics.checkNotNullExpressionValue(confirm, "getString(R.string.confirm_text)");
                String cancel = fragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                fragment.showConfirmDialog(message, confirm, cancel, ContactUsViewModel.FileTag.FILE1);
                return;
            }
            // Same as case 0, but for slot FILE2.
            case 1: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String message = fragment.getString(R.string.are_you_sure_to_delete_this_image_text);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_y\u2026o_delete_this_image_text)");
                String confirm = fragment.getString(R.string.confirm_text);
                Intrinsics.checkNotNullExpressionValue(confirm, "getString(R.string.confirm_text)");
                String cancel = fragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                fragment.showConfirmDialog(message, confirm, cancel, ContactUsViewModel.FileTag.FILE2);
                return;
            }
            // Same as case 0, but for slot FILE3.
            case 2: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String message = fragment.getString(R.string.are_you_sure_to_delete_this_image_text);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_y\u2026o_delete_this_image_text)");
                String confirm = fragment.getString(R.string.confirm_text);
                Intrinsics.checkNotNullExpressionValue(confirm, "getString(R.string.confirm_text)");
                String cancel = fragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                fragment.showConfirmDialog(message, confirm, cancel, ContactUsViewModel.FileTag.FILE3);
                return;
            }
            // The video slot uses the delete-video message instead of the delete-image one,
            // together with FileTag.FILE_VIDEO.
            case 3: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String message = fragment.getString(R.string.are_you_sure_to_delete_this_video_text);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_y\u2026o_delete_this_video_text)");
                String confirm = fragment.getString(R.string.confirm_text);
                Intrinsics.checkNotNullExpressionValue(confirm, "getString(R.string.confirm_text)");
                String cancel = fragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                fragment.showConfirmDialog(message, confirm, cancel, ContactUsViewModel.FileTag.FILE_VIDEO);
                return;
            }
            // Send action. It reads the two text inputs, validates them in order, logs one
            // analytics event and then starts the request without waiting for it.
            case 4: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ContactUsViewModel viewModel = fragment.getViewModel();
                String messageType = fragment.getMessageType();
                FormBinding formBinding = fragment.viewBinding;
                // The binding is read twice and must be non-null both times; otherwise Intrinsics.throwUninitializedPropertyAccessException is
                // called and, if it returns, throw null raises a NullPointerException.
                if (formBinding != null) {
                    // The description comes from hintInput and the phone from titleInput.
                    // String.valueOf turns each Editable into a plain String for the length
                    // checks.
                    String description = String.valueOf(formBinding.hintInput.getText());
                    FormBinding formBinding2 = fragment.viewBinding;
                    if (formBinding2 != null) {
                        String phone = String.valueOf(formBinding2.titleInput.getText());
                        // Throws a NullPointerException if the fragment returned no view model.
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(messageType, "type");
                        // Only the first missing field is reported. For example, with both inputs
                        // empty, only description_required_msg is published and nothing is sent.
                        if (description.length() == 0) {
                            // The error is a string resource id placed in the view model's
                            // errorResId holder. Returning here skips analytics and the send.
                            viewModel.getErrorResId().setValue(R.string.description_required_msg);
                            return;
                        } else if (phone.length() == 0) {
                            viewModel.getErrorResId().setValue(R.string.phone_number_required_msg);
                            return;
                        } else {
                            // Only the exact string "improvements" logs the improvement event. Any
                            // other message type, including a different letter case, logs the
                            // problem-report event.
                            if (Intrinsics.areEqual(messageType, "improvements")) {
                                AnalyticsHelper.logEvent(viewModel.getContext(), "Request_Improvments_Send");
                            } else {
                                AnalyticsHelper.logEvent(viewModel.getContext(), "Report_problem_Send");
                            }
                            // A new empty list is handed to the task on every send.
                            ArrayList<Image> images = new ArrayList<>();
                            // Launches in viewModelScope with the default start, so onClick
                            // returns immediately and the work is cancelled if the view model is
                            // cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendRequestTask(viewModel, description, images, phone, messageType));
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Back action. The keyboard is hidden first so it does not stay open over the previous
            // screen.
            case 5: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentExtensions.hideKeyboard(fragment);
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                return;
            }
            case 6: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setCurrentTag(ContactUsViewModel.FileTag.FILE1);
                FragmentExtensions.openFilePicker(fragment, 10, "image/*");
                return;
            }
            // Same as case 6, but marks FILE2 as the current tag.
            case 7: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setCurrentTag(ContactUsViewModel.FileTag.FILE2);
                FragmentExtensions.openFilePicker(fragment, 10, "image/*");
                return;
            }
            // Same as case 6, but marks FILE3 as the current tag.
            case 8: {
                ContactUsDetailsFragment fragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setCurrentTag(ContactUsViewModel.FileTag.FILE3);
                FragmentExtensions.openFilePicker(fragment, 10, "image/*");
                return;
            }
            default: {
                ContactUsDetailsFragment contactUsDetailsFragment = this.fragment;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(contactUsDetailsFragment, "this$0");
                FragmentExtensions.openFilePicker(contactUsDetailsFragment, 11, "video/*");
                return;
            }
        }
    }
}
