package app.mealplan.stories;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

/**
 * StoriesContent - Compose lambda for the meal plan stories screen.
 *
 * <p>Renders the stories screen for the fragment's store.
 *
 * @param fragment the meal plan stories fragment hosting the composition
 */
public final class StoriesContent implements Function2 {
    public final MealPlanStoriesFragment fragment;

    public StoriesContent(MealPlanStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int flags = (Integer) p1;
        // As in the other screens, the second argument is false only when flags & 3 equals 2.
        if (((flags & 3) != 2 || !c.getSkipping())) {
            // viewModel must be a Lazy holding a MealPlanStoriesStore, or the casts throw.
            MealPlanStoriesStore store = (MealPlanStoriesStore)
                    ((Lazy) fragment.viewModel).getValue();
            MealPlanStoriesScreenKt.MealPlanStoriesScreen(store, c, 8);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
