/*
 * A Dagger factory whose get() builds a new ProfilePhotoPreviewViewStateMapper around the
 * ActionDispatcher that its provider supplies at that moment.
 */
package chat.ui.panel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class StoreFactory implements Factory {
    public final Provider<ActionDispatcher> repository;

    public StoreFactory(Provider<ActionDispatcher> repository) {
        this.repository = repository;
    }

    @Override
    public final Object get() {
        return new ProfilePhotoPreviewViewStateMapper(this.repository.get());
    }
}
