/*
 * Decides, for each recommendation type, whether its last read marker still counts as read now. It
 * takes today's date from the time provider, finds today's cycle in the timeline, and finds
 * today's phase and day within the displayed cycle. It then compares these with each marker's
 * date, cycle, and recorded phase and day. Day-scoped types need the same date, while phase-scoped
 * types need the same cycle and phase.
 */
package cycle.recommendations

import app.domain.model.TimeProvider
import com.jalvivo.obvibex.dalnolor.ui.RecommendationStatus
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import cycle.CycleDateCalculator
import javax.inject.Inject
import velverix.CycleInfo
import velverix.CycleTimeline
import velverix.RecommendationsReadDates

class RecommendationStatusMapper @Inject constructor(
  val timeProvider: TimeProvider,
) {

  fun computeStatuses(
    recommendationsReadDates: RecommendationsReadDates,
    cycleTimeline: CycleTimeline,
    displayCycle: CycleInfo,
  ): Map<RecommendationType, RecommendationStatus> {
    val nowDate = timeProvider.getLocalDate()

    val nowCycle = cycleTimeline.findCycleOn(nowDate)
    val nowPhaseDayPair = CycleDateCalculator.phaseAndDayOn(displayCycle, nowDate)
    val nowPhase = nowPhaseDayPair?.first
    val nowCycleDay = nowPhaseDayPair?.second

    return recommendationsReadDates
      .markers
      .map { (recommendationType, marker) ->
        val markerDate = marker.date
        val markerDay = marker.cyclePhaseDayAtRead
        val markerPhase = marker.cyclePhaseAtRead
        val markerCycle = cycleTimeline.findCycleOn(markerDate)

        // Markers with neither phase nor day recorded are judged by date alone or by phases
        // derived from the timeline.
        val status = if (markerPhase == null && markerDay == null) {
          when (recommendationType) {
            RecommendationType.SEXLIFE, RecommendationType.IMMUNITY -> {
              if (nowDate == markerDate) {
                RecommendationStatus.READ
              } else {
                RecommendationStatus.UNREAD
              }
            }
            RecommendationType.WORKOUT, RecommendationType.NUTRITION, RecommendationType.MIND -> {
              val todayPhase = CycleDateCalculator.phaseOn(nowCycle, nowDate)
              // Both phases are computed against today's cycle, even the one for the marker date.
              val markerDatePhase = CycleDateCalculator.phaseOn(nowCycle, markerDate)
              if (nowCycle == markerCycle && todayPhase == markerDatePhase) {
                RecommendationStatus.READ
              } else {
                RecommendationStatus.UNREAD
              }
            }
          }
        } else {
          when (recommendationType) {
            RecommendationType.SEXLIFE, RecommendationType.IMMUNITY -> {
              // A marker with only one of phase or day recorded needs just the same date and
              // cycle; with both recorded, today's phase and day within the displayed cycle must
              // match them as well.
              if (nowDate == markerDate && nowCycle == markerCycle &&
                (markerPhase == null || markerDay == null ||
                  (nowPhase != null && nowCycleDay != null && nowPhase == markerPhase && nowCycleDay == markerDay))
              ) {
                RecommendationStatus.READ
              } else {
                RecommendationStatus.UNREAD
              }
            }
            RecommendationType.WORKOUT, RecommendationType.NUTRITION, RecommendationType.MIND -> {
              val markerCyclePhase = CycleDateCalculator.phaseOn(markerCycle, markerDate)
              // The recorded phase wins; only when it is null is the phase derived from the
              // marker's date within its own cycle.
              val phase = markerPhase ?: markerCyclePhase
              if (nowCycle == markerCycle && nowPhase != null && phase != null && nowPhase == phase) {
                RecommendationStatus.READ
              } else {
                RecommendationStatus.UNREAD
              }
            }
          }
        }

        recommendationType to status
      }
      .associate { it }
  }
}
