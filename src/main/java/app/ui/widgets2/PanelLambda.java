/*
 * Wraps a DayColumnContent call as a function of a Composer and an Integer, so the composable can
 * be run again with the same captured values. The constructor fills every field once, and invoke
 * forwards them in the order they were passed, then appends the composer and the changed value.
 */
package app.ui.widgets2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.course.viewstate.LessonProps;

/**
 * Holds all ten arguments of one DayColumnContent call so it can be invoked again unchanged.
 * changed is always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class PanelLambda implements Function2 {
    public final Modifier modifier;
    public final LessonProps uiState;
    public final boolean isLoading;
    public final Function0 onBack;
    public final Function2 content;
    public final Function1 onItemClick;
    public final Function1 onSearch;
    public final Function1 onSelect;
    public final Function1 onFilter;
    public final Function1 onClose;

    /**
     * Five of these parameters are raw Function1, so swapping any two would still compile and
     * would exchange their handlers.
     */
    public PanelLambda(Modifier modifier, LessonProps uiState, boolean isLoading, Function0 onBack, Function2 content, Function1 onItemClick, Function1 onSearch, Function1 onSelect, Function1 onFilter, Function1 onClose, int flags) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.content = content;
        this.onItemClick = onItemClick;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The ten fields go out in constructor order; flagsArg plays no part in the call.
        LessonDayColumn.DayColumnContent(this.modifier, this.uiState, this.isLoading, this.onBack, this.content, this.onItemClick, this.onSearch, this.onSelect, this.onFilter, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
