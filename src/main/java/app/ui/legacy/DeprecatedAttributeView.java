/*
 * Deprecated view that only forwards to its superclass constructors; the one-argument form passes
 * a null attribute set.
 */
package app.ui.legacy;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class DeprecatedAttributeView extends u4.c_2 {

    public DeprecatedAttributeView(Context context) {
        this(context, null);
    }

    public DeprecatedAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
