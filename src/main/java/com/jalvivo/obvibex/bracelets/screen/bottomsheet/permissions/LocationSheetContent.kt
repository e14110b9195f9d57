package com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import bracelet.permissions.DenyPermissionReference
import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.workoutme.R

/**
 * The location sheet (the location body of bracelet.permissions.LocationComposableLambda, run
 * here): allow asks for the location permission, not now goes back with a negative request tap.
 */
@Composable
internal fun LocationSheetContent(dialog: LocationBottomSheetDialog) {
    val permissionAction = remember(dialog) { { onAllowClick(dialog) } }
    val viewModel = dialog.viewModel
    val denyReference = remember(viewModel) { DenyPermissionReference(viewModel) }
    ModalTemplateWithSubtitle(
        title = stringResource(R.string.bracelet_location_access_title),
        subtitle = stringResource(R.string.bracelet_location_access_description),
        icon = painterResource(R.drawable.ic_location),
        primaryAction = ModalTemplateAction(stringResource(R.string.bracelet_allow), { permissionAction.invoke() }, true),
        secondaryAction = ModalTemplateAction(stringResource(R.string.bracelet_not_now), denyReference, true),
    )
}

/**
 * The allow click (the location body of bracelet.permissions.LocationPermissionAction, run here):
 * when a rationale is due it goes back and asks for the rationale, else it requests fine location;
 * the click and the confirm view are reported either way.
 */
private fun onAllowClick(dialog: LocationBottomSheetDialog) {
    val viewModel = dialog.viewModel
    if (dialog.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
        viewModel.dispatchAction(BraceletScreenEvent.BackClicked(null))
        viewModel.dispatchAction(BraceletScreenEvent.BandLocationPermissionShouldShowRationale(viewModel.timeProvider.getCurrentTimeMillis()))
    } else {
        dialog.permissionsLauncher.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION"))
    }
    viewModel.dispatchAction(BraceletScreenEvent.LocationRequestButtonClicked(PermissionRequestResult.POSITIVE))
    viewModel.dispatchAction(BraceletScreenEvent.BandLocationConfirmViewed(ScreenNameSource.CONNECT_BAND))
}
