package com.sunmi.peripheral.printer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the Sunmi printer library's InnerPrinterCallback (com.sunmi:printerlibrary), the
 * connection to the device's inner printer service (woyou.aidlservice.jiuiv5), which isn't served
 * here. Once the bind reports connected, it hands over StandInPrinterService, which prints nothing
 * but keeps what it was asked to print.
 */
public abstract class InnerPrinterCallback implements ServiceConnection {

    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onConnected(StandInPrinterService.getInstance());
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        onDisconnected();
    }
}
