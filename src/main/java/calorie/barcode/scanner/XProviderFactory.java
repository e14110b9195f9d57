/*
 * Injection factory that builds a new barcode scanner view state mapper on each get(), using the
 * action dispatcher the provider supplies at that moment.
 */
package calorie.barcode.scanner;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class XProviderFactory implements Factory {

    public final Provider<ActionDispatcher> source;

    public XProviderFactory(Provider<ActionDispatcher> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // The provider is queried on every call, so its scoping decides whether mappers share one
        // dispatcher.
        ActionDispatcher dispatcher = this.source.get();
        return new CalorieTrackerBarcodeScannerViewStateMapper(dispatcher);
    }
}
