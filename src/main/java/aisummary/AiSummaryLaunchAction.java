/*
 * Click handler that starts one of two coroutines in the given scope, depending on kind. Kind 0
 * launches an AiSummaryLaunchActionStateEffect with the AI summary view state and a MutableState.
 * Any other kind launches a LessonScrollDispatcher over a reader state and an int state. The
 * untyped target and state fields hold whatever objects the chosen branch casts them to.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryLaunchActionStateEffect;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lesson.LessonScrollDispatcher;
import course.lesson.pages.ReaderState;

public final class AiSummaryLaunchAction implements Function0 {
    // selects which of the two launches this action performs
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;
    public final MutableState state;

    /**
     * The kind is stored as given, and nothing here checks that it matches the runtime types of
     * target and state.
     */
    public AiSummaryLaunchAction(CoroutineScope scope, Object target, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs an AI summary view state as target, or this cast throws
                // ClassCastException.
                CalorieTrackerAiSummaryViewState viewState = (CalorieTrackerAiSummaryViewState) this.target;
                AiSummaryLaunchActionStateEffect aiSummaryLaunchActionStateEffect = new AiSummaryLaunchActionStateEffect(viewState, this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, aiSummaryLaunchActionStateEffect);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind requires a ReaderState target and an MutableIntState in the state
                // field; otherwise the casts throw ClassCastException.
                ReaderState readerState = (ReaderState) this.target;
                MutableIntState intCallback = (MutableIntState) this.state;
                LessonScrollDispatcher lessonScrollDispatcher = new LessonScrollDispatcher(null, readerState, intCallback);
                // As in kind 0, the Job is dropped and invoke returns without waiting for the
                // scroll coroutine.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lessonScrollDispatcher);
                return Unit.INSTANCE;
            }
        }
    }
}
