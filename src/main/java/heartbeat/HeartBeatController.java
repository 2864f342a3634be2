/*
 * Decides on each call whether a daily heartbeat is due for a named worker and for the shared
 * "fire-global" key, using a lazily provided HeartBeatStore, and folds both answers into one
 * integer code. The store records a key and returns true only when no time is saved for it yet or
 * the saved time falls on a different formatted day.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import components.ContextSupplier;
import components.LazyProvider;
import inject.Provider;

public class HeartBeatController implements HeartBeatInfo {
  public static final int DEFAULT_PRIORITY = android.os.Process.THREAD_PRIORITY_DEFAULT;
  /**
   * Both store lookups in getHeartBeatCode go through this provider, which is built on the given
   * context.
   */
  public Provider<HeartBeatStore> storageProvider;

  public HeartBeatController(Context context, Set<HeartBeatRegistration> set) {
    storageProvider = new LazyProvider(new ContextSupplier(context));

    // Created but never used.
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 30L,
            /* unit= */ TimeUnit.SECONDS,
            /* workQueue= */ new LinkedBlockingQueue<>(),
            HeartBeatThreadFactory.INSTANCE);
  }

  @Override
  public int getHeartBeatCode(String workerName) {
    final long currentTimeMillis = System.currentTimeMillis();
    // Both records use the same timestamp, so the two checks compare against the same day.
    boolean shouldSendSdkHeartBeat = storageProvider.get().tryRecordHeartBeat(workerName, currentTimeMillis);

    boolean shouldSendSharedHeartBeat;
    HeartBeatStore heartBeatStore = storageProvider.get();
    synchronized (heartBeatStore) {
      shouldSendSharedHeartBeat = heartBeatStore.tryRecordHeartBeat("fire-global", currentTimeMillis);
    }
    // The codes are 4 when both are due, 3 when only the shared one is, 2 when only the worker's
    // is, and 1 when neither is. Example: a worker's first call, with "fire-global" already
    // recorded that day, gives true and false and returns 2.
    if (shouldSendSdkHeartBeat && shouldSendSharedHeartBeat) return 4;
    if (shouldSendSharedHeartBeat) return 3;
    if (shouldSendSdkHeartBeat) return 2;

    return 1;
  }
}
