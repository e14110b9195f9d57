package data.dates

import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction
import app.chat.factory.GlobalState

/**
 * A lambda function used in the data flow of the MuscleMassFeature class.
 *
 * @param feature The MuscleMassFeature instance associated with this class.
 */
class StateLambda(private val feature: MuscleMassFeature) :
    (
    InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) -> Unit {
    override fun invoke(
        inStateBuilderBlock:
        InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) {
        // This only queues InitialLoadEffect, which dispatches Load for the default date range,
        // when the start condition is met.
        inStateBuilderBlock.addUnordered(
            InitialLoadEffect(this.feature)
        )
    }
}
