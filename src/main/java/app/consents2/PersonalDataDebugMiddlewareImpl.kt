/*
 * Deletes a test user's personal data, then dispatches actions to disable the simulator and clear
 * app data. It is allowed only on UI test builds.
 */
package app.consents2

import analytics.bracelet.SimulatorCommand.DisableSimulatorCommand
import buildinfo.BuildInfoState
import app.domain.personaldata.RemovePersonalDataUseCase
import middleware.PersonalDataDebugActions as PersonalDataDebugMiddleware
import app.redux.ActionDispatcher
import auth.logout.ClearAppData

class PersonalDataDebugMiddlewareImpl(
    private val removePersonalDataUseCase: RemovePersonalDataUseCase,
    private val actionDispatcher: ActionDispatcher,
) : PersonalDataDebugMiddleware {

    override suspend fun deleteTestUser(buildInfoState: BuildInfoState) {
        // On any other build, require throws IllegalArgumentException before anything is removed
        // or dispatched.
        require(buildInfoState.isUiTestBuild) {
            "This action must run on the UI test builds only"
        }

        // Data is removed before the app data is cleared, and both dispatches wait until this call
        // returns.
        removePersonalDataUseCase()

        actionDispatcher.dispatch(DisableSimulatorCommand)

        actionDispatcher.dispatch(ClearAppData(resetDeviceData = true))
    }
}
