/*
 * Runs FFmpeg on the IO dispatcher to re-encode a video scaled to 720 pixels wide, keeping its
 * aspect ratio and copying audio. Returns the output path on exit code 0, otherwise null.
 */
package app.util

import android.util.Log
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoCompressor {
    suspend fun doCompression(inputPath: String, outputPath: String): String? {
        val cmd = arrayOf(
            "-y",
            "-i",
            inputPath,
            "-vf",
            "scale=720:-1",
            "-preset",
            "ultrafast",
            "-c:a",
            "copy",
            "-tune",
            "fastdecode",
            outputPath,
        )
        // Registers FFmpeg's log callback again on every call, sending its output to Logcat.
        Config.enableLogCallback { Log.d("VideoCompressor", it.text) }

        val resultCode = withContext(Dispatchers.IO) {
            FFmpeg.execute(cmd) // FFmpeg command execution
        }
        return if (resultCode == 0) outputPath else null
    }
}
