/*
 * State handler that hands the billing state and the resolved user category to the deletion
 * middleware's setUserCategory.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class UserCategoryEffect<InputState>(private val dependencies: PersonalDataFeature) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        state as GlobalState
        // Throws ClassCastException unless the resolved category is UserCategoryState.Loaded, so
        // this must run only after the category has loaded.
        dependencies.deletionDataMiddleware.setUserCategory(
            state.billingState, UserCategoryMapper.resolveUserCategory(state).let { (it as UserCategoryState.Loaded).userCategory }
        )
    }
}
