/*
 * Queued task that forwards an activity-start callback to the connected measurement service,
 * wrapping the activity in an ObjectHolder and sending the eventTime inherited from Task.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import wrapper.ObjectHolder;

public final class ActivityStartedTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks outer;
    public final Activity activity;

    public ActivityStartedTask(MeasurementClient.ActivityCallbacks callbacks, Activity activity)
    {
        // Task is an inner class of MeasurementClient, so its constructor needs the client as the
        // enclosing instance.
        callbacks.outer.super(true);
        this.outer = callbacks;
        this.activity = activity;
    }

    @Override
    public final void run()
            throws RemoteException
    {
        MeasurementService service = outer.outer.measurementImpl;
        Activity activity = this.activity;
        service.onActivityStarted(new ObjectHolder<>(activity), eventTime);
    }
}
