/*
 * Lays out the birthday screen body in a column: a top gap, the date picker, a flexible spacer
 * that pushes later items down, then an info notice when the state asks for it and a thin bottom
 * gap.
 */
package birthday.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.workoutme.R
import notice.NoticeCard
import picker.DatePicker
import picker.DatePickerState

@Composable
fun ColumnScope.BirthdayTemplateLambda(
    dates: DatePickerState,
    state: BirthdayState.Loaded,
    enabled: State<Boolean>,
) {
    Spacer(Modifier.height(28.dp))
    DatePicker(state = dates)
    // With the maximum weight and fill set to true, this spacer takes all leftover height, so the
    // notice sits at the bottom of the column.
    Spacer(Modifier.weight(Float.MAX_VALUE, true))
    AnimatedVisibility(
        visible = enabled.value,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(300)),
    ) {
    }
    // The notice text comes from fixed string resources; the state only decides whether it is
    // shown.
    if (state.shouldShowAdditionalNotice) {
        NoticeCard(
            modifier = Modifier.padding(top = 8.dp),
            title = stringResource(R.string.feature_onboarding_birthday_notice_title),
            subtitle = stringResource(R.string.feature_onboarding_birthday_notice_subtitle),
            schema = NoticeColorSchema.INFO,
        )
    }
    Spacer(Modifier.height(1.dp))
}
