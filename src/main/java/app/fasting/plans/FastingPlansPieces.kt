package app.fasting.plans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/** The extra space under the plans list when the screen is shown above the bottom bar. */
internal val Dimens.bigSize: Dp get() = 80.dp

/** The plans list under the toolbar (the toolbar's progress is not drawn by the list). */
@Composable
internal fun PlansListContent(
    plans: List<FastingPlanProps>,
    toolbarProgress: Float,
    onPlanClick: (planId: Int) -> Unit,
    onShowMorePlansClick: (Boolean) -> Unit,
    needShowMore: Boolean,
) {
    FastingPlanList(plans, onPlanClick, onShowMorePlansClick, needShowMore)
}

/** A plan's label (beginner, popular) on its colour. */
@Composable
internal fun PlanLabelChip(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier
            .background(color, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = LocaleTheme.colorsLocal.current.textPrimary,
        style = LocaleTheme.typographyLocal.current.buttonMedium,
    )
}

/** The top bar's close icon. */
@Composable
internal fun CloseIcon(tint: Color) {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.a11y_close),
        tint = tint,
    )
}
