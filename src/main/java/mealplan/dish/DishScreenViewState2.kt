/*
 * The three bodies the dish screen can show, each carrying the callbacks its content needs.
 */
package mealplan.dish

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType

internal sealed interface DishScreenViewState2 {

    object Loading : DishScreenViewState2

    /**
     * showAlternativesButton defaults to false, and the mapper here leaves it at that default.
     */
    data class Loaded(
        val linkClicked: ActionFlow<suspend () -> Unit>,
        val selectClicked: ActionFlow<suspend () -> Unit>,
        val likeClicked: ActionFlow<suspend (Long) -> Unit>,
        val dishDetails: DishDetailsProps,
        val mode: DishAccessState,
        val showAlternativesButton: Boolean = false,
    ) : DishScreenViewState2

    /**
     * reloadClicked takes the same Boolean reload flag as the screen's loadDishDetails callback.
     */
    data class Error(
        val errorType: ErrorType,
        val reloadClicked: ActionFlow<suspend (Boolean) -> Unit>,
    ) : DishScreenViewState2
}
