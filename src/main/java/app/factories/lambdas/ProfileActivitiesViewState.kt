/*
 * Models the profile activities screen as either Empty, when user properties are not loaded, or
 * Loaded with items, selection and button actions.
 */
package app.factories.lambdas

import actions.ActionFlow
import onboarding.activity.PreferredActivityItem

sealed interface ProfileActivitiesViewState {

    data object Empty : ProfileActivitiesViewState {
        override fun toString(): String {
            return "Empty"
        }
    }

    /**
     * maxItemsSelected defaults to 3 when a caller leaves it out.
     */
    data class Loaded(val title: String, val saveButtonTitle: String, val items: List<PreferredActivityItem>, val selectedIds: Set<Int>, val maxItemsSelected: Int = 3, val saveButtonClicked: ActionFlow<suspend (Set<Int>) -> Unit>, val backButtonClicked: ActionFlow<suspend () -> Unit>) : ProfileActivitiesViewState
}
