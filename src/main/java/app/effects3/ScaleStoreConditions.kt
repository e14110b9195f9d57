package app.effects3

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState
import app.scale.ScaleConnectionState
import app.scale.ScaleMeasurementsState
import app.scale.ScaleSearchingState
import consents2.isScalePersonalSensitiveGranted
import permissions.isBluetoothNearbyGranted
import app.scale.ScanMode
import profilesync.LoadState

/**
 * The QR-code launch conditions of ScaleStoreFeature's configure: the scale flow was started from
 * a scale's QR code and is still in progress, and the user's properties have loaded.
 */
internal class ScaleLaunchConditions(private val state: GlobalState) {

    private val isQrCodeLaunch: Boolean
        get() = (state.scaleState.onboardingFlow as? ScanMode.QrCode)?.inProgress == true

    private val user get() = (state.userState.userPropertiesState as? LoadState.Loaded)?.user

    /** A QR-code launch for a loaded user without an account (no email user). */
    fun isReady(): Boolean = isQrCodeLaunch && user?.isAuthorized == false

    /** A QR-code launch for a loaded user with an account. */
    fun isLoggedIn(): Boolean = isQrCodeLaunch && user?.isAuthorized == true
}

/**
 * The scale connection conditions of ScaleStoreFeature's configure, over the hardware, Bluetooth
 * and scale slices.
 */
internal class ScaleFlowConditions(private val state: GlobalState) {

    private val hasScale: Boolean get() = state.hardwareState.hasScaleConfig

    /** The scale's connection is followed while a scale is assigned. */
    fun isEnabled(): Boolean = hasScale

    fun shouldDisconnectOnBluetoothOff(): Boolean = hasScale && !state.bluetoothState.isEnabled

    fun shouldObserveSearching(): Boolean = hasScale

    fun shouldObserveMeasureUnit(): Boolean = state.scaleState.connectionState is ScaleConnectionState.Connected

    fun shouldObserveLocalMeasurements(): Boolean = hasScale

    /**
     * A search may start when the scale is assigned, its consent and the nearby-devices permission
     * are granted, its measurements have loaded, it is disconnected and idle, and the app is visible.
     */
    fun shouldStartSearch(): Boolean {
        val scale = state.scaleState
        return hasScale &&
            state.consentsState.isScalePersonalSensitiveGranted &&
            scale.scaleMeasurementsState is ScaleMeasurementsState.Loaded &&
            state.permissionsState.isBluetoothNearbyGranted &&
            scale.connectionState is ScaleConnectionState.Disconnected &&
            scale.searchingState is ScaleSearchingState.Idle &&
            state.appModeLifecycleState is LifecycleState.AppVisible
    }
}

internal val GlobalState.launchState: ScaleLaunchConditions get() = ScaleLaunchConditions(this)

internal val GlobalState.accountState: ScaleLaunchConditions get() = ScaleLaunchConditions(this)

internal val GlobalState.scaleConnection: ScaleFlowConditions get() = ScaleFlowConditions(this)

internal val GlobalState.scaleFlow: ScaleFlowConditions get() = ScaleFlowConditions(this)
