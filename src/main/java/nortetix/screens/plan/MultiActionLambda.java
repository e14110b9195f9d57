/*
 * One no-argument callback serving four unrelated actions, with receiver and argument
 * reinterpreted by type. Type 0 launches the calendar plan dialog effect for a completed state,
 * type 1 the previous-button effect for a workout control, and type 2 the article page header
 * action for a loaded page. Any other type toggles a TalreLioItem in a MultiSelectState. In the
 * three launching branches the receiver must be a CoroutineScope.
 */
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type != 2) {
                    ((MultiSelectState) this.receiver).toggleItem(((TalreLioItem) this.argument).talreLio, EmptySet.INSTANCE);
                    return Unit.INSTANCE;
                }
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageScreenHeaderAction((ArticlePageState.Loaded) this.argument, null));
                return Unit.INSTANCE;
            } else {
                WorkoutControl control = (WorkoutControl) this.argument;
                CoroutineScope scope = (CoroutineScope) this.receiver;
                // Only exercise controls launch the effect; any other control kind leaves the
                // callback doing nothing and returning Unit.
                if (control instanceof WorkoutControl.ExerciseControl) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviousButtonEffect(control, null));
                }
            }
            return Unit.INSTANCE;
        }
        BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarPlanScreenDialogEffect((NorteTixViewState.CompletedState) this.argument, null));
        return Unit.INSTANCE;
    }

    /**
     * Shortcut constructor that fixes type 1, so objects built this way always take the
     * workout-control branch.
     */
    public MultiActionLambda(WorkoutControl control, CoroutineScope scope) {
        this.type = 1;
        this.argument = control;
        this.receiver = scope;
    }
}
