/*
 * Builds the menopause consent section by handing ConsentOptionsSection the action list, the
 * menopause consent type, the menopause withdraw-action class, and this block's icon and strings.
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
 * Passes the caller's action list on without changing or filtering it.
 */
@Composable
internal fun MenopauseConsentBlock(optionsList: List<PersonalDataAction>) {
    // Unlike the blocks that use a lambda, optionType here is a MenopauseTypeSelector object,
    // which yields the item's action as a PersonalDataMenopauseType.
    ConsentOptionsSection(
        optionsList, PersonalDataConsentType.MenopauseConsents,
        PersonalDataAction.WithdrawMenopausePersonalizationConsent::class,
        icon = painterResource(R.drawable.ic_menopause),
        header = stringResource(R.string.manage_personal_data_menopause_sharing),
        defaultHeader = stringResource(R.string.manage_personal_data_diet_tailored_description),
        title = stringResource(R.string.manage_personal_data_menopause_stop_sharing),
        modifier = Modifier.padding(top = 24.dp).testTag("pdmMenopauseConsentBlock"),
        optionType = MenopauseTypeSelector()
    )
}
