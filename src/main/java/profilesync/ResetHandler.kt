/*
 * Reduce step for PridaTroError that always falls back to onUserLoaded in user analytics. The cast
 * to GlobalState only checks the state type.
 */
package profilesync

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroAction
import app.miberio.dsl.ReduceHandler

internal class ResetHandler<InputState, S, A>(private val handler: DatePickerProps) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: Any?, state: Any) {
        action as PridaTroAction.PridaTroError
        (state as GlobalState).run { handler.userAnalytics.onUserLoaded() }
    }
}
