/*
 * Builds one of two objects chosen by kind: kind 0, the only value create uses, wraps the
 * provider's WeightLogRepository in a new GetScaleDevicesUseCase, while any other kind returns a
 * new CuisineTypeMapperProvider built without arguments.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import messaging.attachments.CuisineTypeMapperProvider;
import zendesk.classic.messaging.f_2;

public final class ClientFactory implements Factory {
    public final int kind;
    public final Provider repositoryProvider;

    public ClientFactory(Provider repositoryProvider2, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider2;
    }

    public static ClientFactory create(Provider repositoryProvider2) {
        return new ClientFactory(repositoryProvider2, 0);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                WeightLogRepository weightLogRepository = (WeightLogRepository) repositoryProvider.get();
                return new GetScaleDevicesUseCase(weightLogRepository);
            default:
                // Still calls the provider and casts its value to f_2 first, so a value of another
                // type throws ClassCastException before anything is built.
                f_2 messagingComponent = (f_2) repositoryProvider.get();
                return new CuisineTypeMapperProvider();
        }
    }
}
