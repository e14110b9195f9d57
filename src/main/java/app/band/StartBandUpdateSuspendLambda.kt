package app.band

/**
 * Result has at most two elements; an empty list yields only bandState.
 */
internal class StartBandUpdateSuspendLambda {
    // Keeps only the two most recent states.
    suspend operator fun invoke(bands: List<BandState>, bandState: BandState) = (bands + bandState).takeLast(2)
}
