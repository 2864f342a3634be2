/*
 * Trims the text at once in character mode, but in line mode waits for a posted layout pass, then
 * cuts early enough on the last kept line to leave room for the ellipsis and label; clicking the
 * label puts the full text back and calls the listener with true. Nothing here reads
 * trimExpandedText, animateExpansion or context, so an expanded view shows no collapse label.
 */
package readmore;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import listeners.OnExpandListener;

/**
 * Stand-in for the app's read-more helper (a variant of com.github.devendroid:ReadMoreOption, not on
 * Maven Central), with the members the app calls. addReadMore cuts the text to maxTrim lines
 * (trimType 1) or characters (trimType 2) and appends the trimCollapsedText label; tapping the label
 * puts the full text back and tells the listener. No animation.
 */
public class ExpandableTextView {

    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final Builder builder;

    public ExpandableTextView(Builder builder) {
        this.builder = builder;
    }

    public void addReadMore(final TextView textView, final CharSequence text) {
        if (builder.trimType == TYPE_CHARACTER) {
            if (text.length() > builder.maxTrim) {
                textView.setText(trimmed(textView, text, text.subSequence(0, builder.maxTrim)));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return;
        }
        // Lines are known only once the view is laid out.
        textView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = textView.getLayout();
                if (layout == null || layout.getLineCount() <= builder.maxTrim) return;
                int end = layout.getLineEnd(builder.maxTrim - 1);
                int cut = Math.max(0, end - builder.trimCollapsedText.length() - 4);
                textView.setText(trimmed(textView, text, text.subSequence(0, cut)));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }

    private CharSequence trimmed(final TextView textView, final CharSequence full, CharSequence head) {
        SpannableStringBuilder result = new SpannableStringBuilder(head).append("... ");
        int start = result.length();
        result.append(builder.trimCollapsedText);
        result.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                textView.setText(full);
                if (builder.listener != null) builder.listener.onExpand(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(builder.underlineClickableText);
                ds.setColor(builder.colorClickableText);
            }
        }, start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public static class Builder {
        final Context context;
        final OnExpandListener listener;
        public int maxTrim = 2;
        public int trimType = TYPE_LINE;
        public String trimCollapsedText = "read more";
        public String trimExpandedText = "read less";
        public int colorClickableText = Color.BLUE;
        public boolean underlineClickableText = false;
        public boolean animateExpansion = true;

        public Builder(Context context, OnExpandListener listener) {
            this.context = context;
            this.listener = listener;
        }
    }
}
