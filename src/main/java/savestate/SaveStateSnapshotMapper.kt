/*
 * Debug panel renderer for the save-state screen: it selects state through
 * GlobalStateExtractor(1), maps it with the given mapper and renders it with
 * SaveStateComposables.content.
 */
package savestate

import app.chat.factory.GlobalState
import app.effects2.GlobalStateExtractor
import debugpanel.render.DebugPanelRenderer

class SaveStateSnapshotMapper(
    mapper: SaveStateSnapshotViewStateMapper
) : DebugPanelRenderer<GlobalState, SaveStateSnapshotViewState>(mapper) {

    override val stateSelector: (GlobalState) -> GlobalState
        get() = GlobalStateExtractor(1) as (GlobalState) -> GlobalState
    override val content = SaveStateComposables.content
}
