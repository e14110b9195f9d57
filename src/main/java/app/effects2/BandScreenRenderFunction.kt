/*
 * Does one of two setups chosen by kind, and returns Unit in both cases. The state-block path
 * feeds the bracelet-enabled flow from ConnectEffects into a ConnectFlagEffect. The list path
 * reads a Loaded challenges state and adds a header item plus keyed rows for each group that is
 * not empty. The groups come in the order active, upcoming, completed, and an empty group adds
 * neither a header nor rows.
 */
package app.effects2

import androidx.compose.foundation.lazy.LazyListScope
import app.challenges.components.GroupChallengeKeyMapper
import app.challenges.components.ListIndexKey
import app.challenges.components.ListItemContent
import app.challenges.components.UpcomingRowComposables
import app.challenges.state.ChallengesViewState
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

// Kind 0 collects the connect flow in a state block; any other kind fills the challenge list sections.
class BandScreenRenderFunction(val kind: Int, val payload: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The casts at the start of each branch throw if the payload or value does not
                // match the type that kind expects.
                val effects = payload as ConnectEffects
                @Suppress("UNCHECKED_CAST")
                val scope = value as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                scope.addCollectEffect(effects.connectMiddleware.observeBraceletEnabled(), ConnectEffects.ConnectFlagEffect<Boolean, GlobalState>(effects))
            }

            else -> {
                val state = payload as ChallengesViewState.Loaded
                val scope = value as LazyListScope
                val active = state.activeChallengesProps
                val completed = state.completedChallengesProps
                val upcoming = state.upcomingChallengesProps
                // For example, with 2 active, 0 upcoming and 3 completed challenges, the list gets
                // the active header, 2 rows, the completed header and 3 rows: 7 entries in all.
                if (active.isNotEmpty()) {
                    scope.item(content = UpcomingRowComposables.ActiveSection)
                    // A new key mapper is made for each group. Each row's key comes from the
                    // challenge at its index, so Compose keeps a row's identity when the list
                    // shifts.
                    val keyProvider = GroupChallengeKeyMapper()
                    val size = active.size
                    val itemKey = { index: Int -> keyProvider(active[index]) }
                    // contentType and itemContent are both built from the same list as the keys,
                    // so all three index into it alike.
                    val contentType = ListIndexKey(active)
                    val itemContent = ListItemContent(active)
                    // Each row is drawn by calling ListItemContent for its index inside the lazy
                    // item scope.
                    scope.items(size, itemKey, contentType) { index -> itemContent(this, index) }
                }
                if (upcoming.isNotEmpty()) {
                    scope.item(content = UpcomingRowComposables.UpcomingSection)
                    val keyProvider = GroupChallengeKeyMapper()
                    val size = upcoming.size
                    val itemKey = { index: Int -> keyProvider(upcoming[index]) }
                    val contentType = ListIndexKey(upcoming)
                    val itemContent = ListItemContent(upcoming)
                    scope.items(size, itemKey, contentType) { index -> itemContent(this, index) }
                }
                if (completed.isNotEmpty()) {
                    scope.item(content = UpcomingRowComposables.CompletedSection)
                    val keyProvider = GroupChallengeKeyMapper()
                    val size = completed.size
                    val itemKey = { index: Int -> keyProvider(completed[index]) }
                    val contentType = ListIndexKey(completed)
                    val itemContent = ListItemContent(completed)
                    scope.items(size, itemKey, contentType) { index -> itemContent(this, index) }
                }
            }
        }
        return Unit
    }
}
