package scaleerror

import app.chat.factory.GlobalStateMachine
import app.scale.connecterror.ScaleErrorStore
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import dagger.internal.Provider
import redux.UiEffectsProvider
import scalemapper.ScaleConnectionErrorMapper

/**
 * Builds the scale connection error screen's store for one error, from the UI effects, the global
 * store and a new view state mapper, each read from its provider when the store is built.
 */
class ScaleConnectionErrorViewModelFactory(
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperFactory: ScaleConnectionErrorMapper,
) {
    fun create(error: ScaleConnectionError): ScaleErrorStore = ScaleErrorStore(
        uiEffectsProvider.get(),
        error,
        globalStoreProvider.get(),
        mapperFactory.get(),
    )
}
