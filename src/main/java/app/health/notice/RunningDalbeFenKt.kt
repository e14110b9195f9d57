/*
 * Builds a scrolling-free running health notice as one column: a header row with a coloured accent
 * bar and a title, an intro paragraph, then four tip sections separated by 24dp spacers. Three
 * sections use DalbeFenSection (icon, title, body), and the heart rate section uses HeartRateTip,
 * which adds a bullet list and a closing note. All text comes from string resources and all
 * colours and type styles from the theme composition locals, so the layout itself holds no state
 * and recomposes only when those inputs change.
 */
package app.health.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import androidx.compose.ui.res.stringResource as string

/**
 * Displays the running health notice.
 */
@Composable
fun RunningDalbeFen(modifier: Modifier = Modifier) {
    // Only this outer column receives the caller's modifier; every child starts from a fresh
    // Modifier, so padding or size set by the caller does not carry into the children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header with accent bar and title
        Row(
            modifier =
                Modifier
                    .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Colored accent bar
            Box(
                modifier =
                    Modifier
                        .width(4.dp)
                        .fillMaxHeight(1f)
                        .background(
                            color = LocalColors.current.semanticWorkoutMeeting,
                            shape = RoundedCornerShape(2.dp),
                        ),
            )

            // The 4dp bar plus this 16dp gap puts the title 20dp from the column's start edge, the
            // same 20dp inset the intro and sections get from their horizontal padding, so all
            // text shares one left edge.
            Spacer(
                modifier =
                    Modifier
                        .width(16.dp),
            )

            // The Row's IntrinsicSize.Min height is taken from this title, and the bar's
            // fillMaxHeight(1f) then stretches to it, so a title that wraps to two lines gives a
            // bar twice as tall.
            Text(
                text = string(id = R.string.health_notice_running_title),
                color = LocalColors.current.colorNightGray,
                style = LocalTypography.current.headlineLarge,
            )
        }

        // Separates the header from the intro by 16dp, tighter than the 24dp used between
        // sections.
        Spacer(
            modifier =
                Modifier
                    .height(16.dp),
        )

        // Unlike the header row, the intro carries its own 20dp horizontal padding, which is why
        // the header reaches the same inset through bar width and spacer instead.
        Text(
            text = string(id = R.string.health_notice_running_intro),
            modifier =
                Modifier
                    .padding(horizontal = 20.dp),
            color = LocalColors.current.colorNightGray,
            style = LocalTypography.current.bodyLarge,
        )

        // The sections pad only horizontally, so these 24dp spacers alone set the vertical gaps
        // between blocks.
        Spacer(
            modifier =
                Modifier
                    .height(24.dp),
        )

        // Running Breathing section
        DalbeFenSection(
            iconId =
                painterResource(
                    id = R.drawable.ic_breath,
                ),
            title = string(id = R.string.health_notice_running_breathing_title),
            content = string(id = R.string.health_notice_running_breathing_description),
        )

        // Same 24dp gap, keeping the heart rate section evenly spaced from the breathing section
        // above.
        Spacer(
            modifier =
                Modifier
                    .height(24.dp),
        )

        // Heart Rate Zones section
        HeartRateTip(
            iconId = painterResource(id = R.drawable.ic_heart_rate_20),
            title = string(id = R.string.health_notice_running_heart_rate_title),
            content = string(id = R.string.health_notice_running_heart_rate_description),
            bullets =
                listOf(
                    string(id = R.string.health_notice_running_heart_rate_light),
                    string(id = R.string.health_notice_running_heart_rate_moderate),
                    string(id = R.string.health_notice_running_heart_rate_vigorous),
                ),
            note = string(id = R.string.health_notice_running_heart_rate_calculation),
        )

        // 24dp gap before the posture section.
        Spacer(
            modifier =
                Modifier
                    .height(24.dp),
        )

        // Running Posture section
        DalbeFenSection(
            iconId =
                painterResource(
                    id = R.drawable.ic_hands_position_20,
                ),
            title = string(id = R.string.health_notice_running_hands_position_title),
            content = string(id = R.string.health_notice_running_hands_position_description),
        )

        // 24dp gap before the technique section.
        Spacer(
            modifier =
                Modifier
                    .height(24.dp),
        )

        // Running Technique section
        DalbeFenSection(
            iconId =
                painterResource(
                    id = R.drawable.ic_running_20,
                ),
            title = string(id = R.string.health_notice_running_technique_title),
            content = string(id = R.string.health_notice_running_technique_description),
        )

        // Trailing spacer after the last section adds 24dp to the column's own height, leaving
        // space below the final text.
        Spacer(
            modifier =
                Modifier
                    .height(24.dp),
        )
    }
}

