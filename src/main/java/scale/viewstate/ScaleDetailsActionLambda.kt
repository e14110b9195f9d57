/*
 * Suspend function object that reports which details source was viewed through the
 * ScaleScreenMappers' dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleDetailsSource

class ScaleDetailsActionLambda(private val mapper: ScaleScreenMappers) : suspend (ScaleDetailsSource) -> Unit {
    /**
     * The given source goes into ScaleDetailsDateViewed unchanged.
     */
    override suspend fun invoke(details: ScaleDetailsSource) {
        mapper.actionDispatcher.dispatch(ScaleAction.ScaleDetailsDateViewed(details))
    }
}
