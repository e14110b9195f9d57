/*
 * A suspend callback with no arguments that dispatches a StoriesNextClicked action carrying the
 * flag fixed at construction.
 */
package app.stories.mapper

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DalnoLorMapToViewState1(
    private val mapper: DalnoLorStoriesViewStateMapper,
    private val flag: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DalnoLorAction.StoriesNextClicked(flag))
    }
}
