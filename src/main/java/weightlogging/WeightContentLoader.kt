package weightlogging

import app.weight2.WeightLoggingContent
import io.reactivex.functions.Consumer
import profilesync.UserState
import user.AgreementAcceptance
import validation.ValidationResult
import weight.WeightLoggingDialogViewModel

/**
 * Fills the weight dialog's content from the user (written from its caller, WeightLoggingDialogFragment, which
 * subscribes it to the user's stream with the dialog's open time): once the agreement is accepted, a weight can be
 * logged for any day from its acceptance to now, today picked. Without an accepted agreement the content stays; once
 * a day is there, later user changes leave the picked day and the typed weight's check as they are.
 */
class WeightContentLoader(
    private val viewModel: WeightLoggingDialogViewModel,
    private val currentTimeMillis: Long,
) : Consumer<UserState> {
    override fun accept(user: UserState) {
        val agreement = user.agreementStatus
        val current = viewModel.contentLiveData.value
        if (agreement is AgreementAcceptance.Accepted && current?.dateMillis == null) {
            viewModel.contentLiveData.postValue(
                WeightLoggingContent(
                    dateMillis = currentTimeMillis,
                    minAvailableDate = agreement.time,
                    maxAvailableDate = currentTimeMillis,
                    imperialMode = viewModel.isImperialMode,
                    validationResult = current?.validationResult?.takeIf { it == ValidationResult.Valid || it == ValidationResult.Invalid } ?: ValidationResult.Initial,
                ),
            )
        }
    }
}
