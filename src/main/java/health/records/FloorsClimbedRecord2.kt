/*
 * Holds one floors-climbed count over a time interval and checks its values when it is built. The
 * init block always requires startTime to be strictly before endTime, then hands the whole record
 * to RecordSdkBridge.validate on API 34 and above, or runs local range checks on floors below
 * that. Equality is by value over all six properties. hashCode mixes in a subset of them, so equal
 * records still hash equally.
 */
package health.records

import android.os.Build
import records.metadata.Metadata
import tables.RecordSdkBridge
import java.time.Instant
import java.time.ZoneOffset

/** On API 34 and above the record is passed to the SDK bridge instead of the local value checks. */
public class FloorsClimbedRecord2(
  override val startTime: Instant,
  override val startZoneOffset: ZoneOffset?,
  override val endTime: Instant,
  override val endZoneOffset: ZoneOffset?,
  val floors: Double,
  override val metadata: Metadata,
) : IntervalRecord {
  init {
    // A zero-length interval fails here too, since equal instants are not "before" each other, and
    // require throws IllegalArgumentException with this message.
    require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    // On API 34+ the local floors checks below do not run, so any range limit there comes only
    // from the bridge.
    if (Build.VERSION.SDK_INT >= 34) {
      RecordSdkBridge.validate(this)
    } else {
      // Below API 34 floors is checked against a lower bound of zero and an upper bound of
      // 1,000,000, in that order.
      FloatValidator.requireNonNegative(floors, "floors")
      FloatValidator.requireNotMore(floors, 1_000_000.0, "floors")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FloorsClimbedRecord2) return false
    return floors == other.floors &&
      startTime == other.startTime &&
      startZoneOffset == other.startZoneOffset &&
      endTime == other.endTime &&
      endZoneOffset == other.endZoneOffset &&
      metadata == other.metadata
  }

  override fun hashCode(): Int {
    var result = floors.hashCode()
    result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
    result = 31 * result + endTime.hashCode()
    result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
    result = 31 * result + metadata.hashCode()
    return result
  }

  /**
   * The label printed here is "FloorsClimbedRecord", without the trailing 2 of the class name.
   */
  override fun toString(): String {
    return "FloorsClimbedRecord(" +
      "startTime=$startTime, " +
      "startZoneOffset=$startZoneOffset, " +
      "endTime=$endTime, " +
      "endZoneOffset=$endZoneOffset, " +
      "floors=$floors, " +
      "metadata=$metadata)"
  }
}
