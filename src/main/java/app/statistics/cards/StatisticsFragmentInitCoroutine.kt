package app.statistics.cards

import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The statistics fragment's init block, which StatisticsScreenContent launches once per fragment: it is to run the
 * screen's mapping of the app state into the view model's state, FitnessStatisticsLaunch(fragment.viewModel).run()
 * (the one piece that builds StatisticsState.LoadedState, and that nothing else calls). FitnessStatisticsLaunch is
 * not built yet (the health metric state families it reads stand nowhere; see the profile part's report), so this
 * block runs nothing and the screen stays in its initial state until that file comes in and this body calls it.
 */
class StatisticsFragmentInitCoroutine(
    private val fragment: FitnessStatisticsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
