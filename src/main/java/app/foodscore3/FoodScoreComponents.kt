/*
 * Lays out shimmer placeholder shapes for a food score screen, built from fixed-size ShimmerBox
 * bars, circles and blocks. FoodScoreScreen stacks a semicircle chart with two shimmer labels, a
 * row of four two-bar columns, a tall shimmer block, a themed divider line and an image-and-text
 * row. EvneDorSection and MacroBalanceSection each put an uppercase localized heading above
 * repeated card rows. None of the functions takes parameters or keeps state, and colours and
 * typography are read from LocaleTheme each time they compose.
 */
package app.foodscore3

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import java.util.Locale
import ui.shimmer.ShimmerBox
import ui.shapes.DividerShape
import app.theme.LocaleTheme
import androidx.compose.ui.res.stringResource as localizedString

/**
 * Draws a 64dp rounded square beside three stacked bars, all vertically centred in a row with 20dp
 * padding on every side.
 */
@Composable
fun FoodScorePlaceholder() {
    Row(
        Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(
            Modifier.size(64.dp),
            shape = RoundedCornerShape(12.dp)
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives this column whatever width the square and spacer leave. On a 360dp-wide
        // screen that is 360 - 40 padding - 64 - 12 = 244dp, so the 223dp and 212dp bars fit
        // inside it.
        Column(Modifier.weight(1f)) {
            ShimmerBox(
                Modifier
                    .width(64.dp)
                    .height(18.dp),
                shape = RoundedCornerShape(32.dp)
            )
            Spacer(Modifier.height(10.dp))
            ShimmerBox(
                Modifier
                    .width(223.dp)
                    .height(13.dp),
                shape = RoundedCornerShape(32.dp)
            )
            Spacer(Modifier.height(8.dp))
            ShimmerBox(
                Modifier
                    .width(212.dp)
                    .height(13.dp),
                shape = RoundedCornerShape(32.dp)
            )
        }
    }
}

/**
 * Builds one card from two padded blocks with a 1.5dp divider between them. The 12dp rounded
 * surface background sits on the outer Column, so both blocks and the divider share a single card
 * shape.
 */
@Composable
fun EvneDorMetricRow() {
    val shapeLarge = RoundedCornerShape(12.dp)

    Column(
        Modifier
            .background(LocaleTheme.colorsLocal.current.surface, shapeLarge)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 20.dp)
        ) {
            // SpaceBetween pushes the 100dp bar to the start edge and the 24dp circle to the end
            // edge of the padded width.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                ShimmerBox(
                    Modifier
                        .width(100.dp)
                        .height(24.dp),
                    shape = RoundedCornerShape(32.dp)
                )
                ShimmerBox(
                    Modifier
                        .width(24.dp)
                        .height(24.dp),
                    shape = CircleShape
                )
            }
            Spacer(Modifier.height(20.dp))
            ShimmerBox(
                Modifier
                    .width(240.dp)
                    .height(19.dp),
                shape = RoundedCornerShape(32.dp)
            )
            Spacer(Modifier.height(10.dp))
            ShimmerBox(
                Modifier
                    .fillMaxWidth()
                    .height(12.dp),
                shape = RoundedCornerShape(32.dp)
            )
            Spacer(Modifier.height(8.dp))
            ShimmerBox(
                Modifier
                    .width(280.dp)
                    .height(12.dp),
                shape = RoundedCornerShape(32.dp)
            )
        }
        // This Spacer serves as the divider line. It sits outside the padded column, so it spans
        // the full card width. Its background is drawn in DividerShape(10f) with the
        // surfaceDivider colour.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.5.dp)
                .background(
                    LocaleTheme.colorsLocal.current.surfaceDivider,
                    DividerShape(10f)
                )
        )
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 24.dp)
        ) {
            ShimmerBox(
                Modifier
                    .width(100.dp)
                    .height(17.dp),
                shape = RoundedCornerShape(32.dp)
            )
            Spacer(Modifier.height(8.dp))
            ShimmerBox(
                Modifier
                    .width(180.dp)
                    .height(13.dp),
                shape = RoundedCornerShape(32.dp)
            )
        }
    }
}

@Composable
fun EvneDorSection() {
    // Locale.ROOT makes the uppercasing ignore the device locale. For example, a Turkish locale
    // would otherwise map "i" to a dotted capital.
    val titleLocalized: String =
        localizedString(
            R.string.calorie_tracker_food_quality
        ).uppercase(Locale.ROOT)
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp)
    ) {
        Text(
            text = titleLocalized,
            style = LocaleTheme.typography.headlineSmall
        )
        // Each pass adds an 8dp gap before a card, so the first gap also separates the heading
        // from the first card.
        repeat(2) {
            Spacer(Modifier.height(8.dp))
            EvneDorMetricRow()
        }
    }
}

