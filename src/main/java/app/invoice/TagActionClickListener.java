/*
 * Acts on the tag of the tapped view, so the text comes from each view's tag at click time and not
 * from fields of the fragment. Mode 0 opens the text with ACTION_VIEW. Mode 1 sends it as plain
 * text to WhatsApp alone, mode 2 copies it to the clipboard, and any other mode closes the viewer.
 * When an app is missing, mode 0 does nothing and mode 1 shows a snackbar.
 */
package app.invoice;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnevik.portia.R;

import app.auth.ui.BaseBottomSheet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions on views that carry their text in the tag. 0 opens it as a link, 1 shares it, 2 copies
 * it, and any other mode calls dismissAllowingStateLoss(). A null tag always means no action.
 */
public final class TagActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed at construction.
     */
    public final int mode;
    public final DocumentViewerFragment owner;

    public TagActionClickListener(DocumentViewerFragment documentViewerFragment, int mode) {
        this.mode = mode;
        this.owner = documentViewerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DocumentViewerFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // toString() is applied, so a tag of any type works, and a String tag is used as
                // is.
                Object tag = view.getTag();
                if (tag != null) {
                    try {
                        // Only ActivityNotFoundException is caught. When no app handles the URI,
                        // the tap does nothing.
                        this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tag.toString())));
                        return;
                    } catch (ActivityNotFoundException ignored) {
                        return;
                    }
                }
                return;
            }
            case 1: {
                DocumentViewerFragment this$0 = this.owner;
                DocumentViewerFragment.Companion companion = DocumentViewerFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object tag = view.getTag();
                if (tag != null) {
                    String text = tag.toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // setPackage limits delivery to that one app. Without it installed,
                    // startActivity throws ActivityNotFoundException and the snackbar below is
                    // shown.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    try {
                        this$0.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        this$0.showSnackbarRes(R.string.whatsapp_not_installed_msg, false);
                        return;
                    }
                }
                return;
            }
            case 2: {
                DocumentViewerFragment this$0 = this.owner;
                DocumentViewerFragment.Companion companion = DocumentViewerFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object tag = view.getTag();
                if (tag != null) {
                    String text = tag.toString();
                    Activity activity = this$0.getActivity();
                    // When the fragment has no activity, clipboardManager is null and the copy is
                    // skipped. The snackbar call below runs in both cases.
                    ClipboardManager clipboardManager = (ClipboardManager) (activity == null ? null : activity.getSystemService("clipboard"));
                    // The label is the clip's description, and the copied text is the tag's
                    // string.
                    ClipData newPlainText = ClipData.newPlainText("label", text);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    this$0.showSnackbarRes(R.string.copied_to_clip_board_text, true);
                    return;
                }
                return;
            }
            default: {
                DocumentViewerFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closes the viewer even after its state has been saved, the case in which
                // dismiss() throws IllegalStateException.
                this$0.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
