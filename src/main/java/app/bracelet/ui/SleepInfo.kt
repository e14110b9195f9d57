/*
 * Value holding a sleep duration, its numeric score and the score type that goes with it.
 */
package app.bracelet.ui

import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import java.time.Duration

data class SleepInfo(
    val duration: Duration,
    val score: Int,
    val scoreType: SleepScoreType
)
