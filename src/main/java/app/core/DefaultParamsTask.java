/*
 * Task on a MeasurementClient whose run passes the stored bundle to the client's service as
 * default event parameters; a RemoteException from that call propagates to the caller.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class DefaultParamsTask extends MeasurementClient.Task {
    public final Bundle params;
    public final MeasurementClient client;

    public DefaultParamsTask(MeasurementClient client, Bundle bundle) {
        client.super(true);
        this.client = client;
        this.params = bundle;
    }

    @Override
    public final void run() throws RemoteException {
        this.client.service.setDefaultEventParameters(this.params);
    }
}
