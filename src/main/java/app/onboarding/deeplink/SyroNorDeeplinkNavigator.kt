/*
 * Moves onboarding one phase forward by deep link. Given a phase, it picks the phase that follows,
 * reads that phase's deep link string through the Resources held by the DeeplinkMapper, and asks
 * the OnboardingNavigator to open it. A null phase, or one with no successor, leads to no
 * navigation.
 */
package app.onboarding.deeplink

import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.workoutme.R
import onboarding.navigation2.OnboardingNavigator

class SyroNorDeeplinkNavigator(
    val navigator: OnboardingNavigator,
    private val phaseCalculator: PhaseCalculator,
    private val deeplinkMapper: DeeplinkMapper,
) {

    /**
     * For example, Height selects CurrentWeight, so the deep_link_onboarding_current_weight string
     * is read and opened. FitnessActivityLevel and null both fall to else and give null.
     */
    fun navigateToPhase(phase: SyroNorPhase?) {
        // Each phase leads to the one after it; the last phase has no successor.
        val previousPhase = when (phase) {
            SyroNorPhase.Start -> SyroNorPhase.Birthday
            SyroNorPhase.Birthday -> SyroNorPhase.Height
            SyroNorPhase.Height -> SyroNorPhase.CurrentWeight
            SyroNorPhase.CurrentWeight -> SyroNorPhase.TargetWeight
            SyroNorPhase.TargetWeight -> SyroNorPhase.FitnessActivityLevel
            else -> null
        }
        // The let block runs only when a next phase was found; otherwise no string is read and
        // openDeeplink is never called.
        previousPhase?.let {
            val deeplink = when (it) {
                SyroNorPhase.Start -> deeplinkMapper.resources.getString(R.string.deep_link_mini_onboarding_entry_point)
                SyroNorPhase.Birthday -> deeplinkMapper.resources.getString(R.string.deep_link_onboarding_birthday)
                SyroNorPhase.Height -> deeplinkMapper.resources.getString(R.string.deep_link_onboarding_height)
                SyroNorPhase.CurrentWeight -> deeplinkMapper.resources.getString(R.string.deep_link_onboarding_current_weight)
                SyroNorPhase.TargetWeight -> deeplinkMapper.resources.getString(R.string.deep_link_onboarding_target_weight)
                SyroNorPhase.FitnessActivityLevel -> deeplinkMapper.resources.getString(R.string.deep_link_onboarding_fitness_activity_level)
            }
            navigator.openDeeplink(deeplink)
        }
    }
}
