/*
 * Merges existing and new entries into one timeline without overlaps, walking them in start order
 * and checking each against the last kept entry. An overlap keeps the higher priority, else the
 * later end at equal priority, else selectPreferred for identical spans; empty entries are always
 * dropped. The caller supplies every accessor, so any entry type works.
 */
package app.health.model

import java.time.OffsetDateTime

fun <T> mergeEntries(
    existingData: List<T>,
    newData: List<T>,
    getStart: (T) -> OffsetDateTime,
    getEnd: (T) -> OffsetDateTime,
    getPriority: (T) -> Int,
    isEmptyEntry: (T) -> Boolean,
    selectPreferred: (T, T) -> T,
): MergingResult<T> {
    val allEntries = existingData + newData

    if (allEntries.isEmpty()) {
        return MergingResult(emptyList(), emptyList(), emptyList())
    }

    // sortedBy is stable, so equal starts keep existing-before-new order; toSet then drops equal
    // duplicates while keeping that order.
    val sortedEntries = allEntries.sortedBy { getStart(it) }.toSet()
    val validEntries = mutableListOf<T>()
    val entriesToRemove = mutableListOf<T>()

    for (entry in sortedEntries) {
        // Overlap is judged only against the most recently kept entry.
        val lastEntryToCheck = validEntries.lastOrNull()
        if (lastEntryToCheck == null) {
            if (isEmptyEntry(entry)) entriesToRemove.add(entry) else validEntries.add(entry)
            continue
        }

        val lastStart = getStart(lastEntryToCheck)
        val lastEnd = getEnd(lastEntryToCheck)
        val currentStart = getStart(entry)
        val currentEnd = getEnd(entry)

        val isIdentical = lastStart == currentStart && lastEnd == currentEnd
        // Entries that only touch at a boundary are not treated as overlapping
        val isOverlapping = (isIdentical) ||
            !(lastStart.isAfter(currentEnd) || currentStart.isAfter(lastEnd) || currentStart == lastEnd || lastStart == currentEnd)

        // Empty entries are dropped here; an empty first entry is dropped above.
        if (isEmptyEntry(entry)) {
            entriesToRemove.add(entry)
            continue
        }

        if (isOverlapping) {
            val currentPriority = getPriority(entry)
            val lastPriority = getPriority(lastEntryToCheck)

            when {
                // E.g. kept 10:00–11:00 at priority 2 and current 10:30–10:45 at priority 3
                // overlap, so current wins.
                currentPriority > lastPriority -> {
                    validEntries.add(entry)
                    entriesToRemove.add(lastEntryToCheck)
                }

                // The replaced entry stays in validEntries until the final subtraction, but the
                // newcomer becomes the next comparison target.
                currentPriority == lastPriority && getEnd(entry).isAfter(getEnd(lastEntryToCheck)) -> {
                    validEntries.add(entry)
                    entriesToRemove.add(lastEntryToCheck)
                }

                currentPriority == lastPriority && isIdentical -> {
                    val preferredEntry = selectPreferred(lastEntryToCheck, entry)
                    if (preferredEntry == lastEntryToCheck) {
                        entriesToRemove.add(entry)
                    } else {
                        // The kept entry is the list's last element, so it is dropped at once.
                        validEntries.removeAt(validEntries.lastIndex)
                        validEntries.add(entry)
                        entriesToRemove.add(lastEntryToCheck)
                    }
                }

                else -> {
                    // Lower priority, or equal priority ending no later, loses.
                    entriesToRemove.add(entry)
                }
            }
        } else {
            // Non-overlapping entry
            validEntries.add(entry)
        }
    }

    // Clears replaced entries that the branches above left in validEntries.
    validEntries -= entriesToRemove.toSet()
    val addedEntries = validEntries - existingData.toSet()
    // Only dropped entries not from newData are reported as excluded.
    val removedEntries = entriesToRemove - newData.toSet()
    return MergingResult(validEntries, addedEntries, removedEntries)
}

/**
 * The merger the repositories are handed; its mergeEntries is the timeline merge above.
 */
class DataMerger {

    /**
     * Fully qualified, since an unqualified mergeEntries here resolves to this member and
     * recurses.
     */
    fun <T> mergeEntries(
        existingData: List<T>,
        newData: List<T>,
        getStart: (T) -> OffsetDateTime,
        getEnd: (T) -> OffsetDateTime,
        getPriority: (T) -> Int,
        isEmptyEntry: (T) -> Boolean,
        selectPreferred: (T, T) -> T,
    ): MergingResult<T> = app.health.model.mergeEntries(
        existingData,
        newData,
        getStart,
        getEnd,
        getPriority,
        isEmptyEntry,
        selectPreferred,
    )
}
