/*
 * Draws a summary card: an icon tile, a centred title and a centred subtitle stacked in a column
 * over a background with only the bottom corners rounded. GardeLiaSummary reads the three resource
 * ids from GardeLiaSummaryViewState and passes the icon id to RecapIcon. Colours and text styles
 * come from LocaleTheme's composition locals. The progress value sets the top padding, so the
 * content moves down as it grows.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

@Composable
fun GardeLiaSummary(state: GardeLiaSummaryViewState, progress: Float, modifier: Modifier) {
    // Card with rounded bottom corners only
    Box(
        modifier = modifier.background(
            LocaleTheme.colorsLocal.current.summaryBackground,
            RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
        )
    ) {
        // progress is used directly as a dp count for the top inset. For example, 24f gives 24.dp
        // above the icon, and 0f puts the icon against the card's top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = progress.dp, end = 20.dp)
        ) {
            RecapIcon(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                iconResId = state.iconResId
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(state.titleResId),
                style = LocaleTheme.typographyLocal.current.titleMedium,
                color = LocaleTheme.colorsLocal.current.titleText,
                textAlign = TextAlign.Center
            )
            // This 20.dp side padding adds to the column's own 20.dp. The subtitle is then inset
            // 40.dp on each side, so it wraps sooner than the title.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp),
                text = stringResource(state.subTitleResId),
                style = LocaleTheme.typographyLocal.current.subheadlineMedium,
                color = LocaleTheme.colorsLocal.current.subtitleText,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The 24.dp icon sits centred in a 48.dp tile, which leaves a 12.dp margin on every side.
 * contentDescription is null, so accessibility services skip the icon.
 */
@Composable
fun RecapIcon(iconResId: Int, modifier: Modifier) {
    Box(
        modifier = modifier
            .size(48.dp)
            .background(LocaleTheme.colorsLocal.current.iconBackground, RoundedCornerShape(12.dp))
    ) {
        Icon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            tint = LocaleTheme.colorsLocal.current.iconTint,
            painter = painterResource(iconResId),
            contentDescription = null
        )
    }
}
