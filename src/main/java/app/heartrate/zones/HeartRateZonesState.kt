/*
 * Initial renders nothing; Available carries the zone descriptions and the back-click action flow.
 */
package app.heartrate.zones

import actions.ActionFlow

public sealed class HeartRateZonesState {
  public data object Initial : HeartRateZonesState() {
    public override fun toString(): String = "Initial"
  }

  public data class Available public constructor(
    public val heartRateZoneDescriptions: List<HeartRateZoneDescription>,
    public val backClicked: ActionFlow<suspend () -> Unit>,
  ) : HeartRateZonesState()
}