@Composable
fun MacroBalanceRow() {
    // Order matters here. Background comes before padding, so the surface colour fills the whole
    // 97dp height. The padding then insets the content by 16 + 20 = 36dp vertically, leaving 61dp.
    // The content needs 17 + 10 + 8 = 35dp, which fits.
    val rowModifier = Modifier
        .height(97.dp)
        .background(
            color = LocaleTheme.colorsLocal.current.surface,
            shape = RoundedCornerShape(12.dp)
        )
        .padding(top = 16.dp, bottom = 20.dp)
        .padding(start = 16.dp, end = 12.dp)

    Column(
        modifier = rowModifier
    ) {
        ShimmerBox(
            Modifier
                .width(64.dp)
                .height(17.dp),
            shape = RoundedCornerShape(32.dp)
        )

        Spacer(Modifier.height(10.dp))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // There are three equal-weight bars. spacedBy(2dp) puts two 2dp gaps between them, and
            // the remaining width is split evenly. For example, 300dp gives (300 - 4) / 3 ≈ 98.7dp
            // per bar.
            repeat(3) {
                ShimmerBox(
                    Modifier
                        .weight(1.0f)
                        .height(8.dp),
                    shape = RoundedCornerShape(5.dp)
                )
            }
        }
    }
}

@Composable
fun MacroBalanceSection() {
    val titleLocalized: String =
        localizedString(
            R.string.calorie_tracker_food_score_macros_balance_title
        ).uppercase(Locale.ROOT)
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp)
    ) {
        Text(
            text = titleLocalized,
            style = LocaleTheme.typography.headlineSmall
        )
        // Three cards follow the heading, each preceded by an 8dp gap, in the same pattern as
        // EvneDorSection but with a different row composable.
        repeat(3) {
            Spacer(Modifier.height(8.dp))
            MacroBalanceRow()
        }
    }
}

@Composable
fun FoodScoreScreen() {
    // The background with rounded bottom corners is applied before the top padding, so the 24dp
    // top inset is still filled with the background colour. Only the bottom two corners are
    // rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                LocaleTheme.colorsLocal.current.background,
                RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
            )
            .padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScoreChart()
        Spacer(Modifier.height(42.dp))

        MacroRowsGroup()
        // This call draws a full-width shimmer block 124dp tall with 20dp padding around it. The
        // padding is applied before the size, so it shrinks the block rather than adding space
        // outside it. The themed line that follows gets its 20dp side inset the same way, because
        // padding precedes height and background.
        SectionDivider()

        // Divider
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.5.dp)
                .background(LocaleTheme.colorsLocal.current.outline, DividerShape(10f))
        )

        // FoodScorePlaceholder adds its own 20dp padding, so the image-and-text row ends the
        // column with no extra spacer.
        FoodScorePlaceholder()
    }
}

@Composable
fun SectionDivider() {
    ShimmerBox(
        Modifier
            .padding(20.dp)
            .fillMaxWidth()
            .height(124.dp),
        shape = RoundedCornerShape(16.dp)
    )
}

/**
 * Overlays two shimmer labels on a 220dp-wide semicircle chart. The chart is called with a value
 * of 0f, a 16dp width, theme outline colours and false. Both children align TopCenter in the Box.
 */
@Composable
fun ScoreChart() {
    Box(
        modifier = Modifier.width(220.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        FillSemiCircleChart(
            0f,
            16.dp,
            LocaleTheme.colorsLocal.current.outline,
            LocaleTheme.colorsLocal.current.outlineVariant,
            LocaleTheme.colorsLocal.current.outline,
            false
        )
        // The 58dp top padding drops the labels below the top of the chart so that they sit inside
        // its arc area rather than over the stroke.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 58.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShimmerBox(
                Modifier
                    .width(64.dp)
                    .height(12.dp),
                shape = RoundedCornerShape(32.dp)
            )
            Spacer(Modifier.height(12.dp))
            ShimmerBox(
                Modifier
                    .width(80.dp)
                    .height(24.dp),
                shape = RoundedCornerShape(32.dp)
            )
        }
    }
}

@Composable
fun MacroRowsGroup() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 40.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Four identical columns of two 48dp-wide bars are placed with SpaceEvenly. After the 32dp
        // horizontal padding and the 4 × 48 = 192dp of columns, the leftover width is split into
        // five equal gaps, one at each end and three between the columns.
        repeat(4) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ShimmerBox(
                    Modifier
                        .width(48.dp)
                        .height(11.dp),
                    shape = RoundedCornerShape(32.dp)
                )
                Spacer(Modifier.height(8.dp))
                ShimmerBox(
                    Modifier
                        .width(48.dp)
                        .height(18.dp),
                    shape = RoundedCornerShape(32.dp)
                )
            }
        }
    }
}
