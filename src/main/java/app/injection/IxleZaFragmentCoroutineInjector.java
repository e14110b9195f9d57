/*
 * Acts either as the reducer for the dismiss purchase action, which it forwards to the purchases
 * middleware, or as the injector that gives the scales debug fragment its view model factory.
 * Whatever model holds decides which of the two methods can run, because each method casts model.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.debug.IxleZaFragment;

import app.chat.factory.GlobalState;
import purchase.flow.AlvaNoAction;
import app.miberio.dsl.ReduceHandler;
import kotlin.coroutines.Continuation;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import purchase.flow.PurchasesStoreMiddleware;
import scale.debug.IxleZaStateFactory;

public final class IxleZaFragmentCoroutineInjector implements AndroidInjector<IxleZaFragment>, ReduceHandler<AlvaNoAction.Dismiss, GlobalState, AlvaNoAction> {
    // Holds the purchases middleware when reducing, or the view model factory when injecting.
    public Object model;

    /**
     * Sets model for the reduce role. IxleZaFragmentInjectorFactory uses the no-argument
     * constructor instead and assigns the state factory afterward.
     */
    public IxleZaFragmentCoroutineInjector(PurchasesStoreMiddleware purchasesStoreMiddleware) {
        this.model = purchasesStoreMiddleware;
    }

    @Override
    public Object reduce(AlvaNoAction.Dismiss purchaseRequest, GlobalState globalState, Continuation<? super Unit> continuation) {
        // Passes the purchase id, the source and the caller's continuation to the middleware's
        // process call.
        Object result = ((PurchasesStoreMiddleware) model).getAlvaNoMiddleware().process(purchaseRequest.getPurchaseId(), purchaseRequest.getSource(), continuation);
        // When process suspends, its COROUTINE_SUSPENDED marker is handed back so the caller
        // suspends too; any other result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void inject(IxleZaFragment ixleZaFragment) {
        // model must hold a IxleZaStateFactory here, or the cast throws ClassCastException.
        ixleZaFragment.viewModelFactory = (IxleZaStateFactory) model;
    }

    public IxleZaFragmentCoroutineInjector() {}
}
