/*
 * Exposes one suspend method per permission and dialog button, each delegating to an invoker
 * object that dispatches through actionDispatcher.
 */
package app.di.factories2

import app.redux.ActionDispatcher

/**
 * actionDispatcher is public because the invokers reach it from their own classes through the
 * mapper instance passed to them.
 */
class ModalViewStateMapper(
    val actionDispatcher: ActionDispatcher
) {
    // The rationale dialog's buttons: each runs the Modal invoker of its permission and button.
    suspend fun requestNotificationsPermission() = CreatePostNotificationsViewStateLambda1(this)()
    suspend fun cancelNotificationsPermission() = CreatePostNotificationsViewStateLambda2(this)()
    suspend fun openNotificationsSettings() = CreatePostNotificationsViewStateLambda3(this)()
    /**
     * Each method builds a new invoker with this and calls it at once, so nothing is cached
     * between calls and the invoker reads only actionDispatcher.
     */
    suspend fun requestLocationPermission() = ModalLocationSuspend1(this)()
    suspend fun cancelLocationPermission() = ModalLocationSuspend2(this)()
    suspend fun openLocationSettings() = ModalLocationSuspend3(this)()
    suspend fun requestBluetoothPermission() = ModalBluetoothSuspend1(this)()
    suspend fun cancelBluetoothPermission() = ModalBluetoothSuspend2(this)()
    suspend fun openBluetoothSettings() = ModalBluetoothSuspend3(this)()
    /**
     * Camera's request goes through ModalCameraSuspend1, which dispatches
     * Request(Permission.CAMERA); its cancel and settings buttons use separate invoker classes.
     */
    suspend fun requestCameraPermission() = ModalCameraSuspend1(this)()
    suspend fun cancelCameraPermission() = CreateCameraViewStateLambda2(this)()
    suspend fun openCameraSettings() = CreateCameraViewStateLambda3(this)()
    suspend fun requestPhysicalActivityPermission() = CreatePhysicalActivityViewStateLambda1(this)()
    suspend fun cancelPhysicalActivityPermission() = CreatePhysicalActivityViewStateLambda2(this)()
    suspend fun openPhysicalActivitySettings() = CreatePhysicalActivityViewStateLambda3(this)()
}
