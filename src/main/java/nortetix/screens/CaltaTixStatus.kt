/*
 * Closed set of preview states: available, completed, or locked but discoverable, which carries a
 * WorkoutLockType.
 */
package nortetix.screens

import com.jalvivo.obvibex.nortetix.screens.WorkoutLockType

sealed class CaltaTixStatus {
    data object WorkoutAvailable : CaltaTixStatus()
    data class WorkoutLockedDiscoverable(val lockType: WorkoutLockType) : CaltaTixStatus()
    data object WorkoutCompleted : CaltaTixStatus()
}
