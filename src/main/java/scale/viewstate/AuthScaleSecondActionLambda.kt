/*
 * Dispatches ScaleAction.CreateAccountClicked through the holder's action dispatcher on each
 * invocation.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class AuthScaleSecondActionLambda(private val mapper: MyScaleActionHolder) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.CreateAccountClicked)
    }
}
