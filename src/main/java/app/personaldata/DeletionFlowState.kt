/*
 * Models the deletion flow as either an initial state or one of three deletion stages, each
 * carrying whether deletion was requested.
 */
package app.personaldata

sealed class DeletionFlowState {
    data object Initial : DeletionFlowState()

    /**
     * The constructor argument is not stored, so each subclass supplies the flag by overriding
     * deletionRequested.
     */
    sealed class DeletionState(
        deletionRequested: Boolean
    ) : DeletionFlowState() {

        abstract val deletionRequested: Boolean

        data class Idle(override val deletionRequested: Boolean) : DeletionState(deletionRequested)

        data class Deleting(override val deletionRequested: Boolean) : DeletionState(deletionRequested)

        data class DeleteConfirmed(override val deletionRequested: Boolean) : DeletionState(deletionRequested)
    }
}
