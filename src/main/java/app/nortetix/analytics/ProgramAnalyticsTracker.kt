package app.nortetix.analytics

import app.analytics.events.NewProgramSessionEvent
import app.analytics.training.UpdateEquipAvailabilityConfirmTapEvent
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
