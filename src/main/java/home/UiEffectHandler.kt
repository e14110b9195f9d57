/*
 * Relaunches the OneTrust consent flow at account level, using the token and identifier carried in
 * the effect.
 */
package home

import com.jalvivo.obvibex.base.sections.home.HomeActivity
import app.consent.OneTrustLaunchType
import consents2.RelaunchOneTrust
import redux.UiEffect

internal class UiEffectHandler(
    private val activity: HomeActivity,
    private val effect: UiEffect,
) {
    suspend fun handle() {
        // This unchecked cast throws ClassCastException for any effect that is not
        // RelaunchOneTrust, so callers must pass only that type.
        val relaunchEffect = effect as RelaunchOneTrust
        activity.oneTrustWrapper.startOneTrust(
            launchType = OneTrustLaunchType.AccountLevelLaunch(
                token = relaunchEffect.token,
                identifier = relaunchEffect.identifier
            ),
            viewLifecycleOwner = activity,
        )
    }
}
