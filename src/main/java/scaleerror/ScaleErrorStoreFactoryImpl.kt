package scaleerror

import app.scale.connecterror.ScaleErrorStore
import app.scale.connecterror.ScaleErrorStoreFactory
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError

/** The store factory the scale connection error fragment is given: each store through the view model factory. */
class ScaleErrorStoreFactoryImpl(
    private val viewModelFactory: ScaleConnectionErrorViewModelFactory,
) : ScaleErrorStoreFactory {
    override fun createStore(error: ScaleConnectionError): ScaleErrorStore = viewModelFactory.create(error)
}
