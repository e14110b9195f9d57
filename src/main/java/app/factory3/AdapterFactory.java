/*
 * Builds one of two objects chosen by kind: kind 0, which create always passes, wraps the
 * provider's WeightLogRepository in a new GetScaleStatusUseCase, and any other kind wraps an
 * ActionDispatcher from the same provider in a new StreamChatConsentViewStateMapper.
 */
package app.factory3;

import app.streamchat.consent.StreamChatConsentViewStateMapper;
import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class AdapterFactory implements Factory {
    public final int kind;
    public final Provider repositoryProvider;

    public AdapterFactory(Provider repositoryProvider, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider;
    }

    public static AdapterFactory create(Provider repositoryProvider) {
        return new AdapterFactory(repositoryProvider, 0);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The provider is untyped, so a value of the wrong type for the chosen kind fails
                // here with ClassCastException.
                WeightLogRepository weightLogRepository = (WeightLogRepository) repositoryProvider.get();
                return new GetScaleStatusUseCase(weightLogRepository);
            default:
                ActionDispatcher actionDispatcher = (ActionDispatcher) repositoryProvider.get();
                return new StreamChatConsentViewStateMapper(actionDispatcher);
        }
    }
}
