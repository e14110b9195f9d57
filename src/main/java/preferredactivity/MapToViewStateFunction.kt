/*
 * Maps the global state to the preferred-activity view state. Any onboarding state other than in
 * progress yields Empty. Otherwise it builds activity items from the stored gender and physical
 * limitations, and preselects the saved activities that are still offered. The back button, the
 * next button and the viewed event each get an ActionFlow around a handler that uses the mapper's
 * dispatcher.
 */
package preferredactivity

import app.redux.ActionDispatcher
import actions.ActionFlow
import onboarding.activity.PreferredActivityItem
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.models.Gender
import app.onboarding.OnboardingState
import app.userprofile.model.ParametersContainer
import app.userprofile.model.PreferredActivityList
import app.userprofile.model.getDormeVia as physicalLimitations
import app.chat.factory.GlobalState

class MapToViewStateFunction(private val mapper: PreferredActivityViewStateMapper) : (GlobalState) -> PreferredActivityViewState {
    override fun invoke(state: GlobalState): PreferredActivityViewState {
        val actionDispatcher: ActionDispatcher = this.mapper.actionDispatcher
        val onboardingState: OnboardingState = state.onboardingState
        if (onboardingState !is OnboardingState.InProgress) {
            return PreferredActivityViewState.Empty
        }
        val parametersContainer: ParametersContainer = onboardingState.container
        // Gender must already be among the parameters: if it is missing, this throws instead of
        // returning Empty.
        val gender: Gender = parametersContainer.parameters.filterIsInstance<Gender>().firstOrNull()
            ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
        val mapper: PreferredActivityViewStateMapper = this.mapper
        val physicalLimitations: List<EltaLio> = parametersContainer.physicalLimitations()
        val buildItems: List<PreferredActivityItem> = mapper.itemBuilder.getPreferredActivities(gender, physicalLimitations)
        // When no list was saved, the selection starts empty.
        val activityList: PreferredActivityList? = parametersContainer.parameters.filterIsInstance<PreferredActivityList>().firstOrNull()
        // Keep only the saved activities that are still offered as items
        val availableActivityList: PreferredActivityList? = activityList?.let { list ->
            val itemIds = buildItems.map { it.id }
            PreferredActivityList(list.activityTypes.filter { itemIds.contains(it.id) })
        }
        // The selection cap is fixed at 3. For example, saved ids 1, 4 and 9 with items 1 and 4
        // give selected ids {1, 4}.
        return PreferredActivityViewState.Loaded(
            items = buildItems,
            selectedIds = availableActivityList?.activityTypes?.mapTo(HashSet()) { it.id } ?: emptySet(),
            maxItemsSelected = 3,
            backButtonClicked = ActionFlow(null, ViewStateEmitter(actionDispatcher, this.mapper)),
            nextButtonClicked = ActionFlow(null, NextButtonHandler(actionDispatcher, this.mapper)),
            viewed = ActionFlow(null, ViewedHandler(actionDispatcher))
        )
    }
}
