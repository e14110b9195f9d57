package app.ble.connection

import dagger.android.AndroidInjector
import com.jalvivo.obvibex.onboarding.screens.eltalio.recovery.EltaLioRecoveryTypeFragment
import kotlinx.coroutines.CancellableContinuation
import no.nordicsemi.android.ble.exception.InvalidRequestException
import onboarding.recovery.RecoveryViewStateStoreFactory
import no.nordicsemi.android.ble.callback.InvalidRequestCallback

class InvalidRequestInjector : InvalidRequestCallback, AndroidInjector<EltaLioRecoveryTypeFragment> {
    /**
     * a() needs a CancellableContinuation here and g() a RecoveryViewStateStoreFactory; any other
     * type throws ClassCastException.
     */
    var continuation: Any? = null

    override fun onInvalidRequest() {
        (continuation as CancellableContinuation<*>).resumeWith(
            Result.failure(InvalidRequestException())
        )
    }

    override fun g(instance: EltaLioRecoveryTypeFragment) {
        instance.viewModelFactory = continuation as RecoveryViewStateStoreFactory
    }
}
