/*
 * Binds the global state flow and the dish mapper together as a MappedStateViewModel for the dish
 * screen.
 */
package mealplan.dish

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

internal class DishStore(
    globalStore: StateFlow<GlobalState>,
    mapper: (GlobalState) -> DishScreenViewState,
) : MappedStateViewModel<GlobalState, DishScreenViewState>(globalStore, mapper)
