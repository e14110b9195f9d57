package home

import com.jalvivo.obvibex.base.sections.home.HomeActivity
import consent.ConsentLaunch
import consents2.RelaunchOneTrust
import effect.UiEffect

internal class UiEffectHandler(
    private val activity: HomeActivity,
    private val effect: UiEffect,
) {
    suspend fun handle() {
        // Only RelaunchOneTrust is accepted. Any other UiEffect throws ClassCastException here.
        val relaunchEffect = effect as RelaunchOneTrust
        activity.oneTrustWrapper.startOneTrust(
            accountLaunch = ConsentLaunch.AccountLevelLaunch(
                token = relaunchEffect.token,
                userId = relaunchEffect.identifier
            ),
            activity = activity,
        )
    }
}
