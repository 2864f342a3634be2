/*
 * Turns each MeasurementInterface call into a task handed to the service's executor. Calls that
 * return a value give their task a fresh ResultHolder and block the caller until the holder
 * answers or a per-call timeout runs out. When nothing usable comes back, they substitute a
 * default. Setters and logEvent hand their task over without waiting for any result.
 * logEventWithDefaults instead calls the service directly on the caller's thread.
 */
package remote;

import android.os.Bundle;

import core.ClearConditionalUserPropertyTask;
import app.core.ConditionalPropertyTask;
import core.GenerateEventIdTask;
import core.GetAppInstanceIdTask;
import core.GetCurrentScreenClassTask;
import core.GetCurrentScreenNameTask;
import core.GetGmpAppIdTask;
import core.GetMaxUserPropertiesTask;
import core.GetUserPropertiesTask;
import core.LogEventTask;
import app.core.MeasurementService;
import app.core.ResultHolder;
import core.SetConsentTask;
import core.SetUserIdTask;

import measurement.MeasurementInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBinder implements MeasurementInterface {

    /**
     * Shared by every call: its executor runs all the tasks, and its eventIdCounter feeds
     * generateEventId's fallback.
     */
    public final MeasurementService service;

    public MeasurementBinder(MeasurementService service) {
        this.service = service;
    }

    @Override
    public final String getAppInstanceId() {
        // A new holder is made for each call, so each caller waits only on its own task's result.
        ResultHolder holder = new ResultHolder();
        GetAppInstanceIdTask task = new GetAppInstanceIdTask(service, holder);
        service.executor.execute(task);
        return holder.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        ResultHolder holder = new ResultHolder();
        GetCurrentScreenNameTask task = new GetCurrentScreenNameTask(service, holder);
        service.executor.execute(task);
        return holder.awaitString(500L);
    }

    @Override
    public final String getGmpAppId() {
        ResultHolder holder = new ResultHolder();
        GetGmpAppIdTask task = new GetGmpAppIdTask(service, holder);
        service.executor.execute(task);
        // The app id wait is 50, a tenth of the 500 used by the other string getters.
        return holder.awaitString(50L);
    }

    @Override
    public final String getCurrentScreenClass() {
        ResultHolder holder = new ResultHolder();
        GetCurrentScreenClassTask task = new GetCurrentScreenClassTask(service, holder);
        service.executor.execute(task);
        return holder.awaitString(500L);
    }

    @Override
    public final void setConsent(Bundle consent) {
        // setConsent, setUserId and clearConditionalUserProperty do not wait for their task to
        // finish.
        SetConsentTask task = new SetConsentTask(service, consent);
        service.executor.execute(task);
    }

    @Override
    public final long generateEventId() {
        ResultHolder holder = new ResultHolder();
        GenerateEventIdTask task = new GenerateEventIdTask(service, holder);
        service.executor.execute(task);
        // unwrap pulls a Long from the bundle, and a null result takes the fallback. The
        // pre-increment adds before summing, so with the counter at 0 the first fallback adds 1 to
        // the random value. The long sum wraps silently on overflow.
        Long eventId = ResultHolder.unwrap(holder.awaitBundle(500L), Long.class);
        // Without an answer in time, fall back to a random id plus a running counter.
        return eventId == null
                ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++service.eventIdCounter
                : eventId.longValue();
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        ResultHolder holder = new ResultHolder();
        GetMaxUserPropertiesTask task = new GetMaxUserPropertiesTask(service, appId, holder);
        service.executor.execute(task);
        // Waits up to 10000, the longest wait in this class. When no Integer comes back, the limit
        // defaults to 25.
        Integer max = ResultHolder.unwrap(holder.awaitBundle(10000L), Integer.class);
        return max == null ? 25 : max.intValue();
    }

    @Override
    public final void setUserId(String id) {
        SetUserIdTask task = new SetUserIdTask(service, id);
        service.executor.execute(task);
    }

    @Override
    public final void clearConditionalUserProperty(String origin) {
        ClearConditionalUserPropertyTask task = new ClearConditionalUserPropertyTask(service, origin);
        service.executor.execute(task);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin,
                                                           String name) {
        ResultHolder holder = new ResultHolder();
        ConditionalPropertyTask task = new ConditionalPropertyTask(service, origin, name, holder);
        service.executor.execute(task);
        // The raw List class is passed to unwrap, so element types are not checked here. A null
        // result becomes an immutable empty list.
        List<Bundle> list = ResultHolder.unwrap(holder.awaitBundle(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin,
                                                       String name,
                                                       boolean includeInternal) {
        ResultHolder holder = new ResultHolder();
        GetUserPropertiesTask task = new GetUserPropertiesTask(service, origin, name, includeInternal, holder);
        service.executor.execute(task);
        Bundle bundle = holder.awaitBundle(5000L);
        Map<String, Object> result;
        // A missing bundle and an empty bundle both produce an immutable empty map.
        if (bundle == null || bundle.size() == 0) {
            result = Collections.emptyMap();
        }
        else {
            // Sized to the bundle as an upper bound, since filtering can only drop entries.
            result = new HashMap<>(bundle.size());
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                // Only Double, Long and String values are kept. Any other type, e.g. an Integer or
                // a nested Bundle, is dropped without notice, so the map can be smaller than the
                // bundle.
                if (obj instanceof Double || obj instanceof Long || obj instanceof String) {
                    result.put(key, obj);
                }
            }
        }
        return result;
    }

    @Override
    public final void logEvent(String name,
                               String event,
                               Bundle params) {
        LogEventTask task = new LogEventTask(service, name, event, params);
        service.executor.execute(task);
    }

    @Override
    public final void logEventWithDefaults(String name, String event, Bundle extras) {
        // Bypasses the executor, so this runs on the calling thread. The two true flags and the
        // null are passed to logEventInternal unchanged.
        service.logEventInternal(name, event, extras, true, true, null);
    }

}
