/*
 * Shows the fitness-level summary step: the top composable collects the view model's state, draws
 * content only when it is Loaded and reports a view once. The content places a BMI card, a
 * parameters card and a notice chosen from the BMI class inside an onboarding screen scaffold.
 * Back and next clicks call the loaded state's actions inside a coroutine scope tied to this
 * composition, so pending calls end when the screen leaves.
 */
package fitnesslevel.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components4.BmiInfoCard
import app.ui.components4.ParamsCard
import notice.NoticeCard
import actions.invoke
import app.theme.colorsLocal
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun SummaryFitnessLevelScreen(viewModel: MappedStateFlow) {
    // Recomposes on every emission; any state other than Loaded renders nothing.
    val viewState = viewModel.stateFlow.collectAsState().value
    if (viewState is SummaryFitnessLevelViewState.Loaded) {
        SummaryFitnessLevelScreenContent(viewState = viewState)
        // Keyed on Unit, so viewed fires once per entry into the Loaded branch, not on each new
        // Loaded state; if the state leaves Loaded and returns, it fires again.
        LaunchedEffect(key1 = Unit) { viewState.viewed() }
    }
}

@Composable
internal fun SummaryFitnessLevelScreenContent(viewState: SummaryFitnessLevelViewState.Loaded) {
    // Scope is cancelled when this content leaves composition, which cancels any click actions
    // still running.
    val scope = rememberCoroutineScope()

    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_summary_activity_level_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        isNextButtonVisible = true,
        onBackClick = { scope.launch { viewState.backClicked() } },
        onNextClick = { scope.launch { viewState.nextClicked() } }
    ) {

        // Full-width column on the theme's valueN0 color, centering cards horizontally and
        // stacking them from the top with fixed spacers between.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorsLocal.current.valueN0, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            BmiInfoCard(bmiInfo = viewState.bmiInfo)

            Spacer(modifier = Modifier.height(32.dp))
            ParamsCard(viewState = viewState)

            // Healthy classes get a SUCCESS notice. OVERWEIGHT, OBESE and EXTREMELY_OBESE share
            // the unhealthy texts but differ in color: OVERWEIGHT uses ATTENTION while OBESE uses
            // WARNING. Any other class shows only a divider.
            when (viewState.bmiInfo.bmiClass) {
                BmiClass.NORMAL_22_MINUS, BmiClass.NORMAL_22_PLUS -> {
                    NoticeCard(
                        title = stringResource(id = R.string.feature_onboarding_summary_activity_level_healty_bmi_title),
                        subtitle = stringResource(id = R.string.feature_onboarding_summary_activity_level_healty_bmi_description),
                        schema = NoticeColorSchema.SUCCESS
                    )
                }
                BmiClass.OVERWEIGHT -> {
                    NoticeCard(
                        title = stringResource(id = R.string.feature_onboarding_summary_activity_level_unhealty_bmi_title),
                        subtitle = stringResource(id = R.string.feature_onboarding_summary_activity_level_unhealty_bmi_description),
                        schema = NoticeColorSchema.ATTENTION
                    )
                }
                BmiClass.OBESE, BmiClass.EXTREMELY_OBESE -> {
                    NoticeCard(
                        title = stringResource(id = R.string.feature_onboarding_summary_activity_level_unhealty_bmi_title),
                        subtitle = stringResource(id = R.string.feature_onboarding_summary_activity_level_unhealty_bmi_description),
                        schema = NoticeColorSchema.WARNING
                    )
                }
                else -> Divider(color = colorsLocal.current.dividerColor)
            }

            // Fixed bottom gap after the notice or divider ends the column.
            Spacer(modifier = Modifier.height(76.dp))
        }
    }
}
