package app.programinfo.intensity

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.nortetix.screens.intensity.NorteTixIntensityFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class IntensityViewModelFactory(
    private val fragment: NorteTixIntensityFragment,
) : () -> ViewModelProvider.Factory {

    /**
     * Reads fragment.viewModelFactory at call time, not at construction, and returns a new
     * factory on every call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return SimpleViewModelProviderFactory(fragment.viewModelFactory)
    }
}
