/*
 * Wraps a list of weight history entries as one request value.
 */
package app.di.factory8

import allevel.WeightHistoryEntry

@JvmInline
value class SaveWeightHistoryEntriesRequest(val entries: List<WeightHistoryEntry>)
