/*
 * Builds one of two objects from a single delegate Provider, with the kind value fixed at
 * construction choosing which one; each get() reads the delegate once.
 */
package app.bracelets.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.onboarding.maingoal.MainGoalItemsFactory;

public final class KindFactory implements Factory {
    // Selects which object get() builds from the delegate's value.
    public final int kind;
    public final Provider delegate;

    public KindFactory(Provider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new BandDisplayTimeoutViewStateMapper((ActionDispatcher) delegate.get());
            // Every kind but 0, negatives included, reaches here, so the delegate must then yield
            // LocalizedStrings or the cast throws ClassCastException.
            default:
                return new MainGoalItemsFactory((LocalizedStrings) this.delegate.get());
        }
    }
}
