/*
 * Function0 that runs one of two launch jobs on a CoroutineScope, chosen by kind. Each constructor
 * fixes kind together with the matching source type. Kind 0 checks ScreenContent.isReady(), starts
 * an AudioRecordingUiState coroutine only when that is true, and reports whether it launched. Kind
 * 1 starts a MealPlanThirdEffect coroutine every time. Both launch with an empty context and
 * default start, so the coroutine runs under the scope's own context.
 */
package app.sync;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mealplan.home.MealPlanThirdEffect;
import mealplan.home.MealPlanViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class DeferredLaunchTask implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object source;
    public final /* synthetic */ CoroutineScope scope;

    // Task 0: boolean-returning, launch AudioRecordingUiState block only if ScreenContent is ready.
    public DeferredLaunchTask(ScreenContent content, CoroutineScope scope) {
        this.kind = 0;
        this.source = content;
        this.scope = scope;
    }

    // Task 1: Unit-returning, always launch MealPlanThirdEffect block.
    public DeferredLaunchTask(MealPlanViewState viewState, CoroutineScope scope) {
        this.kind = 1;
        this.scope = scope;
        this.source = viewState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ScreenContent content = (ScreenContent) source;
                boolean result;

                if (content.isReady()) {
                    AudioRecordingUiState block =
                            new AudioRecordingUiState(content, null);
                    // launch returns at once, so a true result only means a coroutine was started,
                    // not that it has finished.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    result = true;
                } else {
                    result = false;
                }

                // The Object return type boxes the primitive boolean to a Boolean.
                return result;
            }
            default: {
                MealPlanViewState viewState = (MealPlanViewState) source;
                MealPlanThirdEffect block =
                        new MealPlanThirdEffect(viewState, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
        }
    }
}
