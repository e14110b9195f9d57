/*
 * Fakes the firmware API for a simulator by returning canned responses instead of calling a
 * server. checkForUpdate and markFirmwareInstalled read the current scenario from the scenario
 * provider and wait one second. checkForUpdate turns the scenario's update check result into a 200
 * response with a body, an empty 204, or a 503 error. markFirmwareInstalled returns fixed download
 * links, but only when the scenario says an update is available. Both suspend until a scenario has
 * been started.
 */
package app.di9

import app.band.FirmwareApi
import app.firmware3.FirmwareUpdateSimulatorConfig
import app.firmware3.UpdateCheckResult
import app.network8.DataContainer
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareComponentLinkResponse
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareDownloadLinksResponse
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpdateCheckResponse
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpdateLinksResponse
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpgradeResultRequest
import com.jalvivo.obvibex.networkcore.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import recording.AudioRecordingState
import recording.RecordingController
import retrofit2.Response

class FirmwareUpdateSimulatorRepository(
    private val scenarioProvider: RecordingController
) : FirmwareApi {
    /**
     * Ignores all of its arguments and always returns success with no body, so upgrade reporting
     * never fails in the simulator.
     */
    override suspend fun reportUpgradeResult(upgradeId: String, upgradeResult: Boolean, macAddress: String, metadata: FirmwareUpgradeResultRequest.Metadata?): Response<Unit> {
        return Response.success(Unit)
    }

    override suspend fun markFirmwareInstalled(upgradeId: String, upgradeType: String, flag: Boolean): DataContainer<FirmwareUpdateLinksResponse> {
        val scenario = readScenario()
        val updateAvailable = scenario.updateCheckResult;

        // require throws IllegalArgumentException when the scenario is up to date or errored, so
        // this method must only follow an Available check result.
        require(updateAvailable is UpdateCheckResult.Available)

        // Simulate network call
        delay(1_000)

        return DataContainer(
            FirmwareUpdateLinksResponse(
                upgradeId = "SimulatorUpgradeId",
                upgradeVersion = "2.3.4.5",
                downloadLinks = FirmwareDownloadLinksResponse(
                    data = listOf(
                        FirmwareComponentLinkResponse("firmware", "link1"),
                        FirmwareComponentLinkResponse("resource", "link2"),
                        FirmwareComponentLinkResponse("font", "link3")
                    ),
                    tracker = listOf(
                        FirmwareComponentLinkResponse("firmware", "link1"),
                        FirmwareComponentLinkResponse("resource", "link2"),
                        FirmwareComponentLinkResponse("font", "link3")
                    )
                )
            ),
            DataState.FRESH,
            code = 200
        )


    }

    /**
     * This method waits before reading the scenario, while markFirmwareInstalled reads the
     * scenario first and then waits.
     */
    override suspend fun checkForUpdate(macAddress: String, version: String): DataContainer<FirmwareUpdateCheckResponse> {
        // Simulate network call
        delay(1_000)

        val scenario = readScenario()
        // This when is an expression with no else branch, so each new UpdateCheckResult case needs
        // its own branch here.
        return when (scenario.updateCheckResult) {
            is UpdateCheckResult.Available -> {
                DataContainer(
                    FirmwareUpdateCheckResponse(version = "2.3.4.5", description = "Description"),
                    DataState.FRESH,
                    code = 200
                )
            }
            // A 204 code with null data signals that no newer firmware exists.
            UpdateCheckResult.UpdateCheckUpToDate -> {
                DataContainer(
                    null,
                    DataState.FRESH,
                    code = 204
                )
            }
            // ERROR state with code 503 and no body simulates a failed check.
            UpdateCheckResult.UpdateCheckError -> {
                DataContainer(
                    null,
                    DataState.ERROR,
                    code = 503
                )
            }
        }
    }

    /**
     * Suspends until the provider emits an Enabled state, then returns that state's config. While
     * the provider stays Disabled, callers wait indefinitely.
     */
    private suspend fun readScenario(): FirmwareUpdateSimulatorConfig {
        val state = scenarioProvider.state.filterIsInstance<AudioRecordingState.Enabled>().first()
        return state.config
    }
}
