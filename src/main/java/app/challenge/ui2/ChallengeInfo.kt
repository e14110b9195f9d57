/*
 * Renders a rounded card of five fixed challenge info rows, each an icon tile beside a line of
 * text. The first row carries the formatted start date. RewardBlock reads theme colors, typography
 * and the locale from composition locals, builds the row data in order and hands each item to
 * InfoItem, which lays out one row. No state is kept, so everything is rebuilt on each
 * recomposition.
 */
package app.challenge.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import app.compose2.LocalLocale
import app.locale.formatting.getLocale
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Draws one row: a 36dp rounded tile with a centered 20dp icon, a 16dp gap, then the text centered
 * vertically against the tile. The icon has a null content description, so accessibility services
 * read only the text.
 */
@Composable
fun InfoItem(
    item: InfoItemData,
    modifier: Modifier
) {
    Row(modifier = modifier) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(LocaleTheme.colorsLocal.current.iconBackground)
        ) {
            Icon(
                painter = painterResource(id = item.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(20.dp),
                tint = LocaleTheme.colorsLocal.current.iconTint
            )
        }
        Spacer(Modifier.width(16.dp))
        Text(
            text = item.text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = LocaleTheme.colorsLocal.current.bodyText,
            style = LocaleTheme.typographyLocal.current.bodyLargeSemibold
        )
    }
}

@Composable
fun RewardBlock(
    startDate: OffsetDateTime,
    modifier: Modifier = Modifier
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    val locale = LocalLocale.current

    // Clip comes before background so the fill follows the 16dp rounded corners. Padding comes
    // after background so the fill also covers the 20dp inset. The test tag lets UI tests find the
    // card.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(colors.cardBackground)
            .padding(20.dp)
            .testTag("challengeGetRewardBlockTestTag"),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.my_challenge_info_title),
            color = colors.titleText,
            style = typography.titleLarge
        )

        // The pattern gives the full month name and the day without a leading zero, in the app
        // locale. For example, a start date on the fifth of March in an English locale becomes
        // "March 5", and the year and time are dropped.
        val formatter = DateTimeFormatter.ofPattern("MMMM d", locale.getLocale())
        val formattedDate = startDate.format(formatter)

        val infoItems = listOf(
            InfoItemData(stringResource(R.string.my_challenge_info_1_v2, formattedDate), R.drawable.ic_calendar_challenge),
            InfoItemData(stringResource(R.string.my_challenge_info_2), R.drawable.ic_mail),
            InfoItemData(stringResource(R.string.my_challenge_info_3), R.drawable.ic_checklist),
            InfoItemData(stringResource(R.string.my_challenge_info_4), R.drawable.ic_edit_pencil),
            InfoItemData(stringResource(R.string.my_challenge_info_5), R.drawable.ic_wavy_check)
        )

        // Rows appear in list order, each stretched to the card width and spaced 16dp apart by the
        // column arrangement.
        infoItems.forEach { item ->
            InfoItem(
                item = item,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
