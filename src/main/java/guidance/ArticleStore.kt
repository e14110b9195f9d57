/*
 * Exposes the global state flow to the article screen as ArticleViewState through the supplied
 * mapper.
 */
package guidance

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class ArticleStore(state: StateFlow<GlobalState>, mapper: (GlobalState) -> ArticleViewState) :
    MappedStateViewModel<GlobalState, ArticleViewState>(state, mapper)
