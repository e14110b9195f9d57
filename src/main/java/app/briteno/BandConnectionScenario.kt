/*
 * Lists five fixed connection outcomes as singleton objects, so a `when` over this sealed
 * interface can cover every case.
 */
package app.briteno

sealed interface BandConnectionScenario {
    data object InfiniteConnection : BandConnectionScenario
    data object SuccessfulConnection : BandConnectionScenario
    data object FailToConnect : BandConnectionScenario
    data object FailToLogin : BandConnectionScenario
    data object DeviceNotFound : BandConnectionScenario
}
