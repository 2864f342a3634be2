package callback;

import android.view.View;

/**
 * A binding's click listener, in the shape the data binding compiler generates: it hands the
 * click to the binding with the id of the view it was set on.
 */
public final class ClickHandler implements View.OnClickListener {
  final ClickCallback mListener;
  final int mSourceId;

  public ClickHandler(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
