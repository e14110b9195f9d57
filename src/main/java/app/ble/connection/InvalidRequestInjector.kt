package app.ble.connection

import dagger.android.AndroidInjector
import com.jalvivo.obvibex.onboarding.screens.eltalio.recovery.EltaLioRecoveryTypeFragment
import kotlinx.coroutines.CancellableContinuation
import no.nordicsemi.android.ble.exception.InvalidRequestException
import onboarding.recovery.RecoveryViewStateStoreFactory
import xh2.d_2

class InvalidRequestInjector : d_2, AndroidInjector<EltaLioRecoveryTypeFragment> {
    /**
     * a() needs a CancellableContinuation here and g() a RecoveryViewStateStoreFactory; any other
     * type throws ClassCastException.
     */
    var continuation: Any? = null

    override fun a() {
        (continuation as CancellableContinuation<*>).resumeWith(
            Result.failure(InvalidRequestException())
        )
    }

    override fun g(instance: EltaLioRecoveryTypeFragment) {
        instance.viewModelFactory = continuation as RecoveryViewStateStoreFactory
    }
}
