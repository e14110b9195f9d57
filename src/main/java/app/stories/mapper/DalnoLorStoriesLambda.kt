/*
 * Builds a suspend callback that dispatches the stories next-click action, passing the given
 * goToPreview flag through unchanged.
 */
package app.stories.mapper

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

fun DalnoLorStoriesViewStateMapper.dalnoLorStoriesLambda(goToPreview: Boolean): suspend () -> Unit {
    return {
        actionDispatcher.dispatch(DalnoLorAction.StoriesNextClicked(goToPreview = goToPreview))
    }
}
