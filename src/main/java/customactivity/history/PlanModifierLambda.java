package customactivity.history;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ng2.m0_2;

/**
 * Draws HistoryContent from the held values. The field names do not match their contents: value
 * holds the Modifier, owner holds the Content2 and viewState holds the scope.
 */
public final class PlanModifierLambda implements Function2 {
    public final HistoryViewState.Content2 owner;
    public final m0_2 viewState;
    public final Modifier value;

    public PlanModifierLambda(Modifier modifier, HistoryViewState.Content2 content2, m0_2 coroutineScope, int i) {
        this.value = modifier;
        this.owner = content2;
        this.viewState = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Modifier modifier = this.value;
        HistoryViewState.Content2 content2 = this.owner;
        m0_2 coroutineScope = this.viewState;
        CustomActivityHistoryScreenKt.HistoryContent(modifier, content2, coroutineScope, (Composer) obj, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
