package app.core;

/**
 * Pair of boolean checks: whether the flag applies, and its current value.
 */
public interface ScreenFlagSource {
    boolean isEnabled();

    boolean getValue();
}
