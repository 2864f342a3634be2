package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Tasks (com.google.android.gms:play-services-tasks): completed tasks.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Completed<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Completed<>(null, exception);
    }

    private static final class Completed<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        Completed(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            // A failed task gives null here, unlike Play services, which throws
            // RuntimeExecutionException.
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            // Runs the listener at once on the caller's thread, unlike Play services, which
            // schedules it on the main thread.
            listener.onComplete(this);
            return this;
        }
    }
}
