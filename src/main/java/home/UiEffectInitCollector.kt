package home

import app.consent.OneTrustLaunchType
import com.jalvivo.obvibex.base.sections.home.HomeActivity

internal class UiEffectInitCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() {
        // Starts OneTrust again, always using the debug launch type.
        activity.oneTrustWrapper.startOneTrust(OneTrustLaunchType.DebugLaunch, activity)
    }
}
