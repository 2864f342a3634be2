package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

/**
 * Stand-in for the Sunmi printer library's SunmiPrinterService (com.sunmi:printerlibrary), the
 * AIDL face of the device's inner printer service, which isn't served here. Only the members the
 * app calls; StandInPrinterService keeps what it is asked to print.
 */
public interface SunmiPrinterService {

    void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException;

    /** Feeds the paper out so the printed part can be torn off. */
    void autoOutPaper(InnerResultCallback callback) throws RemoteException;

    void lineWrap(int lines, InnerResultCallback callback) throws RemoteException;

    /** 1 normal; 505 no printer found; other codes are paper, cover, heat faults. */
    int updatePrinterState() throws RemoteException;

    /** 0 left, 1 centre, 2 right. */
    void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException;
}
