/*
 * Returns true only when the first state is OTA success or error; an empty list throws
 * NoSuchElementException.
 */
package app.band

class StartBandUpdateCheckCoroutine {
    suspend operator fun invoke(bands: List<BandState>): Boolean {
        val first = bands.first()
        return first is BandState.OtaProcedureSuccess || first is BandState.Error
    }
}
