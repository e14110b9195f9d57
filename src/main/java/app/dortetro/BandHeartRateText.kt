/*
 * Shows a heart-rate range as one centered line inside a 36dp rounded box. The box is tinted with
 * the given color and placed in the enclosing constraint layout by ConstrainHeartRateText. Each
 * end of the range is formatted separately and joined with the bpm label from string resources.
 */
package app.dortetro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.LocaleTheme
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState
import com.jalvivo.workoutme.R
import java.text.NumberFormat
import java.util.Locale

@Composable
private fun ConstraintLayoutScope.BandHeartRateText(
    color: Color,
    stats: DorteTroViewState.HeartRatePageInfo,
) {
    val heartRateTextRef = createRef()
    // Default-locale formatting adds grouping, so a range of 95 to 1200 in an English locale reads
    // "95 - 1,200" followed by the label. A new formatter is built for each end.
    val minBpm = NumberFormat.getNumberInstance(Locale.getDefault()).format(stats.bpmRange.first)
    val maxBpm = NumberFormat.getNumberInstance(Locale.getDefault()).format(stats.bpmRange.second)
    // The background comes before wrapContentHeight, so the tint fills the full 36dp while the
    // text is centered vertically inside it. Swapping them would shrink the tint to the text
    // height. Only the box uses the color argument; the text color comes from the theme.
    Text(
        modifier = Modifier
            .constrainAs(heartRateTextRef, ConstrainHeartRateText)
            .fillMaxWidth(fraction = 1f)
            .height(36.dp)
            .background(color, RoundedCornerShape(6.dp))
            .wrapContentHeight(Alignment.CenterVertically),
        text = "$minBpm - $maxBpm ${stringResource(R.string.bracelets_my_band_heart_rate_bpm)}",
        textAlign = TextAlign.Center,
        style = LocaleTheme.typographyLocal.current.monoXXXSmall,
        color = LocaleTheme.colorsLocal.current.textColor,
    )
}
