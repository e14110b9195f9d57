package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessState
import app.factories6.toFeatureAccessState
import devicesettings.LocaleSettingsState

/**
 * The key of the "AppLocaleChanged" handler: the locale settings and the feature access that
 * [WorkoutEffectHandler.handleNavigation] works from, so a change of either runs it again.
 */
class LocaleChangeSelector : (GlobalState) -> Pair<LocaleSettingsState, FeatureAccessState> {
    override operator fun invoke(globalState: GlobalState): Pair<LocaleSettingsState, FeatureAccessState> =
        globalState.deviceSettingsState.localeSettingsState to globalState.toFeatureAccessState()
}
