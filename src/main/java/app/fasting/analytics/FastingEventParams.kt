package app.fasting.analytics

import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import fasting.model.FastingState

/**
 * Parameter values of the fasting events, read from the names of the states and steps they
 * describe.
 */
object FastingEventParams {

    /** The phase the user is in. */
    fun stage(state: FastingState): String = when (state) {
        is FastingState.Fasting -> "fasting"
        is FastingState.Eating -> "eating"
        is FastingState.Scheduled -> "scheduled"
        FastingState.NoFasting -> "no_fasting"
    }

    /** The kind of window a phase is timed against: the fast or the eating window. */
    fun type(state: FastingState): String = when (state) {
        is FastingState.Eating -> "eating"
        else -> "fasting"
    }

    fun screenName(step: FastingOnboardingStep): String = step.name.lowercase()

    fun overtime(isOvertime: Boolean): String = if (isOvertime) "yes" else "no"
}
