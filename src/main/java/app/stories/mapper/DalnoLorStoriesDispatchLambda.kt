/*
 * Invoking it dispatches StoriesBackClicked through the dispatcher exposed by the given view-state
 * mapper.
 */
package app.stories.mapper

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DalnoLorStoriesDispatchLambda(private val mapper: DalnoLorStoriesViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(DalnoLorAction.StoriesBackClicked)
    }
}
