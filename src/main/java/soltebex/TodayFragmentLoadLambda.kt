package soltebex

import com.jalvivo.obvibex.today.screens.today.TodayFragment
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects the store state flow of the fragment's view model into the view model.
 */
class TodayFragmentLoadLambda(private val fragment: TodayFragment) {
    suspend operator fun invoke() {
        val value = fragment.viewModel.value
        val stateFlow = value.stateProvider.getState()
        // Suspends while collecting, and each mapped state is handed to the view model collector.
        MappedStateFlow(stateFlow).distinctUntilChanged().collect(ViewModelStateCollector(value))
    }
}
