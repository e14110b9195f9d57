/*
 * Dagger factory that builds a new ConsentActionHolder on each get, from the current
 * ActionDispatcher provided.
 */
package consent.menopause.withdraw;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class RecapProviderFactory implements Factory {
    public final Provider<ActionDispatcher> provider;

    public RecapProviderFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is queried again on every get call.
        ActionDispatcher actionDispatcher = this.provider.get();
        return new ConsentActionHolder(actionDispatcher);
    }
}
