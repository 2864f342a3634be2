/*
 * Abstract data binding for an FAQ answer item, with a RecyclerView, a text view and an Answer
 * variable; the static inflate builds the concrete binding from the view_item_answer layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.faq.Answer;

public abstract class FaqAnswerBinding extends ViewDataBinding {
  public Answer answer;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final MaterialTextView answerText;

  public FaqAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView answerRecyclerView, MaterialTextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerRecyclerView = answerRecyclerView;
    this.answerText = answerText;
  }

  /**
   * Abstract, so how the answer reaches the views and when a rebind is requested is decided by the
   * concrete subclass; writing the public field directly runs no code.
   */
  public abstract void setAnswer(Answer answer);

  /**
   * The generic inflateInternal result is inferred as FaqAnswerBinding from the return type, and
   * the default DataBindingComponent is used.
   */
  public static FaqAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_answer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
