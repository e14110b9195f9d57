/*
 * Holds one analytics tracker for code that takes it as a single object.
 */
package app.di6

import app.analytics8.AnalyticsTracker

class AnalyticsHolder(val analytics: AnalyticsTracker)
