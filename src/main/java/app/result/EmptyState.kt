/*
 * Singleton empty outcome, so one shared instance allows identity checks.
 */
package app.result

object EmptyState: EmptyOutcome
