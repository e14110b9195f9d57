/*
 * Holds an AnalyticsTracker in a public JVM field and adds nothing else.
 */
package course.analytics

import app.analytics8.AnalyticsTracker

public class AnalyticsHolder(@JvmField public val analytics: AnalyticsTracker) {
}
