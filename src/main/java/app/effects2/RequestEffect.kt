/*
 * On SetSedentaryReminderPopUpShown, tells the band reminder middleware that the pop-up has been
 * shown; state is only type-checked.
 */
package app.effects2

import analytics.bracelet.BandReminderAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RequestEffect<InputState, S : Any, A : Any>(
	val service: ActivityData
) : ReduceHandler<InputState, S, A> {
	override suspend fun reduce(action: A, state: S) {
		action as BandReminderAction.SetSedentaryReminderPopUpShown
		state as GlobalState
		service.bandReminderMiddleware.setPopUpShown()
	}
}