/**
 * A section with an icon, a title, and a description.
 */
@Composable
fun DalbeFenSection(
    iconId: Painter,
    title: String,
    content: String,
    modifier: Modifier = Modifier,
) {
    // Padding is chained after the caller's modifier, so it sits inside any size or background the
    // caller sets, and the 20dp matches the intro's inset.
    Column(
        modifier =
            modifier
                .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription keeps accessibility services from announcing the icon; the
            // title text next to it carries the meaning.
            Icon(
                painter = iconId,
                contentDescription = null,
                tint = LocalColors.current.iconPrimary,
            )

            // 6dp between icon and title, the same gap HeartRateTip uses.
            Spacer(
                modifier =
                    Modifier
                        .width(6.dp),
            )

            // With CenterVertically on the row, the icon is centred against this title's line
            // height rather than aligned to its top.
            Text(
                text = title,
                color = LocalColors.current.colorNightGray,
                style = LocalTypography.current.headlineMedium,
            )
        }

        Spacer(
            modifier =
                Modifier
                    .height(12.dp),
        )

        // The body is not indented under the title, so it starts at the icon's left edge, 20dp
        // from the section's start.
        Text(
            text = content,
            color = LocalColors.current.colorNightGray,
            style = LocalTypography.current.bodyLarge,
        )
    }
}

/**
 * A specialized health notice section for heart rate zones with bullets.
 */
@Composable
fun HeartRateTip(
    iconId: Painter,
    title: String,
    content: String,
    bullets: List<String>,
    note: String,
    modifier: Modifier = Modifier,
) {
    // The header layout mirrors DalbeFenSection: 20dp inset, 6dp icon gap, and headlineMedium
    // title. Keep them in step so this section lines up with its neighbours.
    Column(
        modifier =
            modifier
                .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No horizontalArrangement is passed, but Row defaults to Arrangement.Start, so this
        // header lays out the same as DalbeFenSection's.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same untinted-by-caller icon as DalbeFenSection: the theme's iconPrimary is always
            // applied and the icon is hidden from accessibility.
            Icon(
                painter = iconId,
                contentDescription = null,
                tint = LocalColors.current.iconPrimary,
            )

            // 6dp icon gap, kept equal to DalbeFenSection.
            Spacer(
                modifier =
                    Modifier
                        .width(6.dp),
            )

            // headlineMedium title, matching the other sections' headings.
            Text(
                text = title,
                color = LocalColors.current.colorNightGray,
                style = LocalTypography.current.headlineMedium,
            )
        }

        Spacer(
            modifier =
                Modifier
                    .height(12.dp),
        )

        // Same colour and bodyLarge style as the section bodies, so the description reads as part
        // of the same notice.
        Text(
            text = content,
            color = LocalColors.current.colorNightGray,
            style =
                LocalTypography
                    .current
                    .bodyLarge,
        )

        // 12dp before the bullets, the same step used between title and body.
        Spacer(
            modifier =
                Modifier
                    .height(12.dp),
        )

        // Bullet points
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Bullets render in list order, and spacedBy(4dp) puts space only between items, so
            // three bullets get two 4dp gaps; an empty list still leaves both 12dp spacers, giving
            // 24dp between description and note.
            bullets.forEach { item ->
                NoticeText(item)
            }
        }

        Spacer(
            modifier =
                Modifier
                    .height(12.dp),
        )

        // The note closes the section after the bullets, styled like the description so it reads
        // as ordinary body text.
        Text(
            text = note,
            color = LocalColors.current.colorNightGray,
            style = LocalTypography.current.bodyLarge,
        )
    }
}
