package app.scale.connecterror

import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError

/**
 * Factory for scale connection error store creation.
 */
interface ScaleErrorStoreFactory {
    /**
     * Builds a store whose view state is mapped for the given error.
     */
    fun createStore(error: ScaleConnectionError): ScaleErrorStore
}
