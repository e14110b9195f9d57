package currentweight;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ScreenDependencies
{
    public final Provider repository;
    public final ScreenViewModelFactory factory;

    /**
     * Stored as a Provider, so DelegateFactory has to be a Provider subtype.
     */
    public ScreenDependencies(DelegateFactory repository, ScreenViewModelFactory factory)
    {
        this.repository = repository;
        this.factory = factory;
    }
}
