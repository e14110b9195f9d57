package app.heartrate.zones

/**
 * One heart-rate zone as the explainer lists it: its icon, titled name, description, the user's
 * zone label and the zone's bpm range.
 */
public data class HeartRateZoneDescription(
  public val iconRes: Int,
  public val title: String,
  public val zoneLabel: String,
  public val description: String,
  public val range: String,
)
