/*
 * Renders a cycle ring in Compose, with a centered label, a remaining-days count and an edit
 * button stacked over it. DalnoLorCircle turns the view state into degrees per day and animates
 * the phase sweeps and the day angle. These angles start at zero until the CircleVisibilityEffect
 * launched for the state sets the visibility flag. PeriodCircleDrawScope is the Canvas draw lambda
 * and PeriodCircleInputHandler is the pointer handler, and both are rebuilt when their keys
 * change. drawCircleArc and drawDot are drawing helpers, and polarToOffset maps a ring angle to
 * canvas coordinates.
 */
package app.prilafen

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.autosize.AutoSizeText as autoSizeStringText
import app.button.ButtonSmall
import app.compose2.LocalLocale as LocalLocaleProvider
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import dalnolor.palette.CircleColorPalette
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Composable
internal fun DalnoLorCircle(
    state: PeriodCircleViewState,
    modifier: Modifier,
    selectedPhase: CyclePhaseItem?,
    onSliceSelected: (CyclePhaseItem) -> Unit,
    arcWidth: Dp = 16.dp,
    arcSpacerAngle: Float = 1f,
) {
    val scope = rememberCoroutineScope()
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Degrees per cycle day: a 28-day cycle gives 360/28 ≈ 12.86°. This is float division, so a
    // cycleDays of 0 yields Infinity.
    val perDayAngle: Float = 360f / state.cycleDays
    // Keyed on state, so a new state resets the flag to false and the reveal animation plays
    // again.
    val circleVisible = remember(state) { mutableStateOf(false) }

    // Restarts whenever state changes, handing the flag to CircleVisibilityEffect and running it
    // in this effect's coroutine scope.
    LaunchedEffect(state) { app.prilafen.CircleVisibilityEffect(circleVisible)(this) }
    val inInspectionMode = LocalInspectionMode.current
    val backgroundColor = LocalColors.current.backgroundColor
    // angles stay at zero until the circle is visible, previews show the final state right away
    val startAnimations = !circleVisible.value && !inInspectionMode

    // The target is currentCyclePhaseDay × perDayAngle, so day 14 of a 28-day cycle gives 180°. It
    // animates over 1000 ms, longer than the 600 ms used for the phase sweeps.
    val dayAngleAnimated = animateFloatAsState(
        targetValue = when {
            startAnimations -> 0f
            else -> state.currentCyclePhaseDay * perDayAngle
        },
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ),
        label = ""
    )

    // There is one animation per phase, read as .value so the list holds plain floats for this
    // frame. The sweep uses durationInDays - 1, so a 5-day phase of a 28-day cycle sweeps about
    // 51.4°, and a 1-day phase sweeps 0.
    val animatedPhaseAngles = state.cyclePhaseItems.map { phase ->
        animateFloatAsState(
            targetValue = when {
                startAnimations -> 0f
                else -> perDayAngle * (phase.durationInDays - 1)
            },
            animationSpec = tween(
                durationMillis = 600,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ),
            label = ""
        ).value
    }

    Box(modifier = modifier) {
        val colors = LocalColors.current
        // The palette is rebuilt only when the theme colors change. The indicator color is always
        // opaque white.
        val colorPalette = remember(colors) {
            CircleColorPalette(
                menstrual = colors.menstrualPhaseColor,
                follicular = colors.follicularPhaseColor,
                ovulatory = colors.ovulatoryPhaseColor,
                luteal = colors.lutealPhaseColor,
                line = colors.dotsColor,
                indicator = Color(0xFFFFFFFF),
            )
        }
        // onSliceSelected is not a key, so the handler keeps the callback it captured until isRtl,
        // state, perDayAngle or scope changes.
        val inputHandler = remember(isRtl, state, perDayAngle, scope) {
            PeriodCircleInputHandler(
                isRtl,
                state,
                perDayAngle,
                onSliceSelected,
                scope,
            )
        }
        // animatedPhaseAngles holds this frame's values, so the draw object is recreated on every
        // frame a phase angle moves. dayAngleAnimated is passed as the State object, which keeps
        // the same identity throughout its animation. arcWidth and arcSpacerAngle are not keys.
        val drawCircle = remember(
            backgroundColor,
            colorPalette,
            state,
            selectedPhase,
            isRtl,
            animatedPhaseAngles,
            dayAngleAnimated,
            perDayAngle,
        ) {
            PeriodCircleDrawScope(
                arcWidth,
                backgroundColor,
                colorPalette,
                state,
                arcSpacerAngle.dp,
                selectedPhase,
                isRtl,
                animatedPhaseAngles,
                perDayAngle,
                dayAngleAnimated,
            )
        }
        // pointerInput restarts its gesture block when state or inputHandler changes, so taps
        // always go to the current handler.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(state, inputHandler),
            onDraw = drawCircle,
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Uppercased with the app locale, so casing rules follow that locale rather than the
            // device default.
            autoSizeStringText(
                text = stringResource(id = state.labelRes).uppercase(LocalLocaleProvider.current.locale),
                style = LocalTypography.current.title,
                modifier = Modifier.widthIn(max = 128.dp),
                maxSize = 9.sp,
                color = LocalColors.current.secondaryTextColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
            // remainingDays both chooses the plural form and fills the number in the format.
            autoSizeStringText(
                text = pluralStringResource(
                    R.plurals.period_tracker_circle_period_days_format,
                    state.remainingDays,
                    state.remainingDays,
                ),
                style = LocalTypography.current.body,
                modifier = Modifier
                    .widthIn(max = 160.dp)
                    .padding(top = 4.dp, bottom = 10.dp)
                    .testTag("remainingDays"),
                maxSize = 14.sp,
                color = LocalColors.current.primaryTextColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            // The click lambda is remembered per scope and state. It launches the suspending
            // onEditClick in the composition's scope, which is cancelled when the composable
            // leaves.
            ButtonSmall(
                type = ButtonSmallType.SECONDARY,
                modifier = Modifier.testTag("ptEditButton"),
                text = stringResource(id = R.string.period_tracker_circle_edit),
                onClick = remember(scope, state) { { scope.launch { state.onEditClick() } } },
            )
        }
    }
}

