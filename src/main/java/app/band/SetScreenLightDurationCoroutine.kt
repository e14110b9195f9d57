package app.band

class SetScreenLightDurationCoroutine(val duration: Int, val service: BandSdkStoreImpl) {

    suspend operator fun invoke(): Any? {
        // Logs the requested duration before forwarding it unchanged to the band manager.
        yj2.a_2.a.n("BraceletLog")
        yj2.a_2.a.a("setScreenLightDuration duration = $duration")
        return service.bandManager.settingScreenLightDuration(duration)
    }
}
