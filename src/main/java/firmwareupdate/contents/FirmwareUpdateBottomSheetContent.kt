/*
 * Lays out a centered sheet body with a warning icon in a rounded tile, a title, a description and
 * two stacked action buttons, all using localized strings and LocaleTheme styling.
 * FirmwareUpdateBottomSheet keeps no state: the two lambdas it receives go straight to the
 * buttons, so the caller decides what each action does. navigationBarsPadding on the outer column
 * keeps the lowest button clear of the system navigation bar.
 */
package firmwareupdate.contents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * onTryAgain and onContactSupport are called only when their buttons are clicked; nothing else in
 * this layout calls them.
 */
@Composable
fun FirmwareUpdateBottomSheet(
    modifier: Modifier,
    onTryAgain: () -> Unit,
    onContactSupport: () -> Unit,
) {
    // Children stack from the top and are centered across; the navigation bar inset is added after
    // the caller's modifier.
    Column(
        modifier = modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 56dp tile with 12dp corners; its TopStart content alignment is overridden for the icon
        // by the icon's own align(Center).
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(LocaleTheme.colorsLocal.current.iconBackground, RoundedCornerShape(12.dp))
                .testTag("firmwareUpdateBottomSheetIconTestTag"),
            contentAlignment = Alignment.TopStart
        ) {
            // Unlike the checklist rows, which fix their icons at 24dp, this icon gets no size
            // modifier.
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = LocaleTheme.colorsLocal.current.iconTint
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // fillMaxWidth with TextAlign.Center centers each wrapped line across the full width,
        // inside 20dp side padding.
        Text(
            text = localizedString(R.string.band_firmware_update_issue_title),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.titleLarge,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                ).testTag("firmwareUpdateBottomSheetTitleTestTag")
        )

        // 12dp separates the title from the description, which is tighter than the 24dp gap below
        // the icon.
        Spacer(modifier = Modifier.height(12.dp))

        // The description uses the secondary text color and medium body style, under the
        // primary-colored title.
        Text(
            text = localizedString(R.string.band_firmware_update_issue_description_ft),
            color = LocaleTheme.colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.bodyMedium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp
                ).testTag("firmwareUpdateBottomSheetDescriptionTestTag")

        )

        // A 32dp gap sets the actions apart from the text above.
        Spacer(modifier = Modifier.height(32.dp))

        // The primary action gets 16dp side padding, slightly narrower than the text's 20dp, and
        // forwards clicks straight to onTryAgain.
        ButtonIcon(
            label = localizedString(R.string.band_firmware_update_try_again),
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ).testTag("firmwareUpdateBottomSheetTryAgainTestTag"),
            onClick = onTryAgain
        )

        // 12dp separates the two actions.
        Spacer(modifier = Modifier.height(12.dp))

        // This IconButton comes from app.ui.buttons and takes its text through value rather than
        // label.
        IconButton(
            value = localizedString(R.string.band_firmware_update_contact_support),
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ).testTag("firmwareUpdateBottomSheetSupportTestTag"),
            onClick = onContactSupport
        )
    }
}
