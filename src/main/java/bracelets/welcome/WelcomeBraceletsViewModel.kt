/*
 * Turns the app-wide store into screen state for the bracelet welcome screen, and turns its button
 * taps into store actions. The init block subscribes once for the view model's lifetime. Store
 * emissions pass through WelcomeStateComparator, toViewState and a log line into _state, which
 * observers read through state. Taps gather a fresh snapshot of permission and Bluetooth status
 * and hand a DoWorkWithPermissions action to dispatchAction.
 */
package bracelets.welcome

import analytics.bracelet.BandAction
import analytics.bracelet.BraceletAction
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.band.state2.PermissionTapAction as TapEvent
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.bracelets.mapping.BandLocalizationHolder
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import device.BluetoothHelper
import app.permissions.PermissionManager
import profilesync.LoadState
import app.redux.ActionDispatcher
import redux.UiEffectsProvider
import app.domain.model.TimeProvider
import user.UserAccount

internal class WelcomeBraceletsViewModel(
    private val globalStore: GlobalStateMachine,
    private val mapper: BandLocalizationHolder,
    internal val actionDispatcher: ActionDispatcher,
    internal val permissionManager: PermissionManager,
    internal val bluetoothHelper: BluetoothHelper,
    internal val uiEffectsProvider: UiEffectsProvider,
    @JvmField val timeProvider: TimeProvider,
) : ViewModel() {

    /**
     * Holds a default WelcomeBraceletsViewState until the store's first emission is mapped.
     */
    private val _state = MutableStateFlow(WelcomeBraceletsViewState())
    val state: StateFlow<WelcomeBraceletsViewState> = _state

    init {
        viewModelScope.launch {
            // Emissions where neither braceletsState nor userPropertiesState changed are dropped,
            // so unrelated store updates neither rebuild nor log the view state.
            globalStore.state
                .distinctUntilChanged(WelcomeStateComparator())
                .map { toViewState(it) }
                .onEach { Logger.log("View state: $it") }
                .collect { _state.value = it }
        }
    }

    private fun toViewState(globalState: GlobalState): WelcomeBraceletsViewState {
        val braceletsState = globalState.braceletsState
        val userState = globalState.userState.userPropertiesState

        val isRtl = mapper.localizationProvider.isRightToLeft
        // Being logged in needs both a loaded user and an identified account; a user still
        // loading, or one with an anonymous account, counts as logged out.
        val isLoggedIn = userState is LoadState.Loaded && (userState.user.account is UserAccount.IdentifiedAccount)

        @DrawableRes
        val imageRes: Int
        @StringRes
        val titleRes: Int
        @StringRes
        val subtitleRes: Int

        // Login picks the texts and the image set, while right-to-left only picks the _ar image
        // variant. For example, a logged-in user in an RTL locale gets
        // img_ft_welcome_authenticated_ar with the setup title, and shouldShowFTMetrics is false.
        if (isLoggedIn) {
            imageRes = if (isRtl) {
                R.drawable.img_ft_welcome_authenticated_ar
            } else {
                R.drawable.img_ft_welcome_authenticated
            }
            titleRes = R.string.ft_set_up_your_fitness_tracker
            subtitleRes = R.string.ft_connect_now_to_start_measuring
        } else {
            imageRes = if (isRtl) {
                R.drawable.img_ft_welcome_anonymous_ar
            } else {
                R.drawable.img_ft_welcome_anonymous
            }
            titleRes = R.string.ft_start_your_fitness_tracker_jorney
            subtitleRes = R.string.ft_create_account
        }

        return WelcomeBraceletsViewState(
            isLoggedIn = isLoggedIn,
            onboardingFlow = braceletsState.onboardingFlow,
            activationSource = braceletsState.activationSource,
            titleResId = titleRes,
            subtitleResId = subtitleRes,
            imageResId = imageRes,
            shouldShowFTMetrics = !isRtl
        )
    }

    fun dispatchAction(action: BandAction) {
        // Each dispatch runs in its own coroutine in viewModelScope, so it is cancelled if the
        // view model is cleared first.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    fun onConnectClicked(fromPermissionDialog: Boolean) {
        // Only a tap coming from the permission dialog carries the Bluetooth confirm tap event; a
        // direct tap sends a null payload.
        val tapEvent = if (fromPermissionDialog) {
            TapEvent.SendOnBluetoothConfirmTap(PermissionRequestResult.POSITIVE, ScreenNameSource.CONNECT_BAND)
        } else {
            null
        }

        val action = BraceletAction.DoWorkWithPermissions(
            locationGranted = permissionManager.hasPrecisePermission(),
            bluetoothGranted = permissionManager.bluetoothGranted(),
            locationSettingsEnabled = permissionManager.isLocationServiceEnabled(),
            bluetoothEnabled = bluetoothHelper.isEnabled(),
            payload = tapEvent
        )
        dispatchAction(action)
    }

    fun onSkipClicked() {
        // Unlike onConnectClicked, this always attaches a location confirm tap marked POSITIVE. It
        // uses the same permission snapshot, taken at the moment of the tap.
        val tapEvent = TapEvent.SendOnLocationConfirmTap(PermissionRequestResult.POSITIVE, ScreenNameSource.CONNECT_BAND)
        val action = BraceletAction.DoWorkWithPermissions(
            locationGranted = permissionManager.hasPrecisePermission(),
            bluetoothGranted = permissionManager.bluetoothGranted(),
            locationSettingsEnabled = permissionManager.isLocationServiceEnabled(),
            bluetoothEnabled = bluetoothHelper.isEnabled(),
            payload = tapEvent
        )
        dispatchAction(action)
    }
}
