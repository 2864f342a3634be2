package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg-*, no longer served). It encodes
 * nothing: execute copies the "-i" input unchanged to the output (the last argument) and returns 0,
 * or returns 1 when either is missing or the copy fails.
 */
public class FFmpeg {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    public static int execute(String[] arguments) {
        String input = null;
        for (int i = 0; i + 1 < arguments.length; i++) {
            if ("-i".equals(arguments[i])) input = arguments[i + 1];
        }
        if (input == null || arguments.length < 3) {
            Config.log(0L, "no input or output");
            return 1;
        }
        String output = arguments[arguments.length - 1];
        try {
            Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
            Config.log(0L, "copied " + input + " to " + output);
            return RETURN_CODE_SUCCESS;
        } catch (IOException e) {
            Config.log(0L, e.toString());
            return 1;
        }
    }
}
