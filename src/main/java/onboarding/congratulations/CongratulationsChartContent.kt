package onboarding.congratulations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.jalvivo.workoutme.R
import resources.formatArabic
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The congratulations chart (CongratsScreen's ConstraintLayout content), as its compiled form
 * (CongratulationsContent, left out) draws it: the chart animation played once, pinned to the
 * parent's top, the "now" caption fading in with [chartProgress] and the "after 4 weeks" caption
 * fading in with [afterChartProgress]. A null [composition] draws no animation.
 */
@Composable
internal fun ConstraintLayoutScope.CongratulationsContent(
    composition: LottieComposition?,
    chartProgress: Animatable<Float, AnimationVector1D>,
    afterChartProgress: Animatable<Float, AnimationVector1D>,
) {
    val (chartRef, nowRef, afterRef) = createRefs()
    LottieAnimation(
        composition = composition,
        modifier = Modifier.constrainAs(chartRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        iterations = 1,
    )
    Text(
        text = stringResource(R.string.feature_onboarding_congrats_chart_now),
        modifier = Modifier
            .constrainAs(nowRef) {
                top.linkTo(parent.top, 50.dp)
                start.linkTo(parent.start, 9.dp)
            }
            .alpha(chartProgress.value),
        color = LocalColors.current.valueLowerW2,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.headlineMedium,
    )
    Text(
        text = stringResource(R.string.feature_onboarding_congrats_chart_after, 4.formatArabic()),
        modifier = Modifier
            .constrainAs(afterRef) {
                bottom.linkTo(parent.bottom, 40.dp)
                end.linkTo(parent.end, 39.dp)
            }
            .alpha(afterChartProgress.value),
        color = LocalColors.current.valueLowerW2,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.headlineMedium,
    )
}
