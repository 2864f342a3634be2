/*
 * Queued task that forwards an activity-created callback to the measurement service, passing on
 * only the screen service entry from the saved state.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import wrapper.ObjectHolder;

public final class ScreenCreatedTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks owner;
    public final Bundle savedState;
    public final Activity activity;

    public ScreenCreatedTask(MeasurementClient.ActivityCallbacks callbacks, Bundle bundle, Activity activity)
    {
        callbacks.outer.super(true);
        owner = callbacks;
        savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void run()
            throws RemoteException
    {
        // A null saved state gives null; otherwise a fresh Bundle carries at most that one entry,
        // copied only when its value is itself a Bundle. For example, a saved state that holds the
        // key with a String value yields an empty Bundle.
        Bundle screenBundle = null;
        if (savedState != null) {
            screenBundle = new Bundle();
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object value = savedState.get("com.google.app_measurement.screen_service");
                if (value instanceof Bundle) {
                    screenBundle.putBundle("com.google.app_measurement.screen_service", (Bundle)value);
                }
            }
        }

        MeasurementService service = owner.outer.measurementImpl;
        Activity activity = this.activity;
        service.onActivityCreated(new ObjectHolder<>(activity), screenBundle, eventTime);
    }
}
