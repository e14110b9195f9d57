/*
 * Input callback for two UI inputs: choosing a meal type on the tracker content, or typing in the
 * search field. The kind tag is set only by the two public constructors and decides how invoke
 * casts its state and its argument. Both paths write a Compose MutableState, and the meal-type
 * path also launches work in the given scope.
 */
package app.calorie.lambdas

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerMealTypeRunner
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.ClearQueryEffect
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * inputState is held as MutableState<Any?> so one field can serve both the Boolean and the String
 * state. invoke writes only the value type that matches its kind.
 */
class ModifiedCalorieTrackerInputHandler private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val viewState: Any,
    private val inputState: MutableState<Any?>,
) : (Any) -> Unit {

    /**
     * Kind 0 is meal-type selection, so the argument to invoke must be a CalorieTrackerMealType.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        content: CalorieTrackerViewState.Content,
        scope: CoroutineScope,
        mealTypeSelected: MutableState<Boolean>,
    ) : this(0, scope, content, mealTypeSelected as MutableState<Any?>)

    /**
     * Kind 1 is search input, so the argument to invoke must be a String.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        searchState: CalorieTrackerSearchViewState,
        scope: CoroutineScope,
        query: MutableState<String>,
    ) : this(1, scope, searchState, query as MutableState<Any?>)

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val content = viewState as CalorieTrackerViewState.Content
                val mealType = p1 as CalorieTrackerMealType
                scope.launch(block = CalorieTrackerMealTypeRunner(content, mealType))
                // launch returns without waiting for the runner, so this flag becomes true
                // whatever the runner later does.
                inputState.value = true
            }
            else -> {
                val searchState = viewState as CalorieTrackerSearchViewState
                val newValue = p1 as String
                // The text is stored before the empty check, so the field holds the new value even
                // when a clear is launched.
                inputState.value = newValue
                // An emptied search field resets the search results
                if (newValue.isEmpty()) {
                    scope.launch(block = ClearQueryEffect(searchState))
                }
            }
        }
    }
}
