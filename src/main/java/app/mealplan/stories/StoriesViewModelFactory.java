package app.mealplan.stories;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * StoriesViewModelFactory - Dagger binding that assembles the meal plan stories view state mapper.
 *
 * <p>Resolves the action dispatcher and the localized strings and builds the mapper from them.
 *
 * @param actionDispatcherProvider provider for the action dispatcher
 * @param localizedStringsProvider provider for the localized strings
 */
public final class StoriesViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public final Provider<LocalizedStrings> localizedStringsProvider;

    public StoriesViewModelFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }


    /**
     * Both providers are resolved on every call and a new mapper is built. The mapper takes the
     * strings first and the dispatcher second, the reverse of provider order.
     */
    @Override
    public final Object get() {
        ActionDispatcher dispatcher = actionDispatcherProvider.get();
        LocalizedStrings formatter = localizedStringsProvider.get();
        return new MealPlanStoriesViewStateMapper(formatter, dispatcher);
    }
}
