/*
 * Draws the failed-activation screen: an image, a fixed title and description, two bottom buttons,
 * and a help bottom sheet opened from the top bar. The composable keeps two pieces of local state,
 * the address captured on first composition and the sheet's visibility. Otherwise it only forwards
 * user events to the callbacks its caller supplies. The error type is never shown; it goes only to
 * onViewed.
 */
package app.intercom.closures

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bracelet.help.BraceletHelpScreen
import app.designsystem.bottomsheet.BottomSheet
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.workoutme.R
import images.BandImage
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun ActivationFailedScreen(
    viewState: ActivationFailedViewState,
    onViewed: (ActivationErrorType) -> Unit,
    onConfirm: () -> Unit,
    onConfirmClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    onNotFoundClick: (String) -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // remember has no keys, so the address comes only from the first viewState. A later viewState
    // with a different address still sends the old one to onNotFoundClick.
    val macAddress = remember { mutableStateOf(viewState.macAddress) }
    // The constant key makes this effect run once each time the screen enters composition, not on
    // every recomposition. onViewed therefore fires once, with the error type present at that
    // moment.
    LaunchedEffect("onScreenViewed") {
        onViewed(viewState.activationErrorType)
    }
    // The sheet starts hidden. Only the top bar's help action shows it, and both the sheet's
    // dismiss request and its close action hide it again.
    val bottomSheetVisibility = remember {
        mutableStateOf(false)
    }
    // On a help tap, onDismiss is called before the sheet is made visible, so the caller is
    // notified first.
    Scaffold(
        topBar = {
            ActivationErrorTopBar(
                onCloseClick = onConfirm,
                onHelpClick = {
                    onDismiss()
                    bottomSheetVisibility.value = true
                }
            )
        },
        backgroundColor = LocalColors.current.background,
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(24.dp))
                BandImage(Modifier.fillMaxWidth().testTag("imageMeBand"))
                Spacer(Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.bracelet_connection_lost_title),
                    modifier = Modifier.padding(horizontal = 20.dp).testTag("textTitleMeBand"),
                    color = LocalColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.title
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.bracelet_connection_lost_description_ft),
                    modifier = Modifier.padding(horizontal = 20.dp).testTag("textDescriptionMeBand"),
                    color = LocalColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.body
                )
                // Pushes the buttons to the bottom of the screen
                Spacer(Modifier.weight(1f))
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 20.dp)
                ) {
                    // The remembered address is read at click time, not when the button is
                    // composed.
                    PrimaryButton(
                        text = stringResource(R.string.bracelets_search_result_not_found_button),
                        onClick = { onNotFoundClick(macAddress.value) }
                    )
                    Spacer(Modifier.height(12.dp))
                    // This button shares onContactSupportClick with the sheet's contact action, so
                    // both entry points trigger the same callback.
                    SecondaryButton(
                        text = stringResource(R.string.bracelet_connection_error_contact_support),
                        onClick = onContactSupportClick
                    )
                }
                Spacer(Modifier.height(32.dp))
            }
        }
    )
    BottomSheet(
        visible = bottomSheetVisibility.value,
        onDismissRequest = { bottomSheetVisibility.value = false },
        skipPartiallyExpanded = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        windowInsets = BottomSheetDefaults.windowInsets
    ) {
        // onClose calls onConfirmClick before hiding the sheet. onSecondaryClick can be reached
        // only through the sheet's user-guide action.
        BraceletHelpScreen(
            onContactSupport = onContactSupportClick,
            onUserGuide = onSecondaryClick,
            onClose = {
                onConfirmClick()
                bottomSheetVisibility.value = false
            }
        )
    }
    // System back goes to onConfirm, the same callback as the top bar's close action.
    BackHandler(onBack = onConfirm)
}
