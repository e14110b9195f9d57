/*
 * Runs the view state's back-click action when the screen's back icon is pressed.
 */
package app.data.tracking

import app.actions2.MockHealthDataViewState

class HrvPanelEffectCollector(private val viewState: MockHealthDataViewState) {

    suspend operator fun invoke() {
        viewState.backClicked.action()
    }
}
