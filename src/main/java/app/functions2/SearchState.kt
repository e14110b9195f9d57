/*
 * Search status with two states that print as Idle or Searching.
 */
package app.functions2

sealed class SearchState {
    data object IdleState : SearchState() {
        override fun toString() = "Idle"
    }
    data object SearchingState : SearchState() {
        override fun toString() = "Searching"
    }
}
