/*
 * A data-free singleton view event whose equality depends only on its type.
 */
package app.collections

object SyncPendingWorkoutFinishedEventsAction : ViewEvent {
    /**
     * Any instance of this object counts as equal, which matches the fixed hash code below.
     */
    override fun equals(other: Any?): Boolean = other is SyncPendingWorkoutFinishedEventsAction

    override fun hashCode(): Int = 554753587

    override fun toString(): String = "SyncPendingWorkoutFinishedEvents"
}
