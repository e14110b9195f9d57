/*
 * Reports a failed consent acceptance. It sends a ConsentFailPopupViewEvent tagged with the
 * unknown error type, then shows a warning snackbar through outer's UI effect dispatcher. The
 * class is a three-argument suspend function, and its step field records where invokeSuspend
 * continues: 0 on first entry, 1 after the snackbar emission suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import analytics8.AnalyticsValueMapper
import app.analytics.events5.ConsentFailPopupViewEvent
import app.factories3.TextSnackbar
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class AcceptConsentErrorHandler(
    val outer: BandConsentHandler,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<ConsentType, Throwable, Continuation<Any?>, Any?> {
    var step = 0

    override fun invoke(type: ConsentType, error: Throwable, completion: Continuation<Any?>): Any? {
        // Each call builds a fresh instance for the given completion; the consent type and error
        // are not passed on, so every failure is reported as unknown.
        return AcceptConsentErrorHandler(outer, completion).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                result.getOrThrow()
                val errorType = ErrorType.UNKNOWN
                outer.analytics.getAnalytics()
                    .track(ConsentFailPopupViewEvent(AnalyticsValueMapper.errorTypeToString(errorType)), null)
                val snackbar = TextSnackbar(
                    title = outer.localizationProvider.getString(com.jalvivo.workoutme.R.string.manage_your_data_withdraw_popup_unknown_error),
                    icon = com.jalvivo.workoutme.R.drawable.ic_warning_fill,
                )
                // Step is set before emitting so that a later resume enters branch 1 instead of
                // tracking and showing the snackbar a second time.
                step = 1
                if (outer.uiEffectDispatcher.emitEffect(snackbar, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
