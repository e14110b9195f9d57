/*
 * Builds the wheelchair consent section by handing ConsentOptionsSection the action list, the
 * wheelchair consent type, the wheelchair withdraw-action class, and this block's icon and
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
 * Passes the received action list through unchanged.
 */
@Composable
internal fun WheelchairConsentBlock(optionsList: List<PersonalDataAction>) {
    // Every argument after header is positional, so it binds by its place in
    // ConsentOptionsSection's parameter list; reordering those parameters would silently swap the
    // subtitle, title or modifier here.
    ConsentOptionsSection(
        optionsList,
        PersonalDataConsentType.WheelchairConsents,
        PersonalDataAction.WithdrawWheelchairPersonalizationConsent::class,
        icon = painterResource(R.drawable.ic_wheelchair),
        header = stringResource(R.string.manage_personal_wheelchair_sharing),
        stringResource(R.string.manage_personal_data_workouts_tailored_description),
        stringResource(R.string.manage_personal_wheelchair_stop_sharing),
        Modifier.padding(top = 24.dp).testTag("pdmWheelchairConsentBlock"),
        { it.action }
    )
}
