package app.core;

/**
 * Single-method interface that turns one object into another, untyped.
 */
public interface Transformer {
    Object transform(Object input);
}
