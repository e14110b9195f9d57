/*
 * Groups the analytics holder and course coordinator into one dependency bundle.
 */
package course.middleware

import app.wiring.CourseCoordinator
import course.analytics.AnalyticsHolder

class CourseProgressDeps(
    val analytics: AnalyticsHolder,
    val coordinator: CourseCoordinator,
)
