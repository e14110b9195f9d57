/*
 * A Function0 that does one of two jobs, chosen by which constructor built it. Built from workout
 * props, invoke counts the workouts whose status is Available and returns whether there is exactly
 * one. Built from a coroutine scope and page content, invoke launches a ContentButtonLambda job in
 * that scope and returns Unit. The mode field selects the branch, and state holds either the props
 * or the scope, cast back on each call.
 */
package app.nortetix.calendar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.contentbuilder.ui.ArcTail.ContentButtonLambda;

public final class PageStateCallback implements Function0 {
    /**
     * Set to 0 by the props constructor and 1 by the scope constructor. Any value other than 0
     * takes the launch branch.
     */
    public final int mode;
    public final Object state;
    private final PageContentProps.Content content;

    public PageStateCallback(CoroutineScope coroutineScope, PageContentProps.Content content) {
        this.mode = 1;
        this.state = coroutineScope;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int modeCopy = this.mode;
        Object stateCopy = this.state;
        switch (modeCopy) {
            case 0: {
                ArrayList arrayList = ((ProgramWorkoutsProps) stateCopy).workouts;
                int iterCount = 0;
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Only Available items are counted. The overflow check makes a count past
                        // Integer.MAX_VALUE throw instead of wrapping to a negative number. For
                        // example, Available, Completed, Available gives 2, so the result is
                        // false.
                        if (((WorkoutListItemProps) it.next()).workoutProgressStatus instanceof WorkoutStatus2.Available && ++iterCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return Boolean.valueOf(iterCount == 1);
            }
            default:
                CoroutineScope coroutineScopeCopy = (CoroutineScope) stateCopy;
                BuildersKt.launch(coroutineScopeCopy, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContentButtonLambda(this.content, null));
                return Unit.INSTANCE;
        }
    }

    public PageStateCallback(ProgramWorkoutsProps programWorkoutsProps) {
        this.mode = 0;
        this.state = programWorkoutsProps;
        this.content = null;
    }
}
