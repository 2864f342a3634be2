/*
 * Filters each message against the threshold held in debug and passes it to the subclass's emit
 * only when its level is at or above that threshold.
 */
package logging

abstract class Logger(level: LogLevel = LogLevel.INFO) {

    var debug = level

    fun log(level: LogLevel, msg: String) {
        if (debug <= level) {
            emit(level, msg)
        }
    }

    fun info(msg: String) {
        log(LogLevel.INFO, msg)
    }

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    fun isEnabled(level: LogLevel) = (debug <= level)

    /**
     * The lambda runs only when the level passes, so the message text is never built for filtered
     * levels.
     */
    inline fun logLazy(level: LogLevel, msg: () -> String) {
        if (isEnabled(level)) {
            log(level, msg.invoke())
        }
    }

    abstract fun emit(level: LogLevel, msg: String)
}
