/*
 * Listener with one no-argument method for signalling completion.
 */
package app.core;

public interface Callback {
    void onComplete();
}
