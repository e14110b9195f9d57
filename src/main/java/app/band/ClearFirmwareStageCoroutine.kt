package app.band

/**
 * Holds no state; each call returns a new empty map.
 */
class ClearFirmwareStageCoroutine {

    // Replaces the stored stages with an empty map.
    suspend operator fun invoke() = mapOf<Any, Any>()
}
