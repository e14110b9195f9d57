/*
 * Shows a dialog that offers ways to log food: AI photo scan, food search and barcode scan. The
 * popup entry hands visibility and dismissal to GenDialog, reports a view, and passes layout to
 * LoggingOptionsContent. That function picks the title, which options appear, their subtitles and
 * which rows are styled as primary, all from the two availability flags. Each option is a
 * LoggingOptionButton row, and a tap sends its CalorieTrackerLoggingOption value to
 * onOptionSelect.
 */
package app.calorie.lambdas

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.workoutme.R
import dialogs.GenDialog
import resources.localizedStringResource as buildLocalizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Passes expanded to GenDialog as its visibility and forwards onDismiss unchanged. Nothing here
 * dismisses after a selection, so the caller decides whether choosing an option also hides the
 * popup.
 */
@Composable
fun CalorieTrackerLoggingOptionsPopup(
    expanded: Boolean,
    isAiAvailable: Boolean,
    isBarcodeAvailable: Boolean,
    onViewed: () -> Unit,
    onOptionSelect: (CalorieTrackerLoggingOption) -> Unit,
    onDismiss: () -> Unit,
) = GenDialog(isVisible = expanded, onDismiss = onDismiss, skipPartiallyExpanded = true) {
    // Keyed on Unit, so onViewed runs when this content enters composition and is not repeated by
    // recompositions, even if the availability flags change.
    LaunchedEffect(Unit) { onViewed() }
    LoggingOptionsContent(
        isAiEnabled = isAiAvailable,
        isBarcodeEnabled = isBarcodeAvailable,
        onOptionSelect = onOptionSelect
    )
}

/**
 * The flags give three layouts. Both true gives the v2 title, a primary AI row and a primary
 * search row, with no barcode row. AI alone gives the basic title, a plain AI row, the "or"
 * divider, then search and barcode. AI false gives the basic title with only search and barcode,
 * whatever isBarcodeEnabled is. The background comes before navigationBarsPadding, so the fill
 * reaches under the navigation bar while the rows are pushed above it.
 */
@Composable
fun LoggingOptionsContent(
    isAiEnabled: Boolean,
    isBarcodeEnabled: Boolean,
    onOptionSelect: (CalorieTrackerLoggingOption) -> Unit,
) = Column(
    modifier = (Modifier
            .fillMaxWidth()
            .background(
                color = LocalAppColors.current.backgroundPrimary,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )).navigationBarsPadding()
        .padding(horizontal = 20.dp)
        .padding(top = 32.dp, bottom = 40.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    PopupTitle(isAiEnabled, isBarcodeEnabled)
    Spacer(modifier = Modifier.height(32.dp))
    if (isAiEnabled) {
        // The AI row receives isBarcodeEnabled as its enabled flag, so it is primary and uses the
        // short subtitle only when barcode is available too.
        ScanWithAiOption(
            enabled = isBarcodeEnabled,
            onClick = { onOptionSelect(CalorieTrackerLoggingOption.SCAN_WITH_AI) }
        )
        // In the basic form this 12dp plus the 20dp below gives 32dp above the divider, matching
        // the 32dp under it.
        Spacer(modifier = Modifier.height(12.dp))
        // The "or" divider separates the AI option from the rest only in its basic form
        if (!isBarcodeEnabled) {
            Spacer(modifier = Modifier.height(20.dp))
            OrDivider()
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
    // Search is primary only when both flags are true, which is the same case where the barcode
    // row is dropped.
    SearchFoodOption(isAiEnabled && isBarcodeEnabled) {
        onOptionSelect(CalorieTrackerLoggingOption.SEARCH_FOOD)
    }
    // This condition is the negation of the both-true case, so the barcode row appears exactly
    // when search is not primary.
    if (!isAiEnabled || !isBarcodeEnabled) {
        Spacer(modifier = Modifier.height(8.dp))
        BarcodeOption { onOptionSelect(CalorieTrackerLoggingOption.SCAN_BARCODE) }
    }
}

/**
 * Each dashed line has weight 1f, so the two lines split the leftover width equally and the "or"
 * label stays centred. The colour defaults read theme locals at the call site.
 */
@Composable
fun OrDivider(
    modifier: Modifier = Modifier,
    dashWidth: Dp = 6.dp,
    dashGap: Dp = 6.dp,
    color: Color = LocalAppColors.current.divider,
    textColor: Color = LocalAppColors.current.textTertiary,
    strokeWidth: Dp = 1.dp,
) = Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
) {
    DashedDivider(
        modifier = Modifier.weight(weight = 1f),
        dashWidth = dashWidth,
        dashGap = dashGap,
        color = color,
        strokeWidth = strokeWidth
    )
    Text(
        modifier = Modifier.padding(horizontal = 8.dp),
        text = buildLocalizedString(R.string.calorie_tracker_or),
        style = LocalAppTypography.current.captionSmall,
        color = textColor,
    )
    DashedDivider(
        modifier = Modifier.weight(weight = 1f),
        dashWidth = dashWidth,
        dashGap = dashGap,
        color = color,
        strokeWidth = strokeWidth
    )
}

@Composable
fun DashedDivider(
    modifier: Modifier,
    dashWidth: Dp,
    dashGap: Dp,
    color: Color,
    strokeWidth: Dp,
) {
    // Density in scope lets the Dp values become pixels. For example, at density 2.0 the default
    // 6dp dash and 6dp gap become 12px each, and the 1dp stroke becomes 2px.
    with(LocalDensity.current) {
        // The interval array alternates on and off lengths. Phase 0 starts the pattern with a full
        // dash at the left edge.
        val stroke = Stroke(
            width = strokeWidth.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    dashWidth.toPx(),
                    dashGap.toPx()
                ),
                0f
            )
        )
        // The height equals the stroke width, and the width comes only from the caller's modifier,
        // which is the weight in OrDivider.
        Canvas(
            modifier = modifier.height(strokeWidth)
        ) {
            // This strokes the rectangle's outline with the dash effect. Because the box is only
            // one stroke tall, the outline reads as a single dashed line.
            drawRect(
                color = color,
                style = stroke
            )
        }
    }
}

