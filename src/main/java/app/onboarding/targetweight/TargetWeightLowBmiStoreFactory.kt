/*
 * Builds the store for the low BMI target weight screen from the global state machine and a mapper
 * helper, passing a lambda that turns each global state into view state. While onboarding is in
 * progress, the lambda computes the weights at both ends of the normal BMI range from the entered
 * height. It converts them for imperial users, truncates and formats them in the user's locale,
 * and wraps them in unit strings from resources. It also attaches a popup-closed action that
 * dispatches through the helper's dispatcher. The same object acts as both a dagger factory and a
 * view-model factory.
 */
package app.onboarding.targetweight

import actions.ActionFlow
import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightState as TargetWeightLowBmiViewState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider
import devicesettings.LocaleSettingsState
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.getHeight
import app.chat.factory.GlobalStateMachine
import height.HeightConverter.kilogramsToPounds as convertKgToLbs
import java.util.Locale
import kotlin.math.pow

internal class TargetWeightLowBmiStoreFactory(
    storeProvider: dagger.internal.DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: TargetWeightFactory,
) : Factory<TargetWeightLowBmiStore>, ViewModelProvider.Factory {

    /**
     * The delegate factory is held under its Provider type and read only when get() runs, not at
     * construction.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): TargetWeightLowBmiStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return TargetWeightLowBmiStore(
            stateFlow = store.state,
            mapper = { state ->
                val onboardingState = state.onboardingState
                val user = state.userState

                when (onboardingState) {
                    // With no onboarding in progress there is nothing to show, so the screen gets
                    // the empty state.
                    OnboardingState.Idle -> TargetWeightLowBmiViewState.Empty
                    is OnboardingState.InProgress -> {
                        val measurementSystem = user.measurementSystem
                        val container = onboardingState.container

                        // Weights at the edges of the normal BMI range (18.5 to 25) for the user's height,
                        // cut to one decimal
                        val startWeight = ((container.getHeight() ?: 0.0) / 100).pow(2) * 18.5
                        // Example: a height of 170 cm gives 1.7 squared times 18.5, about 53.465
                        // kg. A missing height gives 0.0.
                        val startWeightInSystem =
                            if (measurementSystem == MeasurementSystem.IMPERIAL) convertKgToLbs(startWeight, 1) else startWeight

                        // A custom locale from the device settings takes precedence; otherwise the
                        // JVM default locale is used, the same rule as in BmiDifferenceFormatter.
                        val localeSettings = state.deviceSettingsState.localeSettingsState
                        val currentLocale =
                            if (localeSettings is LocaleSettingsState.CustomLocale) localeSettings.locale else Locale.getDefault()
                        // Multiplying by ten, truncating with toInt and dividing back cuts the
                        // value instead of rounding it, so 53.465 becomes 53.4. The locale picks
                        // the decimal separator.
                        val startWeightString =
                            "%.1f".format(currentLocale, (startWeightInSystem * 10).toInt() / 10.0)

                        // Same computation at BMI 25: a height of 170 cm gives about 72.25 kg,
                        // which is cut to 72.2.
                        val endWeight = ((container.getHeight() ?: 0.0) / 100).pow(2) * 25.0
                        val endWeightInSystem =
                            if (measurementSystem == MeasurementSystem.IMPERIAL) convertKgToLbs(endWeight, 1) else endWeight

                        val endWeightString =
                            "%.1f".format(currentLocale, (endWeightInSystem * 10).toInt() / 10.0)

                        val resources = mapper.resources

                        // Both bounds use the unit string for the same measurement system that
                        // decided the conversion above, so each number matches its unit.
                        val (startWeightMeasurement, endWeightMeasurement) =
                            when (measurementSystem) {
                                MeasurementSystem.IMPERIAL -> Pair(
                                    resources.getString(
                                        R.string.profile_weight_imperial,
                                        startWeightString
                                    ),
                                    resources.getString(
                                        R.string.profile_weight_imperial,
                                        endWeightString
                                    )
                                )
                                MeasurementSystem.METRIC -> Pair(
                                    resources.getString(
                                        R.string.profile_weight_metric,
                                        startWeightString
                                    ),
                                    resources.getString(
                                        R.string.profile_weight_metric,
                                        endWeightString
                                    )
                                )
                            }

                        // When invoked, popupClosed dispatches LowBmiPopupClosed through the
                        // mapper helper's action dispatcher.
                        TargetWeightLowBmiViewState.Loaded(
                            normalRangeStartWeight = startWeightMeasurement,
                            normalRangeEndWeight = endWeightMeasurement,
                            popupClosed = ActionFlow(null) {
                                mapper.actionDispatcher.dispatch(OnboardingAction.LowBmiPopupClosed)
                            },
                        )
                    }
                }
            }
        )
    }

    /** As the fragment's view-model factory: every request gets a new store from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
