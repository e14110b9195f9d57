/*
 * Boolean callback that launches DiabetesConsentScreenKt.RetryCollector in the captured scope with
 * the view state, the diet type and the received flag. It returns Unit without waiting for the
 * coroutine.
 */
package app.diet.closures;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.domaindiets.model.DietType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class DietTypeToggleAltLambda implements Function1 {
    public final DiabetesConsentViewState viewModel;
    public final DietType dietType;
    public final CoroutineScope scope;

    public DietTypeToggleAltLambda(CoroutineScope scope, DiabetesConsentViewState viewModel, DietType dietType) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.dietType = dietType;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean flag = (Boolean) checked;
        // Each call starts its own coroutine, so toggling twice quickly launches two collectors,
        // one for each value.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DiabetesConsentScreenKt.RetryCollector(this.viewModel, this.dietType, flag, null));
        return Unit.INSTANCE;
    }
}
