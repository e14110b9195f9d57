/*
 * Click callback with three behaviours, selected by variant: it expands the date input section,
 * returns the result of CollectionRowComponentKt.a for a stored callback and row, or launches an
 * HrvBackClickEffect coroutine. The general constructor lets callers pick any variant. The scope
 * and view-state constructor always picks 2.
 */
package app.dalnolor.cycleinfo;

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.hrv.ui.HrvBackClickEffect;
import app.hrv.ui.HrvInfoExplainerViewState;
import app.stories.state.DalnoLorStoriesViewState;

public final class MultiActionCallback implements Function0 {
    // Selects which action this instance performs.
    public final int variant;
    /**
     * Cast by variant: a DalnoLorStoriesViewState for 0, a Function1 for 1, and an
     * HrvInfoExplainerViewState for any other value.
     */
    public final Object target;
    public final Object argument;

    public MultiActionCallback(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Stores the scope in argument and the view state in target, the reverse of the parameter
     * order.
     */
    public MultiActionCallback(CoroutineScope coroutineScope, HrvInfoExplainerViewState hrvInfoExplainerViewState) {
        this.variant = 2;
        this.argument = coroutineScope;
        this.target = hrvInfoExplainerViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CycleInfoInputPageKt.updateExpandedSection((DalnoLorStoriesViewState) this.target, (CoroutineScope) this.argument, DalnoLorOnboardingState.InputSection.DATE);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one returns the call's own result instead of
                // Unit.
                return CollectionRowComponentKt.a((Function1) this.target, (CollectionRowData) this.argument);
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                HrvInfoExplainerViewState viewState = (HrvInfoExplainerViewState) this.target;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HrvBackClickEffect(viewState, null));
                return Unit.INSTANCE;
        }
    }
}
