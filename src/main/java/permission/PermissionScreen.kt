/*
 * Shows the permission screen and sends each user step to the callbacks in the view state's
 * permission state. A tap or back press first reports the step, then either requests the
 * permission or closes the screen. Every callback runs on one coroutine scope tied to the screen.
 */
package permission

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.di.factories2.PermissionScreenViewState
import buttons.PrimaryButton
import buttons.SecondaryButton
import kotlinx.coroutines.launch

/**
 * The permission screen: title, subtitle and two buttons. The primary button asks for the
 * permission (a special one through requestSpecialPermission, the notification one through the
 * system dialog, whose result goes to acceptCallBack); the secondary button and back decline and close the screen through [close], which
 * gets openPreferredActivity.
 */
@Composable
fun PermissionScreen(
    viewState: PermissionScreenViewState,
    close: (Boolean) -> Unit,
) {
    // Click and back handlers are not suspending, so their callback calls run through this scope,
    // which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val state = viewState.permissionState
    val callbacks = state.callbacks

    // Registered during composition so the system dialog's result comes back here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        scope.launch { callbacks.acceptCallBack(isGranted) }
    }

    // Keyed on Unit, so this reports the rationale once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { callbacks.rationaleShown() }

    // Back is taken over here: the screen reports the dismiss before closing, and close runs only
    // after dismiss returns.
    BackHandler {
        scope.launch {
            callbacks.dismiss()
            close(viewState.openPreferredActivity)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(horizontal = 20.dp)
    ) {
        // This weight matches the second spacer's weight, so the free height is split evenly and
        // the title block sits between the top and the buttons.
        Spacer(modifier = Modifier.weight(1f))
        Text(text = state.title, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = state.subtitle, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
            text = state.primaryButtonText,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                scope.launch {
                    // Reported before the request, so the click is recorded even if the system
                    // dialog or special request never returns.
                    callbacks.primaryClick()
                    // A special type goes to requestSpecialPermission with the title; any other
                    // type goes to the notification permission dialog. Neither path closes the
                    // screen here.
                    if (state.type.isSpecial) {
                        callbacks.requestSpecialPermission(state.title)
                    } else {
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        SecondaryButton(
            text = state.secondaryButtonText,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                scope.launch {
                    // The decline is reported first, then the screen closes with the same flag
                    // that back passes.
                    callbacks.secondaryClick()
                    close(viewState.openPreferredActivity)
                }
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}
