/*
 * Builds the smart-scale consent section by handing ConsentOptionsSection the action list, the
 * scale consent type, the WithdrawScaleHealthData class, and this block's icon and strings.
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
 * Forwards the action list unchanged, with no selection done here.
 */
@Composable
internal fun ScaleConsentBlock(optionsList: List<PersonalDataAction>) {
    // Unlike most blocks, the subtitle is a scale-specific sharing description rather than a
    // tailored-workouts text; optionType returns the action field of each item it receives.
    ConsentOptionsSection(
        optionsList,
        PersonalDataConsentType.ScaleConsents,
        PersonalDataAction.WithdrawScaleHealthData::class,
        icon = painterResource(R.drawable.ic_scale),
        header = stringResource(R.string.manage_personal_data_smart_scale_sharing),
        defaultHeader =
        stringResource(R.string.manage_personal_data_smart_scale_sharing_description),
        title = stringResource(R.string.manage_personal_data_smart_scale_stop_sharing),
        modifier = Modifier.padding(top = 24.dp).testTag("pdmScaleConsentBlock"),
        optionType = { it.action }
    )
}
