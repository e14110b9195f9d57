package app.personaldata.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import com.jalvivo.obvibex.personaldata.screens.PersonalDataState;
import com.jalvivo.obvibex.personaldata.screens.ResetDataDeletionEffect;

/**
 * Passes ResetDataDeletionEffect for the viewModel to g_2.c on the captured scope. ScreenLambda
 * keeps one instance while scope and viewModel stay unchanged.
 */
public final class ReloadAction implements Function0 {
    public final m0_2 scope;
    public final PersonalDataState viewModel;

    public ReloadAction(PersonalDataState viewModel, m0_2 scope) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        g_2.c(this.scope, null, null, new ResetDataDeletionEffect(this.viewModel, null), 3);
        return Unit.a;
    }
}
