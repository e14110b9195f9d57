/*
 * Passes the tapped entry's id and source to the Available state's item-click action.
 */
package app.weightHistory

suspend fun WeightItemClickedEffect(
    viewState: WeightHistoryViewState,
    item: WeightDataItemProps
) {
    (viewState as WeightHistoryViewState.Available).weightItemClicked.action(item.id, item.source)
}
