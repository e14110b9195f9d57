/*
 * Sends the actions for leaving the stories flow into the workout, through the mapper's action
 * dispatcher.
 */
package stories.militaryfemale

import com.jalvivo.obvibex.nortetix.screens.stories.military.female.MilitaryFemaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction.StoriesAction

internal suspend fun MilitaryFemaleStoriesViewStateMapper.mapToViewStateCloseNoneSuspend(
    it: MilitaryFemaleStoriesPage,
) {
    actionDispatcher.dispatch(StoriesAction.Close(StoriesCloseSource.NONE, it))
    // This is dispatched after Close, so the close with source NONE is seen first.
    actionDispatcher.dispatch(StoriesAction.StartWorkoutClicked)
}
