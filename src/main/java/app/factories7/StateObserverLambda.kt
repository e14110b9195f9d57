/*
 * Builder block that adds a collect effect to the InStateBuilderBlock it receives, pairing the
 * middleware's observeHistory flow with a ChapterState handler.
 */
package app.factories7

import app.miberio.dsl.InStateBuilderBlock

class StateObserverLambda(private val handler: FitnessTrackerFeature) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val builder = arg as InStateBuilderBlock<*, *, *>
        builder.addCollectEffect(handler.middleware.observeHistory(), ChapterState(handler))
        return Unit
    }
}
