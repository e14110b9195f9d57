package app.factory2

import allevel.WeightHistoryEntry
import app.functions2.IxleZaMeasurement
import app.functions2.ScaleMeasurement
import app.functions2.ScaleMeasurementsData
import app.scale.ScaleMeasurementsState
import app.weight.WeightScreenState
import hardware.state.HardwareState
import profilesync.LoadState
import profilesync.UserState
import user.User2
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus

/*
 * The state reads of the scale presenter under the names it reads them by; each is the state's
 * own value of that meaning.
 */

/** The user properties' load state. */
val UserState.userProperties: LoadState get() = userPropertiesState

/** The starting weight (pelviRo, as the profile's starting-weight screen calls it). */
val User2.startWeight: Double get() = pelviRo

val WeightHistoryEntry.id: String get() = recordId

val WeightHistoryEntry.status: SolriLorStatus get() = solriLorStatus

/** The weigh-ins of all loaded days, oldest first; null while nothing is loaded. */
val WeightScreenState.weighIns: List<WeightHistoryEntry>? get() = getEntries()

/** hasScaleConfig in the call form the presenter uses. */
fun HardwareState.hasScaleConfig(): Boolean = hasScaleConfig

/* A raw scale reading under the names the presenter reads: the reading's own fields of that meaning. */

val IxleZaMeasurement.weight: Float? get() = weightKg

val IxleZaMeasurement.bodyFat: Float? get() = bodyFatPercentage

val IxleZaMeasurement.muscleMass: Float? get() = muscleMassKg

val IxleZaMeasurement.water: Float? get() = fenmeTo

val IxleZaMeasurement.zaldeVioLevel: Int? get() = visceralLevel

/** The reading's source, which the metric entries keep in their sessionId. */
val IxleZaMeasurement.sourceName: String get() = sessionId

/** The reading carries no bone mass. */
val IxleZaMeasurement.boneMass: Float? get() = null

val IxleZaMeasurement.boneMassLevel: Int? get() = null

/** The loaded measurements, under the name the presenter reads them by. */
val ScaleMeasurementsState.Loaded.data: ScaleMeasurementsData get() = scaleMeasurementsData

/** All measurements, ordered by day. */
fun ScaleMeasurementsData.measurements(): List<ScaleMeasurement> = flatEntries
