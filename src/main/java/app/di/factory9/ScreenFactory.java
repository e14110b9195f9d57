/*
 * Dagger factory for CompositePurchaseValidator, assembled from five parts on every get. Two
 * validators come from ComponentFactory and ControllerFactory, a mapper comes from EngineFactory,
 * and a PurchaseResultBuilder and a HardwareValidator are created new. No instance is cached, so
 * each call yields a separate composite, apart from whatever the injected factories share.
 */
package app.di.factory9;

import app.purchases.mapper.EngineFactory;
import app.purchases.mapper.PurchaseModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenFactory implements Factory<CompositePurchaseValidator> {
    public final ComponentFactory componentProvider;
    public final ControllerFactory helperProvider;
    public final Provider<PurchaseModelMapper> settingsProvider;

    public ScreenFactory(
            ComponentFactory componentProvider,
            ControllerFactory helperProvider,
            EngineFactory settingsProvider
    ) {
        super();
        this.componentProvider = componentProvider;
        this.helperProvider = helperProvider;
        // Raw cast of EngineFactory to a Provider of PurchaseModelMapper; the type is checked only
        // when get reads it.
        this.settingsProvider = (Provider<PurchaseModelMapper>) (Provider) settingsProvider;
    }

    @Override
    public CompositePurchaseValidator get() {
        GoogleValidator googleValidator = componentProvider.get();
        PurchaseResultBuilder googleResultBuilder = new PurchaseResultBuilder();
        WebValidator webGroupValidator = helperProvider.get();
        HardwareValidator oneTimePurchaseValidator = new HardwareValidator();
        PurchaseModelMapper purchaseSettingsConverter = settingsProvider.get();
        // Arguments follow the composite's constructor order, with the result builder between the
        // Google and web validators.
        return new CompositePurchaseValidator(
                googleValidator,
                googleResultBuilder,
                webGroupValidator,
                oneTimePurchaseValidator,
                purchaseSettingsConverter
        );
    }
}
