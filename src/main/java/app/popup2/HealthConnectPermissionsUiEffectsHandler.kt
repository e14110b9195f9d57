/*
 * Watches the home state holder's dispatcher for PermissionState effects and launches the Health
 * Connect permission request when one asks for permissions. The launcher is registered during
 * composition, before the LaunchedEffect that calls it. Its result callback is a
 * PermissionResultHandler, rebuilt whenever the latest state or either callback changes, so the
 * result is checked against the most recent collected state. Grant or refusal is reported through
 * permissionsGranted or permissionsNotGranted.
 */
package app.popup2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.health.connect.client.PermissionController
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthconnect.PermissionState
import home.HomeStateHolder
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Composable
fun HealthConnectPermissionsUiEffectsHandler(
    permissionsNotGranted: () -> Unit,
    permissionsGranted: (HealthConnectCallSource) -> Unit,
) {
    val stateHolder = HomeStateHolder.stateHolder.current

    val permissionsStateFlow = remember {
        stateHolder.uiEffectDispatcher.effects.asSharedFlow()
            .filterIsInstance<PermissionState>()
            .map { UiEffectIdentity(effect = it) }
    }

    val permissionState by permissionsStateFlow.collectAsState(initial = UiEffectIdentity(effect = null))

    val launcher = rememberLauncherForActivityResult(
        contract = PermissionController.createRequestPermissionResultContract(),
        onResult = remember(permissionsNotGranted, permissionState.effect, permissionsGranted) {
            PermissionResultHandler(
                permissionState.effect,
                permissionsNotGranted,
                permissionsGranted,
            )
        },
    )

    // Keyed on the wrapper, so a repeated PermissionsRequired still launches a new request; other
    // states do nothing.
    LaunchedEffect(permissionState) {
        when (val currentState = permissionState.effect) {
            is PermissionState.PermissionsRequired -> {
                // A failed launch or log call is passed to Timber.Forest.d instead of escaping from
                // the effect.
                runCatching {
                    Timber.Forest.d("Request Health Connect permission: ${currentState.permissions}")
                    // The launcher takes a set of permission strings, so duplicate entries in the
                    // list collapse into one.
                    launcher.launch(currentState.permissions.map { it.permission }.toSet())
                }.onFailure { Timber.Forest.d(it) }
            }
            else -> Unit
        }
    }
}
