/*
 * Sends each log message to Android Logcat under the "[Koin]" tag, choosing the Log priority by
 * level once the inherited threshold check passes.
 */
package logging2

import android.util.Log
import logging.b_2
import logging.c_2

class AndroidKoinLogger(level: b_2 = b_2.INFO) : c_2(level) {

    override fun e(level: b_2, msg: String) {
        if (a <= level) {
            when (level) {
                b_2.ERROR -> Log.e("[Koin]", msg)
                b_2.INFO -> Log.i("[Koin]", msg)
                b_2.DEBUG -> Log.d("[Koin]", msg)
                b_2.NONE -> Log.e("[Koin]", msg)
            }
        }
    }
}
