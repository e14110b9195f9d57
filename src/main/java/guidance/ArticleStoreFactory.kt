/*
 * Dagger factory that builds a new ArticleStore on each get, pairing the global state machine's
 * flow with an ArticleStateMapper over the session.
 */
package guidance

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.feature.user.params.common.ui.ArticleStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import data.session.Session

class ArticleStoreFactory(
    private val globalStore: Provider<GlobalStateMachine>,
    private val stateMapper: Provider<Session>
) : Factory<ArticleStore> {
    override fun get(): ArticleStore {
        // Both providers are asked on every call, not cached here.
        val store = globalStore.get()
        val mapper = stateMapper.get()
        return ArticleStore(store.state, ArticleStateMapper(1, mapper) as (GlobalState) -> ArticleViewState)
    }
}
