package app.band

class SetDistanceMeasureSystemLambda(
    private val isMetric: Boolean,
    private val store: BandSdkStoreImpl,
) {
    suspend operator fun invoke(): Boolean {
        yj2.a_2.a.n("BraceletLog")
        yj2.a_2.a.a("setDistanceMeasureSystem isMetric = $isMetric")
        // true selects metric; the result is returned unchanged, with no connection check.
        return store.bandManager.settingUnitSystem(isMetric)
    }
}
