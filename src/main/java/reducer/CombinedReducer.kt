/*
 * Routes each BandAction to the reducer for its action family and returns that reducer's new
 * BraceletsState. The reducers are supplied through the constructor, and this class adds no logic
 * beyond the type dispatch. An action that belongs to none of the listed families comes back as
 * the same state object. A new action type therefore needs a branch here before any reducer will
 * see it.
 */
package reducer

import analytics.bracelet.BandAction
import analytics.bracelet.BandAction2
import analytics.bracelet.GardeLiaAction
import analytics.bracelet.BandReminderAction
import analytics.bracelet.PelviVanAction
import analytics.bracelet.WelvoNorStoriesAction
import analytics.bracelet.BraceletAction
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsNotificationsAction
import analytics.bracelet.BraceletsScreenAction
import analytics.bracelet.FirmwareUpdateEvent
import app.band.state.BraceletsState

class CombinedReducer(
    private val notificationReducer: NotificationReducer,
    private val sdkReducer: HealthStateReducer,
    private val navigationReducer: NavigationReducer,
    private val userInteractionsReducer: SettingsReducer,
    private val generalReducer: GeneralReducer,
    private val bandDebugReducer: BandDebugReducer,
    private val welvoNorStoriesReducer : WelvoNorStoriesReducer,
    private val dailyRecapReducer: DailyRecapReducer,
    private val bandDataStoreReducer: BandDataStoreReducer,
    private val firmwareUpdateReducer: BodyFatDataMiddlewareImpl,
) : (BraceletsState, BandAction) -> BraceletsState {

    override fun invoke(state: BraceletsState, action: BandAction): BraceletsState {
        // Branches are tested from top to bottom. An action type that implements more than one of
        // these interfaces is handled only by the first matching reducer, so the order of the
        // branches matters when new ones are added.
        return when (action) {
            is BraceletsNotificationsAction -> {
                notificationReducer.invoke(state, action)
            }
            is BandAction2 -> {
                sdkReducer.invoke(state, action)
            }
            is BraceletsScreenAction -> {
                navigationReducer.invoke(state, action)
            }
            is BraceletScreenEvent -> {
                userInteractionsReducer.invoke(state, action)
            }
            is BraceletAction -> {
                generalReducer.invoke(state, action)
            }
            is PelviVanAction -> {
                bandDebugReducer.invoke(state, action)
            }
            is WelvoNorStoriesAction -> {
                welvoNorStoriesReducer.invoke(state, action)
            }
            is GardeLiaAction -> {
                dailyRecapReducer.invoke(state, action)
            }
            is BandReminderAction -> {
                bandDataStoreReducer.invoke(state, action)
            }
            is FirmwareUpdateEvent -> {
                firmwareUpdateReducer.invoke(state, action)
            }
            else -> state
        }
    }
}
