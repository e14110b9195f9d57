/*
 * View model that passes the GlobalState flow and the mapper to MappedStateViewModel, typed to
 * produce CalorieTrackerGalleryPreviewViewState.
 */
package calorie.gallery.preview

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class ViewStateStore(stateFlow: StateFlow<GlobalState>, mapper: (GlobalState) -> CalorieTrackerGalleryPreviewViewState) :
    MappedStateViewModel<GlobalState, CalorieTrackerGalleryPreviewViewState>(stateFlow, mapper)
