/*
 * Maps a message through its dynamicMethod with code 4 and no arguments.
 */
package app.core;

public final class DefaultInstanceTransformer implements Transformer {
    @Override
    public final Object transform(Object message) {
        return ((BaseMessage)message).dynamicMethod(4, null, null);
    }
}
