/*
 * Renders the about section of a group challenge: a heading, the description text, then icon rows
 * for the start date and the duration, separated by 12 dp spacers. GroupChallengePreview turns its
 * inputs into display strings and passes each icon, label and value to AboutRow. AboutRow places a
 * 48 dp circular icon badge beside a small title stacked above a larger value. All colours and
 * text styles come from LocaleTheme's composition locals, so they follow the theme provided higher
 * in the tree. Test tags on the description, both indicators, and every title and value let UI
 * tests locate each part.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * The caller's modifier is applied only to the outer Column; each child builds its own fresh
 * Modifier.
 */
@Composable
fun GroupChallengePreview(
    about: String,
    startDate: LocalDate,
    duration: Duration,
    modifier: Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.about_challenge_title),
            color = LocaleTheme.colorsLocal.current.primaryText,
            style = LocaleTheme.typographyLocal.current.headlineMedium,
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = about,
            modifier = Modifier.testTag("groupChallengePreviewDescription"),
            color = LocaleTheme.colorsLocal.current.descriptionText,
            style = LocaleTheme.typographyLocal.current.bodyMedium,
        )

        Spacer(modifier = Modifier.height(12.dp))

        AboutRow(
            painterResource(R.drawable.ic_challenge_calendar), stringResource(R.string.start_date),
            remember(startDate) {
                // The string is remembered per startDate, so formatting runs only when the date
                // changes. The pattern takes month names from the default locale, so the fifth of
                // March shows as "March 5" in English.
                startDate.format(DateTimeFormatter.ofPattern("MMMM d"))
            },
            Modifier.testTag("groupChallengePreviewStartDateIndicator")
        )

        Spacer(modifier = Modifier.height(12.dp))

        AboutRow(
            painterResource(R.drawable.ic_fasting),
            stringResource(R.string.duration_subtitle),
            "${duration.toLong(DurationUnit.DAYS)} ${
                pluralStringResource(
                    R.plurals.group_challenge_timer_days,
                    duration.toLong(DurationUnit.DAYS).toInt()
                ).lowercase()
            }",
            Modifier.testTag("groupChallengePreviewDurationIndicator")
        )
    }
}

/**
 * Lays out one icon, title and value row. The icon has a null content description, so screen
 * readers rely on the title and value text for its meaning.
 */
@Composable
fun AboutRow(
    icon: Painter,
    title: String,
    value: String,
    modifier: Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.Top) {
        // clip comes before background, so the rectangular fill is cut to a 48 dp circle. The
        // centred 24 dp icon therefore leaves 12 dp of badge on each side.
        Box(
            Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(LocaleTheme.colorsLocal.current.iconBackground, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                icon, null,
                Modifier.size(24.dp),
                tint = LocaleTheme.colorsLocal.current.iconTint
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                modifier = Modifier.testTag("groupChallengeAboutTitle"),
                color = LocaleTheme.colorsLocal.current.secondaryText,
                style = LocaleTheme.typographyLocal.current.subheadlineSmall,
            )

            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = value,
                modifier = Modifier.testTag("groupChallengeAboutValue"),
                color = LocaleTheme.colorsLocal.current.primaryText,
                style = LocaleTheme.typographyLocal.current.headlineMedium,
            )
        }
    }
}
