/*
 * Holds one metric's display text and unit, plus a nullable animation direction for value changes.
 */
package app.workout.distance

import com.jalvivo.obvibex.trainings.screens.workout.distance.MetricChangeAnimationDirection

data class WelneNixTreadmillMetric(
    val value: String,
    val unit: String,
    val metricChangeAnimationDirection: MetricChangeAnimationDirection?
)
