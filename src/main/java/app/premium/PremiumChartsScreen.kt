/*
 * Builds a static premium-pack section that showcases charts: a centered, localized intro line
 * followed by a column of three rounded cards, each with a title, a subtitle and an icon above a
 * divider and a chart image. Nothing is read from state or parameters. Every string comes from
 * resources except one fixed heart-rate reading, and every color and text style comes from
 * ThemeAccessors. The function emits two sibling columns rather than a single root, so how they
 * stack depends on the layout the caller places them in.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import divider.DividerLine
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

@Composable
fun ChartsContent() {
    // Only this intro column carries the test tag. The cards below sit outside it, so a test that
    // finds the tag does not reach them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("chartsContainerTestTag")
    ){
        Text(
            localizedString(R.string.premium_pack_ss_charts_title),
            modifier = Modifier.padding(start = 57.dp, top = 40.dp, end = 57.dp),
            color = ThemeAccessors.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.bodyLarge
        )
    }
    // Feature cards, each with a header row, a divider and a chart image
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 40.dp, end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ){
        // Clipping comes before the background, so the card color is painted inside the 20 dp
        // rounded shape, and in the reverse order the corners would stay square. The parent's
        // spacedBy keeps the cards 20 dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(ThemeAccessors.colors.cardBackground)
        ){
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ){
                    // The weight of 1f gives the text column all the width the icon leaves over.
                    // The icon keeps its own size at the right edge, and long titles wrap instead
                    // of pushing it off.
                    Column(
                        modifier = Modifier.weight(1f).padding(20.dp)
                    ){
                        Text(
                            localizedString(R.string.premium_pack_ss_charts_first_element_title),
                            color = ThemeAccessors.colors.textPrimary,
                            style = ThemeAccessors.typography.bodyLarge
                        )
                        Text(
                            localizedString(R.string.premium_pack_ss_charts_first_element_subtitle),
                            color = ThemeAccessors.colors.textSecondary,
                            style = ThemeAccessors.typography.bodyMedium
                        )
                    }
                    // The icon is decorative, with a null description, and is tinted with the
                    // primary accent, while the second card uses the secondary accent.
                    Icon(
                        painterResource(R.drawable.ic_premium_pack_walk),
                        null,
                        modifier = Modifier.padding(20.dp),
                        tint = ThemeAccessors.colors.accentPrimary
                    )
                }
            }
            DividerLine(ThemeAccessors.colors.divider)
            // Padding is applied before fillMaxWidth, so the chart fills only the width left
            // inside the padding. On a card 360 dp wide it is 320 dp wide, and FillWidth scales it
            // to that width while keeping its aspect ratio.
            Image(
                painterResource(R.drawable.ic_premium_pack_walk_chart),
                null,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // This card has the same structure as the first and differs only in its strings, icon and
        // accent color.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(ThemeAccessors.colors.cardBackground)
        ){
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ){
                    Column(
                        modifier = Modifier.weight(1f).padding(20.dp)
                    ){
                        Text(
                            localizedString(R.string.premium_pack_ss_charts_second_element_title),
                            color = ThemeAccessors.colors.textPrimary,
                            style = ThemeAccessors.typography.bodyLarge
                        )
                        Text(
                            localizedString(R.string.premium_pack_ss_charts_second_element_subtitle),
                            color = ThemeAccessors.colors.textSecondary,
                            style = ThemeAccessors.typography.bodyMedium
                        )
                    }
                    Icon(
                        painterResource(R.drawable.ic_premium_pack_sleep),
                        null,
                        modifier = Modifier.padding(20.dp),
                        tint = ThemeAccessors.colors.accentSecondary
                    )
                }
            }
            DividerLine(ThemeAccessors.colors.divider)
            Image(
                painterResource(R.drawable.ic_premium_pack_sleep_chart),
                null,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // The third card departs from the first two, with 22 dp padding instead of 20, a reading
        // beside the icon, and a chart with no horizontal padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(ThemeAccessors.colors.cardBackground)
        ){
            Column(
                modifier = Modifier.fillMaxWidth()
            ){
                // This row has no fillMaxWidth, but its weighted column still makes it take the
                // full width the parent column allows.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween
                ){
                    Column(
                        modifier = Modifier.weight(1f).padding(22.dp)
                    ){
                        Text(
                            localizedString(R.string.premium_pack_ss_charts_third_element_title),
                            color = ThemeAccessors.colors.textPrimary,
                            style = ThemeAccessors.typography.bodyLarge
                        )
                        Text(
                            localizedString(R.string.premium_pack_ss_charts_third_element_subtitle),
                            color = ThemeAccessors.colors.textSecondary,
                            style = ThemeAccessors.typography.bodyMedium
                        )
                    }
                    // The reading row pads its top, end and bottom by 22 dp to match the text
                    // column's padding, and it spaces the icon and the reading 8 dp apart.
                    Row(
                        modifier = Modifier.padding(top = 22.dp, end = 22.dp, bottom = 22.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ){
                        Icon(
                            painterResource(R.drawable.ic_premium_pack_heart_red),
                            null,
                            modifier = Modifier.size(20.dp),
                            tint = ThemeAccessors.colors.accentPrimary
                        )
                        // The reading is a literal rather than a resource, so the same text shows
                        // in every locale. The 2 dp top padding nudges it down beside the 20 dp
                        // icon.
                        Text(
                            "74 BPM",
                            modifier = Modifier.padding(top = 2.dp),
                            color = ThemeAccessors.colors.textPrimary,
                            style = ThemeAccessors.typography.titleMedium
                        )
                    }
                }
            }
            DividerLine(ThemeAccessors.colors.divider)
            // With only vertical padding, fillMaxWidth makes the heart-rate chart span the card's
            // full width, edge to edge inside the clip.
            Image(
                painterResource(R.drawable.ic_premium_pack_heart_rate),
                null,
                modifier = Modifier.padding(vertical = 14.dp).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
