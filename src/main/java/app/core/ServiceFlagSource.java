package app.core;

/**
 * Pair of boolean checks: whether the service flag applies, and its value.
 */
public interface ServiceFlagSource {
    boolean isEnabled();

    boolean getValue();
}
