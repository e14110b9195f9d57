/*
 * Adds a TrackHomeAccessed handler, built with the same dependencies, to the given state builder
 * block as an unordered entry.
 */
package profilesync

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

class HomeAccessTracker(private val deps: UserAnalyticsSideEffects) :
    (InStateBuilderBlock) -> Unit {

    override fun invoke(block: InStateBuilderBlock) {
        block.addUnordered(
            TrackHomeAccessed<GlobalState>(deps)
        )
    }
}
