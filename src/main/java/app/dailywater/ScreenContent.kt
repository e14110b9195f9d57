/*
 * Composes one of three screens picked by kind, with target holding what that screen needs. Kind 0
 * shows DailyWaterScreen for a DailyWaterFragment. Kind 1 renders the MyProgressFragment's view
 * state. Any other kind draws InfoExplainer with target as its Modifier.
 */
package app.dailywater

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.unusualweighins.InfoExplainer
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressScreen
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewState
import com.jalvivo.obvibex.onboarding.screens.dailywater.DailyWaterFragment
import kotlinx.coroutines.flow.asStateFlow

class ScreenContent(
    private val target: Any,
    private val kind: Int
) {
    /**
     * This constructor sets kind to 2, which falls through to the else branch.
     */
    constructor(modifier: Modifier) : this(target = modifier, kind = 2)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as DailyWaterFragment
                DailyWaterScreen(viewModel = fragment.viewModel)
            }

            1 -> {
                val fragment = target as MyProgressFragment
                val state by fragment.viewModel.viewState.asStateFlow().collectAsState()

                // Loading draws nothing, and Loaded draws MyProgressScreen with the
                // add-measurements click handler. Empty pops the fragment's back stack once
                // through LaunchedEffect.
                when (val myProgressViewState = state) {
                    MyProgressViewState.Loading -> Unit
                    is MyProgressViewState.Loaded -> MyProgressScreen(
                        viewState = myProgressViewState,
                        contentClicked = fragment.viewModel::addMeasurementsClick
                    )

                    MyProgressViewState.Empty -> LaunchedEffect(Unit) {
                        fragment.popBackStack()
                    }
                }
            }

            else -> InfoExplainer(target as Modifier)
        }
    }
}
