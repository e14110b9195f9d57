/*
 * Shows the attention notice for the birthday onboarding step: a privacy-policy notice card in the
 * attention colour scheme, with a subtitle that formats the too-young message with 16.
 */
package birthday.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.workoutme.R
import notice.PrivacyPolicyClickableNoticeCard

object BirthdayNoticeComposables {

    /**
     * Wraps the card as an AnimatedVisibilityScope lambda so callers can pass it straight in as
     * animated visibility content.
     */
    val attentionNoticeLambda: @Composable AnimatedVisibilityScope.() -> Unit = { AttentionNoticeComposable() }


    @Composable
    internal fun AttentionNoticeComposable() {
        PrivacyPolicyClickableNoticeCard(
            title = stringResource(id = R.string.feature_onboarding_birthday_attention),
            subtitle = stringResource(
                id = R.string.feature_onboarding_birthday_error_too_young,
                16
            ),
            colorSchema = NoticeColorSchema.ATTENTION
        )
    }
}
