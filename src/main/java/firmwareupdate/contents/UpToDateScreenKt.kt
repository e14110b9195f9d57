/*
 * Builds the firmware "up to date" screen: a top panel with the animated check badge, title,
 * current version, a divider and a description, and below it an optional reinstall menu item.
 * UpToDateScreen reads everything from an UpdateState.UpToDate and reports the view once through
 * its screenViewed action. It hands reinstall taps to the caller's onClick inside a coroutine
 * scope. UpToDateInfo and ReinstallButton are pieces that it composes.
 */
package firmwareupdate.contents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bracelet.MenuItem
import bracelet.MenuItemContainer
import com.jalvivo.workoutme.R
import app.actions.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun UpToDateScreen(
    currentState: UpdateState.UpToDate,
    onClick: (() -> Unit)?,
    showReinstallDialog: Boolean,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // Keyed on Unit, so the screenViewed action fires once when the screen enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        currentState.screenViewed.action()
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The top panel spans the full width, rounds only its bottom corners and centers its
        // children horizontally, including the ones UpToDateInfo emits.
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1.0f)
                .background(
                    LocalColors.current.surface,
                    RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            UpToDateInfo(currentState)

            Spacer(modifier = Modifier.height(16.dp))

            Divider(
                color = LocalColors.current.divider
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                stringResource(R.string.band_firmware_up_to_date_desription_ft),
                modifier = Modifier
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 24.dp)
                    .testTag("firmwareUpdateUpToDateDescriptionTestTag"),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.bodyMedium
            )
        }

        // The reinstall item is shown only when the state allows it.
        if (currentState.isReinstallAvailable)
            // With a null onClick the item can still be tapped but does nothing; otherwise the
            // callback runs in scope, which by default is tied to this composition and is
            // cancelled when the screen leaves it.
            ReinstallButton(
                Modifier
                    .padding(vertical = 24.dp)
                    .padding(horizontal = 20.dp),
                onClick = { onClick?.let { scope.launch { it() } } }
            )
    }
}

@Composable
fun ReinstallButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    MenuItemContainer(modifier = modifier) {
        MenuItem(
            modifier = Modifier.testTag("firmwareUpdateReinstallTestTag"),
            label = stringResource(R.string.band_firmware_force_reinstall_issues_question),
            onClick = onClick
        )
    }
}

/**
 * Emits the badge and two texts straight into the caller's layout with no container of its own, so
 * the enclosing Column decides how they stack and center.
 */
@Composable
fun UpToDateInfo(
    currentState: UpdateState.UpToDate,
) {
    // When isUpToDated is true the badge starts at 80 and stays at 80; otherwise it starts at 120
    // and shrinks to 80.
    UpToDateIcon(
        initialSize = if (currentState.isUpToDated) 80f else 120f,
        targetSize = 80f,
        iconRes = R.drawable.ic_checkbox_fill,
        tint = LocalColors.current.iconPrimary,
        backgroundColor = LocalColors.current.iconBackground
    )

    Text(
        text = stringResource(R.string.band_firmware_up_to_date_title_ft),
        modifier = Modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
            .testTag("firmwareUpdateUpToDateTitleTestTag"),
        color = LocalColors.current.textPrimary,
        style = LocalTypography.current.headlineLarge
    )

    // The current version is passed as the format argument of the version string resource.
    Text(
        text = stringResource(R.string.my_band_update_available_version, currentState.currentVersion),
        modifier = Modifier
            .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            .testTag("firmwareUpdateUpToDateVersionTestTag"),
        color = LocalColors.current.textSecondary,
        style = LocalTypography.current.subheadlineSmall
    )
}
