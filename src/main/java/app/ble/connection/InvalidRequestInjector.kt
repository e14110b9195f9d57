/*
 * One object serves two unrelated roles through the single untyped continuation field. As the BLE
 * library's invalid-request callback, it fails a suspended coroutine with InvalidRequestException.
 * As a Dagger injector, it hands a view-model factory to the recovery fragment.
 */
package app.ble.connection

import dagger.android.AndroidInjector
import com.jalvivo.obvibex.onboarding.screens.eltalio.recovery.EltaLioRecoveryTypeFragment
import kotlinx.coroutines.CancellableContinuation
import no.nordicsemi.android.ble.exception.InvalidRequestException
import onboarding.recovery.RecoveryViewStateStoreFactory
import no.nordicsemi.android.ble.callback.InvalidRequestCallback

class InvalidRequestInjector : InvalidRequestCallback, AndroidInjector<EltaLioRecoveryTypeFragment> {
    /**
     * onInvalidRequest() needs a CancellableContinuation here and inject() a
     * RecoveryViewStateStoreFactory; any other type throws ClassCastException.
     */
    var continuation: Any? = null

    /**
     * Nothing checks isActive here, so a call after the continuation has already resumed normally
     * makes CancellableContinuation throw IllegalStateException.
     */
    override fun onInvalidRequest() {
        (continuation as CancellableContinuation<*>).resumeWith(
            Result.failure(InvalidRequestException())
        )
    }

    /**
     * continuation starts as null and must be set before this runs. Otherwise casting null to the
     * non-null factory type throws NullPointerException.
     */
    override fun inject(instance: EltaLioRecoveryTypeFragment) {
        instance.viewModelFactory = continuation as RecoveryViewStateStoreFactory
    }
}
