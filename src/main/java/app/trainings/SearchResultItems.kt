/*
 * Renders one of two lazy-list item bodies, chosen by the variant number fixed at construction.
 * Variant 0 draws a shimmer skeleton: three pill-shaped bars in a padded column, then a rounded
 * card row holding a square placeholder and two more bars. Every other variant, including negative
 * values, draws a centred search circle with a localized title and description, each carrying a
 * test tag. Colours and text styles are read from LocaleTheme's current composition locals.
 */
package app.trainings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.band.search.drawSearchCircle
import com.jalvivo.workoutme.R
import kotlin.jvm.functions.Function3

/**
 * Takes the lazy item content shape of scope, Composer and Int; only variant decides what is
 * drawn.
 */
class SearchResultItems(private val variant: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, value: Int) {
        when (variant) {
            0 -> {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Spacer(modifier = Modifier.height(18.dp))
                    // RoundedCornerShape(50) is a percent shape, so on a 12 dp tall bar the corner
                    // radius is 6 dp and the ends are fully round.
                    ShimmerBox(modifier = Modifier.fillMaxWidth(0.6f).height(12.dp), shape = RoundedCornerShape(50))
                    Spacer(modifier = Modifier.height(12.dp))
                    // The fractions apply to the width left after the 20 dp side padding: on a 360
                    // dp list, 0.8 × 320 = 256 dp.
                    ShimmerBox(modifier = Modifier.fillMaxWidth(0.8f).height(12.dp), shape = RoundedCornerShape(50))
                    Spacer(modifier = Modifier.height(12.dp))
                    ShimmerBox(modifier = Modifier.fillMaxWidth(0.8f).height(12.dp), shape = RoundedCornerShape(50))
                }
                // This spacer is a sibling of the column and the card row, not a child of either.
                Spacer(modifier = Modifier.height(24.dp))
                // Padding comes before height and background, so the 92 dp card and its rounded
                // fill are inset 20 dp from each side.
                Row(modifier = Modifier.padding(horizontal = 20.dp).height(92.dp).fillMaxWidth().background(color = LocaleTheme.colorsLocal.current.cardBackgroundColor, shape = RoundedCornerShape(12.dp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.width(6.dp))
                    // Because the row centres its children vertically, the 80 dp square sits
                    // inside the 92 dp row with (92 − 80) / 2 = 6 dp above and below it, which
                    // matches the 6 dp leading spacer.
                    ShimmerBox(modifier = Modifier.size(80.dp), backgroundColor = LocaleTheme.colorsLocal.current.shimmerBackgroundColor, shape = RoundedCornerShape(12.dp))
                    Spacer(modifier = Modifier.width(16.dp))
                    // Inside a Row, fillMaxWidth only covers the width left after the spacers and
                    // the square, so the 0.7 and 0.5 bars are fractions of that remainder.
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        ShimmerBox(modifier = Modifier.fillMaxWidth(0.7f).height(12.dp), backgroundColor = LocaleTheme.colorsLocal.current.shimmerBackgroundColor, shape = RoundedCornerShape(50))
                        Spacer(modifier = Modifier.size(10.dp))
                        ShimmerBox(modifier = Modifier.fillMaxWidth(0.5f).height(12.dp), backgroundColor = LocaleTheme.colorsLocal.current.shimmerBackgroundColor, shape = RoundedCornerShape(50))
                    }
                }
            }
            else -> {
                Column(modifier = Modifier.fillMaxSize().padding(bottom = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // UI tests look up the image, title and description by these test tags, so
                    // renaming a tag breaks those lookups.
                    drawSearchCircle(modifier = Modifier.fillMaxWidth().testTag("imageMeBand"))
                    Spacer(modifier = Modifier.height(32.dp))
                    val color = LocaleTheme.colorsLocal.current.titleTextColor
                    val primary = stringResource(R.string.bracelets_search_result_title)
                    Text(text = primary, modifier = Modifier.padding(horizontal = 20.dp).testTag("textTitleMeBand"), color = color, textAlign = TextAlign.Center, style = LocaleTheme.typographyLocal.current.bodyLarge)
                    Spacer(modifier = Modifier.height(8.dp))
                    val color2 = LocaleTheme.colorsLocal.current.descriptionTextColor
                    val description = stringResource(R.string.bracelets_search_result_description_ft)
                    Text(text = description, modifier = Modifier.testTag("textDescriptionMeBand"), color = color2, textAlign = TextAlign.Center, style = LocaleTheme.typographyLocal.current.bodyMedium)
                }
            }
        }
    }
}
