/*
 * Turns login events from LoginStateFlow into a Unit stream that ends with an exception when login
 * fails. LoginStateCollector checks each event. Success and any unmatched event emit Unit
 * downstream. The two failure kinds close the store's band manager and throw
 * BandConnectionException with source LOGIN.
 */
package app.band

import com.jalvivo.obvibex.domain.core.error.BandConnectionException
import com.jalvivo.obvibex.domain.core.error.ConnectionFailSource
import com.jalvivo.obvibex.domainbracelets.KnownConnectIssue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginStateFlow2(
    private val upstream: LoginStateFlow,
    private val store: BandSdkStoreImpl
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(LoginStateCollector(collector, store))
    }

    class LoginStateCollector(
        private val downstream: FlowCollector<Unit>,
        private val store: BandSdkStoreImpl
    ) : FlowCollector<BandEvent> {
        override suspend fun emit(value: BandEvent) {
            val manager = store.bandManager

            when (value) {
                BandEvent.OperationResult.Succeed -> {
                    downstream.emit(Unit)
                }
                is BandEvent.Failure.Failed -> {
                    manager.close()

                    // This failure is reported with the BONDING_DECLINED code rather than a code
                    // taken from the event.
                    throw BandConnectionException(
                        ConnectionFailSource.LOGIN,
                        KnownConnectIssue.BONDING_DECLINED.code
                    )
                }
                is BandEvent.OperationResult.Failed -> {
                    // Only error code 101 also triggers a remove-bond command, sent before the
                    // manager is closed.
                    if (value.errorCode == 101) {
                        manager.sendRemoveBondCommand()
                    }

                    manager.close()
                    throw BandConnectionException(
                        ConnectionFailSource.LOGIN,
                        value.errorCode
                    )
                }
                else -> {
                    downstream.emit(Unit)
                }
            }
        }
    }
}
