package soltebex;

import adapter.FunctionReferenceAdapter;

import androidx.compose.runtime.Composer;

import app.compose.scope.ComposeRememberHelpersKt;
import androidx.compose.runtime.MutableState;
import app.ui.modifier.ChatLabels;
import app.ui.modifier.ChatLabelsKt;

import com.jalvivo.obvibex.today.screens.today.TodayFragment;

import flow.BraceletsBackendMiddleware;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;

/**
 * Builds the Today screen from the fragment's view model by collecting its state and UI effects,
 * then showing BandOfferPopup.
 */
public final class TodayScreenComposable implements Function2 {
    public final TodayFragment fragment;

    public TodayScreenComposable(TodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        TodayFragment fragment = this.fragment;
        Lazy viewModelLazy = fragment.viewModel;
        Composer composer = (Composer) value;
        int flags = (Integer) changed;
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            ChatLabels listState = ChatLabelsKt.rememberChatLabels(0, 0, 3, composer);
            // The non-short-circuit | makes both composer.J and composer.p run every time. With ||
            // the second call would be skipped whenever the first returned true.
            boolean scrollToTopChanged = composer.changedInstance(fragment) | composer.changed(listState);
            Object scrollToTopBlock = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // A new block is built only when a change is reported or the stored value is
            // emptyValue. Otherwise the object from composer.rememberedValue() is reused.
            if (scrollToTopChanged || scrollToTopBlock == emptyValue) {
                scrollToTopBlock = new TodayContentLambda(fragment, listState, null);
                composer.updateRememberedValue(scrollToTopBlock);
            }
            ComposeRememberHelpersKt.rememberCoroutineLambdaForKey(composer, "scrollToTop", (Function2) scrollToTopBlock);
            Unit unit = Unit.INSTANCE;
            boolean loadChanged = composer.changedInstance(fragment);
            Object loadBlock = composer.rememberedValue();
            if (loadChanged || loadBlock == emptyValue) {
                loadBlock = new TodayFragmentLoadLambda(fragment, null);
                composer.updateRememberedValue(loadBlock);
            }
            // Keyed on the constant Unit.INSTANCE, so the key itself never varies between calls.
            ComposeRememberHelpersKt.rememberCoroutineLambdaForKey(composer, unit, (Function2) loadBlock);
            SolteBexViewState state = (SolteBexViewState) SnapshotStateKt.collectAsState(((TodayViewModel) viewModelLazy.getValue()).state, null, composer, 0, 1).getValue();
            TodayViewModel todayViewModel = (TodayViewModel) viewModelLazy.getValue();
            MutableState uiState = SnapshotStateKt.collectAsState(FlowKt.stateIn(todayViewModel.uiEffectsProvider.effects(), ViewModelKt.getViewModelScope(todayViewModel), BraceletsBackendMiddleware.Companion.DEFAULT, 1), null, null, composer, 48, 2);
            boolean onClickChanged = composer.changedInstance(fragment);
            Object onClickBlock = composer.rememberedValue();
            if (onClickChanged || onClickBlock == emptyValue) {
                onClickBlock = new FunctionReferenceAdapter(1, fragment);
                composer.updateRememberedValue(onClickBlock);
            }
            // null goes in the scope position here, unlike in PlanContentComposable.
            SolteBexContentKt.BandOfferPopup(state, uiState, null, listState, (Function0) onClickBlock, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
