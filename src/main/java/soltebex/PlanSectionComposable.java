package soltebex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.modifier.ChatLabels;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Forwards the captured loaded tab, padding, modifier, listState and onClick to
 * SolteBexScreen. None of them is checked for null here.
 */
public final class PlanSectionComposable implements Function2 {
    public final SolteBexViewState.LoadedState tab;
    public final PaddingValues item;
    public final Modifier modifier;
    public final ChatLabels listState;
    public final Function0 onClick;

    public PlanSectionComposable(SolteBexViewState.LoadedState tab, PaddingValues item, Modifier modifier, ChatLabels listState, Function0 onClick, int unused) {
        this.tab = tab;
        this.item = item;
        this.modifier = modifier;
        this.listState = listState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // changed is only cast, which throws on null. The flags come from RecomposeScopeImplKt.updateChangedFlags(1), so every call
        // passes the same value.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SolteBexContentKt.SolteBexScreen(tab, item, modifier, listState, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
