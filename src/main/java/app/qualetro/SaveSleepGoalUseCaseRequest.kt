/*
 * Single-field parameter holding the sleep goal as a java.time Duration.
 */
package app.qualetro

import java.time.Duration

@JvmInline
value class SaveSleepGoalUseCaseRequest(
    val sleepGoal: Duration
)
