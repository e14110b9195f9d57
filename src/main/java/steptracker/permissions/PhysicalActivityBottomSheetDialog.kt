/*
 * Draws a bottom sheet that asks for the activity recognition permission and sends each event to
 * an action in the props, each launched as a coroutine in the given scope. Showing the sheet runs
 * onView once. The allow button runs onAllowClick and then either shows the rationale or requests
 * the permission. Not-now runs onNotNowClick, and the system result runs onGrant or onRefuse
 * through PermissionResultCoroutine.
 */
package steptracker.permissions

import android.Manifest.permission.ACTIVITY_RECOGNITION
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun PhysicalActivityBottomSheetDialog(
        props: PhysicalActivityPermissionDialogProps,
        scope: CoroutineScope = rememberCoroutineScope()
) {
    // Remembered across recompositions; the callback receives the result of
    // launchPermissionRequest and only then picks onGrant or onRefuse from the granted flag.
    val permissionState = rememberPermissionState(
            permission = ACTIVITY_RECOGNITION,
            onPermissionResult = { granted -> scope.launch { PermissionResultCoroutine(granted, props)() } }
    )

    // The Unit key runs this once when the sheet enters composition, so recomposition does not
    // repeat onView.
    LaunchedEffect(Unit) { scope.launch { props.onView.action() } }

    // The allow button launches onAllowClick without awaiting it before it branches, so that
    // action may still be running when the rationale or system request starts.
    ModalTemplateWithSubtitle(
            icon = painterResource(R.drawable.ic_steps_fill_32),
            title = stringResource(R.string.fitness_statistics_physical_activity_access),
            subtitle = stringResource(R.string.fitness_statistics_allow_access_description),
            primaryAction = ModalTemplateAction(
                    text = stringResource(R.string.fitness_statistics_physical_activity_permission_allow),
                    enabled = true,
                    onClick = {
                        scope.launch { AllowClickCoroutine(props)() }
                        // A previously refused permission gets the rationale instead of a new system request
                        if (permissionState.status.shouldShowRationale) {
                            scope.launch { ShowRationaleCoroutine(props)() }
                        } else {
                            // The outcome arrives later through the onPermissionResult callback
                            // above, not as a return value.
                            permissionState.launchPermissionRequest()
                        }
                    },
            ),
            secondaryAction = ModalTemplateAction(
                    text = stringResource(R.string.fitness_statistics_physical_activity_permission_not_now),
                    enabled = true,
                    onClick = { scope.launch { NotNowClickCoroutine(props)() } },
            )
    )
}
