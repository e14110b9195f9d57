/*
 * Builds a suspend callback that dispatches the stories close-click action through the receiver's
 * dispatcher.
 */
package app.stories.mapper

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

fun DalnoLorStoriesViewStateMapper.dalnoLorLoadLambda(): suspend () -> Unit {
    return {
        actionDispatcher.dispatch(DalnoLorAction.StoriesCloseClicked)
    }
}
