/*
 * Callback that launches a SubmitFeedbackCoroutine in the captured scope and returns at once. The
 * coroutine receives the view state, the three chosen feedback options and the selection state.
 */
package app.calorie.feedback;

import com.jalvivo.obvibex.reduxcore.calories.InaccuracyFeedbackOption;
import com.jalvivo.obvibex.reduxcore.calories.IngredientsFeedbackOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


public final class SubmitFeedbackAction implements Function0 {

    public final CoroutineScope scope;
    public final AiFeedbackViewState viewState;
    public final InaccuracyFeedbackOption nutritionOption;
    /**
     * Shares its type with nutritionOption, so swapping the two in a constructor call or in the
     * launch below still compiles. The order must match SubmitFeedbackCoroutine's parameters.
     */
    public final InaccuracyFeedbackOption portionOption;
    public final IngredientsFeedbackOption ingredientsOption;
    public final MutableState selectedIndex;

    public SubmitFeedbackAction(CoroutineScope scope, AiFeedbackViewState viewState, InaccuracyFeedbackOption nutritionOption,
            InaccuracyFeedbackOption portionOption, IngredientsFeedbackOption ingredientsOption, MutableState selectedIndex) {
        this.scope = scope;
        this.viewState = viewState;
        this.nutritionOption = nutritionOption;
        this.portionOption = portionOption;
        this.ingredientsOption = ingredientsOption;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        // The MutableState itself is passed, not its current value, so the coroutine reads
        // whatever it holds when it runs rather than when invoke was called.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitFeedbackCoroutine(
                        this.viewState,
                        this.nutritionOption,
                        this.portionOption,
                        this.ingredientsOption,
                        this.selectedIndex,
                        null
                ));
        return Unit.INSTANCE;
    }
}
