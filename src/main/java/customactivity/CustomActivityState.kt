/*
 * Holds the catalog, history and entry sub-states; the no-argument constructor starts each one
 * empty, with nulls, zero and false.
 */
package customactivity

public data class CustomActivityState(
    val catalogState: ActivitiesState,
    val historyState: HistoryState,
    val entryState: CustomActivityEntryState,
) {
    constructor() : this(
        catalogState = ActivitiesState.Initial,
        historyState = HistoryState.Initial,
        entryState = CustomActivityEntryState(null, null, 0, false, null),
    )
}
