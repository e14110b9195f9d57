/*
 * Dispatches on id. Id 0 treats captured as the shared services and registers a
 * SyncOpenScreenEffect on the block. Any other id treats captured as a debug view state and adds
 * one lazy-list item for it.
 */
package app.chat.state2

import app.miberio.dsl.InStateBuilderBlock
import app.solrilor.SwitchedComposableLambda
import app.ui.compose6.FitnessTrackerDebugViewState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

// One class serving two functions, chosen by id; captured holds the value each one needs.
class SyncScreenRegistration(
    val id: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val services = captured as StepTrackerFlowStore
                val block = arg as InStateBuilderBlock
                block.addUnordered(SyncOpenScreenEffect(services))
                return Unit
            }
            else -> {
                val viewState = captured as FitnessTrackerDebugViewState
                val scope = arg as LazyListScope
                // The item content is a SwitchedComposableLambda with id 1 over the view state,
                // wrapped in ComposableLambdaImpl before it reaches item.
                val content = SwitchedComposableLambda(1, viewState)
                scope.item(content = ComposableLambdaImpl(1030790071, true, content))
                return Unit
            }
        }
    }
}
