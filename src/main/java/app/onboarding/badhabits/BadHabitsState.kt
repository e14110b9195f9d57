/*
 * Models the bad-habits screen as either Loading or Loaded, which carries the items, the selected
 * ids and the back, next and viewed callbacks.
 */
package app.onboarding.badhabits

import actions.ActionFlow

interface BadHabitsState {

  object Loading : BadHabitsState

  data class Loaded(
    val items: List<BadHabitsItem>,
    val selectedIds: Set<Int>,
    val backButtonClicked: ActionFlow<suspend (Set<Int>) -> Unit>,
    val nextButtonClicked: ActionFlow<suspend (Set<Int>) -> Unit>,
    val viewed: ActionFlow<suspend () -> Unit>,
  ) : BadHabitsState
}
