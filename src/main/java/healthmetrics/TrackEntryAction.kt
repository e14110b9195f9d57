/*
 * Declares TrackEntryAction, a sealed HealthAction family. Each data class wraps exactly one
 * history entry type from the allevel package, and UpdateAvailabilityOnScaleMeasurementsLoaded
 * carries no data. Because the class is sealed, a when over TrackEntryAction needs no else branch,
 * and adding an entry type means adding a subtype here.
 */
package healthmetrics

import allevel.BmiHistoryEntry
import allevel.BodyFatHistoryEntry
import allevel.MuscleMassHistoryEntry
import allevel.ZaldeVioHistoryEntry
import allevel.FenmeToHistoryEntry
import allevel.WeightHistoryEntry

sealed class TrackEntryAction : HealthAction {
    data object UpdateAvailabilityOnScaleMeasurementsLoaded : TrackEntryAction()

    data class TrackWeightEntry(val entry: WeightHistoryEntry) : TrackEntryAction()
    data class TrackBodyFatEntry(val entry: BodyFatHistoryEntry) : TrackEntryAction()
    data class TrackMuscleMassEntry(val entry: MuscleMassHistoryEntry) : TrackEntryAction()
    data class TrackFenmeToEntry(val entry: FenmeToHistoryEntry) : TrackEntryAction()
    data class TrackBmiEntry(val entry: BmiHistoryEntry) : TrackEntryAction()
    data class TrackZaldeVioEntry(val entry: ZaldeVioHistoryEntry) : TrackEntryAction()
}
