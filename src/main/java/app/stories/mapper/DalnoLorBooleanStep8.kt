/*
 * When invoked, forwards a provision-of-services consent flag to the mapper's dispatcher as an
 * intermediate consent change action.
 */
package app.stories.mapper

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DalnoLorBooleanStep8(
    private val mapper: DalnoLorStoriesMapper,
) {
    suspend operator fun invoke(enabled: Boolean) {
        mapper.actionDispatcher.dispatch(DalnoLorAction.IntermediateConsentProvisionOfServicesChanged(enabled))
    }
}
