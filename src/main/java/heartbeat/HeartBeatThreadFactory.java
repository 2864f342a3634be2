package heartbeat;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/** Implementation of {@link ThreadFactory} for a {@link HeartBeatController} Component. */
public final class HeartBeatThreadFactory implements ThreadFactory {
  public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

  @Override
  public Thread newThread(@NonNull Runnable r) {
    // Read but not applied to the thread.
    int priority = HeartBeatController.DEFAULT_PRIORITY;
    // Every thread gets the same name. Priority and daemon status are inherited from the creating
    // thread.
    Thread cacheThread =
        new Thread(r, "heartbeat-information-executor");
    return cacheThread;
  }
}
