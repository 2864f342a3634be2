/*
 * Queued task that asks the connected measurement service for the conditional user properties
 * matching a name and origin, delivering them through a ResultHolder.
 */
package app.core;

import android.os.RemoteException;

public final class ConditionalPropertyTask extends MeasurementClient.Task {
    public final MeasurementClient owner;
    public final String name;
    public final String origin;
    public final ResultHolder callback;

    public ConditionalPropertyTask(
            MeasurementClient client,
            String str,
            String str2,
            ResultHolder resultHolder)
    {
        client.super(true);
        this.owner = client;
        this.name = str;
        this.origin = str2;
        this.callback = resultHolder;
    }

    @Override
    public final void run()
            throws RemoteException
    {
        owner.measurementImpl.getConditionalUserProperties(name, origin, callback);
    }

    @Override
    public final void onFailure() {
        // If the task fails, the holder still receives a result, null, rather than none at all.
        callback.setResult(null);
    }
}
