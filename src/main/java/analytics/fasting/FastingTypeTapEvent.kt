/*
 * Describes a tap on a fast in the fastings list as a "fasting_type_tap" analytics event carrying
 * the fast's name and id.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class FastingTypeTapEvent(
  val fastName: String,
  val fastId: String
) : AnalyticsEvent(
  "fasting",
  "fasting_type_tap",
  mapOf(
    "screen_name" to "fastings_list",
    "fast_name" to fastName,
    "fast_id" to fastId
  )
) {
  /**
   * No tags are attached.
   */
  override fun tags() = emptyList<String>()
}
