package calorie.gallery.preview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class FlagFactory implements Factory {
    public final Provider<ActionDispatcher> content3;

    public FlagFactory(Provider<ActionDispatcher> provider) {
        this.content3 = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Provider<ActionDispatcher> value2 = this.content3;
        ActionDispatcher actionDispatcher = value2.get();
        return new ViewStateMapper(actionDispatcher);
    }
}
