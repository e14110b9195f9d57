/*
 * Composes the Today screen for a TodayFragment. It remembers a list scroll state, starts two
 * launched effects, collects the view model's state and a shared UI-effects flow, and passes them
 * to SolteBexContentKt.BandOfferPopup together with a callback that opens the feedback review.
 * Each remembered value is read from the composer in a fixed order and rebuilt only when its
 * dependencies change or nothing is stored yet, so the sequence of rememberedValue calls must stay
 * as written. The view model comes from the fragment's lazy viewModel field.
 */
package soltebex;


import androidx.compose.runtime.Composer;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import com.jalvivo.obvibex.today.screens.today.TodayFragment;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;

public final class TodayScreenComposable implements Function2 {
    public final TodayFragment fragment;

    public TodayScreenComposable(TodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        TodayFragment fragment = this.fragment;
        // The Lazy is read twice below, and kotlin.Lazy gives back the same instance after its
        // first getValue.
        Lazy viewModelLazy = fragment.viewModel;
        Composer composer = (Composer) value;
        int flags = (Integer) changed;
        // For example, flags 2 with the composer skipping goes to skipToGroupEnd, while flags 3
        // composes the whole screen.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The non-short-circuit | makes both changed checks run on every pass, so each one
            // consumes its slot even when the first already returns true.
            boolean scrollToTopChanged = composer.changedInstance(fragment) | composer.changed(listState);
            Object scrollToTopBlock = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // A new block is built only when a change is reported or the stored value is
            // emptyValue. Otherwise the object from composer.rememberedValue() is reused.
            if (scrollToTopChanged || scrollToTopBlock == emptyValue) {
                scrollToTopBlock = new TodayContentLambda(fragment, listState, null);
                composer.updateRememberedValue(scrollToTopBlock);
            }
            // Because the key is a constant string, the effect starts when this call enters
            // composition and is not restarted by recomposition, even when a new block is
            // remembered.
            EffectsKt.LaunchedEffect("scrollToTop", (Function2) scrollToTopBlock, composer, 6);
            Unit unit = Unit.INSTANCE;
            boolean loadChanged = composer.changedInstance(fragment);
            Object loadBlock = composer.rememberedValue();
            if (loadChanged || loadBlock == emptyValue) {
                loadBlock = new TodayFragmentLoadLambda(fragment, null);
                composer.updateRememberedValue(loadBlock);
            }
            // With Unit as its key, the load effect also starts once per entry into composition.
            EffectsKt.LaunchedEffect(unit, (Function2) loadBlock, composer, 6);
            // Reading getValue here subscribes the composition, so every new value from
            // getStateFlow triggers a recomposition with the new state.
            SolteBexViewState state = (SolteBexViewState) SnapshotStateKt.collectAsState(((TodayViewModel) viewModelLazy.getValue()).getStateFlow(), null, composer, 0, 1).getValue();
            TodayViewModel todayViewModel = (TodayViewModel) viewModelLazy.getValue();
            // The state flow is remembered, so recomposition does not start another sharing coroutine.
            Object uiEffects = composer.rememberedValue();
            if (uiEffects == emptyValue) {
                // Eagerly starts collecting at once in the view model's scope and keeps going for
                // the life of that scope. The value stays null until the first effect arrives.
                uiEffects = FlowKt.stateIn(todayViewModel.uiEffectsProvider.effects(), ViewModelKt.getViewModelScope(todayViewModel), SharingStarted.Companion.getEagerly(), null);
                composer.updateRememberedValue(uiEffects);
            }
            State uiState = SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) uiEffects, null, null, composer, 48, 2);
            // The callback depends only on the fragment, so it is rebuilt just when a different
            // fragment instance arrives.
            boolean onClickChanged = composer.changedInstance(fragment);
            Object onClickBlock = composer.rememberedValue();
            if (onClickChanged || onClickBlock == emptyValue) {
                onClickBlock = (Function0) () -> { fragment.showFeedbackReview(); return Unit.INSTANCE; };
                composer.updateRememberedValue(onClickBlock);
            }
            // Passes null where PlanContentComposable passes a CoroutineScope, so the popup gets
            // no scope from this screen.
            SolteBexContentKt.BandOfferPopup(state, uiState, null, listState, (Function0) onClickBlock, composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
