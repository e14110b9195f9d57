/*
 * Acts as one-argument callback whose two captured values and argument change meaning with the
 * branch. Branch 0 runs a single-step statement with one bound integer per id and returns Unit.
 * Other branches read weight entries, locale and measurement system from the global state. They
 * build back and add actions, then return an Available view state with month-grouped entries or an
 * Empty one. Month keys keep their sorted order, because the map is built in that order and copied
 * into a LinkedHashMap.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.compat.CompatUtils
import app.health.model.convertToPounds
import app.weight.WeightDataState
import app.weight.WeightScreenState
import app.weightHistory.AddButtonClickedLambda
import app.weightHistory.BackButtonClickedLambda
import app.weightHistory.DailyWeightHistoryProps
import app.weightHistory.HistoryItemComparator
import app.weightHistory.HistoryItemOrderComparator
import app.weightHistory.MapToViewStateLambda1
import app.weightHistory.MapToViewStateLambda2
import app.weightHistory.MapToViewStateLambda3
import app.weightHistory.WeightDataItemProps
import app.weightHistory.WeightHistoryViewState
import app.weightHistory.WeightHistoryViewStateMapper
import app.weightHistory.YearMonthPairComparator
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Date
import java.util.Locale

/**
 * Branch 0 binds the captured ids to the captured query and executes it;
 * any other branch maps the app state to the weight history view state.
 */
class PlayPauseClickHandler(
    val branch: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function1<Any?, Any?> {

    /**
     * The result is Unit for branch 0 and a WeightHistoryViewState for every other branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> {
                val query = firstCapture as String
                val ids = secondCapture as List<*>
                val db = arg as SQLiteConnection
                val stmt: SQLiteStatement = db.prepare(query)
                try {
                    // SQLite parameter positions start at 1, so ids [5, 9] bind 5 to position 1
                    // and 9 to position 2. The query needs one placeholder per id.
                    var argIndex = 1
                    val final = ids.iterator()
                    while (final.hasNext()) {
                        // Each element must be a Number, or the cast throws.
                        stmt.bindLong(argIndex, (final.next() as Number).toInt().toLong())
                        argIndex++
                    }
                    // A single step runs the statement; no result rows are read.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            else -> {
                val mapper = firstCapture as WeightHistoryViewStateMapper
                val screenSource = secondCapture as AddWeightTapSource
                val state = arg as GlobalState
                val weightMetricsState = state.healthMetricsState.localMetricsState.weightState
                val deviceSettingsState = state.deviceSettingsState
                val measurementSystem = state.userState.measurementSystem

                val backAction = ActionFlow(null, BackButtonClickedLambda(mapper))
                // The add button reports STATISTICS_PROGRESS when the screen was opened from
                // STATISTICS and WEIGHT_DATA from any other source.
                val addSource = if (screenSource == AddWeightTapSource.STATISTICS) {
                    AddWeightTapSource.STATISTICS_PROGRESS
                } else {
                    AddWeightTapSource.WEIGHT_DATA
                }
                val addAction = ActionFlow(null, AddButtonClickedLambda(mapper, addSource))

                // This is non-null only for a Supported screen whose data is Loaded with at least
                // one entry. Any other state leads to the Empty view state.
                val weightData = ((weightMetricsState as? WeightScreenState.Supported)?.dataState as? WeightDataState.Loaded)
                    ?.weightEntries
                    ?.takeIf { it.isNotEmpty() }
                // A custom locale from device settings wins. Otherwise the JVM default locale is
                // used.
                val locale = (deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
                    ?: Locale.getDefault()
                // Counts individual data points across all days, not days. Two days holding 3 and
                // 1 points give 4.
                val entryCount = weightData?.values?.sumOf { it.entries.size } ?: 0

                val viewState: WeightHistoryViewState
                // Data is required. Without a selected locale the default locale is used.
                if (weightData != null && locale != null) {
                    // The pattern yields a standalone month name plus the year. Digits follow the
                    // default locale's decimal style rather than the chosen locale.
                    val monthFormatter = DateTimeFormatter.ofPattern("LLLL yyyy", locale)
                        .withDecimalStyle(DecimalStyle.ofDefaultLocale())
                    val datePattern = mapper.dateFormatProvider.datePattern()
                    // Days are grouped by their year-month, and the groups are ordered by
                    // YearMonthPairComparator. associate keeps that order, and each group is keyed
                    // by its formatted month text.
                    val historyByMonth = weightData.values
                        .groupBy { YearMonth.from(it.date) }
                        .toList()
                        .sortedWith(YearMonthPairComparator())
                        .associate { (month, entries) ->
                            month.format(monthFormatter) to DailyWeightHistoryProps(
                                month.atDay(1),
                                entries.sortedWith(HistoryItemComparator()).flatMap { entry ->
                                    val dateText = CompatUtils.formatDate(
                                        Date.from(entry.date.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                                        locale,
                                        datePattern,
                                        "format(...)"
                                    )
                                    // Within a day, points are ordered by
                                    // HistoryItemOrderComparator. flatMap joins all days of a
                                    // month into one flat item list.
                                    entry.entries.sortedWith(HistoryItemOrderComparator<Unit>()).map { point ->
                                        val iconRes = when (point.source) {
                                            HealthDataPointSource.MANUAL -> R.drawable.ic_edit
                                            HealthDataPointSource.BLE_DEVICE -> R.drawable.ic_scale
                                            else -> R.drawable.ic_device
                                        }
                                        val weight = when (measurementSystem) {
                                            // Building the BigDecimal from the text form keeps the
                                            // printed decimal digits. Rounding HALF_UP to two
                                            // places turns 72.345 into 72.35.
                                            MeasurementSystem.METRIC -> BigDecimal(point.weightKg.toString())
                                                .setScale(2, RoundingMode.HALF_UP)
                                                .toDouble()
                                            // The pound conversion also receives the point source,
                                            // so its result can depend on where the reading came
                                            // from.
                                            MeasurementSystem.IMPERIAL -> convertToPounds(point.weightKg.toDouble(), point.source)
                                        }
                                        val weightValue = when (measurementSystem) {
                                            MeasurementSystem.METRIC -> NumberFormatter.formatNumberWithDefaultDigits(weight, locale, 1, 1)
                                            MeasurementSystem.IMPERIAL -> NumberFormatter.formatNumberWithDefaultDigits(weight, locale, 0, 6)
                                        }
                                        val unitRes = when (measurementSystem) {
                                            MeasurementSystem.METRIC -> R.string.profile_weight_metric
                                            MeasurementSystem.IMPERIAL -> R.string.profile_weight_imperial
                                        }
                                        // A null formatted number is shown as "--" inside the unit
                                        // string.
                                        val weightText = mapper.localizationProvider.getString(unitRes, weightValue ?: "--")
                                        WeightDataItemProps(point.recordId, dateText, weightText, iconRes, point.source)
                                    }
                                }
                            )
                        }
                    val itemAction = ActionFlow(null, MapToViewStateLambda2(mapper, screenSource))
                    val shownAction = ActionFlow(null, MapToViewStateLambda1(mapper, entryCount, screenSource))
                    // Copying into LinkedHashMap keeps the months in their sorted order.
                    viewState = WeightHistoryViewState.Available(backAction, addAction, LinkedHashMap(historyByMonth), itemAction, shownAction)
                } else {
                    // entryCount is 0 here, since there is no data.
                    val shownAction = ActionFlow(null, MapToViewStateLambda3(mapper, entryCount, screenSource))
                    viewState = WeightHistoryViewState.Empty(backAction, addAction, shownAction)
                }
                return viewState
            }
        }
    }
}
