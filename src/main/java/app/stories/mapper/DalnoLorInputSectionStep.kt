/*
 * Sends the given onboarding input section to the mapper's dispatcher, wrapped in
 * InputSectionChanged, every time it is invoked. It holds no state apart from the mapper.
 */
package app.stories.mapper

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState

class DalnoLorInputSectionStep(
    private val mapper: DalnoLorStoriesMapper,
) {
    suspend operator fun invoke(inputSection: DalnoLorOnboardingState.InputSection) {
        mapper.actionDispatcher.dispatch(DalnoLorAction.InputSectionChanged(inputSection))
    }
}
