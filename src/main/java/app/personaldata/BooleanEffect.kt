package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * Passes the current deletion flow state to the deletion middleware.
 */
internal class BooleanEffect<T, InputState>(private val dependencies: PersonalDataFeature) :
    ConditionalEffectHandler<T, InputState> {

    override suspend fun handle(value: T?, state: InputState) {
        state as GlobalState
        // deleteUser receives the deletion flow as it stands when this handler runs, whatever its
        // subtype.
        dependencies.deletionDataMiddleware.deleteUser(state.personalDataState.deletionDataState)
    }
}
