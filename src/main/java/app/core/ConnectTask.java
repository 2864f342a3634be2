/*
 * Connects the client to the measurement service: it loads the dynamite module, instantiates the
 * service class from it, stores the result on the owning MeasurementClient, and then initializes
 * the service with version details and the extras bundle. Load failures and any other exception go
 * to reportError rather than propagating.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

import wrapper.ObjectHolder;

public final class ConnectTask extends MeasurementClient.Task {
    public final MeasurementClient owner;
    public final Context context;
    public final Bundle extras;

    public ConnectTask(MeasurementClient client, String str, String str2, Context context, Bundle bundle)
    {
        client.super(true);
        this.owner = client;
        this.context = context;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        try {
            MeasurementClient.prepare(context);
            // remote is 1 when useHighestVersion is set; it selects the DynamiteModule constant
            // used for loading and the version rule applied below.
            int remote = MeasurementClient.useHighestVersion ? 1 : 0;
            MeasurementClient client = owner;
            Context context = this.context;
            MeasurementService service;
            Objects.requireNonNull(client);
            try {
                DynamiteModule module = DynamiteModule.load(context, remote != 0 ? DynamiteModule.k : DynamiteModule.i, "com.google.android.gms.measurement.dynamite");
                service = MeasurementServiceStub.asInterface(module.instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException e) {
                client.reportError(e, true, false);
                service = null;
            }
            // Assigned even when null, so a failed load leaves the client without a service rather
            // than holding an earlier one.
            owner.measurementImpl = service;

            if (owner.measurementImpl == null) {
                MeasurementClient outer = owner;
                Objects.requireNonNull(outer);
                Log.w("","Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.a(context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.d(context, "com.google.android.gms.measurement.dynamite", false);
            int mostRecentVersion;
            boolean preferLocal;
            // Example with local 5 and remote 7: when remote is set, mostRecentVersion is 7 and
            // preferLocal is false; otherwise a positive local version wins, giving 5 and true,
            // and a local version of 0 gives 7 and false.
            if (remote != 0) {
                mostRecentVersion = Math.max(localVersion, remoteVersion);
                preferLocal = remoteVersion < localVersion;
            } else {
                preferLocal = localVersion > 0;
                mostRecentVersion = preferLocal ? localVersion : remoteVersion;
            }
            EventParams init = new EventParams(33025L, mostRecentVersion, preferLocal, null,null, null, extras);
            owner.measurementImpl.initialize(new ObjectHolder<>(context), init, timestamp);
        } catch (Exception e2) {
            owner.reportError(e2, true, false);
        }
    }
}
