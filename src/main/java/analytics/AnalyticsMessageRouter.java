/*
 * Receives analytics messages as an AnalyticsConnector listener, logs each one and forwards named
 * events to one of two AnalyticsLogger fields. An event whose "_o" parameter equals "clx" goes to
 * firebaseListener, and any other event goes to defaultListener.
 */
package analytics;

import android.os.Bundle;

import connector.AnalyticsConnector;
import events.AnalyticsLogger;
import logging.AnalyticsLog;

/**
 * Implementation of the AnalyticsMessageListener to forward analytics messages to available
 * listeners.
 */
public class AnalyticsMessageRouter implements AnalyticsConnector.AnalyticsMessageListener {

    public AnalyticsLogger defaultListener;
    public AnalyticsLogger firebaseListener;

    public void onMessageReceived(int eventCode, Bundle data) {
        AnalyticsLog.logger.log("Received Analytics message: " + eventCode + " " + data);
        String eventName = data.getString("name");
        // Messages without a "name" string are logged and then dropped.
        if (eventName != null) {
            Bundle eventParams = data.getBundle("params");
            // A missing params bundle becomes an empty one, so the "_o" lookup below never runs on
            // null.
            eventParams = eventParams != null ? eventParams : new Bundle();

            //Dispatch event
            AnalyticsLogger logger = null;
            String appMeasurementOrigin = "clx";
            if (appMeasurementOrigin.equals(eventParams.getString("_o"))) {
                logger = this.firebaseListener;
            } else {
                logger = this.defaultListener;
            }
            // Either listener field may be unset, and the event is then discarded.
            if (logger != null) {
                logger.logEvent(eventName, eventParams);
            }
        }
    }
}
