/*
 * Builds prefix, value and suffix into one new StringBuilder.
 */
package app.util2;

public final class StringConcat {
    public static StringBuilder concat(String prefix, Object value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
