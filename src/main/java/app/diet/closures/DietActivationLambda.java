/*
 * One-argument callback that takes a Boolean and launches
 * DiabetesConsentScreenKt.NavigateCollector in the captured scope, passing the captured view
 * state, that Boolean, the diet type and the activation source. Because it launches with an empty
 * context and default start, the scope's own context applies. The callback returns Unit without
 * waiting for the coroutine.
 */
package app.diet.closures;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.domaindiets.model.DietType;
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class DietActivationLambda implements Function1 {
    public final DiabetesConsentViewState viewModel;
    public final DietType dietType;
    public final MealPlanActivationSource activationSource;
    public final CoroutineScope scope;

    public DietActivationLambda(CoroutineScope scope, DiabetesConsentViewState viewModel,
                               DietType dietType, MealPlanActivationSource activationSource) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.dietType = dietType;
        this.activationSource = activationSource;
    }

    @Override
    public final Object invoke(Object successFlag) {
        // The argument must be a non-null Boolean. Null would throw a NullPointerException on
        // unboxing, and any other type a ClassCastException.
        boolean flag = (Boolean) successFlag;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DiabetesConsentScreenKt.NavigateCollector(
                this.viewModel, flag, this.dietType, this.activationSource, null));
        return Unit.INSTANCE;
    }
}
