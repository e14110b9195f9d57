/*
 * Tells whether a program session needs recreating, and if so, its completion.
 */
package app.program.model

sealed interface RecreateStatus {
    data object NoNeedToRecreate : RecreateStatus
    data class NeedToRecreate(val isCompleted: Boolean) : RecreateStatus
}
