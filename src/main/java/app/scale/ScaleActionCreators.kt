package app.scale

import app.scale.action.SimulatorAction
import config.ScaleConnectionScenario
import config.ScaleSimulatorConfig
import config.SimulatedConnectionResult
import config.SimulatedMeasurementResult
import config.SimulatedSearchResult
import device.data.BleDevice.ScaleBleDevice
import usecase.Result

data object ScaleActionCreators {

  /**
   * A fixed device whose address and name are constants, never discovered.
   */
  val DEFAULT_SCALE_DEVICE = ScaleBleDevice(
    macAddress = "CF:E8:F3:16:00:02",
    name = "Acme Weigher"
  )

  /**
   * Turns the scale simulator on with the given scenario: the search finds the default device
   * unless the scenario says it is not found or the search is cancelled; connecting yields the
   * default device; no measurement is simulated yet.
   */
  fun scaleConnectionScenario(scenario: ScaleConnectionScenario): SimulatorAction.EnableSimulator =
    SimulatorAction.EnableSimulator(
      ScaleSimulatorConfig(
        scaleConnectionScenario = scenario,
        simulatedSearchResult = SimulatedSearchResult(
          when (scenario) {
            ScaleConnectionScenario.DeviceNotFound -> Result.Failure(NoSuchElementException("Scale not found"))
            ScaleConnectionScenario.SearchCancelled -> Result.Failure(IllegalStateException("Search cancelled"))
            else -> Result.Success(DEFAULT_SCALE_DEVICE)
          }
        ),
        simulatedConnectionResult = SimulatedConnectionResult(Result.Success(DEFAULT_SCALE_DEVICE)),
        simulatedMeasurementResult = SimulatedMeasurementResult(),
      )
    )
}
