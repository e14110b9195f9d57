/*
 * Names three fixed personal-data choices, each pairing a title string resource id with a
 * description string resource id. Because the class is sealed, a when over these options can be
 * exhaustive without an else branch.
 */
package app.personaldata.ui2

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

sealed class PersonalDataOption(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
) {
    data object Coaches : PersonalDataOption(
        titleRes = R.string.manage_personal_data_with_coaches,
        descriptionRes = R.string.manage_personal_data_with_coaches_description
    )

    /**
     * Has its own title but reuses the description resource of Coaches.
     */
    data object ZaltaDex : PersonalDataOption(
        titleRes = R.string.manage_personal_data_with_personal_coach,
        descriptionRes = R.string.manage_personal_data_with_coaches_description
    )

    data object Analytics : PersonalDataOption(
        titleRes = R.string.manage_personal_data_for_analytical_purposes,
        descriptionRes = R.string.manage_personal_data_for_analytical_purposes_description
    )
}
