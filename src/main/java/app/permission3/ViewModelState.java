package app.permission3;

import app.di.factories2.ZProviderFactory;

/**
 * Only keeps the factory passed in. Nothing else is stored.
 */
public final class ViewModelState {
    public final ZProviderFactory state;

    public ViewModelState(ZProviderFactory zProviderFactory) {
        this.state = zProviderFactory;
    }
}
