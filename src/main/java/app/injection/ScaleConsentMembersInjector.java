/*
 * Uses one interactor field for two roles. When built with a PurchasesStoreMiddleware, reduce
 * forwards a DowngradeSubscriptionPurchaseClicked action's skuId and source, plus the invoker, to
 * that middleware's manageSubscriptionMiddleware. When built with no argument, interactor starts
 * null, and inject expects it to hold a ScaleConsentStoreFactory for the ScaleConsentFragment; any
 * other non-null value fails the cast.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.consent.scale.ScaleConsentFragment;

import app.chat.factory.GlobalState;
import app.goals.ui.ScaleConsentStoreFactory;
import app.miberio.dsl.ReduceHandler;
import app.sideeffect.OnActionSideEffectInvoker;
import app.subscription.events.DowngradeSubscriptionPurchaseClicked;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import purchase.flow.PurchasesStoreMiddleware;

public final class ScaleConsentMembersInjector implements ReduceHandler, AndroidInjector {
    public Object interactor;

    public ScaleConsentMembersInjector(PurchasesStoreMiddleware purchasesStoreMiddleware) {
        this.interactor = purchasesStoreMiddleware;
    }

    @Override
    public Object reduce(Object action, Object state, OnActionSideEffectInvoker onActionSideEffectInvoker) {
        DowngradeSubscriptionPurchaseClicked downgradeSubscriptionPurchaseClicked = (DowngradeSubscriptionPurchaseClicked) action;
        // The state cast only checks that state is a GlobalState; none of its fields are read.
        GlobalState globalState = (GlobalState) state;
        Object handle = ((PurchasesStoreMiddleware) this.interactor).manageSubscriptionMiddleware.handle(downgradeSubscriptionPurchaseClicked.skuId, downgradeSubscriptionPurchaseClicked.source, onActionSideEffectInvoker);
        // A suspended result passes through unchanged so the caller suspends; otherwise the step
        // finishes with Unit.
        return handle == CoroutineSingletons.COROUTINE_SUSPENDED ? handle : Unit.INSTANCE;
    }

    @Override
    public void inject(Object obj) {
        ((ScaleConsentFragment) obj).viewModelFactory = (ScaleConsentStoreFactory) this.interactor;
    }

    public ScaleConsentMembersInjector() {
    }
}
