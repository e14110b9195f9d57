package app.datastore

import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Keys that are used with [SetLastHeartRateEventsSentAction] and [SetLastSleepEventsSentAction] to
 * mark the last event of that kind that was sent.
 */
val lastHeartRateEventsSentKey = longPreferencesKey("last_heart_rate_events_sent")
/**
 * Renaming either stored name orphans values already saved under it.
 */
val lastSleepEventsSentKey = longPreferencesKey("last_sleep_events_sent")
