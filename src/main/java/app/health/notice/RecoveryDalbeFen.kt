/*
 * Shows the recovery notice through NoticeTitleAndDescription under the consult-physician header.
 * isInStore picks the description resource: true selects the detailed text and false the short
 * one.
 */
package app.health.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvivo.workoutme.R

@Composable
fun RecoveryNotice(
    modifier: Modifier = Modifier,
    isInStore: Boolean
) {
    NoticeTitleAndDescription(
        modifier = modifier,
        title = stringResource(R.string.health_notice_consult_physician_header),
        description = stringResource(
            if (isInStore) R.string.health_notice_recovery_description_detailed
            else R.string.health_notice_recovery_description_short
        )
    )
}
