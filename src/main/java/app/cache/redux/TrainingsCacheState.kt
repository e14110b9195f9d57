/*
 * Trainings cache states: Fresh by default, WaitingInvalidation after a launch action, and Cleared
 * after the cleared action.
 */
package app.cache.redux

sealed class TrainingsCacheState {
   data object WaitingInvalidationState : TrainingsCacheState() {
      override fun toString(): String = "WaitingInvalidation"
   }
   data object ClearedState : TrainingsCacheState() {
      override fun toString(): String = "Cleared"
   }
   data object FreshState : TrainingsCacheState() {
      override fun toString(): String = "Fresh"
   }
}
