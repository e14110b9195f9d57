/*
 * Hosts the notifications screen in Compose and walks the user through call-related permissions
 * one at a time. The screen gets the state flow and a reference to
 * requestPermissionsForIncomingCall, and each launcher's result calls that method again, so the
 * chain goes on until call notifications are enabled.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import app.compose2.ComposeFragment
import androidx.compose.runtime.collectAsState
import common.viewmodel.SimpleViewModelProviderFactory
import bracelets.notifications.ui2.NotificationsViewModelFactory
import bracelets.notifications.ui2.PermissionResultCallback
import app.permissions.PermissionManager

class IxviBexFragment : ComposeFragment() {

    /**
     * Runs on first access, so navigator must be set by then; navigator.get() is cast to
     * IxviBexViewModel, and any other type throws ClassCastException.
     */
    val viewModel: IxviBexViewModel by viewModels { SimpleViewModelProviderFactory { navigator.get() as IxviBexViewModel } }
    override val content: @Composable () -> Unit
        get() = {
            NotificationsScreen(
                viewModel.state.collectAsState(), ::requestPermissionsForIncomingCall,
                viewModel, onScreenStart = {}
            )
        }

    lateinit var navigator: NotificationsViewModelFactory

    //region Permissions
    lateinit var permissionManager: PermissionManager
    /**
     * registerForActivityResult must run before the fragment reaches CREATED, so the launchers are
     * property initializers, each with requestPermissionsForIncomingCall as its follow-up action.
     */
    private val answerPhoneCallsPermission = registerPermission(
        Manifest.permission.ANSWER_PHONE_CALLS
    ) {
        requestPermissionsForIncomingCall()
    }
    private val readPhoneStatePermission = registerPermission(
        Manifest.permission.READ_PHONE_STATE
    ) {
        requestPermissionsForIncomingCall()
    }
    private val readContactsPermission = registerPermission(
        Manifest.permission.READ_CONTACTS
    ) {
        requestPermissionsForIncomingCall()
    }
    private val readCallLogPermission = registerPermission(
        Manifest.permission.READ_CALL_LOG
    ) {
        requestPermissionsForIncomingCall()
    }

    /**
     * Each launch asks for one permission, and its callback is given that permission name, the
     * follow-up action and this fragment.
     */
    fun registerPermission(
        permission: String,
        function: () -> Unit
    ): ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(
                permission,
                function,
                this
            )
        )

    // Asks for the next missing call-related permission; once all are granted, enables call notifications.
    fun requestPermissionsForIncomingCall() {
        // Only when the manager reports everything granted are CALL notifications switched on,
        // marked as changed.
        if (permissionManager.hasAllPermissions()) {
            viewModel.updateNotifications(
                isEnabled = true,
                notificationsType = NotificationsType.CALL,
                isChanged = true
            )
        } else {
            // At most one permission is requested per call, in fixed order: phone state, answer
            // calls, contacts, call log. For example, with phone state granted and answer calls
            // missing, only ANSWER_PHONE_CALLS is launched. If all four checks pass, nothing is
            // launched.
            if (!permissionManager.hasReadPhoneStatePermission()) {
                readPhoneStatePermission.launch(
                    arrayOf(Manifest.permission.READ_PHONE_STATE)
                )
            } else if (!permissionManager.hasAnswerPhoneCallsPermission()) {
                answerPhoneCallsPermission.launch(
                    arrayOf(Manifest.permission.ANSWER_PHONE_CALLS)
                )
            } else if (!permissionManager.hasReadContactsPermission()) {
                readContactsPermission.launch(
                    arrayOf(Manifest.permission.READ_CONTACTS)
                )
            } else if (!permissionManager.hasReadCallLogPermission()) {
                readCallLogPermission.launch(
                    arrayOf(Manifest.permission.READ_CALL_LOG)
                )
            }
        }
    }
    //endregion
}
