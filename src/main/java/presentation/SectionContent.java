/*
 * Recompose-scope callback: given a Composer as its first argument, it draws BandHrStatsPanel
 * again with the view state and UI effect captured at construction and returns Unit; the second
 * argument is ignored.
 */
package presentation;

import androidx.compose.runtime.Composer;

import app.actions2.MockHealthDataViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import redux.UiEffect;

/**
 * Re-invokes BandHrStatsPanel. The constructor's int is dropped, and invoke always passes 9 to
 * RecomposeScopeImplKt.updateChangedFlags.
 */
public final class SectionContent implements Function2 {
    public final MockHealthDataViewState viewState;
    public final UiEffect uiEffect;

    /**
     * Both values are kept as given, so every replay shows the same view state and effect until a
     * new callback is built.
     */
    public SectionContent(MockHealthDataViewState mockHealthDataViewState, UiEffect uiEffect2, int i11) {
        this.viewState = mockHealthDataViewState;
        this.uiEffect = uiEffect2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i11 = RecomposeScopeImplKt.updateChangedFlags(9);
        MockHealthDataViewState mockHealthDataViewState = this.viewState;
        UiEffect uiEffect2 = this.uiEffect;
        BandHrStatsPanelKt.BandHrStatsPanel(mockHealthDataViewState, uiEffect2, composer, i11);
        return Unit.INSTANCE;
    }
}
