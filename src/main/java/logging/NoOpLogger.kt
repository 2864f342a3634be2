/*
 * Discards everything: the NONE threshold passes only NONE messages, and emit ignores those.
 */
package logging

class NoOpLogger : Logger(LogLevel.NONE) {
    override fun emit(level: LogLevel, msg: String) {}
}
