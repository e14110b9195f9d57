package app.band

class DisconnectLambda(
    private val store: BandSdkStoreImpl,
) {
    suspend operator fun invoke() {
        yj2.a_2.a.n("BraceletLog")
        yj2.a_2.a.a("disconnect device")
        // Closes without checking connection state, unlike most sibling lambdas.
        store.bandManager.close()
    }
}
