package app.util

import com.arthenica.mobileffmpeg.Config
import id.h0_2
import kotlinx.coroutines.withContext
import app.glide.o_2

object VideoCompressor {
    suspend fun doCompression(inputPath: String, outputPath: String): String? {
        // The scale keeps the aspect ratio, so 1080x1920 becomes 720x1280. The audio is copied
        // without re-encoding. -y overwrites an existing output.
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
        Config.b = o_2.d

        val resultCode = withContext(h0_2.b) {
            Config.a(0L, cmd) // FFmpeg command execution
        }
        // Any nonzero result code returns null.
        return if (resultCode == 0) outputPath else null
    }
}
