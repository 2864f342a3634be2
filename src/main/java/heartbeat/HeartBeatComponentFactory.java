package heartbeat;

import android.content.Context;

import androidx.annotation.NonNull;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRuntime;

/**
 * Factory that creates {@link HeartBeatController} Components.
 *
 * <p>The controller requires the application context and a {@link HeartBeatRegistration} set.
 */
public final class HeartBeatComponentFactory implements ComponentFactory {
  /**
   * Holds no state, so one shared instance serves every container.
   */
  public static final HeartBeatComponentFactory INSTANCE = new HeartBeatComponentFactory();

  @NonNull
  @Override
  public Object create(@NonNull ComponentContainer container) {
    // The container must be a ComponentRuntime. Any other ComponentContainer fails this cast.
    ComponentRuntime runtime = (ComponentRuntime) container;
    return new HeartBeatController(
        runtime.get(Context.class), runtime.getSet(HeartBeatRegistration.class));
  }
}
