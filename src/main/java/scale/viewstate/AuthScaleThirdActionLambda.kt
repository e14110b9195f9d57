/*
 * Dispatches a SkipConnection action through the holder's dispatcher, always tagging the skip with
 * ScaleConnectSkipSource.ACCOUNT as its source.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectSkipSource

internal class AuthScaleThirdActionLambda(private val mapper: MyScaleActionHolder) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.SkipConnection(ScaleConnectSkipSource.ACCOUNT))
    }
}
