/*
 * Turns one-shot UI effects from the home view model into Android work on HomeActivity while the
 * activity is at least STARTED. The invoke method repeats collection on each start and cancels it
 * on stop. UiEffectsObserver runs in that lifecycle scope and feeds the effects flow into
 * UiEffectCollector. The collector matches each effect by type and launches permission dialogs,
 * Bluetooth prompts, OneTrust consent screens, share sheets or links. Before each runtime
 * permission dialog it records the rationale flag in activity.permissionResults. Slow OneTrust
 * work is launched in the shared scope, so the collector does not wait for it.
 */
package home

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import redux.UiEffect
import app.ui.actions.PriviZaSplashHelper
import analytics.bracelet.BraceletScreenEvent.BandTurnOnBluetoothViewed
import analytics.bracelet.BraceletScreenEvent.BandBluetoothConfirmScreenViewed
import app.util2.openUriString
import app.consent.OneTrustConsentParams
import app.home.middleware.HomeAction
import logging.Logger
import consents2.RelaunchOneTrust
import permissions.PermissionAction
import app.message.content.MessageAction.OpenWebView
import app.message.content.MessageAction.ShareData
import app.message.content.MessageText
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustActionBase
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LifecycleStartedCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() {
        // The block restarts every time the lifecycle reaches STARTED and is cancelled when it
        // drops below, so effects are handled only while the activity is visible.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // with() brings the observer's CoroutineScope extension invoke into reach, and it is
            // called with the repeatOnLifecycle scope as receiver. That scope is what
            // UiEffectCollector later launches into.
            with(UiEffectsObserver(activity)) { this@repeatOnLifecycle.invoke() }
        }
    }

    class UiEffectsObserver(private val activity: HomeActivity) {
        suspend operator fun CoroutineScope.invoke() {
            activity.homeViewModel.uiEffectsProvider.effects()
                .collect(UiEffectCollector(activity, this))
        }

        class UiEffectCollector(
            private val activity: HomeActivity,
            private val scope: CoroutineScope
        ) : FlowCollector<UiEffect> {
            /**
             * InlinedApi is suppressed because newer permission constants are referenced, and each
             * such branch is guarded by an SDK check.
             */
            @SuppressLint("InlinedApi")
            override suspend fun emit(value: UiEffect) {
                val effect = value
                // There is no else branch, so any effect type not listed here is ignored.
                when {
                    effect is PermissionAction.Request -> {
                        Logger.log("Request permission: ${effect.permission}")

                        when (effect.permission) {
                            Permission.CAMERA -> {
                                // The rationale flag is stored before the dialog appears, keyed by
                                // permission, so its pre-request value is kept next to the later
                                // result.
                                activity.permissionResults[effect.permission] =
                                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                                activity.backgroundPermissionsLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.CAMERA
                                    )
                                )
                            }
                            Permission.ACCESS_FINE_LOCATION -> {
                                activity.permissionResults[effect.permission] =
                                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                                activity.backgroundPermissionsLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                )
                            }
                            Permission.BLUETOOTH_NEARBY_DEVICES -> {
                                // Below Android 12 (S) this branch does nothing: no flag is stored
                                // and no dialog is launched.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    val activityShowPermissionRationale = with(activity) {
                                        // The stored flag is true only when both BLUETOOTH_SCAN
                                        // and BLUETOOTH_CONNECT would show a rationale.
                                        shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN) &&
                                            shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)
                                    }
                                    activity.permissionResults[effect.permission] = activityShowPermissionRationale
                                    activity.backgroundPermissionsLauncher.launch(
                                        arrayOf(
                                            Manifest.permission.BLUETOOTH_CONNECT,
                                            Manifest.permission.BLUETOOTH_SCAN
                                        )
                                    )
                                }
                            }
                            Permission.ACTIVITY_RECOGNITION -> {
                                activity.permissionResults[effect.permission] =
                                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACTIVITY_RECOGNITION)
                                activity.backgroundPermissionsLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.ACTIVITY_RECOGNITION
                                    )
                                )
                            }
                            // Exact alarms are granted on a system settings screen, not through a
                            // runtime dialog, so nothing goes into permissionResults. The package:
                            // URI points that screen at this app.
                            Permission.EXACT_ALARMS -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                                    // NEW_TASK makes the settings screen start as its own task.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.data = Uri.parse("package:" + activity.packageName)
                                    activity.startActivity(intent)
                                }
                            }
                            Permission.POST_NOTIFICATIONS -> {
                                // POST_NOTIFICATIONS is a runtime permission only from API 33
                                // (TIRAMISU), so older devices skip both the flag and the dialog.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    activity.permissionResults[effect.permission] =
                                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)

                                    activity.backgroundPermissionsLauncher.launch(
                                        arrayOf(
                                            Manifest.permission.POST_NOTIFICATIONS
                                        )
                                    )
                                }
                            }
                        }
                    }

                    effect is PermissionAction.AskBluetoothPermissions -> {
                        // This path uses permissionsLauncher rather than
                        // backgroundPermissionsLauncher and stores no rationale flag. The
                        // analytics event is sent only when the dialog is actually launched on S
                        // or later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            activity.permissionsLauncher.launch(
                                arrayOf(
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                )
                            )
                            activity.homeViewModel.dispatch(BandTurnOnBluetoothViewed(ScreenNameSource.HOME_SCREEN))
                        }
                    }

                    effect is PermissionAction.AskBluetoothTurnOn -> {
                        // This opens the system prompt that asks the user to switch Bluetooth on,
                        // and the viewed event for that screen is dispatched straight after.
                        activity.intentLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                        activity.homeViewModel.dispatch(BandBluetoothConfirmScreenViewed(ScreenNameSource.HOME_SCREEN))
                    }

                    effect is RelaunchOneTrust -> {
                        // The relaunch runs in the lifecycle scope, so it is cancelled if the
                        // activity stops and it does not hold up later effects.
                        scope.launch {
                            activity.relaunchOneTrust(effect)
                        }
                    }

                    effect is OneTrustAction.ShowPreferenceCenter -> {
                        activity.oneTrustWrapper.oneTrustSdk.showPreferenceCenterUI(activity)
                    }

                    effect is OneTrustAction.SetupUi -> {
                        activity.oneTrustWrapper.setupUi(activity)
                    }
                    // Only AI_COMPANION has an override here; every other tab item is ignored.
                    effect is HomeAction.OpenHomeFlowOverriddenAction -> when (effect.item) {
                        BottomTabItem.AI_COMPANION -> PriviZaSplashHelper.showPriviZaSplash(
                            activity.homeViewModel.store.state
                                .replayCache.firstOrNull()?.priviZaSplashState, activity.supportFragmentManager)
                        else -> {}
                    }
                    effect is OneTrustActionBase.ResetState -> {
                        // Restarting OneTrust through UiEffectInitCollector runs in its own
                        // coroutine in the lifecycle scope.
                        scope.launch {
                            UiEffectInitCollector(activity).invoke()
                        }
                    }
                    effect is OneTrustActionBase.ResetStateOnLaunch -> {
                        activity.oneTrustWrapper.resetStateOnLaunch(OneTrustConsentParams.generalConsentCategory)
                    }
                    effect is ShareData -> {
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(
                                Intent.EXTRA_TEXT,
                                (effect.data as MessageText.PlainText).text
                            )
                            type = "text/plain"
                        }
                        // The chooser is created with a null title, so the system supplies its
                        // default heading.
                        activity.startActivity(Intent.createChooser(intent, null))
                    }

                    effect is OpenWebView -> {
                        // The link string is handed to openUriString as it stands.
                        activity.openUriString(effect.link)
                    }
                }
            }

        }
    }
}
