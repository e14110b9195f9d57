/*
 * On every handle call, sends UpdateB2bAmplitudeParams to the user properties dependency, whatever
 * state is passed in.
 */
package profilesync

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class SendInitialEffect<in InputState> constructor(private val deps: UserAnalyticsSideEffects) :
    StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        deps.userProperties.send(UserPropertiesEvent.UpdateB2bAmplitudeParams)
    }
}
