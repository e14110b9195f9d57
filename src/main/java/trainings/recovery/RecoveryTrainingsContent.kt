/*
 * Holds the recovery trainings screen's texts, its collection items, and four action flows that
 * each carry a suspend callback.
 */
package trainings.recovery

import actions.ActionFlow

data class RecoveryTrainingsContent(val title: String, val subtitle: String, val collections: ArrayList<Any>, val onInfoClick: ActionFlow<suspend () -> Unit>, val onViewed: ActionFlow<suspend () -> Unit>, val onPopupViewed: ActionFlow<suspend () -> Unit>, val onGotItClick: ActionFlow<suspend () -> Unit>)