/**
 * Angles are in degrees, in the same frame as Canvas arcs: 0° points right and angles grow
 * clockwise because screen y points down. For example, angle 90 with radius 10 around (50, 50)
 * gives about (50, 60).
 */
fun polarToOffset(
    centerX: Float,
    centerY: Float,
    radius: Float,
    angle: Float,
): Offset {
    return Offset(
        x = cos(Math.toRadians(angle.toDouble())).toFloat() * radius + centerX,
        y = radius * sin(Math.toRadians(angle.toDouble())).toFloat() + centerY
    )
}

/**
 * The ring is centered in the draw area with its radius shrunk by half the stroke, so the stroke
 * stays inside. A 300×300 px area with a 48 px stroke gives a radius of 126 px.
 */
fun DrawScope.drawCircleArc(
    startAngle: Float,
    sweepAngle: Float,
    arcWidth: Dp,
    color: Color,
    arcBulletStart: Boolean,
    arcBulletEnd: Boolean,
    arcBulletColor: Color,
) {
    val strokeWidth: Float = arcWidth.toPx()
    val track: Float = size.width / 2
    val bump: Float = size.height / 2
    // toDp holds the ring radius in pixels, not dp.
    val toDp: Float = (min(size.width, size.height) - strokeWidth) / 2
    // A zero sweep is drawn as a plain dot at startAngle, its diameter equal to the stroke width.
    if (sweepAngle == 0f) {
        drawDot(
            dotRadius = arcWidth / 2,
            position = polarToOffset(track, bump, toDp, startAngle),
            color = color,
            innerBoldMode = false,
            bgColor = arcBulletColor,
        )
    } else {
        drawArc(
            color = color,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Offset(track - toDp, bump - toDp),
            size = Size(toDp * 2, toDp * 2),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
        )
    }

    // Bullets are drawn after the arc so they sit on top of it. The start bullet goes at
    // startAngle.
    if (arcBulletStart) {
        drawDot(
            dotRadius = arcWidth / 2,
            position = polarToOffset(track, bump, toDp, startAngle),
            color = color,
            innerBoldMode = true,
            bgColor = arcBulletColor,
        )
    }
    // The end bullet goes at startAngle + sweepAngle. With a zero sweep it lands on the same spot
    // as the start bullet.
    if (arcBulletEnd) {
        drawDot(
            dotRadius = arcWidth / 2,
            position = polarToOffset(track, bump, toDp, startAngle + sweepAngle),
            color = color,
            innerBoldMode = true,
            bgColor = arcBulletColor,
        )
    }
}

/**
 * Always draws a solid dot. Bold mode adds a half-alpha ring at 2/3 of the radius and a bgColor
 * core at 1/3, both with Hardlight blending. An 8 dp dot gives about 5.33 dp and 2.67 dp.
 */
fun DrawScope.drawDot(
    dotRadius: Dp,
    position: Offset,
    color: Color,
    innerBoldMode: Boolean,
    bgColor: Color,
) {
    drawCircle(
        color = color,
        radius = dotRadius.toPx(),
        center = position,
    )

    if (innerBoldMode) {
        drawCircle(
            color = color.copy(alpha = 0.5f),
            radius = dotRadius.toPx() / 1.5f,
            center = position,
            blendMode = BlendMode.Hardlight,
        )
        drawCircle(
            color = bgColor,
            radius = dotRadius.toPx() / 3,
            center = position,
            blendMode = BlendMode.Hardlight,
        )
    }
}
