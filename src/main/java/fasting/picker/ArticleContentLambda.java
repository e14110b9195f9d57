/*
 * Compose content lambda with two bodies, chosen by which constructor built it. The view-state
 * constructor sets kind 0, which draws StartTimePicker again for that state. The fragment
 * constructor sets kind 1, which renders the article page from the fragment's view model. Kind 1
 * turns the view model's state flow into Compose state that starts at ArticlePageState.Initial,
 * then hands it to PageStateContent with the view model's coroutine scope. Only kind 1 skips when
 * nothing changed.
 */
package fasting.picker;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.article.page.FilterIsInstanceFlow;

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageFragment;
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState;
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageViewModel;
import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.SnapshotStateKt;

public final class ArticleContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The changed int is not stored; kind 0 always passes updateChangedFlags(1) to StartTimePicker
     * instead.
     */
    public ArticleContentLambda(FastingStartTimePickerViewState viewState, int changed) {
        this.kind = 0;
        this.target = viewState;
    }

    public ArticleContentLambda(ArticlePageFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // The incoming changed flags are read but never tested here, so unlike kind 1 this
                // branch has no skip path and always calls StartTimePicker.
                FastingTimePickerKt.StartTimePicker(((FastingStartTimePickerViewState)this.target), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // The ViewModelLazy is read on every call, and getValue is called twice below; the
                // lazy resolves the view model the first time its value is requested.
                ViewModelLazy viewModel = ((ArticlePageFragment)this.target).viewModel;
                Composer composer = (Composer)composerArg;
                if((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The view model's flow is exposed read-only through asStateFlow, then wrapped
                    // in FilterIsInstanceFlow before it is collected.
                    StateFlow stateFlow = FlowKt.asStateFlow(((ArticlePageViewModel)viewModel.getValue()).stateFlow);
                    // collectAsState yields ArticlePageState.Initial until the wrapped flow emits.
                    // After that, each emission updates the state passed to PageStateContent.
                    PageScreenKt.PageStateContent(SnapshotStateKt.collectAsState(new FilterIsInstanceFlow(stateFlow), ArticlePageState.Initial.INSTANCE, null, composer, 0x30, 2), ViewModelKt.getViewModelScope(((ArticlePageViewModel)viewModel.getValue())), composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
