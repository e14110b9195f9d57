/*
 * No-argument function object that reports a skipped battery optimisation request through the view
 * model.
 */
package bracelet.permissions

import analytics.bracelet.BraceletScreenEvent

internal class BatterySaverDismissReference(
    private val viewModel: BatterySaverViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.SkipBatteryOptimization)
    }

}
