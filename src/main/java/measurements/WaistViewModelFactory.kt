/*
 * Each call builds a new view model provider factory from the fragment's waist injector.
 */
package measurements

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.waist.MeasurementWaistFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class WaistViewModelFactory(
    private val fragment: MeasurementWaistFragment
) : () -> SimpleViewModelProviderFactory<WaistViewModel> {
    override fun invoke(): SimpleViewModelProviderFactory<WaistViewModel> =
        SimpleViewModelProviderFactory(fragment.waistInjector)
}
