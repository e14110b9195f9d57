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
 * @param firstProvider provider for the action dispatcher
 * @param secondProvider provider for the localized strings
 */
public final class StoriesViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> firstProvider;

    public final Provider<LocalizedStrings> secondProvider;

    public StoriesViewModelFactory(Provider<ActionDispatcher> firstProvider, Provider<LocalizedStrings> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }


    /**
     * Both providers are resolved on every call and a new mapper is built. The mapper takes the
     * strings first and the dispatcher second, the reverse of provider order.
     */
    @Override
    public final Object get() {
        ActionDispatcher navigator = firstProvider.get();
        LocalizedStrings formatter = secondProvider.get();
        return new MealPlanStoriesViewStateMapper(formatter, navigator);
    }
}
