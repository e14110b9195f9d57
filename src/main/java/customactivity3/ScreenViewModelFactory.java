/*
 * Produces a new CustomActivityActionHandler on each get from ten dependencies. Nine come from
 * providers given at construction, and one, a TextSource, comes from the static
 * ImageRegistry.Holder.uuidProvider. The create helper accepts concrete factory types for its
 * first five arguments and forwards all nine unchanged to the constructor, which stores the first
 * eight as plain providers.
 */
package customactivity3;

import app.di.factory8.GetHeartRateDataFlowUseCase;
import app.di.factory8.GetWorkoutsFlowUseCase;
import app.di.factory8.ProcessHeartRateHistoryUseCase;
import app.di.factory8.ProviderFactoryC2;
import app.di.factory8.ProviderFactoryC2Alt;
import app.di.factory8.ProviderFactoryC2Second;
import app.di.factory8.SyncWorkoutsUseCase;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.effects2.AlternateProviderFactory;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.text.ImageRegistry;
import app.text.TextSource;
import customactivity2.CustomActivityCoordinator;
import customactivity2.CustomActivityCoordinatorProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ScreenViewModelFactory implements Factory {
    public final Provider<ProcessHeartRateHistoryUseCase> planProvider;
    public final Provider<SyncWorkoutsUseCase> dietProvider;
    public final Provider<GetHeartRateDataFlowUseCase> workoutProvider;
    public final Provider<GetWorkoutsFlowUseCase> mealProvider;
    public final Provider<TimeProvider> userProvider;
    public final Provider<ActionDispatcher> configProvider;
    public final Provider<UiEffectDispatcher> trackerProvider;
    public final Provider<LocalizedStrings> sessionProvider;
    public final CustomActivityCoordinatorProvider extraProvider;

    /**
     * The constructor takes raw Provider values, so the element types of the first eight fields
     * are not checked here. A mismatch shows only when get assigns a result.
     */
    public ScreenViewModelFactory(Provider planProvider, Provider dietProvider, Provider workoutProvider, Provider mealProvider, Provider userProvider, Provider configProvider, Provider trackerProvider, Provider sessionProvider, CustomActivityCoordinatorProvider extraProvider) {
        this.planProvider = planProvider;
        this.dietProvider = dietProvider;
        this.workoutProvider = workoutProvider;
        this.mealProvider = mealProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Arguments map by position. For example, the StateHolderFactory becomes userProvider and
     * therefore supplies the TimeProvider.
     */
    public static ScreenViewModelFactory create(ProviderFactoryC2 planProvider, AlternateProviderFactory dietProvider, ProviderFactoryC2Second workoutProvider, ProviderFactoryC2Alt mealProvider, StateHolderFactory userProvider, Provider configProvider, Provider trackerProvider, Provider sessionProvider, CustomActivityCoordinatorProvider extraProvider) {
        return new ScreenViewModelFactory(planProvider, dietProvider, workoutProvider, mealProvider, userProvider, configProvider, trackerProvider, sessionProvider, extraProvider);
    }

    @Override
    public final Object get() {
        // Values come from the fields by declared type: planProvider gives the
        // ProcessHeartRateHistoryUseCase, dietProvider the SyncWorkoutsUseCase, and so on. Each
        // provider is read once per call, in declaration order.
        final ProcessHeartRateHistoryUseCase customActivitiesUseCase = this.planProvider.get();
        final SyncWorkoutsUseCase getCustomActivitiesUseCase = this.dietProvider.get();
        final GetHeartRateDataFlowUseCase getCustomActivityUseCase = this.workoutProvider.get();
        final GetWorkoutsFlowUseCase trackCustomActivityUseCase = this.mealProvider.get();
        final TimeProvider syncCustomActivityHistoryUseCase = this.userProvider.get();
        // TextSource is read from a static holder, so it cannot be swapped through the
        // constructor. Its untyped result is cast here.
        final TextSource textSource = (TextSource) ImageRegistry.Holder.uuidProvider.get();
        final ActionDispatcher getCustomActivityHistoryUseCase = this.configProvider.get();
        final UiEffectDispatcher uiEffectDispatcher = this.trackerProvider.get();
        final LocalizedStrings localizedStrings = this.sessionProvider.get();
        // extraProvider's result is cast to CustomActivityCoordinator, and any other type throws
        // ClassCastException.
        final CustomActivityCoordinator customActivityCoordinator = (CustomActivityCoordinator) this.extraProvider.get();
        // The handler binds its arguments by position, so this order must match its parameter
        // list. That includes textSource sixth, between the TimeProvider and the ActionDispatcher.
        return new CustomActivityActionHandler(customActivitiesUseCase, getCustomActivitiesUseCase, getCustomActivityUseCase, trackCustomActivityUseCase, syncCustomActivityHistoryUseCase, textSource, getCustomActivityHistoryUseCase, uiEffectDispatcher, localizedStrings, customActivityCoordinator);
    }
}
