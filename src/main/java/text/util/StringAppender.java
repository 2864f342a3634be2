/*
 * Appends a string and then a character to the caller's builder, and returns the builder's whole
 * content.
 */
package text.util;

public final class StringAppender {

    public static String appendAndBuild(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

}
