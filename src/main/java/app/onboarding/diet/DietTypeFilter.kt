/*
 * Narrows loaded diets to those offered in onboarding: a diet must list the device's language and
 * have a MainDietsOnb category, and a male user also loses any diet that
 * isNotTraditionalEasyOrMenopausal rejects.
 */
package app.onboarding.diet

import app.chat.factory.GlobalState
import app.diet.isNotTraditionalEasyOrMenopausal
import app.diet2.Diet
import app.diet2.DietTip
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.usercommon.models.Gender
import devicesettings.LocaleSettingsState
import java.util.Locale

internal class DietTypeFilter(val loadState: OnboardingState, val state: GlobalState) : (List<Diet>) -> List<Diet> {
    override operator fun invoke(dietTypes: List<Diet>) : List<Diet> {
        val localeSettings = state.deviceSettingsState.localeSettingsState
        // A custom locale overrides the system default, so a custom French locale yields "fr" even
        // on an English device.
        val locale = if (localeSettings is LocaleSettingsState.CustomLocale) localeSettings.locale else Locale.getDefault()
        val equivalent = locale.language.lowercase(Locale.ROOT)

        // A diet stays only if it lists that language and has a MainDietsOnb category.
        val filter = dietTypes
            .filter { diet: Diet -> diet.languages.contains(equivalent) }
            .filter { diet: Diet ->
            diet.categories.isNotEmpty() && diet.categories.any { predicate: DietTip ->
                DietCategoryPredicate().invoke(dietCategory = predicate)
            }
        }
        // Throws ClassCastException unless onboarding is InProgress; only the first Gender
        // parameter counts, and without one no gender filter applies.
        val inProgress = loadState as OnboardingState.InProgress
        if (inProgress.container.parameters.filterIsInstance<Gender>().firstOrNull() == Gender.MALE) {
            return filter.filter { isNotTraditionalEasyOrMenopausal(dietId = it.id) }
        }
        return filter
    }
}
