package app.analytics.schedule

/**
 * Only carries the provider; the class adds no behaviour of its own.
 */
internal class AnalyticsHolder(val analyticsProvider: AnalyticsProvider)
