package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Not part of the Sunmi library: the printer that the stand-in InnerPrinterCallback connects to.
 * It prints nothing; it keeps each bitmap it was asked to print and each command, in order.
 */
public final class StandInPrinterService implements SunmiPrinterService {
    private static final StandInPrinterService INSTANCE = new StandInPrinterService();

    private final List<Bitmap> printed = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();

    private StandInPrinterService() {
    }

    public static StandInPrinterService getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void printBitmap(Bitmap bitmap, InnerResultCallback callback) {
        printed.add(bitmap);
        commands.add("printBitmap " + bitmap.getWidth() + "x" + bitmap.getHeight());
        if (callback != null) callback.onRunResult(true);
    }

    @Override
    public synchronized void autoOutPaper(InnerResultCallback callback) {
        commands.add("autoOutPaper");
        if (callback != null) callback.onRunResult(true);
    }

    @Override
    public synchronized void lineWrap(int lines, InnerResultCallback callback) {
        commands.add("lineWrap " + lines);
        if (callback != null) callback.onRunResult(true);
    }

    @Override
    public int updatePrinterState() {
        return 1;
    }

    @Override
    public synchronized void setAlignment(int alignment, InnerResultCallback callback) {
        commands.add("setAlignment " + alignment);
        if (callback != null) callback.onRunResult(true);
    }

    /** The bitmaps printed so far, oldest first. */
    public synchronized List<Bitmap> getPrinted() {
        return Collections.unmodifiableList(new ArrayList<>(printed));
    }

    /** Every command so far, oldest first. */
    public synchronized List<String> getCommands() {
        return Collections.unmodifiableList(new ArrayList<>(commands));
    }
}
