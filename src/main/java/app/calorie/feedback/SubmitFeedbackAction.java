package app.calorie.feedback;

import com.jalvivo.obvibex.reduxcore.calories.InaccuracyFeedbackOption;
import com.jalvivo.obvibex.reduxcore.calories.IngredientsFeedbackOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

public final class SubmitFeedbackAction implements Function0 {

    public final m0_2 scope;
    public final AiFeedbackViewState viewState;
    public final InaccuracyFeedbackOption nutritionOption;
    public final InaccuracyFeedbackOption portionOption;
    public final IngredientsFeedbackOption ingredientsOption;
    public final v1_2 selectedIndex;

    public SubmitFeedbackAction(m0_2 scope, AiFeedbackViewState viewState, InaccuracyFeedbackOption nutritionOption,
            InaccuracyFeedbackOption portionOption, IngredientsFeedbackOption ingredientsOption, v1_2 selectedIndex) {
        this.scope = scope;
        this.viewState = viewState;
        this.nutritionOption = nutritionOption;
        this.portionOption = portionOption;
        this.ingredientsOption = ingredientsOption;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        // The three options are the values captured at construction. selectedIndex is passed as
        // the holder itself, not its current value. The coroutine therefore sees whatever it holds
        // when it reads it.
        g_2.c(
                this.scope,
                null,
                null,
                new SubmitFeedbackCoroutine(
                        this.viewState,
                        this.nutritionOption,
                        this.portionOption,
                        this.ingredientsOption,
                        this.selectedIndex,
                        null
                ),
                3
        );
        return Unit.INSTANCE;
    }
}
