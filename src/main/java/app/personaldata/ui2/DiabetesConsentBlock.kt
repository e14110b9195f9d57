/*
 * Builds the diabetes consent section by handing ConsentOptionsSection the screen's action list,
 * the diabetes consent type, the diabetes withdraw-action class, and this block's icon and
 * strings.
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
 * Receives the whole action list and does no filtering of its own before passing it on.
 */
@Composable
internal fun DiabetesConsentBlock(optionsList: List<PersonalDataAction>) {
    // The 24 dp top padding sets this block apart from what sits above it, and the test tag lets
    // UI tests find it; optionType returns the action field of each item it is given.
    ConsentOptionsSection(
        optionsList,
        PersonalDataConsentType.DiabetesConsents,
        PersonalDataAction.WithdrawDiabetesPersonalizationConsent::class,
        icon = painterResource(R.drawable.ic_diabetes_2),
        header = stringResource(R.string.manage_personal_data_diabetes_sharing),
        defaultHeader = stringResource(R.string.manage_personal_data_diabetes_tailored_description),
        title = stringResource(R.string.manage_personal_data_diabetes_stop_sharing),
        modifier = Modifier.padding(top = 24.dp).testTag("pdmDiabetesConsentBlock"),
        optionType = { it.action }
    )
}
