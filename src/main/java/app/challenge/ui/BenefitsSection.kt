/*
 * Draws the "what you will get" section: a heading, then a card whose top part is a network image
 * with its title laid over it and whose bottom part lists the benefits. The data comes only from
 * GroupChallengeWhatYouGetProps, which gives the image URL, the title and the benefit list. The
 * header's gradient ends in fully opaque shadeDefault, and the body's gradient starts with that
 * same colour. Together with matching 24dp corner radii, this makes the two parts look like a
 * single rounded card.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import app.tortatia.details.GroupChallengeWhatYouGetProps
import app.images.AppCircleImg
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors as AppTheme

import com.jalvivo.workoutme.R

@Composable
internal fun BenefitsSection(
    props: GroupChallengeWhatYouGetProps,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Text(
            style = AppTheme.typography.h2,
            text = stringResource(R.string.what_you_will_get_section_title),
            color = AppTheme.colors.textDefault,
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The test tag lets UI tests find the section; the 20dp bottom padding sits below the
        // whole card.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(bottom = 20.dp)
                .testTag("groupChallengePreviewBenefitsSection")
        ) {
            // The header Box has zIndex(1f), so inside this Column it draws above the benefits
            // body that follows it.
            Column {
                // Header image with the title drawn over it
                Box(
                    modifier = Modifier
                        .zIndex(1f)
                ) {
                    // Height follows from the fixed aspect ratio, so a 328dp-wide image is about
                    // 401dp tall (328 / 0.81707317). The surface1 colour painter fills that space
                    // until the URL loads.
                    AppCircleImg(
                        imageUrl = props.imgUrl,
                        placeholder = ColorPainter(AppTheme.colors.surface1),
                        modifier = Modifier
                            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                            .clipToBounds()
                            .aspectRatio(0.81707317F)
                            .fillMaxWidth(),
                    )

                    // matchParentSize takes the image's size without adding to the Box's
                    // measurement. The same top-corner clip keeps this 10% shade from spilling
                    // past the image's rounded corners.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(
                                RoundedCornerShape(
                                    topStart = 24.dp,
                                    topEnd = 24.dp,
                                )
                            )
                            .background(color = AppTheme.colors.shadeDefault.copy(alpha = 0.1F))
                    )

                    // Fades the bottom of the image into the list background
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(
                                Brush.verticalGradient(
                                    colorStops = *arrayOf(
                                        0.2F to AppTheme.colors.shadeDefault.copy(alpha = 0.0F),
                                        0.95F to AppTheme.colors.shadeDefault.copy(alpha = 0.9F),
                                        1.0F to AppTheme.colors.shadeDefault.copy(alpha = 1.0F),
                                    )
                                )
                            )
                    )

                    // The title is declared after the overlays, so it draws on top of them.
                    // Bottom-centre alignment with 16dp bottom padding places it over the darkest
                    // part of the fade.
                    Text(
                        text = props.title,
                        style = AppTheme.typography.title,
                        textAlign = TextAlign.Center,
                        color = AppTheme.colors.onShadeDefault,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(start = 28.dp, end = 28.dp, bottom = 16.dp)
                            .testTag(tag = "groupChallengePreviewBenefitsTitle"),
                    )
                }

                // The body has the bottom corners rounded to match the header's top corners. Its
                // gradient starts at opaque shadeDefault so there is no visible seam where it
                // meets the header.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
                        .background(
                            Brush.verticalGradient(
                                colorStops = *arrayOf(
                                    0.1F to AppTheme.colors.shadeDefault.copy(alpha = 1.0F),
                                    1.0F to AppTheme.colors.shadeDefault,
                                )
                            )
                        ),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.Transparent)
                    ) {
                        // With an empty list this Column has no children and wraps to zero height,
                        // so only the header shows inside the card.
                        if (props.benefits.isNotEmpty()) {
                            // spacedBy puts 8dp only between benefits, not before the first or
                            // after the last; the 20dp bottom padding ends the list.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                modifier = Modifier
                                    .padding(bottom = 20.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(Color.Transparent)
                            ) {
                                // Benefits appear in list order, each given only its title and
                                // subtitle.
                                props.benefits.forEach { benefit ->
                                    GroupChallengeBenefitItem(
                                        title = benefit.title,
                                        subtitle = benefit.subtitle,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
