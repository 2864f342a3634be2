package analytics;

import settings.AnalyticsSettings;

/**
 * Constructing it has no side effects and keeps no state.
 */
public class AnalyticsBridge {
  public AnalyticsBridge(AnalyticsSettings defaultSettings) {
      // The settings are accepted but not used.
  }
}
