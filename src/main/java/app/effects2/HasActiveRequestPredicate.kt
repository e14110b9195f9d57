/*
 * Returns true only while the bracelet band data store state is SedentaryReminderState.Initial,
 * and false for any other state.
 */
package app.effects2

import app.band.state.SedentaryReminderState
import app.chat.factory.GlobalState

class HasActiveRequestPredicate : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        return state.braceletsState.bandDataStoreState is SedentaryReminderState.Initial
    }
}
