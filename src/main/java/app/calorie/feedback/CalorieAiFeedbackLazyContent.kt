/*
 * Fills the feedback form's lazy list. Invoking it with a LazyListScope adds six items in a fixed
 * order: a header, the calories, weight and ingredients questions, the free-text field and the
 * send button. The instance only carries values and state holders from its caller. Each question
 * item gets its current selection plus the MutableState it writes to, and the send button gets the
 * chosen options, the shared text state and the screen callbacks.
 */
package app.calorie.feedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.reduxcore.calories.InaccuracyFeedbackOption
import com.jalvivo.obvibex.reduxcore.calories.IngredientsFeedbackOption
import kotlinx.coroutines.CoroutineScope

internal class CalorieAiFeedbackLazyContent(
    private val caloriesValue: Int?,
    private val caloriesState: MutableState<Int?>,
    private val weightValue: Int?,
    private val weightState: MutableState<Int?>,
    private val ingredientsValue: Int?,
    private val ingredientsState: MutableState<Int?>,
    private val otherEnabled: Boolean,
    private val otherState: MutableState<String>,
    private val submitEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val callbacks: AiFeedbackViewState,
    private val caloriesOption: InaccuracyFeedbackOption?,
    private val weightOption: InaccuracyFeedbackOption?,
    private val ingredientsOption: IngredientsFeedbackOption?,
) : (LazyListScope) -> Unit {

    /**
     * The header is stored as a ComposableLambda, so it is cast to the item content type the list
     * expects; the suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = AiFeedbackComposables.headerItem as (@Composable LazyItemScope.() -> Unit))
        lazyListScope.item {
            CaloriesFeedbackItem(
                selectedCalories = caloriesValue,
                caloriesState = caloriesState,
            )
        }
        lazyListScope.item {
            WeightFeedbackItem(
                selectedWeight = weightValue,
                weightState = weightState,
            )
        }
        lazyListScope.item {
            IngredientsFeedbackItem(
                selectedIngredients = ingredientsValue,
                ingredientsState = ingredientsState,
            )
        }
        // otherState is shared with the send button below, so the text typed here is what the
        // button reads.
        lazyListScope.item {
            OtherFeedbackItem(
                isError = otherEnabled,
                otherTextState = otherState,
            )
        }
        lazyListScope.item {
            SendButtonItem(
                enabled = submitEnabled,
                formState = coroutineScope,
                callbacks = callbacks,
                inaccuracyOption = caloriesOption,
                otherInaccuracyOption = weightOption,
                ingredientsOption = ingredientsOption,
                otherTextState = otherState,
            )
        }
    }
}
