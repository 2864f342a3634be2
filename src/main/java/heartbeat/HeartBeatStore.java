package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Persists the time of HeartBeat codes saved for all the SDKs.
 *
 * <p>Only saves one HeartBeat from a SDK per day.
 */
public class HeartBeatStore {
  // Formats timestamps by day so that two of them can be compared.
  public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
  // Last HeartBeat time per key.
  public final SharedPreferences prefs;
  // Singleton instance for HeartBeatStore.
  public static HeartBeatStore instance = null;

  public HeartBeatStore(Context applicationContext) {
    // Saves HeartBeats codes saved for SDK services.
    prefs =
        applicationContext.getSharedPreferences(
            "FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    // Opened but not used.
    applicationContext.getSharedPreferences(
            "FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);
  }

  // Attempts to save the HeartBeat code, per SDK if limit per day has not reached.
  public synchronized boolean tryRecordHeartBeat(String serviceName, long timestamp) {
    // The first heartbeat for a key is always accepted and stored.
    if (!prefs.contains(serviceName)) {
      // apply writes to disk later, but the in-memory prefs see the value at once, so a repeat
      // call in this process returns false.
      prefs.edit().putLong(serviceName, timestamp).apply();
      return true;
    }
    long previousTimeStamp = prefs.getLong(serviceName, -1);
    Date previousDate = new Date(previousTimeStamp);

    Date currentDate = new Date(timestamp);
    // Returns false, if a HeartBeat has already been saved today for the service.
    if (!DATE_FORMAT.format(previousDate).equals(DATE_FORMAT.format(currentDate))) {
      prefs.edit().putLong(serviceName, timestamp).apply();
      return true;
    }
    return false;
  }
}
