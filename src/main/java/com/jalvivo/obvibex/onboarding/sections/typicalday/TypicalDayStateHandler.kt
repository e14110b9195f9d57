/*
 * Forwards a chosen typical-day item to the fragment's view model store as a profile update
 * action.
 */
package com.jalvivo.obvibex.onboarding.sections.typicalday

import com.jalvivo.obvibex.domainuser.models.TypicalDay
import onboarding.ProfileAction
import app.onboarding.typicalday.TypicalDayItem

internal class TypicalDayStateHandler(
    private val fragment: TypicalDayFragment
) : (TypicalDayItem) -> Unit {

    override fun invoke(state: TypicalDayItem) {
        fragment.viewModel.store.dispatch(
            ProfileAction.UpdateTypicalDayAction(
                TypicalDay.values().first { day -> day.id == state.id }
            )
        )
    }

}
