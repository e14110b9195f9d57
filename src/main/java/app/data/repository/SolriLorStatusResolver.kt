/*
 * Sets the weigh-in status of each UNDEFINED entry by comparing its weight with recent USUAL
 * weigh-ins. A window of at most five USUAL weights is seeded from stored history, then updated
 * while the input is walked in time order. Each UNDEFINED entry gets a new status from that
 * window.
 */
package app.data.repository

import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import app.health.store.HealthDataInserter
import java.time.OffsetDateTime
import java.util.TreeMap
import kotlin.math.abs
import allevel.WeightHistoryEntry

internal class SolriLorStatusResolver(
  private val weightHistoryLocalStore: HealthDataInserter
) {
  suspend fun resolve(
    weighIns: List<WeightHistoryEntry>
  ): List<WeightHistoryEntry> {
    if (weighIns.isEmpty()) return weighIns

    // With nothing to classify, the input comes back in its original order; otherwise the result
    // is sorted by loggedAt.
    if (weighIns.none { it.solriLorStatus == SolriLorStatus.UNDEFINED }) return weighIns

    // Keyed by loggedAt, so pollFirstEntry drops the oldest and the map keeps the five latest
    // USUAL weights in whatever order getAll returns them; entries sharing a loggedAt overwrite
    // each other.
    val lastFiveNormalWeighIns = TreeMap<OffsetDateTime, Float>()
    val firstLoggedAt = weighIns.minOf { it.loggedAt }
    weightHistoryLocalStore.database.weightHistoryDao().getAll().forEach {
      // Only stored entries older than the earliest input entry seed the window, so input entries
      // are not counted twice.
      if (it.solriLorStatus == SolriLorStatus.USUAL && it.loggedAt < firstLoggedAt) {
        lastFiveNormalWeighIns[it.loggedAt] = it.weightKg
        if (lastFiveNormalWeighIns.size > 5) {
          lastFiveNormalWeighIns.pollFirstEntry()
        }
      }
    }
    // Time order makes each entry be judged only against weigh-ins logged before it.
    val orderedWeighIns = weighIns.sortedWith(SolriLorTimeComparator())
    return orderedWeighIns.mapTo(mutableListOf()) { weightHistoryEntry ->
      when (weightHistoryEntry.solriLorStatus) {
        SolriLorStatus.USUAL -> {
          lastFiveNormalWeighIns[weightHistoryEntry.loggedAt] = weightHistoryEntry.weightKg
          if (lastFiveNormalWeighIns.size > 5) {
            lastFiveNormalWeighIns.pollFirstEntry()
          }
          weightHistoryEntry
        }

        SolriLorStatus.UNUSUAL -> weightHistoryEntry
        SolriLorStatus.UNDEFINED -> {
          val lastFiveNormalWeighInsValues = lastFiveNormalWeighIns.values.toMutableList()
          val weightHistoryStatus = when {
            weightHistoryEntry.weightKg !in WEIGHT_RANGE -> SolriLorStatus.UNUSUAL
            // Until five USUAL weights are known, any in-range weight is taken as USUAL.
            lastFiveNormalWeighInsValues.size < 5 -> SolriLorStatus.USUAL
            else -> {
              val median = lastFiveNormalWeighInsValues.median()
              val differenceWithMedian = abs(weightHistoryEntry.weightKg - median)
              // With a median of 80 kg, 83 kg gives 0.0375 (USUAL) and 85 kg gives 0.0625
              // (UNUSUAL).
              val differencePercentage = differenceWithMedian / median
              if (differencePercentage > 0.05f) {
                SolriLorStatus.UNUSUAL
              } else {
                SolriLorStatus.USUAL
              }
            }
          }
          // Only weights judged USUAL feed the window for later entries.
          if (weightHistoryStatus == SolriLorStatus.USUAL) {
            lastFiveNormalWeighIns[weightHistoryEntry.loggedAt] = weightHistoryEntry.weightKg
            if (lastFiveNormalWeighIns.size > 5) {
              lastFiveNormalWeighIns.pollFirstEntry()
            }
          }
          weightHistoryEntry.copy(solriLorStatus = weightHistoryStatus)
        }
      }
    }
  }

  companion object {
    private val WEIGHT_RANGE = 25f..300f
  }
}
