/*
 * Reports a stories close started by the user by dispatching one Close action tagged USER, with
 * the current page, through the mapper's dispatcher.
 */
package stories.militaryfemale

import com.jalvivo.obvibex.nortetix.screens.stories.military.female.MilitaryFemaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction.StoriesAction

internal suspend fun MilitaryFemaleStoriesViewStateMapper.mapToViewStateCloseUserSuspend(
    it: MilitaryFemaleStoriesPage,
) {
    actionDispatcher.dispatch(StoriesAction.Close(StoriesCloseSource.USER, it))
}
