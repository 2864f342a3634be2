/*
 * Builds main-thread or other Looper handlers, choosing async creation by SDK level, with a plain
 * Handler as the last fallback.
 */
package app.base

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Easier compatibility with access to Handler.createAsync
 * if the device is SDK 28 or higher. If not then use [Handler] constructor.
 */

internal  object HandlerFactory {
    /**
     * Builds a HandlerController around an async main-looper handler when the object is first
     * used; runCatching swallows any failure, so initialization still succeeds.
     */
    init {
        runCatching { HandlerController(createHandler(Looper. getMainLooper(), true)) }.getOrNull()
    }
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        // On API 28 and up, createAsync is called by reflection with a null receiver because it is
        // static.
        if (Build.VERSION. SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Below API 28, the three-argument constructor is tried with the async flag set to true;
        // only NoSuchMethodException falls back to a synchronous Handler.
        return try {
            Handler::class.java.getDeclaredConstructor (
                Looper::class.java, Handler. Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
