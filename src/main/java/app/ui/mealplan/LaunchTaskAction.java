/*
 * No-argument callback whose variant selects what to launch in the captured scope. Variant 0
 * starts MenopauseConsentScreenAFlowCollector for a MenopauseHealthDataViewState, and any other
 * value starts StoriesThirdTapCoroutine for a MilitaryFemaleStoriesViewState. invoke returns Unit
 * without waiting.
 */
package app.ui.mealplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import stories.militaryfemale.MilitaryFemaleStoriesViewState;
import stories.militaryfemale.StoriesThirdTapCoroutine;

public final class LaunchTaskAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Untyped so that both view-state types fit in one field.
     */
    public final Object target;

    /**
     * Parameters arrive as variant, target, scope. target must match the type that variant's
     * branch casts to, or invoke throws ClassCastException before launching.
     */
    public LaunchTaskAction(int variant, Object target, CoroutineScope scope) {
        this.variant = variant;
        this.target = target;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        CoroutineScope coroutineScope = this.scope;
        Object state = this.target;
        switch (i) {
            case 0:
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenopauseConsentScreenAFlowCollector((MenopauseHealthDataViewState) state, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StoriesThirdTapCoroutine((MilitaryFemaleStoriesViewState) state, null));
                return Unit.INSTANCE;
        }
    }
}
