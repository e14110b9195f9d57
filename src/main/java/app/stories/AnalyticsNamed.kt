/*
 * Declares one read-only string property, analyticsName, for implementing types to supply.
 */
package app.stories

interface AnalyticsNamed {
    val analyticsName: String
}
