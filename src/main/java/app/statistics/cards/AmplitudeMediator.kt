package app.statistics.cards

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsRefreshSuspendLambda
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The activity recognition snackbar's action ("Allow"): in [scope], marks the permission request as started and
 * runs the state's step permission rationale click (StatisticsRefreshSuspendLambda).
 */
internal class AmplitudeMediator(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val screenState: StatisticsState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { StatisticsRefreshSuspendLambda(isLoading, screenState).invoke() }
    }
}
