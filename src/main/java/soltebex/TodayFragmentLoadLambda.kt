package soltebex

import com.jalvivo.obvibex.today.screens.today.TodayFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the store state flow of the fragment's view model into the view model.
 */
class TodayFragmentLoadLambda(private val fragment: TodayFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val value = fragment.viewModel.value
        val stateFlow = value.stateFlow
        // Suspends while collecting: the view model's state flow maps each store state (MappedStateViewModel),
        // and collecting it keeps that mapping running while the screen shows.
        stateFlow.collect {}
    }
}
