/*
 * Draws the daily steps ring for the day at index, with the step count and goal in its centre, or
 * a clickable lock icon when the state is locked. The day's total and the goal are turned into a
 * sweep angle in steps of 48 dots, and that angle is animated. A Canvas draws the arc twice
 * through drawStepsArc: a full track, then the animated progress arc with a layered dot at its
 * head. drawStepsArc places these dots with polarOffset. A click on the lock icon launches
 * StepsCircleSuspendLambda.
 */
package steps.dashboard

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.workoutme.R
import androidx.compose.material3.Text
import kotlinx.coroutines.launch
import app.compose.draw.NumberFormatter
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors as AppTheme
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

@Composable
internal fun StepsCircle(
    state: ChartState.Available,
    index: Int,
    isLocked: Boolean,
    modifier: Modifier = Modifier,
    strokeWidth: Float = 16f,
    absoluteStrokeWidthWithoutOverlap: Float = 1f
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val coroutineScope = rememberCoroutineScope()
    val colorTrack = AppTheme.colors.circleTrack
    val colorProgress = AppTheme.colors.circleProgress
    val colorShadow = AppTheme.colors.circleShadow
    val colorRadial = Color.White
    val colorRadialTopDotMask = Color(0x3DFFFFFF)

    val dailyStepsChartData = state.stepsDataAccessors.dailyStepsData(index)
    val stepGoal = state.stepGoal
    val dailySteps = dailyStepsChartData.totalSteps

    // Keyed on state, so a new state starts with the flag false and the ring at 0° until the
    // effect below sets it.
    val allowAnimation = remember(state) { mutableStateOf(false) }

    // Reruns when state or isLocked changes. It only ever sets the flag to true, so the flag stays
    // true until remember drops it for a new state.
    LaunchedEffect(state, isLocked) {
        if (isLocked) {
            allowAnimation.value = true
        }
    }

    // In a preview or inspection the ring shows its real progress without waiting for
    // allowAnimation.
    val showProgressForLevel = LocalInspectionMode.current

    val progressDots = 48
    // Rounds the goal share to whole dots. For example, 5000 of 10000 steps gives 0.5 × 48 = 24
    // dots. A total above the goal is not clamped: 15000 of 10000 gives 72 dots.
    val progressDotsForAnimation = (dailySteps.toFloat() / stepGoal * progressDots).roundToInt()
    val progressDegree =
        if (dailySteps > 0 && (allowAnimation.value || showProgressForLevel))
            // Each dot is 360 / 48 = 7.5°, so 24 dots gives 180°. If rounding reaches all 48 dots
            // while the goal is still unmet, one dot is taken away: 9950 of 10000 gives 47.76,
            // which rounds to 48, so 47 dots are used and the ring stops at 352.5°. A full ring
            // therefore appears only once the goal is reached.
            360f / progressDots * if (
                progressDotsForAnimation == progressDots && dailySteps < stepGoal
            ) progressDotsForAnimation - 1 else progressDotsForAnimation
        else 0f
    val progressAnimationDuration = 1000
    val progressAnimationDelay = 500
    // The identity easing gives a linear sweep. It lasts 1000 ms and starts 500 ms after each
    // change of the target.
    val circleAnimation = animateFloatAsState(
        targetValue = progressDegree,
        animationSpec = tween(
            durationMillis = progressAnimationDuration,
            easing = Easing { it },
            delayMillis = progressAnimationDelay
        ),
        label = ""
    )

    Box(
        modifier = modifier
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(fraction = 1.0f)
        ) {
            // RTL layouts draw the progress counter-clockwise
            val sweepAngle = if (isRtl) -circleAnimation.value else circleAnimation.value

            // Full 360° track, 1 dp thinner than the progress stroke. drawStepsArc sets the radius
            // from the stroke width, so the outer edges of both strokes meet at the canvas edge.
            // The progress stroke reaches 1 dp further inwards.
            drawStepsArc(
                angle = 360f,
                widthDp = strokeWidth - absoluteStrokeWidthWithoutOverlap,
                backgroundColor = colorTrack,
                progressTrackColor = colorShadow,
                progressDotColor = colorRadialTopDotMask,
                isZeroStepsDay = false,
                showProgressDot = false
            )

            // At 0° no arc is visible, so isZeroStepsDay draws a lone dot at the top instead. Any
            // other angle gets a head dot at its end.
            drawStepsArc(
                angle = sweepAngle,
                widthDp = strokeWidth,
                backgroundColor = colorProgress,
                progressTrackColor = colorShadow,
                progressDotColor = colorRadial,
                isZeroStepsDay = sweepAngle == 0f,
                showProgressDot = sweepAngle != 0f
            )
        }
        // Chooses the centre content from state.isLocked, not from the isLocked parameter that
        // drives allowAnimation.
        if (state.isLocked.not()) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A day with zero steps shows "--" rather than a formatted 0.
                val stepText = if (dailySteps != 0) {
                    NumberFormatter.formatLocal(dailySteps)
                } else {
                    "--"
                }
                Text(
                    text = stepText,
                    modifier = Modifier.padding(horizontal = 36.dp)
                        .testTag("daySteps"),
                    style = AppTheme.typography.title,
                    fontSize = 20.sp,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // The goal is formatted by NumberFormatter.formatLocal and then inserted into the
                // localized "of steps" string.
                Text(
                    text = stringResource(
                        R.string.steps_dashboard_of_steps_text,
                        NumberFormatter.formatLocal(stepGoal)
                    ),
                    modifier = Modifier
                        .padding(horizontal = 36.dp)
                        .testTag("stepsGoal"),
                    style = AppTheme.typography.caption,
                    fontSize = 8.sp,
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        } else
            Icon(
                painter = painterResource(id = R.drawable.ic_lock_fill),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(56.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        color = AppTheme.colors.lockBackground
                    )
                    .clickable(
                        onClick = {
                            coroutineScope.launch(block = StepsCircleSuspendLambda(state))
                        }
                    )
                    .padding(16.dp)
                    .testTag("stepsCircleLockIcon"),
                tint = AppTheme.colors.lockIcon
            )
    }
}

