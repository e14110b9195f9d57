package app.band

/**
 * Enables or disables turning the screen on when the wrist is turned over.
 *
 * @param enable `true` to enable, `false` to disable
 * @param store The underlying BandSdkStoreImpl for executing the operation
 */
internal class SetTurnOverWristAction(
    private val store: BandSdkStoreImpl,
    private val enable: Boolean,
) {
    /**
     * Applies the setting on every call and returns the SDK call's result.
     */
    suspend operator fun invoke() =
        store.bandManager.setTurnOverWrist(enable)
}
