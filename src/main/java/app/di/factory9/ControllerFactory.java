/*
 * Dagger factory producing a new WebValidator on each get, from a TimeProvider and a
 * WebPurchaseGroupMapper taken from the two injected factories.
 */
package app.di.factory9;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.purchases.mapper.WebPurchaseGroupMapper;
import app.purchases.mapper.WrapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ControllerFactory implements Factory<WebValidator> {
    public final Provider<TimeProvider> repositoryProvider;
    public final WrapperFactory settingsProvider;

    public ControllerFactory(StateHolderFactory repositoryProvider, WrapperFactory settingsProvider) {
        // The StateHolderFactory is viewed as a Provider of TimeProvider through a raw cast. The
        // element type is checked only when get assigns the result, where a mismatch throws
        // ClassCastException.
        this.repositoryProvider = (Provider<TimeProvider>) (Provider) repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public WebValidator get() {
        TimeProvider timeProvider = this.repositoryProvider.get();
        // Throws ClassCastException if the WrapperFactory returns anything other than a
        // WebPurchaseGroupMapper.
        WebPurchaseGroupMapper transformer = (WebPurchaseGroupMapper) this.settingsProvider.get();
        WebValidator validator = new WebValidator(timeProvider, transformer);
        return validator;
    }
}
