package app.nortetix.stories

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * The program stories' view model: the view state of the story shown, mapped from the app state by
 * StoriesStateFactory with the stories' mappers; null while no program story shows. Written from
 * its callers (the fragment's content draws ProgramStoriesScreen.Content with it).
 */
class NorteTixStoriesViewModel internal constructor(
    globalState: SharedFlow<GlobalState>,
    mappers: StoriesViewStateMappers,
) : MappedStateViewModel<GlobalState, StoriesViewState?>(
    state = globalState,
    mapper = { state -> StoriesStateFactory(state, mappers) },
)
