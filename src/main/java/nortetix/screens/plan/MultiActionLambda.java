package nortetix.screens.plan;

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState;
import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenHeaderAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import app.onboarding.talrelio.TalreLioItem;

import nortetix.screens.NorteTixViewState;

import app.ui.collection.MultiSelectState;

import app.screens.workout.WorkoutControl;

import app.workout.controls.PreviousButtonEffect;

/**
 * One Function0 shared by several screens. The type picks the action and fixes which classes
 * receiver and argument must be.
 */
public final class MultiActionLambda implements Function0 {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public MultiActionLambda(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Type 0 needs a CoroutineScope receiver and a CompletedState argument, and starts the
        // plan dialog effect.
        if (this.type != 0) {
            if (this.type != 1) {
                // Any type other than 0, 1 or 2 toggles the night-rest item in a multi-select
                // state.
                if (this.type != 2) {
                    ((MultiSelectState) this.receiver).toggleItem(((TalreLioItem) this.argument).talreLio, EmptySet.INSTANCE);
                    return Unit.INSTANCE;
                }
                // Type 2 launches the article header action for a loaded page.
                BuildersKt.launch$default((CoroutineScope) this.receiver, null, null, new PageScreenHeaderAction((ArticlePageState.Loaded) this.argument, null), 3);
                return Unit.INSTANCE;
            } else {
                // Type 1 acts only for exercise controls. Other controls return without launching
                // anything.
                WorkoutControl control = (WorkoutControl) this.argument;
                CoroutineScope scope = (CoroutineScope) this.receiver;
                if (control instanceof WorkoutControl.ExerciseControl) {
                    BuildersKt.launch$default(scope, null, null, new PreviousButtonEffect(control, null), 3);
                }
            }
            return Unit.INSTANCE;
        }
        BuildersKt.launch$default((CoroutineScope) this.receiver, null, null, new CalendarPlanScreenDialogEffect((NorteTixViewState.CompletedState) this.argument, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * Builds the type 1 variant from a workout control and its scope.
     */
    public MultiActionLambda(WorkoutControl control, CoroutineScope scope) {
        this.type = 1;
        this.argument = control;
        this.receiver = scope;
    }
}
