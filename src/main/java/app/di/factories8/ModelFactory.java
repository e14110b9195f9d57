/*
 * Builds a new InstalledAppsHolder on each get call, wrapping whatever ShowFilteredUseCase the
 * provider returns at that moment.
 */
package app.di.factories8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import filtering.ShowFilteredUseCase;
import results.ResultModel;

public final class ModelFactory implements Factory {
    public final Provider<ShowFilteredUseCase> showFilteredUseCaseProvider;

    public ModelFactory(ResultModel resultModel) {
        // The ResultModel is stored as the provider itself through a raw cast, so get calls it
        // directly.
        this.showFilteredUseCaseProvider = (Provider<ShowFilteredUseCase>) (Provider) resultModel;
    }

    @Override
    public final Object get() {
        ShowFilteredUseCase showFilteredUseCase = this.showFilteredUseCaseProvider.get();
        return new InstalledAppsHolder(showFilteredUseCase);
    }
}
