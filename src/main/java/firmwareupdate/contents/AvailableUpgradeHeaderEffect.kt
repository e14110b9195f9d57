/*
 * Suspends while running the available-update state's updateClicked action when invoked.
 */
package firmwareupdate.contents

import app.actions.UpdateState

class AvailableUpgradeHeaderEffect(
    private val stateHolder: UpdateState.Available
) {
    suspend operator fun invoke() {
        stateHolder.updateClicked.action()
    }
}
