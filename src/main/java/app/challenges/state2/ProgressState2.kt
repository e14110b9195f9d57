package app.challenges.state2

import lg2.EntityId

sealed class ProgressState2 {
    data object Initial : ProgressState2() {
        override fun toString() = "Initial"
    }

    /**
     * Progress is keyed by EntityId. An id with no entry has no progress.
     */
    data class Loaded(val progressMap: Map<EntityId, ProgressState>) : ProgressState2()
}
