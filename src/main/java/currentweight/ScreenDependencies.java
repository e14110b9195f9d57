package currentweight;

import dagger.internal.Provider;
import dagger.internal.b_2;

public final class ScreenDependencies
{
    public final Provider repository;
    public final ScreenViewModelFactory factory;

    /**
     * Stored as a Provider, so b_2 has to be a Provider subtype.
     */
    public ScreenDependencies(b_2 repository, ScreenViewModelFactory factory)
    {
        this.repository = repository;
        this.factory = factory;
    }
}
