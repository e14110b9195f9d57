/*
 * Dispatches a single BackClicked stories action carrying the given page, through the mapper's
 * action dispatcher.
 */
package stories.militaryfemale

import com.jalvivo.obvibex.nortetix.screens.stories.military.female.MilitaryFemaleStoriesPage
import quavivo.NorteTixAction.StoriesAction

internal suspend fun MilitaryFemaleStoriesViewStateMapper.mapToViewStateFirstPageSuspend(
    it: MilitaryFemaleStoriesPage,
) {
    actionDispatcher.dispatch(StoriesAction.BackClicked(it))
}
