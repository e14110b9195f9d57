/*
 * Builds simulator-enable commands for band connection tests. A shared list of ten fake band
 * devices feeds every scenario. create maps a connection scenario and a requested band type onto a
 * BriteNoConfig that combines scan results, connection behaviour and a login outcome, then wraps
 * it in an EnableSimulatorCommand. Each branch copies devices with the requested type, so the
 * shared list itself keeps its initial type.
 */
package app.band.state

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import device.data.BleDevice
import analytics.bracelet.SimulatorCommand
import app.briteno.BandConnectionScenario
import app.briteno.BriteNoConfig
import app.briteno.SimulatedConnectionBehavior
import app.briteno.SimulatedLoginResult
import app.briteno.SimulatedScanResult
import app.scan.ScanError
import app.scan.ScanResult

data object BandActionCreators {

    /**
     * Built once when the object initialises. It is a mutable ArrayList, so any additions or
     * removals made elsewhere change what every later scenario scans and connects to.
     */
    val devices: ArrayList<BleDevice.BandBleDevice> = ArrayList<BleDevice.BandBleDevice>(
        10
    ).apply {
        // MAC suffixes are i + 10, so index 0 ends in 44:10 and index 9 ends in 44:19. Every entry
        // shares one name and one band type.
        repeat(10) { i ->
            add(
                BleDevice.BandBleDevice(
                    macAddress = "dd:11:22:33:44:${i + 10}",
                    name = "ObviBex",
                    bandType = BandType.V_101
                )
            )
        }
    }

    /**
     * A getter rather than a stored value, so each read returns a new lambda. The when has no else
     * branch, so a new scenario type needs its own branch here for this expression to compile.
     */
    val create: (BandConnectionScenario, bandType: BandType) -> SimulatorCommand.EnableSimulatorCommand
        get() = { scenario, bandType ->
            SimulatorCommand.EnableSimulatorCommand(
                when (scenario) {
                    is BandConnectionScenario.DeviceNotFound -> {
                        // Scanning reports only the NoDevices failure. The connection device, its
                        // true flag and the true login result are still set, with the same values
                        // as in SuccessfulConnection.
                        BriteNoConfig(
                            scenario,
                            SimulatedScanResult(
                                listOf(
                                    ScanResult.Failure(ScanError.NoDevices)
                                )
                            ),
                            SimulatedConnectionBehavior.WithResult(
                                devices.first().copy(
                                    bandType = bandType
                                ),
                                true
                            ),
                            SimulatedLoginResult(true)
                        )
                    }

                    is BandConnectionScenario.FailToConnect -> {
                        // All ten devices scan successfully. The connection device is the first
                        // entry, and here its flag is set to false.
                        BriteNoConfig(
                            scenario,
                            SimulatedScanResult(
                                devices.map { device ->
                                    ScanResult.Success(
                                        device.copy(
                                            bandType = bandType
                                        )
                                    )
                                }
                            ),
                            SimulatedConnectionBehavior.WithResult(
                                devices.first().copy(
                                    bandType = bandType
                                ), false
                            ),
                            SimulatedLoginResult(true)
                        )
                    }

                    is BandConnectionScenario.FailToLogin -> {
                        // Scan and connection match the successful case; only the login result is
                        // false.
                        BriteNoConfig(
                            scenario,
                            SimulatedScanResult(
                                devices.map { device ->
                                    ScanResult.Success(
                                        device.copy(
                                            bandType = bandType
                                        )
                                    )
                                }
                            ),
                            SimulatedConnectionBehavior.WithResult(
                                devices.first().copy(
                                    bandType = bandType
                                ), true
                            ),
                            SimulatedLoginResult(false)
                        )
                    }

                    is BandConnectionScenario.SuccessfulConnection -> {
                        // Every stage succeeds: ten scanned devices, the first one used for
                        // connection with a true flag, and a true login result.
                        BriteNoConfig(
                            scenario,
                            SimulatedScanResult(
                                devices.map { device ->
                                    ScanResult.Success(
                                        device.copy(
                                            bandType = bandType
                                        )
                                    )
                                }
                            ),
                            SimulatedConnectionBehavior.WithResult(
                                devices.first().copy(
                                    bandType = bandType
                                ), true
                            ),
                            SimulatedLoginResult(true)
                        )
                    }

                    // Compared by equality rather than by a type check. Connection uses Continuous
                    // and takes no device, while the scan and login values match the successful
                    // case.
                    BandConnectionScenario.InfiniteConnection -> {
                        BriteNoConfig(
                            scenario,
                            SimulatedScanResult(devices.map { device ->
                                ScanResult.Success(
                                    device.copy(
                                        bandType = bandType
                                    )
                                )
                            }),
                            SimulatedConnectionBehavior.Continuous,
                            SimulatedLoginResult(true)
                        )
                    }
                }
            )
        }
}
