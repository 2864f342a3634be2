package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's LogCallback (com.arthenica:mobile-ffmpeg-*, no longer served).
 */
public interface LogCallback {
    void apply(LogMessage message);
}
