/*
 * Semantics block that sets a food suggestion's name, with leading and trailing whitespace
 * trimmed, as the node's semantics text.
 */
package calorie.search.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import semantics.setSemanticsText

public class SearchFieldSemanticsLambda(private val suggestion: CalorieTrackerSearchViewState.FoodItem) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        setSemanticsText(suggestion.name.trim(), semanticsPropertyReceiver)
    }
}
