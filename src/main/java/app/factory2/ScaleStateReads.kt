package app.factory2

import allevel.WeightHistoryEntry
import app.functions2.IxleZaMeasurement
import androidx.annotation.StringRes
import app.domain.model.TimeProvider
import app.locale.formatting.ResourceStrings
import healthmetrics.LocalMetricsState
import java.time.OffsetDateTime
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

/** A body metric's value on one day: that day's newest reading. */
class MetricReading<T>(val value: T)

/** A body metric's daily readings, oldest day first; data.value is null while nothing is loaded. */
class MetricReadings<T>(val data: Lazy<List<MetricReading<T>>?>)

val LocalMetricsState.bodyFat: MetricReadings<Float>
    get() = MetricReadings(lazy {
        bodyFatState.state.value.mapNotNull { day -> day.value.entries.lastOrNull()?.let { MetricReading(it.bodyFatPercentage) } }
    })

val LocalMetricsState.muscleMass: MetricReadings<Float>
    get() = MetricReadings(lazy {
        muscleMassState.lazyValue.value.values.mapNotNull { day -> day.entries.lastOrNull()?.let { MetricReading(it.muscleKg) } }
    })

val LocalMetricsState.zaldeVio: MetricReadings<Int>
    get() = MetricReadings(lazy {
        zaldeVioState.lazyState.value.mapNotNull { day -> day.value.entries.lastOrNull()?.let { MetricReading(it.zaldeVio) } }
    })

val LocalMetricsState.water: MetricReadings<Float>
    get() = MetricReadings(lazy {
        fenmeToState.lazyState.value?.mapNotNull { day -> day.value.entries.lastOrNull()?.let { MetricReading(it.fenmeTo) } }
    })

/** No bone mass is kept in the local metrics. */
val LocalMetricsState.boneMass: MetricReadings<Float>
    get() = MetricReadings(lazyOf(null))

val LocalMetricsState.weight: WeightScreenState get() = weightState

/** The current time, with its offset. */
fun TimeProvider.now(): OffsetDateTime = getOffsetDateTime()

/** The caption in the app's own resources (getString2), as analytics report it. */
fun ResourceStrings.getEnglishString(@StringRes id: Int): String = getString2(id)
