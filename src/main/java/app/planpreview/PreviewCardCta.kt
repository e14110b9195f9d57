package app.planpreview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R

/**
 * The call to action under a workout preview card (written from its callers, the completed and
 * locked cards): a button with [label] (a plain "View" when none is given) that runs [onClick].
 */
@Composable
internal fun PreviewCardCta(onClick: (() -> Unit)?, label: String? = null) {
    IconButton(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .testTag("CalendarPlanCardCtaTestTag"),
        text = label ?: stringResource(R.string.plan_preview_card_cta),
        onClick = { onClick?.invoke() },
    )
}
