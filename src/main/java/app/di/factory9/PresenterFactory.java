/*
 * Dagger factory assembling a PurchaseValidator from a GoogleValidator provider, a new
 * PurchaseResultBuilder and a PurchaseModelMapper provider. Each get asks both providers again and
 * builds a new result builder, in the order Google validator, builder, mapper.
 */
package app.di.factory9;

import app.purchases.mapper.EngineFactory;
import app.purchases.mapper.PurchaseModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<PurchaseValidator> {
    public final Provider<GoogleValidator> presenterProvider;
    public final Provider<PurchaseModelMapper> modelProvider;

    /**
     * Takes raw providers; their values are checked against the field types only when get reads
     * them.
     */
    public PresenterFactory(Provider presenterProvider, Provider modelProvider) {
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Wires ComponentFactory in as the GoogleValidator source and EngineFactory as the mapper
     * source.
     */
    public static PresenterFactory create(ComponentFactory componentFactory, EngineFactory engineFactory) {
        return new PresenterFactory(componentFactory, engineFactory);
    }

    @Override
    public PurchaseValidator get() {
        GoogleValidator googlePresenter = this.presenterProvider.get();
        PurchaseResultBuilder resultBuilder = new PurchaseResultBuilder();
        PurchaseModelMapper model = this.modelProvider.get();
        PurchaseValidator validator = new PurchaseValidator(googlePresenter, resultBuilder, model);
        return validator;
    }
}
