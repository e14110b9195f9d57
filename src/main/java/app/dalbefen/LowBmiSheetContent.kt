/*
 * Renders the low-BMI warning from the store's state flow: it waits until the state is Loaded,
 * then stacks a centred title and a centred normal-range line in one full-width column. The range
 * line is filled from the loaded state's start and end weights, so the text changes whenever the
 * store emits new ones.
 */
package app.dalbefen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding.targetweight.TargetWeightLowBmiStore
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightState
import com.jalvivo.workoutme.R

/**
 * The low-BMI sheet of the onboarding goal weight: the warning and the normal weight range for the
 * user's height; nothing before the state is loaded. Dismissing the sheet runs the state's close
 * action (TargetWeightLowBmiDialogFragment.onDismiss). Written from that fragment, its one caller.
 */
@Composable
internal fun DalbeFenScreenContent(viewModel: TargetWeightLowBmiStore) {
    // Collecting the flow recomposes the sheet each time the store emits, and the delegate always
    // reads the latest value.
    val state by viewModel.stateFlow.collectAsState()
    // Any state other than Loaded makes the composable return early, so nothing is drawn; the safe
    // cast also gives typed access to the range weights used below.
    val loaded = state as? TargetWeightState.Loaded ?: return
    // The navigation bar inset comes before the content padding, so the 24dp bottom padding is
    // added on top of the inset rather than overlapping it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 24.dp),
    ) {
        // The full width lets TextAlign.Center centre the title across the sheet, not just within
        // its own wrapped width.
        Text(
            text = stringResource(R.string.target_weight_bmi_too_low_alert_title),
            modifier = Modifier.fillMaxWidth(),
            style = typographyLocal.current.title,
            color = colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
        )
        // 12dp separates the title from the range line.
        Spacer(modifier = Modifier.height(12.dp))
        // The format string receives the start weight and then the end weight; swapping them would
        // print the range reversed. Both values are passed exactly as the state holds them.
        Text(
            text = stringResource(
                R.string.target_weight_bmi_normal_range,
                loaded.normalRangeStartWeight,
                loaded.normalRangeEndWeight,
            ),
            modifier = Modifier.fillMaxWidth(),
            style = typographyLocal.current.body,
            color = colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
