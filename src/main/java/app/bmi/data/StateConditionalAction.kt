/*
 * Builder block for the LoadBmiDataOnStart state: it registers LoadEntriesStartEffect as an
 * unordered handler, handing it the feature so the effect reaches its dispatcher.
 */
package app.bmi.data

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class StateConditionalAction(val feature: BmiDataFeature) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        builder.addUnordered(LoadEntriesStartEffect(feature))
    }
}
