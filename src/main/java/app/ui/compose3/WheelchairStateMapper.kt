/*
 * Maps the global app state to the wheelchair preferred-activity view state. Outside an
 * in-progress onboarding it returns Empty. Otherwise it builds the offered items and narrows any
 * stored PreferredActivityList to those items to get the selected ids. It also wires the back,
 * next and viewed actions to the middleware's dispatcher.
 */
package app.ui.compose3

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import preferredactivity.PreferredActivityViewState
import app.userprofile.model.PreferredActivityList

class WheelchairStateMapper(
    private val bodyFatDataMiddlewareImpl: BodyFatDataMiddlewareImpl,
) : (GlobalState) -> PreferredActivityViewState {
    override fun invoke(globalState: GlobalState): PreferredActivityViewState {
        val dispatcher = bodyFatDataMiddlewareImpl.dispatcher
        val onboardingState = globalState.onboardingState
        if (onboardingState !is OnboardingState.InProgress) {
            return PreferredActivityViewState.Empty
        }
        val items = bodyFatDataMiddlewareImpl.itemsProvider.createItems()
        // Only the first PreferredActivityList parameter is used; if there is none, the result is
        // null and nothing is preselected.
        val preferredActivityList = onboardingState.container.parameters
            .filterIsInstance<PreferredActivityList>()
            .firstOrNull()
            ?.let { list ->
                val itemIds = items.map { it.id }
                // Keeps only the stored activity types that this screen offers
                PreferredActivityList(list.activityTypes.filter { itemIds.contains(it.id) })
            }
        // toSet drops duplicate ids, so stored ids 3, 3 and 9, all of them offered, give {3, 9}.
        val selectedIds = (preferredActivityList?.activityTypes?.map { it.id } ?: emptyList()).toSet()
        return PreferredActivityViewState.Loaded(
            items,
            selectedIds,
            items.size,
            ActionFlow(null, PreferredActivityActions.onBackButtonClicked(dispatcher, bodyFatDataMiddlewareImpl)),
            ActionFlow(null, PreferredActivityActions.onNextButtonClicked(dispatcher, bodyFatDataMiddlewareImpl)),
            ActionFlow(null, PreferredActivityActions.onViewed(dispatcher)),
        )
    }
}