@Composable
fun PopupTitle(
    isAiEnabled: Boolean,
    isBarcodeEnabled: Boolean,
) = Text(
    text = buildLocalizedString(
        when {
            // The v2 title is used only when both options are available. Every other combination
            // falls back to the basic title.
            isAiEnabled && isBarcodeEnabled -> R.string.calorie_tracker_new_logging_options_popup_title_v2
            else -> R.string.calorie_tracker_new_logging_options_popup_title
        }
    ),
    modifier = Modifier
        .testTag("loggingOptionsPopupTitleTestTag")
        .fillMaxWidth(),
    color = LocalAppColors.current.textPrimary,
    textAlign = TextAlign.Center,
    style = LocalAppTypography.current.heading
)

/**
 * The barcode row is never primary, so it always gets the narrower 8dp horizontal padding.
 */
@Composable
fun BarcodeOption(onClick: () -> Unit) = LoggingOptionButton(
    title = R.string.calorie_tracker_scan_barcode_titlecase,
    subtitle = R.string.calorie_tracker_get_detailed_product_info,
    icon = R.drawable.ic_barcode,
    iconBackgroundColor = LocalAppColors.current.backgroundSecondary,
    onClick = onClick,
    isPrimary = false
)

/**
 * enabled chooses both the subtitle and the primary styling. The accent background applies in
 * either case.
 */
@Composable
fun ScanWithAiOption(
    enabled: Boolean,
    onClick: () -> Unit
) = LoggingOptionButton(
    title = R.string.calorie_tracker_scan_with_ai,
    subtitle = when {
        enabled -> R.string.calorie_tracker_scan_with_ai_subtitle
        else -> R.string.calorie_tracker_get_full_meal_insights_in_one_picture
    },
    icon = R.drawable.ic_camera,
    iconBackgroundColor = LocalAppColors.current.backgroundAccent,
    onClick = onClick,
    isPrimary = enabled
)

@Composable
fun SearchFoodOption(
    enabled: Boolean,
    onClick: () -> Unit
) = LoggingOptionButton(
    title = R.string.calorie_tracker_search_food,
    subtitle = when {
        // This mirrors the primary flag: the v2 subtitle appears only in the both-available
        // layout.
        enabled -> R.string.calorie_tracker_add_meals_from_database_v2
        else -> R.string.calorie_tracker_add_meals_from_database
    },
    icon = R.drawable.ic_search,
    iconBackgroundColor = LocalAppColors.current.backgroundSecondary,
    onClick = onClick,
    isPrimary = enabled
)

/**
 * background comes before clickable, and clickable before padding, so the tap area covers the
 * whole rounded card including its padding. Primary rows get 12dp horizontal padding instead of
 * 8dp.
 */
@Composable
fun LoggingOptionButton(
    @StringRes title: Int,
    @StringRes subtitle: Int,
    @DrawableRes icon: Int,
    iconBackgroundColor: Color,
    onClick: () -> Unit,
    isPrimary: Boolean
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .background(
            color = iconBackgroundColor,
            shape = RoundedCornerShape(16.dp)
        )
        .clickable { onClick() }
        .padding(
            horizontal = if (isPrimary) 12.dp else 8.dp,
            vertical = 8.dp
        )
        .testTag(
            when (title) {
                // The test tag is chosen from the title id. Any title other than the AI or barcode
                // ones gets the search tag, so a new option needs its own branch here to be told
                // apart in tests.
                R.string.calorie_tracker_scan_with_ai -> "scanWithAiOptionsButtonTestTag"
                R.string.calorie_tracker_scan_barcode_titlecase -> "scanBarcodeOptionsButtonTestTag"
                else -> "searchFoodOptionsButtonTestTag"
            }
        ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // A fixed 48dp tile in backgroundPrimary sets the icon apart from the card's
    // iconBackgroundColor. The null contentDescription leaves the icon out of accessibility, and
    // the title and subtitle text describe the row.
    Box(
        modifier = Modifier
            .size(48.dp)
            .background(
                color = LocalAppColors.current.backgroundPrimary,
                shape = RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalAppColors.current.iconPrimary
        )
    }
    Spacer(modifier = Modifier.width(16.dp))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Title and subtitle arrive as resource ids and are resolved here through
        // buildLocalizedString, not by the callers.
        Text(
            text = buildLocalizedString(title),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = buildLocalizedString(subtitle),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption
        )
    }
}
