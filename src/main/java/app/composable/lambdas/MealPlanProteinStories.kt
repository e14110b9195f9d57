/*
 * Lays out the protein page of the meal plan stories and supplies InfoItemWithIcon, the rounded
 * stat tile that page uses. ProteinStoriesContent stacks a centred title and subtitle, a row of
 * two equal-width tiles, a flexible gap and a bottom image. Each tile receives a pre-styled
 * AnnotatedString for its large value and a string id for its label. Tile values are styled
 * through ThemeAccessors while the tile itself reads LocaleTheme locals, so both theme sources
 * must be available where this is composed.
 */
package app.composable.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import app.theme.ThemeAccessors

@Composable
fun ProteinStoriesContent(paddingValues: PaddingValues) {
    // Unlike the grocery page, both top and bottom insets are applied here, with 50.dp taken off
    // the bottom one so the content reaches further down; padding rejects negative values, so the
    // bottom inset needs to be at least 50.dp.
    Column(
        modifier =
            Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding() - 50.dp
            )
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            Text(
                stringResource(R.string.meal_plan_stories_reach_your_goals_with_protein),
                modifier = Modifier.testTag("storiesWelcomeTitleTestTag"),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                stringResource(R.string.meal_plan_stories_protein_forward_plan),
                modifier = Modifier.testTag("storiesDescriptionTestTag"),
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.subheadlineMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Both tiles carry weight(1f), so after the fixed 11.dp spacer they split the
            // remaining width evenly; for example, 320.dp of row width leaves 309.dp, and each
            // tile gets 154.5.dp.
            Row(modifier = Modifier) {
                InfoItemWithIcon(
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.ic_calendar_duotone,
                    text =
                        buildAnnotatedString {
                            // The string holds only the value. titleLarge is enlarged to 48.sp and
                            // recoloured for it, and the label below comes from a separate
                            // resource.
                            val number = stringResource(R.string.meal_plan_stories_28_days)
                            withStyle(
                                ThemeAccessors.typography.titleLarge
                                    .toSpanStyle()
                                    .copy(fontSize = 48.sp)
                                    .copy(color = ThemeAccessors.colors.textAccent)
                            ) { append(number) }
                        },
                    label = R.string.meal_plan_stories_days
                )
                Spacer(modifier = Modifier.width(11.dp))
                InfoItemWithIcon(
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.ic_eat_healthy_1,
                    text =
                        buildAnnotatedString {
                            // The string must hold at least two characters, because first() throws
                            // on an empty string and substring(1, length - 1) throws on a single
                            // character. For a string such as "A12B", "A" gets infoValuePrefix,
                            // "12" gets infoValue and "B" gets infoValueSuffix, all in the accent
                            // colour.
                            val inputString = stringResource(R.string.meal_plan_stories_protein_per_meal_40)
                            // First and last characters get their own styles around the middle part
                            withStyle(
                                ThemeAccessors.typography.infoValuePrefix
                                    .toSpanStyle()
                                    .copy(color = ThemeAccessors.colors.textAccent)
                            ) { append(inputString.first()) }
                            withStyle(
                                ThemeAccessors.typography.infoValue
                                    .toSpanStyle()
                                    .copy(color = ThemeAccessors.colors.textAccent)
                            ) {
                                append(
                                    inputString.substring(
                                        1,
                                        inputString.length - 1
                                    )
                                )
                            }
                            withStyle(
                                ThemeAccessors.typography.infoValueSuffix
                                    .toSpanStyle()
                                    .copy(color = ThemeAccessors.colors.textAccent)
                            ) { append(inputString.last()) }
                        },
                    label = R.string.meal_plan_stories_protein_per_meal
                )
            }
        }
        // Inside a Column this Spacer takes all the height left over by the other children, which
        // pushes the image to the bottom of the available space.
        Spacer(modifier = Modifier.weight(1f))
        // Scroll container with user scrolling disabled
        Column(
            modifier =
                Modifier.verticalScroll(rememberScrollState(), enabled = false)
        ) {
            // The surrounding verticalScroll measures the image with unbounded height. FillWidth
            // therefore keeps its full scaled height, and any part below the available space is
            // clipped rather than the image being shrunk.
            Image(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("storiesImageTestTag"),
                painter =
                    painterResource(
                        R.drawable.meal_plan_stories_2_ivory
                    ),
                contentDescription = "dishes",
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * Draws a tile with a 12.dp rounded background and 16.dp inner padding, holding the icon, the
 * caller's styled value and then the label. The caller's modifier comes first, so its weight sizes
 * the tile and the background fills that whole width. Every tile gets the same test tag, so tests
 * find one node per tile.
 */
@Composable
fun InfoItemWithIcon(modifier: Modifier, icon: Int, text: AnnotatedString, label: Int) {
    Column(
        modifier =
            modifier
                .background(LocaleTheme.colorsLocal.current.backgroundSecondary, RoundedCornerShape(12.dp))
                .padding(16.dp)
                .testTag("infoItemWithIconTestTag")
    ) {
        // contentDescription is null, so accessibility services skip the icon and the value and
        // label text describe the tile.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocaleTheme.colorsLocal.current.iconTint
        )
        Spacer(modifier = Modifier.height(8.dp))
        // textAccent here is only a default; spans in text that set their own colour take
        // precedence over it.
        Text(text, color = LocaleTheme.colorsLocal.current.textAccent)
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            stringResource(label),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.infoLabel
        )
    }
}
