/*
 * Holds a status mapper, an activity provider, localized strings and an action dispatcher. At
 * construction it builds one ActionFlow whose trigger dispatches the recommendations-info event,
 * and the three non-private dependencies stay readable to callers.
 */
package workout.recommendation

import app.collections.CaltaTixEvent
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import actions.ActionFlow
import onboarding.activity.PreferredActivityProvider

@Suppress("ConstructorParameterNaming", "PropertyName")
class WorkoutRecommendationsMapper(
    private val statusMapper: WorkoutStatusMapper,
    val activityItemsFactory: PreferredActivityProvider,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {

    /**
     * Triggering this flow dispatches CaltaTixEvent.OpenRecommendationsInfo through
     * actionDispatcher; no other constructor dependency is used by it.
     */
    internal val infoClickEvent: ActionFlow<suspend () -> Unit> =
        ActionFlow(null) { actionDispatcher(CaltaTixEvent.OpenRecommendationsInfo) }
}
