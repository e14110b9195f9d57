/*
 * Shows the "today's read" entry: a section headline followed by one tappable row with a status
 * icon, a one-line title, a secondary line and a chevron. TodaysReadSection supplies the row's
 * title and read state from TodaysReadProps. A tap launches the props' click action in a coroutine
 * scope tied to the section's composition.
 */
package activitycard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.tortatia.progress.TodaysReadProps
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

// --- Today's Read Item ---

 @Composable
fun TodaysReadItem(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    isRead: Boolean
) {
    // The row clips to a 12.dp rounded shape before applying background and clickable, so both the
    // fill and the press ripple follow the corners. Padding is applied after clickable, so the
    // whole card, not just its content, reacts to taps.
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.cardBackground)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isRead selects between the read and not-read drawables. The image has no content
        // description, so screen readers get no status from it.
        Image(
            painter = painterResource(
                if (isRead) R.drawable.ic_todays_read else R.drawable.ic_todays_not_read
            ),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )

        // weight(1f) lets the text column take the space left between the fixed 40.dp image and
        // the 24.dp chevron. Long titles are therefore cut to one line with an ellipsis instead of
        // pushing the chevron off.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = title,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.headlineSmall,
            )
            Text(
                text = localizedString(R.string.todays_read_time, 5),
                color = colors.textSecondary,
                style = typography.subheadlineSmall,
            )
        }

        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.iconTint,
        )
    }
}

 /**
  * Renders the section headline and a single TodaysReadItem that is built from the given props.
  */
 @Composable
fun TodaysReadSection(
    props: TodaysReadProps,
    modifier: Modifier = Modifier
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    // The scope comes from rememberCoroutineScope, so it survives recomposition and is cancelled
    // when this section leaves the composition. A click action still running at that point is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = localizedString(R.string.todays_read_title),
            color = colors.textPrimary,
            style = typography.headlineMedium,
        )

        TodaysReadItem(
            title = props.title,
            onClick = { scope.launch { props.onTodaysReadClick.action() } },
            isRead = props.isRead
        )
    }
}
