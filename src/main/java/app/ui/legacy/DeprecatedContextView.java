/*
 * Deprecated view that only forwards to its superclass constructors; the one-argument form passes
 * a null attribute set.
 */
package app.ui.legacy;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class DeprecatedContextView extends v4.a_2 {

    public DeprecatedContextView(Context context) {
        this(context, null);
    }

    public DeprecatedContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
