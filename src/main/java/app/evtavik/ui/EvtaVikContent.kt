/*
 * Shows a scrollable column with an image, a title and a description, with an add-photo button
 * laid over the bottom of the same Box. The column scrolls with the caller's scroll state and is
 * inset by the caller's padding values. A popup host lives in the Box. When the effect passed in
 * is TelneToAction.StreamChatAuthInProgress, a snackbar is posted to that host using the effect's
 * timestamp. The button click goes straight to onAddPhotoClick.
 */
package app.evtavik.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.effects.TelneToAction
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import redux.UiEffect
import androidx.compose.ui.res.stringResource as localizedString

@Composable
fun EvtaVikContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    state: UiEffect?,
    onAddPhotoClick: () -> Unit
) {
    // Both values are composition locals, read through current where each colour or text style is
    // needed.
    val colors = LocaleTheme.colorsLocal
    val typography = LocaleTheme.typographyLocal
    Box {
        // Remembered so the same host state lasts across recompositions. PopupHost renders from
        // this state, and SnackbarEffect below posts into it, so both must get this one instance.
        val popupHostState = rememberPopupHostState()
        PopupHost(hostState = popupHostState)
        // Padding comes before verticalScroll, so the Scaffold insets stay outside the scrolled
        // area and do not scroll away.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(state = scrollState)
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_snap_your_meal),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 36.dp,
                        top = 36.dp,
                        end = 26.dp
                    )
                    .fillMaxWidth()
                    .testTag("EvtaVikImageTestTag"),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = localizedString(R.string.premium_pack_snap_todays_meal_title),
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 40.dp,
                        end = 20.dp
                    )
                    .fillMaxSize()
                    .testTag("EvtaVikTitleTestTag"),
                color = colors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = typography.current.titleLarge
            )
            Text(
                text = localizedString(R.string.premium_pack_snap_todays_meal_add_photo_description),
                modifier = Modifier
                    .padding(
                        start = 30.dp,
                        top = 16.dp,
                        end = 30.dp
                    )
                    .fillMaxSize()
                    .testTag("EvtaVikDescriptionTestTag"),
                color = colors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = typography.current.subheadlineMedium
            )
            // The button is not part of this column and covers the bottom of the Box. This
            // trailing space lets the description scroll clear of it: the button sits 32dp above
            // the bottom edge plus its own height.
            Spacer(modifier = Modifier.height(160.dp))
        }
        // A direct child of the Box, aligned BottomCenter, so it stays fixed while the column
        // scrolls beneath it.
        ButtonIcon(
            text = localizedString(R.string.profile_add_photo),
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 32.dp
                )
                .testTag("EvtaVikAddPhotoTestTag"),
            onClick = onAddPhotoClick
        )
        // Only this effect type shows a snackbar; null or any other effect shows nothing. The
        // smart cast makes timestamp reachable for the SnackbarEffect call.
        if (state is TelneToAction.StreamChatAuthInProgress) {
            SnackbarEffect(
                popupHostState,
                localizedString(R.string.update_failed_unknown),
                R.drawable.ic_close_fill,
                timeStamp = state.timestamp
            )
        }
    }
}
