/*
 * Renders the in-progress firmware update screen from an UpdateState.UpdateInProgress. The screen
 * shows a progress bar with a stage title and remaining time, a what's-new block, a warning to
 * keep the app open, and a before-install list, all inside one vertically scrolling column.
 * FirmwareUpdatingScreen is the entry point: it keeps the window's screen-on flag set while it is
 * in composition and passes the state to FirmwareUpdatingContent. FirmwareUpdatingContent hands
 * the progress part to DownloadingProgress. The scroll state and outer padding come from the
 * caller, and each block carries a test tag for UI tests.
 */
package firmwareupdate.contents

import android.view.WindowManager
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.workoutme.R
import compose.LocalActivity
import app.actions.UpdateState
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The caller's modifier sets width and background. The column centres its children horizontally,
 * so the progress bar and the stage texts are centred, while the inner column keeps the two
 * what's-new texts start-aligned with each other.
 */
@Composable
fun FirmwareUpdatingContent(
    currentState: UpdateState.UpdateInProgress,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        DownloadingProgress(currentState)

        Spacer(modifier = Modifier.height(16.dp))

        Divider(color = LocalAppColors.current.divider)

        Spacer(modifier = Modifier.height(16.dp))

        Column {
            Text(
                text = localizedString(R.string.band_firmware_update_available_whats_new),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 8.dp)
                    .testTag("firmwareUpdateWhatsNewTitleTestTag"),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.title
            )

            Text(
                text = localizedString(R.string.band_firmware_update_available_description),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .testTag("firmwareUpdateWhatsNewDescriptionTestTag"),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Padding comes before background, so the rounded warning card is inset 20dp from both
        // sides rather than painted edge to edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxSize()
                .background(LocalAppColors.current.backgroundPrimary, RoundedCornerShape(12.dp))
                .testTag("firmwareUpdateKeepOpenAppBlockTestTag"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp),
                tint = LocalAppColors.current.iconWarning
            )

            // weight(1f) gives the text all the row width left after the icon, so long tips wrap
            // inside the card instead of pushing the icon out.
            Text(
                text = localizedString(R.string.band_firmware_update_tips_while_updating_ft),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 20.dp, end = 20.dp, bottom = 20.dp),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Emits its indicator and two texts straight into the caller's layout without a container of its
 * own, so in FirmwareUpdatingContent they stack inside the centred column. A progress of exactly
 * 0f shows the indeterminate bar, and any other value, such as 0.35f, shows a determinate bar at
 * that fraction. Crossfade animates the switch when progress leaves or returns to 0f.
 */
@Composable
fun DownloadingProgress(
    currentState: UpdateState.UpdateInProgress
) {
    Box(contentAlignment = Alignment.Center) {
        // No progress reported yet: show an indeterminate indicator
        Crossfade(targetState = currentState.progress == 0f, label = "") { isIndeterminate ->
            if (isIndeterminate) {
                LinearProgressIndicator()
            } else {
                LinearProgressIndicator(progress = currentState.progress)
            }
        }
    }
    // Every stage other than DOWNLOADING_FILES falls to the updating title and its test tag.
    val isDownloading = currentState.stage == FirmwareUpdatingStage.DOWNLOADING_FILES
    Text(
        text = localizedString(
            if (isDownloading) {
                R.string.band_firmware_update_downloading_title
            } else {
                R.string.band_firmware_update_updating_title
            }
        ),
        modifier = Modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
            .testTag(if (isDownloading) "firmwareUpdateDownloadingTestTag" else "firmwareUpdateUpdatingTestTag"),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.title
    )

    // timeToLeft is shown exactly as the state supplies it, with no formatting here.
    Text(
        text = currentState.timeToLeft,
        modifier = Modifier
            .padding(top = 8.dp)
            .testTag("firmwareUpdateProgressTimeToLeftTestTag"),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.caption
    )
}

@Composable
fun FirmwareUpdatingScreen(
    currentState: UpdateState.UpdateInProgress,
    scrollState: ScrollState,
    paddingValues: PaddingValues
) {
    val activity = LocalActivity.current
    // Keep the screen on while the update is running
    DisposableEffect(Unit) {
        // DisposableEffect keyed on Unit runs this once each time the screen enters composition.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Returned as the effect's result, its dispose clears the same flag when the screen leaves
        // composition, so the screen-on setting lasts only while this screen is shown.
        KeepScreenOnEffect(activity)
    }
    // Padding is applied before background, so the inset area stays unpainted. verticalScroll is
    // applied last, so the whole stack scrolls with the caller's scrollState.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary)
            .verticalScroll(scrollState)
    ) {
        // Only the bottom corners are rounded, so this panel meets the top edge flat.
        FirmwareUpdatingContent(
            currentState = currentState,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    LocalAppColors.current.backgroundSecondary,
                    RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
                )
        )

        Spacer(modifier = Modifier.height(24.dp))

        BeforeInstallList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(LocalAppColors.current.backgroundSecondary, RoundedCornerShape(12.dp))
        )
    }
}
