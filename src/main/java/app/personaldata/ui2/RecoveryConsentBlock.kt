/*
 * Builds the recovery consent section by passing the action list, the recovery consent type, the
 * recovery withdraw-action class, and the icon and strings for this block to
 * ConsentOptionsSection.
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
 * Forwards the full action list as received; no filtering happens in this function.
 */
@Composable
internal fun RecoveryConsentBlock(optionsList: List<PersonalDataAction>) {
    // The subtitle is the shared workouts-tailored description, and the header and title are
    // recovery-specific; the test tag identifies this block in UI tests, and optionType returns
    // each item's action.
    ConsentOptionsSection(
        optionsList,
        PersonalDataConsentType.RecoveryConsents,
        PersonalDataAction.WithdrawRecoveryPersonalizationConsent::class,
        icon = painterResource(R.drawable.ic_recovery),
        header = stringResource(R.string.manage_personal_data_recovery_sharing),
        defaultHeader = stringResource(R.string.manage_personal_data_workouts_tailored_description),
        title = stringResource(R.string.manage_personal_data_recovery_stop_sharing),
        modifier = Modifier.padding(top = 24.dp).testTag("pdmRecoveryConsentBlock"),
        optionType = { it.action }
    )
}
