package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg-*, no longer served), with the
 * member the app calls: where the run's log lines go.
 */
public class Config {
    private static LogCallback logCallback;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    static void log(long executionId, String text) {
        LogCallback callback = logCallback;
        if (callback != null) callback.apply(new LogMessage(executionId, text));
    }
}
