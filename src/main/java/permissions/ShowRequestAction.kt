/*
 * Checks that the input is a GlobalState, then calls middleware.executeAction with no arguments. A
 * non-GlobalState input throws.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class ShowRequestAction<InputState>(private val interactor: PermissionsFeature) :
    StateHandler<InputState> {
    override suspend fun handle(inputState: InputState) {
        inputState as GlobalState
        interactor.middleware.executeAction()
    }
}
