/*
 * Builds a SleepInfo2 for each date from start through endDate. For each night it gathers the
 * stored records between 18:00 of the previous day and 18:00 of that date, and prepends a
 * synthesized entry carried over from earlier that previous day. It then converts the records to
 * phase data and trims leading and trailing awake entries. Finally it sums light and deep minutes
 * from the gaps between entries and derives the awake minutes and the start and end minutes of
 * day.
 */
package app.band

import app.bracelet.data.SleepDateMapper as BandSleepDataMapper
import app.bracelet.data.SleepDaySelector
import app.bracelet.data.SleepDayValueSelector
import app.bracelet.data.SleepMonthSelector
import app.bracelet.data.SleepYearSelector
import app.bracelet.data.invoke
import app.bracelet.model.SleepInfo2
import app.bracelet.model.SleepPhase
import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import com.renrilin.ukprotocollibary.model.sleep.SleepData
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import sleep2.SleepPhaseData

class SleepInfoMapLambda(
    private val store: SleepDataStoreImpl,
    private val start: LocalDate,
    private val endDate: LocalDate
) {
    operator fun invoke(): Map<LocalDate, SleepInfo2> {
        // Records are loaded once, and every day filters the whole list again.
        val sleepData = store.dao.loadAllSleepData()
        val mapper = store.bandSleepDataMapper
        return generateSequence(start) { prev ->
            prev.plusDays(1)
        }.takeWhile {
            // plusDays(1) makes endDate inclusive; an endDate before start yields an empty map.
            it.isBefore(endDate.plusDays(1))
        }.associateWith { date ->
            val from = date.minusDays(1).atTime(18, 0)
            // Adding one second includes a record at exactly 18:00 of the date. The lower bound is
            // exclusive, so a record at exactly `from` is left to the initialSleep window instead.
            val to = date.atTime(18, 0).plusSeconds(1)
            // Ordered by year, month, day, then minutes within the day.
            val originalEntries = sleepData.filter {
                val startTime = BandSleepDataMapper.toLocalDateTime(it)
                startTime != null && startTime.isAfter(from) && startTime.isBefore(to)
            }.sortedWith(
                compareBy(
                    SleepYearSelector(),
                    SleepMonthSelector(),
                    SleepDaySelector(),
                    SleepData::getMinutes
                )
            )

            // Entry at 18:00 (minute 1080) carrying the mode of the last record of the preceding 18 hours, unless awake
            val initialSleep = sleepData.filter {
                val startTime = BandSleepDataMapper.toLocalDateTime(it)
                // The window runs from 00:00 exclusive to 18:00 inclusive of the previous day.
                startTime != null && startTime.isBefore(from.plusSeconds(1)) && startTime.isAfter(from.minusHours(18))
            }.sortedWith(
                compareBy(
                    SleepYearSelector(),
                    SleepMonthSelector(),
                    SleepDayValueSelector(),
                    SleepData::getMinutes
                )
            ).lastOrNull().let {
                if (it != null && it.mode != 3) {
                    SleepData(it.id, it.year, it.month, it.day, 1080, it.mode, it.date, it.userID)
                } else {
                    null
                }
            }

            val entries = originalEntries.toMutableList().apply {
                if (initialSleep != null) {
                    // Inserted at index 0, so the synthesized entry comes before the sorted window
                    // entries.
                    add(0, initialSleep)
                }
            }.mapNotNull {
                val startTime = BandSleepDataMapper.toLocalDateTime(it)
                // Records whose time or mode cannot be mapped are dropped, so they neither start
                // nor end a phase.
                val phase = mapper.sleepModeMapper(it.mode)
                if (startTime != null && phase != null) {
                    SleepPhaseData(startTime, phase)
                } else {
                    null
                }
            }.let {
                // Drop the first awake entry starting at 20:xx
                val otherEntries = it.firstOrNull { entry ->
                    entry.phase == SleepMode.AWAKE && entry.startTime.toLocalTime().hour == 20
                }.let { initialAwake ->
                    if (initialAwake != null) {
                        // List minus removes only the first element equal to the awake entry.
                        it - initialAwake
                    } else {
                        it
                    }
                }

                // Keep at most one entry after the last non-awake one
                if (
                    otherEntries.isNotEmpty()
                ) {
                    val lastNonAwakeIndex = otherEntries.indexOfLast { entry -> entry.phase != SleepMode.AWAKE }
                    if (lastNonAwakeIndex == otherEntries.size - 1) {
                        otherEntries
                    } else {
                        // With phases LIGHT, DEEP, AWAKE, AWAKE, the last non-awake index is 1, so
                        // the slice 0..2 keeps one trailing AWAKE. If every entry is awake, the
                        // index is -1 and only the first entry remains.
                        otherEntries.slice(0..lastNonAwakeIndex + 1)
                    }
                } else {
                    otherEntries
                }
            }

            val (lightMinutes, deepMinutes) = entries.mapIndexedNotNull { index, phaseData ->
                val next = entries.getOrNull(index + 1)
                // The duration is the whole minutes until the next entry, and the last entry gets
                // 0. For example, LIGHT at 23:10 followed by DEEP at 00:40 counts 90 light
                // minutes.
                val duration = next?.let { (it.startTime.toEpochSecond(ZoneOffset.UTC) - phaseData.startTime.toEpochSecond(ZoneOffset.UTC)).let { it / 60L } } ?: 0L
                when (phaseData.phase) {
                    SleepMode.LIGHT -> Pair(duration, 0L)
                    SleepMode.DEEP -> Pair(0L, duration)
                    SleepMode.AWAKE -> Pair(0L, 0L)
                }
            }.fold(Pair(0L, 0L)) { acc, current ->
                val (totalLight, totalDeep) = acc
                val (light, deep) = current
                Pair(totalLight + light, totalDeep + deep)
            }

            // Leading awake entries are skipped, so sleep starts at the first light or deep entry.
            val sleepStart = entries.firstOrNull { it.phase != SleepMode.AWAKE }?.startTime
            if (sleepStart != null) {
                // Entries is non-empty here because sleepStart was found. After the trim above the
                // last entry is the awake entry that ends the night, or else the last sleep entry.
                val sleepEnd = entries.last().startTime
                // Awake minutes are the part of the span not counted as light or deep: a span of
                // 480 with 300 light and 120 deep gives 60.
                val awakeMinutes = ChronoUnit.MINUTES.between(sleepStart, sleepEnd) - lightMinutes - deepMinutes
                // Start and end are minutes of day, so 23:30 becomes 1410, and an end after
                // midnight is smaller than the start.
                SleepInfo2(
                    deepMinutes.toInt(),
                    lightMinutes.toInt(),
                    awakeMinutes.toInt(),
                    sleepStart.toLocalTime().toSecondOfDay() / 60,
                    sleepEnd.toLocalTime().toSecondOfDay() / 60,
                    entries.filter {
                        // This excludes leading awake entries; both bounds are inclusive, so the
                        // first sleep entry and the last entry stay.
                        it.startTime >= sleepStart && it.startTime <= sleepEnd
                    }.map {
                        SleepPhase(it.phase, it.startTime)
                    }
                )
            } else {
                // A night with no light or deep entry gets zero totals, null times and no phases.
                SleepInfo2(0, 0, 0, null, null, listOf())
            }
        }
    }
}
