/*
 * Dagger switching provider in which one class serves two bindings, chosen by an int id, with a
 * single delegate provider feeding whichever object is built.
 */
package cycle.validation;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import app.onboarding.talrelio.TalreLioLocalization;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * What get() builds depends on id: 0 builds a CycleValidator and any other value builds a
 * TalreLioLocalization.
 */
public final class SwitchingProviderFactory implements Factory {
    // Selects which object get() builds
    public final int id;
    public final Provider delegate;

    public SwitchingProviderFactory(Provider provider, int i) {
        this.id = i;
        this.delegate = provider;
    }

    /**
     * create always uses id 0, so factories made this way produce a CycleValidator and expect the
     * StateHolderFactory to yield a TimeProvider.
     */
    public static SwitchingProviderFactory create(StateHolderFactory switchingProviderFactory) {
        return new SwitchingProviderFactory(switchingProviderFactory, 0);
    }

    @Override
    public Object get() {
        int i = this.id;
        Provider provider = this.delegate;
        switch (i) {
            case 0:
                return new CycleValidator((TimeProvider) provider.get());
            default:
                // For id 1 or any other nonzero id, the delegate must yield LocalizedStrings, or
                // the cast throws ClassCastException.
                return new TalreLioLocalization((LocalizedStrings) provider.get());
        }
    }
}
