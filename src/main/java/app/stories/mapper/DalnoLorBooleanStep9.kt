/*
 * When invoked, forwards an analytical-purposes consent flag to the mapper's dispatcher as an
 * intermediate consent change action.
 */
package app.stories.mapper

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DalnoLorBooleanStep9(
    private val mapper: DalnoLorStoriesMapper,
) {
    suspend operator fun invoke(enabled: Boolean) {
        mapper.actionDispatcher.dispatch(DalnoLorAction.IntermediateConsentAnalyticalPurposesChanged(enabled))
    }
}
