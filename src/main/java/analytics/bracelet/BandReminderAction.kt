/*
 * Closed set of reminder actions, so a `when` over BandReminderAction can be exhaustive without an
 * else branch.
 */
package analytics.bracelet

sealed class BandReminderAction : BandAction {
    data object SetSedentaryReminderPopUpShown : BandReminderAction()
    data object SetSedentaryReminderScreenShown : BandReminderAction()
    data object HeartRateStatsExceededTooltipViewed : BandReminderAction()
    /**
     * Carries both stored flags in a single action, so they are delivered together.
     */
    data class BandDataStoreLoaded(
        val wasNotifiedAboutSedentaryReminder: Boolean,
        val heartRateExceededTooltipViewed: Boolean
    ) : BandReminderAction()
}
