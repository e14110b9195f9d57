/*
 * Builds the limb-loss consent section by passing the action list, the limb-loss consent type, the
 * prosthetics withdraw-action class, and the icon and strings for this block to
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
 * Passes the given action list through unchanged; this function selects nothing by type itself.
 */
@Composable
internal fun LimbLossConsentBlock(optionsList: List<PersonalDataAction>) {
    // The subtitle reuses the general workouts-tailored description, while the header and
    // stop-sharing title are specific to limb loss; optionType reads each item's action field.
    ConsentOptionsSection(
        optionsList,
        PersonalDataConsentType.LimbLossConsents,
        PersonalDataAction.WithdrawProstheticsPersonalizationConsent::class,
        icon = painterResource(R.drawable.ic_prosthetics_leg),
        header = stringResource(R.string.manage_personal_data_limb_loss_sharing),
        defaultHeader = stringResource(R.string.manage_personal_data_workouts_tailored_description),
        title = stringResource(R.string.manage_personal_data_limb_loss_stop_sharing),
        modifier = Modifier.padding(top = 24.dp).testTag("pdmLimbLossConsentBlock"),
        optionType = { it.action }
    )

}
