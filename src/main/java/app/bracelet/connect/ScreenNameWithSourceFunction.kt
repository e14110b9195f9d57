/*
 * Callable reference bound to a SearchAndConnectViewModel that starts a device scan. The screen
 * name source is wrapped in a scan payload and dispatched with the scan step as a start-scan
 * action.
 */
package app.bracelet.connect

import analytics.bracelet.BandAction2
import app.band.state2.ConnectionStep
import app.band.state2.PerformScanPayload
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import kotlin.jvm.internal.FunctionReferenceImpl

class ScreenNameWithSourceFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (ScreenNameSource) -> Unit {
    override fun invoke(source: ScreenNameSource) {
        val viewModel = this.receiver as SearchAndConnectViewModel
        viewModel.dispatchAction(
            BandAction2.Scanning.StartScan(ConnectionStep.ScanStep, PerformScanPayload(source))
        )
    }
}
