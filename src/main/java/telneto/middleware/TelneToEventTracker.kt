/*
 * Turns TelneToView callbacks into analytics events on the tracker's analyticsClient. Each
 * override builds its event from its single argument, whether a payload, a throwable, an error
 * type or an upgrade section, and tracks it right away. No state is kept between calls, so the
 * callbacks can arrive in any order.
 */
package telneto.middleware

import app.analytics5.DailyActivitySyncTracker
import app.analytics5.errorTypeName
import app.analytics9.TelnetoUpgradeErrorPopupViewEvent
import app.analytics9.TelnetoUpgradeSendRequestTapEvent
import app.analytics9.TelnetoUpgradeSuccessPopupViewEvent
import app.coach.event.ErrorScreenViewEvent
import app.numbers.formatRound
import app.premium.view.TelneToView
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainpurchasesmodel.models.exceptions.PurchaseValidationFailed
import com.jalvivo.obvibex.reduxcore.telneto.upgrade.TelneToUpgradeSection
import com.jalvivo.obvibex.reduxcore.telneto.upgrade.TelneToUpgradeSection.*
import telneto.analytics.SaleScreenScrollEvent
import progress.events.MyProgressScreenViewEvent
import progressevents.ProgressPayload.MyProgressScreenViewPayload

/**
 * Implements TelneToView by sending one analytics event per callback instead of rendering
 * anything. Every event is tracked with a null second argument.
 */
class TelneToEventTracker(
    private val analytics: DailyActivitySyncTracker,
) : TelneToView {

    override fun showOffers(payload: MyProgressScreenViewPayload) {
        // Every payload field is sent as a string: weights and body measurements are rounded with
        // formatRound(1) first, while measurementAdded and the percentages use plain toString.
        val params = MyProgressScreenViewEvent(
            payload.measurementAdded.toString(),
            payload.disciplinePercent.toString(),
            payload.goalPercent.toString(),
            payload.startWeight.formatRound(1).toString(),
            payload.currentWeight.formatRound(1).toString(),
            payload.goalWeight.formatRound(1).toString(),
            payload.weightDiff.formatRound(1).toString(),
            payload.chestCurrent.formatRound(1).toString(),
            payload.chestDiff.formatRound(1).toString(),
            payload.waistCurrent.formatRound(1).toString(),
            payload.waistDiff.formatRound(1).toString(),
            payload.hipsCurrent.formatRound(1).toString(),
            payload.hipsDiff.formatRound(1).toString(),
            if (payload.unreadMessagesCount > 99) {
                "more_99"
            } else {
                // Counts above 99 fall into the bucket "more_99", so 150 unread messages are sent
                // as "more_99", while 99 stays "99".
                payload.unreadMessagesCount.toString()
            }
        )
        analytics.analyticsClient.track(params, null)
    }

    override fun showError(throwable: Throwable) {
        // Only PurchaseValidationFailed gets its own label; any other throwable, whatever its
        // cause, is reported as "setting_coach_error", and it is sent through the send-request tap
        // event.
        val event = TelnetoUpgradeSendRequestTapEvent(
            when (throwable) {
                is PurchaseValidationFailed -> "purchase_validation_error"
                else -> "setting_coach_error"
            }
        )
        analytics.analyticsClient.track(event, null)
    }

    override fun showErrorType(errorType: ErrorType) {
        // errorTypeName reduces the error type to a name before it becomes a screen view event.
        analytics.analyticsClient.track(ErrorScreenViewEvent(errorTypeName(errorType)), null)
    }

    override fun showLoadError(throwable: Throwable) {
        // Uses the same throwable-to-label mapping as showError, but reports it through the error
        // popup view event.
        val event = TelnetoUpgradeErrorPopupViewEvent(
            when (throwable) {
                is PurchaseValidationFailed -> "purchase_validation_error"
                else -> "setting_coach_error"
            }
        )
        analytics.analyticsClient.track(event, null)
    }

    override fun showUpgradeSection(telneToUpgradeSection: TelneToUpgradeSection) {
        val event = SaleScreenScrollEvent(
            when (telneToUpgradeSection) {
                LET_YOUR_COACH_FIRST -> LET_YOUR_COACH_FIRST.name
                COACHES -> COACHES.name
                TEAMWORK -> TEAMWORK.name
                NUTRITION_GUIDANCE -> NUTRITION_GUIDANCE.name
                ACCOUNTABILITY -> ACCOUNTABILITY.name
                BATTERY -> BATTERY.name
                GOALS -> GOALS.name
                WHO_ARE_COACHES -> WHO_ARE_COACHES.name
                EXPERTS -> EXPERTS.name
                ADAPTIVE -> ADAPTIVE.name
                BAND -> BAND.name
                CHARTS -> CHARTS.name
                LET_YOUR_COACH_LAST -> LET_YOUR_COACH_LAST.name
            }
        )
        analytics.analyticsClient.track(event, null)
    }

    override fun hideLoading() {
        // The success popup event is referenced without a constructor call, so the same instance
        // is tracked on every call.
        val event = TelnetoUpgradeSuccessPopupViewEvent
        analytics.analyticsClient.track(event, null)
    }
}
