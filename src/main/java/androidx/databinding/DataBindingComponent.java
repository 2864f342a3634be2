package androidx.databinding;

import landabex.LandaBex;

/**
 * What the bindings' adapters are called on, in the shape the data binding compiler generates. The
 * app sets one as the default with DataBindingUtil.setDefaultComponent.
 */
public interface DataBindingComponent {
  LandaBex getLandaBex();
}
