package app.userprofile.model

import com.jalvivo.obvibex.domainuser.models.BadHabit

/**
 * Each parameter gets its own wrapper class because ParametersContainer keeps one value per
 * runtime class.
 */
@JvmInline
value class BadHabits(val value: Set<BadHabit>) {
    /** The value under the name the onboarding tracker reads it by. */
    val badHabits: Set<BadHabit> get() = value
}
