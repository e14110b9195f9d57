/*
 * Configures the shared consent section for postnatal data by supplying its consent type, the
 * class of its withdraw action, an icon and three strings.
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
 * The section has no side padding and only a 24 dp gap on top; optionsList is passed through
 * unchanged.
 */
@Composable
internal fun PostnatalSection(
    optionsList: List<PersonalDataAction>,
) {
    // The withdraw action is passed as a class reference rather than an instance, and the trailing
    // lambda is an empty no-op.
    ConsentOptionsSection(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 24.dp,
                end = 0.dp,
                bottom = 0.dp
            )
            .testTag("pdmPostnatalConsentBlock"),
        optionsList = optionsList,
        consentType = PersonalDataConsentType.PostnatalConsents,
        withdrawConsent = PersonalDataAction.WithdrawPostnatalPersonalizationConsent::class,
        icon = painterResource(id = R.drawable.ic_postnatal),
        title = stringResource(R.string.manage_personal_data_postnatal_sharing),
        description = stringResource(R.string.manage_personal_data_workouts_tailored_description),
        stopSharingText = stringResource(R.string.manage_personal_data_postnatal_stop_sharing),
    ) { }
}
