/*
 * Serves as a function producing a ViewModelProvider.Factory; each invoke builds a new
 * SimpleViewModelProviderFactory around the fragment's viewModelProvider.
 */
package app.nortetix.nextstage

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.nortetix.screens.intensity.nextstage.NorteTixNextStageFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class NextStageViewModelFactory(private val fragment: NorteTixNextStageFragment) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // viewModelProvider is read at call time, not at construction.
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
