/*
 * Builds the per-gender onboarding presets as a function object: invoking it yields, for each
 * Gender entry in declaration order, an adult entry and then a child entry. Both start from
 * OnboardingProfiles.createAdultProfile(gender) and differ only in the DateOfBirth appended to its
 * parameters, so keys run "MALE adult", "MALE child", and so on.
 */
package onboarding

import app.userprofile.model.DateOfBirth
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.usercommon.models.Gender
import java.time.LocalDate

/**
 * Implements the function type by delegating to the lambda below, so each invoke rebuilds the
 * whole list and reads LocalDate.now() afresh.
 */
class DefaultParametersProvider :
    () -> List<OnboardingDefaultParameters> by {
        Gender.entries.flatMap { gender ->
            listOf(
                OnboardingDefaultParameters(
                    key = "${gender.name} adult",
                    container = with(OnboardingProfiles.createAdultProfile(gender)) {
                        ParametersContainer.Builder.of(
                            *parameters.plus(DateOfBirth(LocalDate.now().minusYears(25))).toTypedArray()
                        )
                    }
                ),
                OnboardingDefaultParameters(
                    key = "${gender.name} child",
                    container = with(OnboardingProfiles.createAdultProfile(gender)) {
                        // The child entry also starts from the adult profile; only the appended
                        // date of birth, 15 rather than 25 years back, sets it apart.
                        ParametersContainer.Builder.of(
                            *parameters.plus(DateOfBirth(LocalDate.now().minusYears(15))).toTypedArray()
                        )
                    }
                )
            )
        }
    }
