package purchase.flow

import app.navigation4.NavigationEvent
import redux.ReduxAction

/**
 * Actions of the limited offer. Dismiss carries the offer's purchase and where it came from (what
 * its handler, the reduce half of IxleZaFragmentCoroutineInjector, reads).
 */
sealed interface AlvaNoAction : ReduxAction {
    data class Dismiss(val purchaseId: String, val source: NavigationEvent) : AlvaNoAction
}
