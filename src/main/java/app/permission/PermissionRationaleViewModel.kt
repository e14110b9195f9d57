/*
 * Turns the global store state into the content of a permission rationale dialog, and lets the
 * screen cancel that dialog. The view model hands the store's state and a ViewStateMapper to
 * MappedStateViewModel. On each mapping, ViewStateMapper reads the loaded permission request and,
 * for a recognised first permission, fills a Loaded state with icon and text resources. It also
 * fills in button and settings actions that call back into ModalViewStateMapper. Those actions are
 * only captured, so nothing runs until a button, the settings link or dispatchDialogCancel invokes
 * one. Anything else, including a missing request, yields Initial.
 */
package app.permission

import actions.ActionFlow
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.di.factories2.ModalViewStateMapper
import app.factories6.FeatureAccessStateFactory
import app.permission.PermissionRationaleViewState.Loaded
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import permissions.PermissionState
import redux.UiEffectsProvider

/**
 * The store is used only as the source of state here; the ModalViewStateMapper is wrapped in
 * ViewStateMapper, so its methods are reached only through the actions built into a Loaded state.
 */
class PermissionRationaleViewModel(
    store: GlobalStateMachine,
    mapper: ModalViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, PermissionRationaleViewState>(
    state = store.state,
    mapper = ViewStateMapper(mapper)
) {

    /**
     * Makes a dismissal outside the buttons behave like pressing the cancel button, by running the
     * cancel action of the state currently held in stateFlow. It launches in viewModelScope
     * because the action is a suspend function. If the state is Initial at that moment, nothing
     * happens.
     */
    fun dispatchDialogCancel() {
        viewModelScope.launch {
            val viewState = stateFlow.value
            if (viewState is PermissionRationaleViewState.Loaded) {
                viewState.cancelProps.onClick.action()
            }
        }
    }

    // Builds the rationale dialog for the first permission of the pending request.
    private class ViewStateMapper(
        private val mapper: ModalViewStateMapper,
    ) : (GlobalState) -> PermissionRationaleViewState {
        /**
         * Three checks come first, and each returns Initial before any permission is examined: a
         * permissions state that is not Loaded, no pending request, and an empty permission list.
         */
        override fun invoke(globalState: GlobalState): PermissionRationaleViewState {
            val state = (globalState.permissionsState as? PermissionState.Loaded) ?: return PermissionRationaleViewState.Initial
            val request = state.request ?: return PermissionRationaleViewState.Initial
            // Only the first permission drives the dialog. For a request of [CAMERA,
            // ACCESS_FINE_LOCATION], the camera dialog is built and the location entry plays no
            // part here.
            val permission = request.permissions.firstOrNull() ?: return PermissionRationaleViewState.Initial
            if (permission == Permission.POST_NOTIFICATIONS) {
                val reason = request.reason
                // Notification texts depend on the reason. BULK_NOTIFICATIONS uses the singular
                // notification strings, while TOGGLE_NOTIFICATIONS and BACKGROUND_NOTIFICATIONS
                // share the plural ones. Any other reason makes error throw IllegalStateException
                // out of the mapper.
                val title: Int = when (reason) {
                    PermissionReason.BULK_NOTIFICATIONS -> R.string.workout_reminders_notification_permission_title
                    PermissionReason.TOGGLE_NOTIFICATIONS,
                    PermissionReason.BACKGROUND_NOTIFICATIONS -> R.string.workout_reminders_notifications_permission_title
                    else -> error("Unexpected reason: $reason")
                }

                // Accepts the same reasons as the title mapping above; a reason added to only one
                // of these three when blocks would still throw at the others.
                val description: Int = when (reason) {
                    PermissionReason.BULK_NOTIFICATIONS -> R.string.workout_reminders_notification_permission_sub_title
                    PermissionReason.TOGGLE_NOTIFICATIONS,
                    PermissionReason.BACKGROUND_NOTIFICATIONS -> R.string.workout_reminders_notifications_permission_subtitle
                    else -> error("Unexpected reason: $reason")
                }

                val positiveTextResId: Int = when (reason) {
                    PermissionReason.BULK_NOTIFICATIONS -> R.string.workout_reminders_notification_permission_turn_on
                    PermissionReason.TOGGLE_NOTIFICATIONS,
                    PermissionReason.BACKGROUND_NOTIFICATIONS -> R.string.workout_reminders_notifications_permission_positive_button
                    else -> error("Unexpected reason: $reason")
                }

                // The lambda is only captured here, so requestNotificationsPermission runs when
                // the button action is invoked, not while the state is being mapped.
                val requestProps = PermissionButtonProps(
                    textResId = positiveTextResId,
                    onClick = ActionFlow(null) { mapper.requestNotificationsPermission() }
                )

                // For notification dialogs, this is also the action that dispatchDialogCancel
                // runs.
                val cancelProps = PermissionButtonProps(
                    textResId = R.string.workout_reminders_notifications_permission_negative_button,
                    onClick = ActionFlow(null) { mapper.cancelNotificationsPermission() }
                )

                // A new Loaded, with new ActionFlow objects, is constructed on every mapping of
                // the global state.
                return Loaded(
                    iconResId = R.drawable.ic_bell_alarm,
                    titleResId = title,
                    descriptionResId = description,
                    requestProps = requestProps,
                    cancelProps = cancelProps,
                    goToSettings = ActionFlow(null) { mapper.openNotificationsSettings() },
                    snackBarDescriptionResId = R.string.workout_reminders_notifications_permission_snackbar_title,
                    snackBarActionResId = R.string.workout_reminders_notifications_permission_snackbar_action
                )
            } else if (permission == Permission.ACCESS_FINE_LOCATION) {
                // The request reason is not read, so any reason gives the same location dialog.
                // Its allow and not-now button texts are the same resources that the Bluetooth
                // branch uses.
                val requestProps = PermissionButtonProps(
                    textResId = R.string.smart_scales_location_access_button_allow,
                    onClick = ActionFlow(null) { mapper.requestLocationPermission() }
                )

                val cancelProps = PermissionButtonProps(
                    textResId = R.string.smart_scales_location_access_button_not_now,
                    onClick = ActionFlow(null) { mapper.cancelLocationPermission() }
                )

                return Loaded(
                    iconResId = R.drawable.ic_location,
                    titleResId = R.string.smart_scales_location_access_title,
                    descriptionResId = R.string.smart_scales_location_access_description,
                    requestProps = requestProps,
                    cancelProps = cancelProps,
                    goToSettings = ActionFlow(null) { mapper.openLocationSettings() },
                    snackBarDescriptionResId = R.string.smart_scale_location_permission_snackbar_title,
                    snackBarActionResId = R.string.smart_scale_location_permission_snackbar_action
                )
            } else if (permission == Permission.BLUETOOTH_NEARBY_DEVICES) {
                // Like the location branch, this ignores the reason and reuses the location
                // dialog's button strings; only the icon, title, description, snackbar strings and
                // mapper calls differ.
                val requestProps = PermissionButtonProps(
                    textResId = R.string.smart_scales_location_access_button_allow,
                    onClick = ActionFlow(null) { mapper.requestBluetoothPermission() }
                )

                val cancelProps = PermissionButtonProps(
                    textResId = R.string.smart_scales_location_access_button_not_now,
                    onClick = ActionFlow(null) { mapper.cancelBluetoothPermission() }
                )

                return Loaded(
                    iconResId = R.drawable.ic_bluetooth,
                    titleResId = R.string.smart_scale_bluetooth_dialog_title,
                    descriptionResId = R.string.smart_scale_bluetooth_dialog_message,
                    requestProps = requestProps,
                    cancelProps = cancelProps,
                    goToSettings = ActionFlow(null) { mapper.openBluetoothSettings() },
                    snackBarDescriptionResId = R.string.smart_scale_bluetooth_permission_snackbar_title,
                    snackBarActionResId = R.string.smart_scale_bluetooth_permission_snackbar_action
                )
            } else if (permission == Permission.CAMERA) {

                // Feature access is derived from the same global state snapshot that is being
                // mapped, so the flag and the request are read together.
                val featureFlagFeature = FeatureAccessStateFactory.create(globalState)
                val isBarcodeAiEnabled = featureFlagFeature.isEnabled(Feature.AI_BARCODE_INTEGRATION_TOGGLE)

                val reason = request.reason

                // Example: with reason AI_AND_BARCODE_SCANNER_FEATURE and
                // AI_BARCODE_INTEGRATION_TOGGLE off, the AI-only meal scanner description is
                // picked; with the toggle on, the combined AI and barcode one is picked.
                // BARCODE_SCANNER_FEATURE ignores the flag, and any other reason throws.
                val description: Int = when (reason) {
                    PermissionReason.BARCODE_SCANNER_FEATURE -> R.string.calorie_tracker_camera_permission_for_barcode_scanner_dialog_description
                    PermissionReason.AI_AND_BARCODE_SCANNER_FEATURE -> if (isBarcodeAiEnabled)
                        R.string.calorie_tracker_camera_permission_for_ai_and_barcode_meal_scanner_dialog_description
                    else
                        R.string.calorie_tracker_camera_permission_for_ai_meal_scanner_dialog_description
                    else -> error("Unexpected reason: $reason")
                }

                val requestProps = PermissionButtonProps(
                    textResId = R.string.calorie_tracker_camera_permission_dialog_positive_button,
                    onClick = ActionFlow(null) { mapper.requestCameraPermission() },
                )

                val cancelProps = PermissionButtonProps(
                    textResId = R.string.calorie_tracker_camera_permission_dialog_negative_button,
                    onClick = ActionFlow(null) { mapper.cancelCameraPermission() },
                )

                // Camera is the one branch that builds the settings action before the Loaded call;
                // it still only runs when invoked.
                val goToSettings: ActionFlow<suspend () -> Unit> = ActionFlow(null) { mapper.openCameraSettings() }

                // The snackbar title follows the same reason and flag choice as the description,
                // so the two texts name the same scanner; the title and the snackbar action stay
                // fixed.
                val snackBarDescriptionResId: Int =
                    when (reason) {
                        PermissionReason.BARCODE_SCANNER_FEATURE -> R.string.calorie_tracker_camera_permission_for_barcode_scanner_snackbar_title
                        PermissionReason.AI_AND_BARCODE_SCANNER_FEATURE -> if (isBarcodeAiEnabled)
                            R.string.calorie_tracker_camera_permission_for_ai_and_barcode_meal_scanner_snackbar_title
                        else
                            R.string.calorie_tracker_camera_permission_for_ai_meal_scanner_snackbar_title

                        else -> error("Unexpected reason: $reason")
                    }

                return Loaded(
                    iconResId = R.drawable.ic_camera_filled,
                    titleResId = R.string.calorie_tracker_camera_permission_dialog_title,
                    descriptionResId = description,
                    requestProps = requestProps,
                    cancelProps = cancelProps,
                    goToSettings = goToSettings,
                    snackBarDescriptionResId = snackBarDescriptionResId,
                    snackBarActionResId = R.string.calorie_tracker_camera_permission_snackbar_action,
                )
            } else if (permission == Permission.ACTIVITY_RECOGNITION) {
                // Only DISTANCE_WORKOUT is accepted. Each of the three when blocks repeats that
                // check, so any other reason throws at this first one, before a state is returned.
                val requestProps = when (val reason = request.reason) {
                    PermissionReason.DISTANCE_WORKOUT -> PermissionButtonProps(
                        textResId = R.string.distance_workout_physical_activity_permission_turn_on,
                        onClick = ActionFlow(null) { mapper.requestPhysicalActivityPermission() }
                    )
                    else -> error("Unexpected reason: $reason")
                }

                // The cancel label reuses the notification dialog's negative button string, while
                // the action cancels the physical activity permission.
                val cancelProps = when (val reason = request.reason) {
                    PermissionReason.DISTANCE_WORKOUT -> PermissionButtonProps(
                        textResId = R.string.workout_reminders_notifications_permission_negative_button,
                        onClick = ActionFlow(null) { mapper.cancelPhysicalActivityPermission() }
                    )
                    else -> error("Unexpected reason: $reason")
                }

                return when (val reason = request.reason) {
                    PermissionReason.DISTANCE_WORKOUT -> Loaded(
                        iconResId = R.drawable.ic_steps_fill_big,
                        titleResId = R.string.distance_workout_physical_activity_permission_title,
                        descriptionResId = R.string.distance_workout_physical_activity_permission_sub_title,
                        requestProps = requestProps,
                        cancelProps = cancelProps,
                        goToSettings = ActionFlow(null) { mapper.openPhysicalActivitySettings() },
                        snackBarDescriptionResId = R.string.distance_workout_physical_activity_permission_snackbar_title,
                        snackBarActionResId = R.string.distance_workout_physical_activity_permission_snackbar_action
                    )
                    else -> error("Unexpected reason: $reason")
                }
            } else {
                // A permission without a branch shows no dialog content instead of throwing,
                // unlike an unknown reason inside a handled permission.
                return PermissionRationaleViewState.Initial
            }
        }
    }
}
