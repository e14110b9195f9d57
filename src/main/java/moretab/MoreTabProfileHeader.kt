/*
 * Lays out a single row in which the name takes the free width and a chevron sits at the end, both
 * centred vertically. The whole padded row is the click target.
 */
package moretab

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.draw.clickWithoutIndication
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * The More tab's header: the user's name, opening the profile when tapped.
 */
@Composable
internal fun MoreTabProfileHeader(
    userState: UserViewState,
    onProfileClick: () -> Unit,
) {
    // The click modifier comes before padding, so the 16 dp padding lies inside the tappable area.
    Row(
        modifier = Modifier.fillMaxWidth().clickWithoutIndication(onProfileClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1f gives the name all the width the icon leaves, which pushes the chevron to
        // the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = userState.name,
            style = LocaleTheme.typographyLocal.current.sectionTitle,
            color = LocaleTheme.colorsLocal.current.textPrimary,
        )
        // The chevron is decorative, so it has no content description. It is 24 dp and tinted with
        // the theme's secondary icon colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocaleTheme.colorsLocal.current.iconSecondary,
        )
    }
}
