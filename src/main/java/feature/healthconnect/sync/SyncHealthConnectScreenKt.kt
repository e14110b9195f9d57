/*
 * Renders the Health Connect sync screen with a close button, a privacy policy link and a button
 * for opening Health Connect, and routes every tap to a suspend action from
 * SyncHealthConnectViewState through one remembered coroutine scope. When the incoming effect is
 * PermissionState.NotGranted, it shows a grant-permission snackbar through a shared popup host and
 * reports that the popup was viewed. A lifecycle observer reports onViewed each time the screen
 * resumes, so returning to the screen reports it again.
 */
package feature.healthconnect.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import app.commonui.elements.HyperlinkText
import app.factories3.UiEffectIdentity
import kotlinx.coroutines.launch
import lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import healthconnect.PermissionState

@Composable
fun PrivacyPolicyLink(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both strings are resolved from resources during composition, and the first one becomes the
    // only key of the links map below.
    val privacyPolicy = stringResource(R.string.hc_privacy_policy)
    val policyText = stringResource(R.string.hc_policy_text)
    // Link text mapped to the tag reported on click
    val links = mapOf(privacyPolicy to "privacy_policy")
    // Body text and link text share the subheadlineSmall type, and the link layer only adds the
    // link colour and an underline as a SpanStyle.
    val textStyle = LocalAppTypography.current.subheadlineSmall.copy(color = LocalAppColors.current.textPrimary)
    val linkStyle = LocalAppTypography.current.subheadlineSmall.toSpanStyle().copy(
        color = LocalAppColors.current.textLink,
        textDecoration = TextDecoration.Underline
    )

    // The trailing lambda ignores whatever HyperlinkText passes to it, so a click on the link
    // calls onClick regardless of the tag.
    HyperlinkText(
        policyText,
        links,
        modifier,
        textStyle,
        linkStyle
    ) { onClick() }
}

@Composable
fun SyncHealthConnectScreen(
    viewState: SyncHealthConnectViewState,
    uiEffect: UiEffectIdentity<PermissionState>
) {
    val coroutineScope = rememberCoroutineScope()
    // The same popupHostState goes to PopupHost and to SnackbarEffect, so the snackbar appears in
    // this screen's host.
    val popupHostState = rememberPopupHostState()
    PopupHost(popupHostState)

    // The effect's timeStamp is forwarded with the snackbar, which lets two NotGranted emissions
    // be passed on as separate values.
    if (uiEffect.effect is PermissionState.NotGranted) {
        SnackbarEffect(
            popupHostState = popupHostState,
            title = stringResource(R.string.hc_grant_permission_popup_title),
            description = stringResource(R.string.hc_grant_permission_popup_description),
            action = stringResource(R.string.hc_grant_permission_button),
            timeStamp = uiEffect.timeStamp,
            onActionPerformed = remember(coroutineScope, viewState) {
                { coroutineScope.launch { viewState.onGrantPermissionClick.action() } }
            }
        )
        // With a Unit key this runs once for each time the NotGranted branch enters composition,
        // and again if the effect leaves NotGranted and later returns to it.
        LaunchedEffect(Unit) {
            viewState.onGrantPopUpViewed.action()
        }
    }

    Scaffold(
        topBar = {
            IconButton(onClick = { coroutineScope.launch { viewState.closeClicked.action() } }) {
                // A null contentDescription gives accessibility services no label for the close
                // icon.
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        containerColor = LocalAppColors.current.background
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            PrivacyPolicyLink(
                onClick = { coroutineScope.launch { viewState.privacyPolicyClicked.action() } }
            )
            // The button's content lambda is empty.
            Button(onClick = { coroutineScope.launch { viewState.openHealthConnectClicked.action() } }) {
            }
        }
    }

    // The owner argument is ignored, and onViewed runs only when the screen resumes.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // The actions are suspend functions, so they run in the composition's scope, which is
            // cancelled when the screen leaves composition.
            coroutineScope.launch { viewState.onViewed.action() }
        }
    }
}
