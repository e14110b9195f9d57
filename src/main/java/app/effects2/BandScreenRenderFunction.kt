package app.effects2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.challenges.components.ActiveChallengeContentType
import app.challenges.components.ActiveChallengeItemContent
import app.challenges.components.ActiveChallengeItemKey
import app.challenges.components.ActiveChallengeKey
import app.challenges.components.CompletedChallengeContentType
import app.challenges.components.CompletedChallengeItemContent
import app.challenges.components.CompletedChallengeItemKey
import app.challenges.components.UpcomingChallengeContentType
import app.challenges.components.UpcomingChallengeItemContent
import app.challenges.components.UpcomingChallengeItemKey
import app.challenges.components.UpcomingChallengeKey
import app.challenges.components.UpcomingRowComposables
import app.challenges.state.ChallengesViewState
import app.miberio.dsl.InStateBuilderBlock

// Kind 0 collects the connect flow in a state block; any other kind fills the challenge list sections.
class BandScreenRenderFunction(val kind: Int, val payload: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // In this branch the payload must be ConnectEffects and the value an
                // InStateBuilderBlock. Either wrong type throws ClassCastException.
                val effects = payload as ConnectEffects
                val scope = value as InStateBuilderBlock<*, *, *>
                // Every value from connectFlow is handled by a ConnectFlagEffect bound to this
                // same effects instance.
                InStateBuilderBlock.collectFlow(scope, effects.connectMiddleware.connectFlow(), ConnectEffects.ConnectFlagEffect(effects))
            }

            else -> {
                // In this branch the payload must be a LoadedState and the value a LazyListScope.
                // All three prop lists are read once, up front.
                val state = payload as ChallengesViewState.LoadedState
                val scope = value as LazyListScope
                val active = state.activeChallengesProps
                val completed = state.completedChallengesProps
                val upcoming = state.upcomingChallengesProps
                // Sections are emitted as active, then upcoming, then completed, and that is their
                // on-screen order. An empty list emits neither its header nor its items.
                if (active.isNotEmpty()) {
                    scope.item(content = UpcomingRowComposables.activeSectionLambda)
                    val keyProvider = ActiveChallengeKey()
                    val size = active.size
                    // Compose requires item keys to be unique across the whole lazy list, so keys
                    // from the three sections must not collide.
                    val itemKey = ActiveChallengeItemKey(keyProvider, active)
                    val contentType = ActiveChallengeContentType(active)
                    val itemContent = ActiveChallengeItemContent(active)
                    // The item count is the list size, so the key, content type and content
                    // lambdas all index into the same list.
                    scope.items(size, itemKey, contentType, composableLambdaInstance(802480018, true, itemContent))
                }
                if (upcoming.isNotEmpty()) {
                    scope.item(content = UpcomingRowComposables.upcomingSectionLambda)
                    val keyProvider = UpcomingChallengeKey()
                    val size = upcoming.size
                    val itemKey = UpcomingChallengeItemKey(keyProvider, upcoming)
                    val contentType = UpcomingChallengeContentType(upcoming)
                    val itemContent = UpcomingChallengeItemContent(upcoming)
                    scope.items(size, itemKey, contentType, composableLambdaInstance(802480018, true, itemContent))
                }
                if (completed.isNotEmpty()) {
                    scope.item(content = UpcomingRowComposables.completedSectionLambda)
                    // Unlike the other two sections, the completed section takes its keys from
                    // ChallengeKeyFunction(1).
                    val keyProvider = ChallengeKeyFunction(1)
                    val size = completed.size
                    val itemKey = CompletedChallengeItemKey(keyProvider, completed)
                    val contentType = CompletedChallengeContentType(completed)
                    val itemContent = CompletedChallengeItemContent(completed)
                    scope.items(size, itemKey, contentType, composableLambdaInstance(802480018, true, itemContent))
                }
            }
        }
        // Both kinds return Unit, so callers get no result from either branch.
        return Unit
    }
}
