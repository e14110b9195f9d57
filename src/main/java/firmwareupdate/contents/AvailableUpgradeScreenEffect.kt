/*
 * Suspends while running the available-update state's screenViewed action when invoked.
 */
package firmwareupdate.contents

import app.actions.UpdateState

class AvailableUpgradeScreenEffect(
    private val stateHolder: UpdateState.Available
) {
    suspend operator fun invoke() {
        stateHolder.screenViewed.action()
    }
}
