/*
 * Renders the cycle tracker consent section through ConsentOptionsSection, passing the given
 * actions with the DalnoLorConsents type and the WithdrawSylaDex class. It also passes the
 * calendar icon, the cycle tracker texts and its own test tag. It mirrors the band block and
 * differs only in these arguments and in its value mapper.
 */
package app.personaldata.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType
import com.jalvivo.workoutme.R

/**
 * OptionTypeSelector is remembered, so recompositions keep the same mapper instance rather than
 * creating a new one.
 */
@Composable
fun CycleTrackerBlock(
    optionsList: List<PersonalDataAction>,
) = ConsentOptionsSection(
    optionsList = optionsList,
    consentType = PersonalDataConsentType.DalnoLorConsents,
    optionClassType = PersonalDataAction.WithdrawSylaDex::class,
    titleIconVectorRes = painterResource(R.drawable.ic_period_calendar),
    sectionTitle = stringResource(R.string.manage_personal_data_cycle_tracker_sharing),
    sectionSubtitle = stringResource(R.string.manage_personal_data_cycle_tracker_description),
    buttonCaption = stringResource(R.string.manage_personal_data_cycle_tracker_stop_sharing),
    modifier = Modifier
        .padding(top = 24.dp)
        .testTag("pdmCycleConsentBlock"),
    valueMapper = remember { OptionTypeSelector() },
)
