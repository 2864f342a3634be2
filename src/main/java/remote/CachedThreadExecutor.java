package remote;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * With at most one worker, tasks run one at a time, and a full bounded queue makes execute reject
 * the task.
 */
public final class CachedThreadExecutor extends ThreadPoolExecutor {

    // No core threads and at most one worker; an idle worker ends after 30 units of the given time unit.
    public CachedThreadExecutor(TimeUnit unit, BlockingQueue<Runnable> queue) {
        super(0, 1, 30, unit, queue);
    }

    @Override
    public final void execute(Runnable command) {
        super.execute(command);
    }

}
