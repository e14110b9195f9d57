/*
 * Holds one AnalyticsProvider as a read-only property and nothing else.
 */
package app.analytics.schedule

import app.init.providers.AnalyticsProvider

internal class AnalyticsHolder(val analyticsProvider: AnalyticsProvider)
