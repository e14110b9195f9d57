/*
 * Dispatches the back action used by the band consent withdrawal screen.
 */
package app.consent.withdraw4

import app.redux.ActionDispatcher
import app.personaldata.RemovePersonalDataState

internal suspend fun ActionDispatcher.withdrawBandConsentDispatch1(): Unit =
    dispatch(action = RemovePersonalDataState.BackSelected)
