/*
 * Compose restart lambda that calls DebugPanelTemplate again with the captured Modifier,
 * DebugPanelViewState, NavAction and navigation callback, plus the changed and default flag words.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components3.NavAction;
import debugpanel.render.DebugPanelViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final NavAction $onButtonClick;
    public final Modifier $modifier;
    public final Function1 $onNavigate;
    public final DebugPanelViewState $uiState;

    /**
     * The constructor takes its arguments in the same order in which DebugPanelTemplate receives
     * them, modifier first.
     */
    public ContentComposable(Modifier modifier, DebugPanelViewState debugPanelViewState, NavAction navAction, Function1 function1, int i, int i2) {
        this.$modifier = modifier;
        this.$uiState = debugPanelViewState;
        this.$onButtonClick = navAction;
        this.$onNavigate = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The changed word has bit 1 ORed in before updateChangedFlags, and the default bitmask
        // passes through as is; e.g. changed 0 becomes 1, while default 2 stays 2.
        DebugPanelTemplateKt.DebugPanelTemplate(this.$modifier, this.$uiState, this.$onButtonClick, this.$onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
