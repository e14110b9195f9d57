/*
 * Boolean callback that launches DiabetesConsentScreenKt.ConsentCollector in the captured scope
 * with the view state, the diet type and the received flag, and returns Unit at once. It matches
 * DietTypeToggleAltLambda except for which collector it starts.
 */
package app.diet.closures;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.domaindiets.model.DietType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class DietTypeToggleLambda implements Function1 {
    public final DiabetesConsentViewState viewModel;
    public final DietType dietType;
    public final CoroutineScope scope;

    public DietTypeToggleLambda(CoroutineScope scope, DiabetesConsentViewState viewModel, DietType dietType) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.dietType = dietType;
    }

    @Override
    public final Object invoke(Object checked) {
        // A null or non-Boolean argument throws here, before any coroutine is launched.
        boolean flag = (Boolean) checked;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DiabetesConsentScreenKt.ConsentCollector(this.viewModel, this.dietType, flag, null));
        return Unit.INSTANCE;
    }
}
