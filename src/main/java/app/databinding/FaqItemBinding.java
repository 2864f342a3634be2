/*
 * Abstract binding for a FAQ question row that keeps the row's views in final fields. It declares
 * setters for the question, its expanded state and its helpful flag, and a subclass implements
 * them. inflate builds the row from the question item layout through the default binding
 * component. Callers get back a binding that already exposes views such as the expandable layout
 * and the list of answers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.faq.Question;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FaqItemBinding extends ViewDataBinding {

    public static final int defaultFlag = 0x0 ;

    /**
     * These variable fields start null until a setter runs, so code reading expanded or helpful
     * has to allow for null as well as true and false.
     */
    public Question question;

    public Boolean expanded;

    public Boolean helpful;

    /**
     * Answers are shown in a nested list inside the expandable part of the row rather than as
     * fixed views.
     */
    public final RecyclerView listAnswers;

    public final ExpandableLayout expandableLayout;

    public final View feedbackView;

    public final AppCompatImageView handle;

    public final View helpfulView;

    public final ConstraintLayout parent;

    public final View questionHandle;

    public final MaterialTextView text;

    public FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View questionHandle1, View questionDivider1, ExpandableLayout expandableLayout1,
        RecyclerView listAnswers1, ConstraintLayout parent1, AppCompatImageView handle1,
        MaterialTextView text1, View feedbackView1, View feedbackDivider1,
        View helpfulView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionHandle = questionHandle1;
        this.expandableLayout = expandableLayout1;
        this.listAnswers = listAnswers1;
        this.parent = parent1;
        this.handle = handle1;
        this.text = text1;
        this.helpfulView = helpfulView1;
        this.feedbackView = feedbackView1;
    }

    /**
     * When attachToRoot is true the row is added to root at once; when false, root only supplies
     * layout parameters.
     */
    public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setQuestion(Question question);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setHelpful(Boolean helpful);

}
