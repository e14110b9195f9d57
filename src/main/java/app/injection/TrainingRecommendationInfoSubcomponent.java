/*
 * Serves two roles through one Object field. As an injector, it sets target, cast to
 * TrainingRecommendationInfoPresenterFactory, on the fragment. As a ValueCollector, its emit casts
 * target to OnEnterSideEffectInvoker and runs that object's handler.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.trainings.recommendation.info.TrainingRecommendationInfoFragment;

import app.flow.ValueCollector;
import app.flow.operators.FlowOperator;
import app.sideeffect.OnEnterSideEffectInvoker;
import app.training.recommendation.TrainingRecommendationInfoPresenterFactory;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TrainingRecommendationInfoSubcomponent implements AndroidInjector<TrainingRecommendationInfoFragment>, ValueCollector {

    public Object target;

    @Override
    public Object emit(Object value, FlowOperator.Collector.EmitContinuation continuation) {
        // The emitted value is not read; only the continuation is passed to the handler.
        Object result = ((OnEnterSideEffectInvoker) target).handler.invoke(continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result is
        // replaced by Unit, which drops the handler's return value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void inject(TrainingRecommendationInfoFragment fragment) {
        fragment.viewModelFactory = (TrainingRecommendationInfoPresenterFactory) target;
    }
}
