package app.nortetix.calendar

import actions.ActionFlow
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import java.time.LocalDate

/**
 * Models the state of a workout. Every state carries a click flow that takes a Boolean, a select
 * flow, and an animation flag. Available and Locked always pass false for isAnimated. Only
 * Completed lets the caller set it.
 */
sealed class WorkoutStatus2(
    open val onClick: ActionFlow<suspend (Boolean) -> Unit>,

    open val onSelect: ActionFlow<suspend () -> Unit>,
    open val isAnimated: Boolean,
) {


    data class Available(
        override val onClick: ActionFlow<suspend (Boolean) -> Unit>,

        override val onSelect: ActionFlow<suspend () -> Unit>,
    ) : WorkoutStatus2(onClick, onSelect, false)

    data class Completed(
        override val onClick: ActionFlow<suspend (Boolean) -> Unit>,

        override val onSelect: ActionFlow<suspend () -> Unit>,
        override val isAnimated: Boolean,
        val completionDate: LocalDate?,
    ) : WorkoutStatus2(onClick, onSelect, isAnimated)

    data class Locked(
        val lockReason: WorkoutLockReason,
        override val onClick: ActionFlow<suspend (Boolean) -> Unit>,

        override val onSelect: ActionFlow<suspend () -> Unit>,
    ) : WorkoutStatus2(onClick, onSelect, false)
}
