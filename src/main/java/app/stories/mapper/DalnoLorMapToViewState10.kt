/*
 * Acts as a suspend callback that takes an InputSectionClicked view-state item and dispatches an
 * InputSectionClicked action built from that item's inputSelection and isOpen values.
 */
package app.stories.mapper

import app.stories.state.DalnoLorStoriesViewState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DalnoLorMapToViewState10(
    private val mapper: DalnoLorStoriesViewStateMapper
) : suspend (DalnoLorStoriesViewState.InputSectionClicked) -> Unit {
    override suspend fun invoke(item: DalnoLorStoriesViewState.InputSectionClicked) {
        mapper.actionDispatcher.dispatch(
            DalnoLorAction.InputSectionClicked(item.inputSelection, item.isOpen)
        )
    }
}
