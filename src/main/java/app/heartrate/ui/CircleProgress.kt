/*
 * Draws a score gauge: a 300° arc whose fill animates toward value/maxValue, with a last-sync
 * label, a status caption and the level text stacked in its centre. CircleProgress clamps the
 * input, drives an Animatable from a LaunchedEffect, and passes the current filled sweep to
 * GaugeArcDrawer, whose result becomes the Canvas draw callback. CircleProgressValue lays out the
 * centre column and hands off to LastSyncLabel, which refreshes a clock once a minute, and to
 * LevelText. pointOnCircle turns an angle into a point, and rememberCircleProgressStyle bundles
 * theme colours into a ScoreLevelCircleStyle.
 */
package app.heartrate.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.workoutme.R
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import androidx.compose.animation.core.LinearOutSlowInEasing
import app.autosize.AutoSizeText
import locale.LocalLocaleInfo
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource as formattedStringResource
import strings.LocalStringProvider
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

// Круговой индикатор прогресса с анимацией.

/**
 * Дуга на 300° с анимированным заполнением, значением в центре и временем последней синхронизации.
 */
@Composable
fun CircleProgress(
    modifier: Modifier,
    value: Int?,
    maxValue: Int = 100,
    style: ScoreLevelCircleStyle,
    statusText: String?,
    animate: Boolean = true,
    animationDuration: Int = 1000,
    animationDelay: Int = 0,
    lastSyncTime: Long?,
) {
    // В режиме инспекции (превью) прогресс показывается сразу, без анимации
    val reduceMotion = LocalInspectionMode.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Null and negative values become 0 for the arc; values above maxValue pass through unchanged.
    val valueMeter = when {
        value == null -> 0
        value < 0 -> 0
        else -> value
    }

    // For example, 45 of 100 gives 0.45, which is the fraction of the 300° arc to fill.
    val targetProgress = valueMeter.toFloat() / maxValue.toFloat()
    val progressAnim = remember { Animatable(0f) }
    // The effect restarts whenever the target, the animate flag or preview mode changes. The
    // Animatable is remembered, so a new value animates from the current fill rather than from 0.
    LaunchedEffect(key1 = reduceMotion, key2 = animate, key3 = targetProgress) {
        if (reduceMotion || !animate) {
            progressAnim.snapTo(targetProgress)
        } else if (animate) {
            progressAnim.animateTo(
                targetValue = targetProgress,
                animationSpec = tween(
                    durationMillis = animationDuration,
                    delayMillis = animationDelay,
                    easing = LinearOutSlowInEasing,
                ),
            )
        }
    }

    // Compose angles start at 3 o'clock and grow clockwise. In LTR the arc runs from 120° through
    // +300° to 420° (60°), which leaves a 60° gap at the bottom. RTL starts at 60° and sweeps
    // −300° to 120°, so the same gap is mirrored.
    val gapStartDeg = if (isRtl) 60f else 120f
    val sweepSign = if (isRtl) -1f else 1f
    val sweepDegrees = sweepSign * 300f

    // statusEnables is the filled sweep in degrees. Progress 0.45 gives 135° in LTR and −135° in
    // RTL. Preview mode reads the target directly.
    val progressForArc = if (reduceMotion) targetProgress else progressAnim.value
    val statusEnables = progressForArc * sweepDegrees
    val endOfLeftSide = if (isRtl) 330f else 30f

    val DefaultStrokeWidth = 16.dp

    val DefaultStrokePadding = 4.dp

    Box(modifier = modifier) {
        // statusEnables is a key, so a new drawer is built on each animation frame while the fill
        // moves. Stroke width and padding are not keys because they are constants.
        val arcDrawer = remember(style, gapStartDeg, sweepDegrees, valueMeter, endOfLeftSide, statusEnables) {
            GaugeArcDrawer(
                DefaultStrokeWidth,
                style,
                gapStartDeg,
                sweepDegrees,
                DefaultStrokePadding,
                valueMeter,
                statusEnables,
                endOfLeftSide,
            )
        }
        // The canvas has a fixed 218×206 dp size and is centred, whatever size the modifier gives
        // the Box.
        Canvas(
            modifier = Modifier
                .align(Alignment.Center)
                .size(width = 218.dp, height = 206.dp),
            onDraw = arcDrawer,
        )
        // The raw value is passed, not valueMeter, so the centre can tell null or non-positive
        // input apart and show "--" for it.
        CircleProgressValue(
            value = value,
            title = statusText,
            lastSyncTime = lastSyncTime,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Composable
fun LastSyncLabel(lastSyncTime: Long?) {
    val stringProvider = LocalStringProvider.current
    val currentLocale = LocalLocaleInfo.current
    // Текущее время обновляется раз в минуту
    val nowState = produceState(initialValue = Instant.now()) {
        while (isActive) {
            delay(1.minutes)
            value = Instant.now()
        }
    }
    // This is keyed only on lastSyncTime, so the string provider and locale captured here stay
    // until the sync time changes. nowState is passed as a State object so the derived computation
    // can read each minute's tick.
    val label = remember(lastSyncTime) {
        val lastSyncInstant = lastSyncTime?.let { Instant.ofEpochMilli(it) }
        derivedStateOf(
            LastSyncLabel(
                stringProvider,
                lastSyncInstant,
                currentLocale,
                nowState,
            ),
        )
    }
    // Width is capped at 128 dp; longer text wraps to two lines and is then ellipsized.
    Text(
        text = label.value,
        modifier = Modifier.widthIn(max = 128.dp),
        color = LocalAppColors.current.textSecondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocalAppTypography.current.footnote,
    )
}

@Composable
fun CircleProgressValue(
    value: Int?,
    title: String?,
    lastSyncTime: Long?,
    modifier: Modifier,
) {
    val boxModifier = modifier.widthIn(max = 160.dp)
    val alignment = Alignment.CenterHorizontally
    Column(
        modifier = boxModifier,
        horizontalAlignment = alignment,
    ) {
        // Zero counts as no value here. return@Column skips the sync label, status and level text,
        // so only "--" is shown.
        if (value == null || value <= 0) {
            Text(
                text = "--",
                modifier = Modifier.testTag("CircleProgress_Value"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.headline,
            )
            return@Column
        }
        // Past the early return, value is smart-cast to a non-null Int, which is what lets
        // LevelText(value) compile.
        if (lastSyncTime != null) {
            LastSyncLabel(lastSyncTime)
            Spacer(modifier = Modifier.height(2.dp))
        }
        // Blank titles are skipped along with their spacer. Shown titles shrink to fit on one
        // line, at no more than 9 sp.
        if (title != null && !title.isBlank()) {
            AutoSizeText(
                text = title,
                style = LocalAppTypography.current.caption,
                modifier = Modifier
                    .testTag("CircleProgress_Status")
                    .fillMaxWidth(),
                maxSize = 9.sp,
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        LevelText(value)
    }
}

@Composable
fun LevelText(value: Int) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(LocalAppColors.current.surfaceSecondary)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        val formattedValue = formatNumber(value)
        // The denominator is always the constant 100, formatted the same way as the value.
        val text = formattedStringResource(
            R.string.stress_stats_current_level_value,
            formattedValue,
            formatNumber(100),
        )
        // This matches the first occurrence of the formatted digits anywhere in the localized
        // text. If there is no match (−1), the whole string keeps the secondary colour.
        val valueStart = text.indexOf(formattedValue)
        val colors = LocalAppColors.current
        // Значение внутри строки выделяется отдельным цветом
        val annotatedText = buildAnnotatedString {
            append(text)
            // The secondary colour covers the full text first. The later primary span overrides it
            // over the value's range, because the later style wins where spans overlap.
            addStyle(SpanStyle(color = LocalAppColors.current.textSecondary), 0, text.length)
            if (valueStart != -1) {
                addStyle(
                    SpanStyle(color = LocalAppColors.current.textPrimary),
                    valueStart,
                    valueStart + formattedValue.length,
                )
            }
        }
        Text(
            text = annotatedText,
            modifier = Modifier.testTag("CircleProgress_Value"),
            color = colors.textSecondary,
            style = LocalAppTypography.current.body,
        )
    }
}

// Точка на окружности с центром (centerX, centerY) под углом в градусах.
fun pointOnCircle(centerX: Float, centerY: Float, radius: Float, angleDegrees: Float): Offset {
    // In screen coordinates y grows downward, so 90° points to 6 o'clock. Centre (100,100), radius
    // 50 and 90° give roughly (100,150).
    val angleRadians = Math.toRadians(angleDegrees.toDouble())
    val x = Math.cos(angleRadians).toFloat() * radius + centerX
    val y = radius * Math.sin(angleRadians).toFloat() + centerY
    return Offset(x, y)
}

// Запомненный стиль индикатора.
@Composable
fun rememberCircleProgressStyle(
    progress: TrackFill,
    fillColor: Color,
): ScoreLevelCircleStyle {
    // The style is rebuilt only when the fill settings or a theme colour change. whiteTranslucent
    // is white at 30% alpha. The arguments are positional, so their order must match
    // ScoreLevelCircleStyle's constructor.
    val background = LocalAppColors.current.surfaceSecondary
    val primary = LocalAppColors.current.surfaceTertiary
    val white = Color.White
    val whiteTranslucent = white.copy(alpha = 0.3f)
    return remember(progress, background, primary, whiteTranslucent, white, fillColor) {
        ScoreLevelCircleStyle(
            background,
            primary,
            progress,
            whiteTranslucent,
            white,
            fillColor,
        )
    }
}
