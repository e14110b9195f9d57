/*
 * Models the content side's status as a closed set of five leaf cases, two of them grouped under
 * StartState, so a when over it can be exhaustive.
 */
package app.home.actions

sealed class SolteBexContentState {
    data class LoadedState(val isOfflineMode: Boolean) : SolteBexContentState() {
        /**
         * Prints Loaded(isOfflineMode=true) for LoadedState(true), without the State suffix.
         */
        override fun toString() = "Loaded(isOfflineMode=$isOfflineMode)"
    }
    data object LockedState : SolteBexContentState() { override fun toString() = "Locked" }
    data class ErrorState(val error: Throwable) : SolteBexContentState() {
        override fun toString() = "Error(error=$error)"
    }
    sealed class StartState : SolteBexContentState() {
        data object FromScratchState : StartState() { override fun toString() = "FromScratch" }
        data object WithPreloadedItemsState : StartState() {
            override fun toString() = "WithPreloadedItems"
        }
    }
}
