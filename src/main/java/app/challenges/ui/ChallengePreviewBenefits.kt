/*
 * Lays out the challenge preview's benefits block and a shimmering placeholder of the same shape.
 * The section puts an uppercased localized heading over one row per Benefit, each a remote
 * thumbnail beside a title and description, and closes with a divider. The skeleton repeats that
 * padding, row geometry and divider with ShimmerBox shapes, so swapping one for the other moves
 * little on screen.
 */
package app.challenges.ui

import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import challenge.Benefit
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import divider.DividerLine
import image.RemoteImage
import locale.cache.LocaleCacheHolder
import resources.localizedStringResource
import ui.shimmer.ShimmerBox

@Composable
fun ChallengeBenefitItem(
    benefit: Benefit,
    modifier: Modifier? = null
) {
    Row(
        modifier = Modifier
            .testTag("challengePreviewBenefitItem")
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before size, so the 56dp square is cut to 8dp rounded corners;
        // ContentScale.Crop fills the square without letterboxing, whatever the source image's
        // aspect ratio.
        RemoteImage(
            imageUrl = benefit.imageUrl,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .size(56.dp)
                .testTag("challengePreviewBenefitItemImage"),
            contentScale = ContentScale.Crop,
            contentDescription = null
        )

        // weight(1f) gives the text column all the width left after the 56dp image and the 16dp
        // gap, so long titles wrap instead of pushing the image off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = benefit.title,
                style = LocalTypography.current.headlineMedium,
                color = LocalColors.current.textPrimary,
                modifier = Modifier.testTag("challengePreviewBenefitItemTitle")
            )
            Text(
                text = benefit.description,
                style = LocalTypography.current.bodyMedium,
                color = LocalColors.current.textSecondary,
                modifier = Modifier.testTag("challengePreviewBenefitItemSubtitle")
            )
        }
    }
}

@Composable
fun ChallengeBenefitsSection(
    modifier: Modifier? = null,
    benefits: List<Benefit>
) {

    Column(
        modifier = Modifier.padding(
            top = 32.dp,
            start = 20.dp,
            end = 20.dp
        )
            .testTag("challengePreviewBenefitsSection"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is uppercased with the current LocaleList, so case mapping follows the
        // user's locale rather than a fixed one.
        Text(
            text = localizedStringResource(
                R.string.challenges_what_you_get_section
            ).toUpperCase(LocaleList.current),
            style = LocalTypography.current.headlineSmall,
            color = LocalColors.current.textPrimary,
            modifier = Modifier.testTag("challengePreviewBenefitsTitle")
        )
        Spacer(modifier = Modifier.height(16.dp))

        // A spacer follows every item, the last one included, so the last row sits 8dp plus 24dp,
        // 32dp in all, above the divider. With an empty list only the heading, the 16dp and 24dp
        // gaps and the divider remain.
        benefits.forEach { benefit ->
            ChallengeBenefitItem(
                benefit = benefit,
                modifier = null
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(24.dp))
        DividerLine(LocalColors.current.divider)
    }

}

@Composable
fun ChallengeBenefitsSkeleton(modifier: Modifier? = null) {
    Column(
        modifier = Modifier.padding(
            top = 32.dp,
            start = 20.dp,
            end = 20.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // RoundedCornerShape(50) is a percentage, giving pill-shaped ends; this bar stands in for
        // the heading at two thirds of the width.
        ShimmerBox(
            modifier = Modifier
                .height(25.dp)
                .fillMaxWidth(0.6666667f),
            shape = RoundedCornerShape(50)
        )
        // Four placeholder rows are drawn no matter how many benefits later arrive; each mirrors
        // ChallengeBenefitItem with a 56dp rounded square and two pills for the title and
        // description.
        repeat(4) {
            Row (
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(
                    modifier = Modifier.size(56.dp),
                    shape = RoundedCornerShape(8.dp)
                )
                Column (
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(
                        modifier = Modifier
                            .height(19.dp)
                            .fillMaxWidth(.8f),
                        shape = RoundedCornerShape(50)
                    )
                    ShimmerBox(
                        modifier = Modifier
                            .height(17.dp)
                            .fillMaxWidth(.6f),
                        shape = RoundedCornerShape(50)
                    )
                }
            }
        }
        // The column's 8dp spacing applies on both sides of this spacer, so the gap before the
        // divider is 8 + 16 + 8 = 32dp, the same as in the loaded section.
        Spacer(modifier = Modifier.height(16.dp))
        DividerLine(LocalColors.current.divider)
    }
}
