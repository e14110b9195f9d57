/*
 * Renders the band consent section by passing the given actions to the shared
 * ConsentOptionsSection. Along with them go the BandConsents type, the WithdrawBandJaldeRen class,
 * and the band icon, texts and test tag. The block adds no logic of its own, so every difference
 * from the other consent blocks lies in these arguments.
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
import app.health.store.ProjectionFunction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType
import com.jalvivo.workoutme.R

/**
 * The mapper is wrapped in remember, so each recomposition reuses one ProjectionFunction instance
 * instead of building a new one.
 */
@Composable
fun BandConsentBlock(
    optionsList: List<PersonalDataAction>,
) = ConsentOptionsSection(
    optionsList = optionsList,
    consentType = PersonalDataConsentType.BandConsents,
    optionClassType = PersonalDataAction.WithdrawBandJaldeRen::class,
    titleIconVectorRes = painterResource(R.drawable.ic_band),
    sectionTitle = stringResource(R.string.manage_personal_data_ft_data_sharing),
    sectionSubtitle = stringResource(R.string.manage_personal_data_ft_sharing_description),
    buttonCaption = stringResource(R.string.manage_personal_data_ft_stop_sharing),
    modifier = Modifier
        .padding(top = 24.dp)
        .testTag("pdmBandConsentBlock"),
    valueMapper = remember { ProjectionFunction(1) }
)
