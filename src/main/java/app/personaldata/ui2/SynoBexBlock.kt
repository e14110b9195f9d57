/*
 * Builds the prenatal consent section by passing the action list, the prenatal consent type, the
 * prenatal withdraw-action class, and the prenatal icon and strings to ConsentOptionsSection.
 */
package app.personaldata.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType
import com.jalvivo.workoutme.R

/**
 * Hands the action list over as given; this function does no filtering.
 */
@Composable
internal fun SynoBexBlock(optionsList: List<PersonalDataAction>) {
    // The subtitle is the shared workouts-tailored description, and the header and title are
    // prenatal-specific; the test tag lets UI tests find the block, and optionType reads each
    // item's action.
    ConsentOptionsSection(
        optionsList, PersonalDataConsentType.PrenatalConsents,
        PersonalDataAction.WithdrawPrenatalPersonalizationConsent::class,
        icon = painterResource(R.drawable.ic_prenatal),
        header = stringResource(R.string.manage_personal_data_prenatal_sharing),
        defaultHeader = stringResource(R.string.manage_personal_data_workouts_tailored_description),
        title = stringResource(R.string.manage_personal_data_prenatal_stop_sharing),
        modifier = Modifier.padding(top = 24.dp).testTag("pdmSynoBexBlock"),
        optionType = { it.action }
    )
}
