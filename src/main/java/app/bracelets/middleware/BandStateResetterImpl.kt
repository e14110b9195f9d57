/*
 * Persists and reads two band UI flags: whether the sedentary reminder has been shown and whether
 * the heart-rate-exceeded tooltip has been viewed. Three methods each write one flag, and
 * fetchUserProfile also tracks a reminder popup view event. refreshUserProfile reads both flags
 * and dispatches them together in one BandDataStoreLoaded action.
 */
package app.bracelets.middleware

import analytics.bracelet.BandReminderAction.BandDataStoreLoaded
import app.bracelet.UserDataActions
import band.storage.BandSedentaryReminderDataStore
import band.storage.BandStatsDashboardsDataStore
import app.analytics.events5.BandSedentaryReminderPopupViewEvent
import app.redux.ActionDispatcher
import analytics8.BraceletAnalytics

internal class BandStateResetterImpl(
    private val bandStatsDashboardsDataStore: BandStatsDashboardsDataStore,
    private val bandSedentaryReminderDataStore: BandSedentaryReminderDataStore,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: BraceletAnalytics
) : UserDataActions {
    override suspend fun fetchUserProfile() {
        bandSedentaryReminderDataStore.setReminderShown()
        analytics.analytics.track(BandSedentaryReminderPopupViewEvent.event, null)
    }

    override suspend fun loadUserSettings() {
        bandStatsDashboardsDataStore.setHeartRateExceededTooltipViewed()
    }

    override suspend fun saveUserSettings() {
        // Same write as fetchUserProfile, but no analytics event is tracked.
        bandSedentaryReminderDataStore.setReminderShown()
    }

    override suspend fun refreshUserProfile() {
        // Both flags are read first so that one action carries both stored values.
        val wasNotifiedAboutSedentaryReminder = bandSedentaryReminderDataStore.isReminderShown()
        val heartRateExceededTooltipViewed = bandStatsDashboardsDataStore.isHeartRateExceededTooltipViewed()
        actionDispatcher.dispatch(
            action = BandDataStoreLoaded(wasNotifiedAboutSedentaryReminder, heartRateExceededTooltipViewed)
        )
    }

}
