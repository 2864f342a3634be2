/*
 * Declares the data-binding holder for the contact-us screen: three text rows and an included
 * toolbar that has its own binding. A subclass passes in the mapped views and the toolbar binding,
 * and inflate() builds the layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public abstract class AbstractContactSupportBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialTextView callCustomerSupportTxt;
    public final MaterialTextView reportProblemTxt;
    public final MaterialTextView requestAccountsNewFeaturesTxt;
    /**
     * The toolbar is held as a nested binding rather than a view, so a subclass must register it
     * as contained and rebind it along with its own flags.
     */
    public final ToolbarBinding2 titleToolbar;

    static {
        NONE = 0;
    }

    public AbstractContactSupportBinding(Object bindingComponent, View v, int targetView, MaterialTextView callCustomerSupportTxt, MaterialTextView reportProblemTxt, MaterialTextView requestAccountsNewFeaturesTxt, ToolbarBinding2 titleToolbar) {
        super(bindingComponent, v, targetView);
        this.callCustomerSupportTxt = callCustomerSupportTxt;
        this.reportProblemTxt = reportProblemTxt;
        this.requestAccountsNewFeaturesTxt = requestAccountsNewFeaturesTxt;
        this.titleToolbar = titleToolbar;
    }

    @NonNull
    public static AbstractContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
