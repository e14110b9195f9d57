/*
 * Shares one interactor field between a reducer step and a FastingPlansFragment injector. reduce
 * casts action and state to check their types, then calls onBackClicked on the middleware of
 * interactor, treated as UserProfileSideEffects. inject treats the same field as a
 * PlansViewModel_Factory, so whichever role the held object does not fit fails its cast.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.plans.FastingPlansFragment;

import app.chat.factory.GlobalState;
import app.consents.ThirdPartySolutionsClicked;
import app.fasting.plans.PlansViewModel_Factory;
import app.miberio.dsl.ReduceHandler;
import kotlin.coroutines.Continuation;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import profilesync.UserProfileSideEffects;

public final class FastingPlansMembersInjector implements ReduceHandler, AndroidInjector {
    @Override
    public Object reduce(Object action, Object state, Continuation continuation) {
        ThirdPartySolutionsClicked thirdPartySolutionsClicked = (ThirdPartySolutionsClicked) action;
        GlobalState globalState = (GlobalState) state;
        Object result = ((UserProfileSideEffects) this.interactor).getMiddleware().onBackClicked();
        // A suspended result is returned as is so the caller waits; anything else becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public void inject(Object obj) {
        ((FastingPlansFragment) obj).viewModelFactory = (PlansViewModel_Factory) this.interactor;
    }

    public Object interactor;

    public FastingPlansMembersInjector() {
    }
}
