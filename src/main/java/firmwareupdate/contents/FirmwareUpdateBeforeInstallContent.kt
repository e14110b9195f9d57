/*
 * Renders a fixed pre-install checklist: a title, four icon-and-text rows, a footnote and bottom
 * space, all using localized strings and colors and type styles from LocaleTheme.
 * BeforeInstallList sets the order and vertical spacing, and BeforeInstallItem draws each row, so
 * adding a requirement takes one more item call plus a spacer. Neither function holds state or
 * takes callbacks; what they show depends only on resources and the current theme.
 */
package firmwareupdate.contents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * The caller's modifier goes only on the outer column, and each child builds its own, so the
 * caller frames the whole list while the 20dp side insets come from the children.
 */
@Composable
internal fun BeforeInstallList(modifier: Modifier) {
    Column(
        modifier = modifier,
    ) {
        // The title has top and side padding but none below; the gap to the first row comes from
        // the spacer that follows.
        Text(
            text = localizedString(R.string.band_firmware_update_before_installing_title),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.bodyLargeSemibold,
            modifier = Modifier
                .padding(
                    top = 20.dp,
                    start = 20.dp,
                    end = 20.dp
                ).testTag("firmwareUpdateBeforeInstallTitleTestTag")
        )
        // A 16dp spacer sits between each pair of rows, so the four items stack with even gaps.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // The rows are laid out in call order: battery, internet, Bluetooth, then connection.
        BeforeInstallItem(
            iconRes = R.drawable.ic_half_battery,
            textRes = R.string.band_firmware_update_before_installing_high_batery_ft
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        BeforeInstallItem(
            iconRes = R.drawable.ic_internet,
            textRes = R.string.band_firmware_update_before_installing_stable_internet
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        BeforeInstallItem(
            iconRes = R.drawable.ic_bluetooth,
            textRes = R.string.band_firmware_update_before_installing_keep_bluetooth_ft
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        BeforeInstallItem(
            iconRes = R.drawable.ic_connect,
            textRes = R.string.band_firmware_update_before_installing_band_connection_ft
        )
        // These two spacers stack into one 36dp gap (20 + 16) between the last row and the
        // guideline text.
        Spacer(
            modifier = Modifier.height(20.dp)
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // The footnote uses the tertiary color and small body style, and it keeps the rows' 20dp
        // side insets but has no top padding.
        Text(
            text = localizedString(R.string.band_firmware_update_guidelines_ft),
            color = LocaleTheme.colorsLocal.current.textTertiary,
            style = LocaleTheme.typographyLocal.current.bodySmall,
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp
            ).testTag("firmwareUpdateGuidelinesTestTag")
        )
        // Leaves 64dp of empty space below the footnote at the end of the column.
        Spacer(
            modifier = Modifier.height(64.dp)
        )
    }
}

/**
 * iconRes must be a drawable id and textRes a string id, since they go to painterResource and
 * stringResource. Every row gets the same test tag, so tests match the rows as a group rather than
 * one at a time.
 */
@Composable
fun BeforeInstallItem(iconRes: Int, textRes: Int) {
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .testTag("firmwareUpdateBeforeInstallItemTestTag")
    ) {
        // The icon tile is 40dp with 8dp rounded corners; the 24dp icon centered in it leaves an
        // 8dp margin on each side.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(color = LocaleTheme.colorsLocal.current.iconBackground, shape = RoundedCornerShape(8.dp))
        ) {
            // contentDescription is null, so the icon is decorative and the row's text carries the
            // meaning for accessibility.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                tint = LocaleTheme.colorsLocal.current.iconTint
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text all width left after the 40dp tile and 16dp spacer, so long
        // strings wrap inside the row.
        Text(
            text = localizedString(textRes),
            style = LocaleTheme.typographyLocal.current.body,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            modifier = Modifier.weight(1f)
        )
    }
}
