/*
 * Shared mapper instances that both StepTrackerAnalytics events read from.
 */
package app.network.providers

val eventNameMapper = SourceLabelMapper()

val screenNameMapper = SourceScreenNameMapper()
