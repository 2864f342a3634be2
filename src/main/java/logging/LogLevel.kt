/*
 * Orders log severities by declaration order; NONE sorts above every real level.
 */
package logging

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
