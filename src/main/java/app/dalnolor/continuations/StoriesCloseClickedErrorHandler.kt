/*
 * Handles a failed consent request after the stories close click by ending the consent request in
 * the UI, then passing the error to the middleware.
 */
package app.dalnolor.continuations

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import redux.UiEffect

internal class StoriesCloseClickedErrorHandler(val middleware: DalnoLorMiddlewareImpl) :
    suspend (ConsentType, Throwable) -> Unit {
    /**
     * The consent type argument is ignored; only the error reaches the middleware.
     */
    override suspend fun invoke(type: ConsentType, error: Throwable) {
        middleware.uiEffectDispatcher.emitEffect(UiEffect.ConsentRequestFinished)
        middleware.handleLoadError(error)
    }
}
