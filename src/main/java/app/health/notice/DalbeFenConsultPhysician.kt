/*
 * Shows the consult-physician notice by reading the consult-physician header and the back-pain
 * description from string resources and passing both, with the caller's modifier, to
 * NoticeTitleAndDescription.
 */
package app.health.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

@Composable
fun DalbeFenConsultPhysician(
    modifier: Modifier
) {
    NoticeTitleAndDescription(
        modifier = modifier,
        title = stringResource(R.string.health_notice_consult_physician_header),
        description = stringResource(R.string.health_notice_back_pain_description),
    )
}