/**
 * Turns a polar position into a canvas point. Compose's y axis points down, so -90° is the top of
 * the circle and larger angles go clockwise. For example, at -90°, cos is 0 and sin is -1, which
 * gives (centerX, centerY - radius).
 */
private fun polarOffset(
    centerX: Float,
    centerY: Float,
    radius: Float,
    angleDegrees: Float,
): Offset {
    val angleRadians = Math.toRadians(angleDegrees.toDouble())
    return Offset(
        x = centerX + radius * cos(angleRadians).toFloat(),
        y = centerY + radius * sin(angleRadians).toFloat()
    )
}

/**
 * Draws one ring stroke that starts at the top and sweeps by angle; a negative angle sweeps the
 * other way. It then optionally draws marker dots at the start or the end of the stroke.
 */
private fun DrawScope.drawStepsArc(
    angle: Float,
    widthDp: Float,
    backgroundColor: Color,
    progressTrackColor: Color,
    progressDotColor: Color,
    isZeroStepsDay: Boolean,
    showProgressDot: Boolean,
) {
    val width = widthDp.dp.toPx()
    val centerX = size.width / 2
    val centerY = size.height / 2
    // Takes off half the stroke on each side, so the stroke fits inside the smaller dimension of
    // the canvas.
    val radius = (min(size.width, size.height) - width) / 2

    // Round caps give the progress arc rounded ends. A sweep of 360° or more draws a closed
    // circle.
    drawArc(
        color = backgroundColor,
        startAngle = -90f,
        sweepAngle = angle,
        useCenter = false,
        topLeft = Offset(
            x = centerX - radius,
            y = centerY - radius
        ),
        size = Size(
            width = radius * 2,
            height = radius * 2
        ),
        style = Stroke(
            width = widthDp.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = null
        )
    )

    // Draws a filled dot with its radius equal to strokeWidth, taken as dp. Callers pass half the
    // ring's width, so a 16 dp ring gets an 8 dp dot that just covers the stroke. When asked, two
    // smaller Hardlight-blended circles are layered on top, at 1/1.5 and 1/3 of that radius.
    fun DrawScope.drawArcSegment(
        strokeWidth: Float,
        offset: Offset,
        arcColor: Color,
        gradientColor: Color,
        dotColor: Color,
        shouldDrawDots: Boolean,
    ) {
        val dotRadius = strokeWidth.dp.toPx()
        drawCircle(
            color = arcColor,
            center = offset,
            radius = dotRadius
        )

        if (shouldDrawDots) {
            drawCircle(
                color = dotColor,
                center = offset,
                radius = dotRadius / 1.5f,
                blendMode = BlendMode.Hardlight
            )
            drawCircle(
                color = gradientColor,
                center = offset,
                radius = dotRadius / 3,
                blendMode = BlendMode.Hardlight
            )
        }
    }

    // Marks a zero-progress day with a dot at the top. For an angle of 0 its inner dots are always
    // drawn.
    if (isZeroStepsDay) {
        drawArcSegment(
            strokeWidth = widthDp / 2,
            offset = polarOffset(
                centerX = centerX,
                centerY = centerY,
                radius = radius,
                angleDegrees = -90f
            ),
            arcColor = backgroundColor,
            gradientColor = progressTrackColor,
            dotColor = progressDotColor,
            shouldDrawDots = angle.absoluteValue < 360f
        )
    }

    if (showProgressDot) {
        // Once the sweep reaches a full turn, a slightly larger dot in the shadow colour is drawn
        // first. Its radius is about 8.56 dp against 8 dp for a 16 dp ring. It sits 1° past the
        // head, in the sweep's direction, so the head dot that follows is painted over it.
        if (angle.absoluteValue >= 360f) {
            drawArcSegment(
                strokeWidth = widthDp / 1.87f,
                offset = polarOffset(
                    centerX = centerX,
                    centerY = centerY,
                    radius = radius,
                    angleDegrees = -90f + angle + if (angle < 0f) -1f else 1f
                ),
                arcColor = progressTrackColor,
                gradientColor = progressTrackColor,
                dotColor = progressDotColor,
                shouldDrawDots = false
            )
        }

        // Head dot at the end of the sweep, always with its layered inner dots.
        drawArcSegment(
            strokeWidth = widthDp / 2,
            offset = polarOffset(
                centerX = centerX,
                centerY = centerY,
                radius = radius,
                angleDegrees = -90f + angle
            ),
            arcColor = backgroundColor,
            gradientColor = progressTrackColor,
            dotColor = progressDotColor,
            shouldDrawDots = true
        )
    }
}
