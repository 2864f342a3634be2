package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task (com.google.android.gms:play-services-tasks), for the Firebase
 * Messaging stand-in beside it: a task that is already complete when it is handed out. Only the
 * members the app calls.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** The task is already complete, so the listener runs at once. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
