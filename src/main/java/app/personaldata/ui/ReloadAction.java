package app.personaldata.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.personaldata.screens.PersonalDataState;
import com.jalvivo.obvibex.personaldata.screens.ResetDataDeletionEffect;

/**
 * Passes ResetDataDeletionEffect for the viewModel to BuildersKt.launch on the captured scope. ScreenLambda
 * keeps one instance while scope and viewModel stay unchanged.
 */
public final class ReloadAction implements Function0 {
    public final CoroutineScope scope;
    public final PersonalDataState viewModel;

    public ReloadAction(PersonalDataState viewModel, CoroutineScope scope) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetDataDeletionEffect(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
