package app.nortetix.analytics

import app.analytics.events.NewProgramSessionEvent
import app.analytics.training.StageUpdateCompletedTapEvent
import app.analytics.training.UpdateEquipAvailabilityConfirmTapEvent
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import app.analytics8.AnalyticsTracker

internal class ProgramAnalyticsTracker(
  private val analytics: AnalyticsTracker,
  private val intensityNameMapper: DifficultyLevelNameMapper
) {

  /** The tracker the program screens send their other events through. */
  val engine: AnalyticsTracker
    get() = analytics

  /** An event sent straight through the tracker, as the program effects send theirs. */
  fun track(event: analytics.AnalyticsEvent) = analytics.track(event)

  /** The intensity labels the restart event names its button by. */
  fun getIntensityNameMapper(): DifficultyLevelNameMapper = intensityNameMapper

  /** User properties of the program (key, revision, progress status, stage, intensity). */
  fun updateUserProperties(params: Map<String, List<String?>>) = analytics.updateAmplitudeParams(params)

  /** The intensity chosen for the next stage, beside the recommended one, by their labels. */
  fun trackStageUpdateCompleted(
    stageNumber: Int,
    recommendedLevel: DifficultyLevel,
    selectedLevel: DifficultyLevel
  ) {
    analytics.track(
      StageUpdateCompletedTapEvent(
        intensityNameMapper.toLabel(recommendedLevel),
        intensityNameMapper.toLabel(selectedLevel),
        stageNumber.toString()
      ),
      null
    )
  }

  fun trackSessionEvent(
    deactivatedSessionDayProgress: Int?,
    sessionId: String,
    programKey: String,
    programRevision: String,
    deactivatedSessionId: String?
  ) {
    // Null ids and null progress are sent as empty strings, so the event always gets five strings;
    // progress 3 is sent as "3".
    analytics.track(
      NewProgramSessionEvent(
        sessionId,
        programKey,
        programRevision,
        deactivatedSessionId.orEmpty(),
        deactivatedSessionDayProgress?.toString().orEmpty()
      ),
      null
    )
  }

  fun trackKitChoice(
    noKitSelected: Boolean,
    switchedToPreviousWeek: Boolean
  ) {
    // Each flag becomes a fixed label: no kit gives "no_kit", and keeping the previous week gives
    // "progress_keep".
    analytics.track(
      UpdateEquipAvailabilityConfirmTapEvent(
        if (noKitSelected) {
          "no_kit"
        } else {
          "kit"
        },
        if (switchedToPreviousWeek) {
          "progress_keep"
        } else {
          "update"
        }
      ),
      null
    )
  }
}
