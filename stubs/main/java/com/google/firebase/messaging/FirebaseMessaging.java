package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
 * whose topic calls go to Google's servers, which can't be reached here. It keeps the topics it
 * was asked to join or leave, with no network. Only the members the app calls, and two readers.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();
    private final List<String> calls = new ArrayList<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        calls.add("subscribe " + topic);
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        calls.add("unsubscribe " + topic);
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** The topics this device is in now. */
    public synchronized Set<String> getTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }

    /** Every topic call in order, as "subscribe t" or "unsubscribe t". */
    public synchronized List<String> getCalls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }
}
