/*
 * Produces a MealPlanPreviewFragmentMembersInjector for each MealPlanPreviewFragment passed to
 * create. Its provider comes from MealPlanPreviewViewStateFactoryImpl.createFactoryProvider. That
 * method is given a MealPlanPreviewFactory that joins the reusable scope with a view model factory
 * over the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.preview.MealPlanPreviewFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import mealplan.preview.MealPlanPreviewFactory;
import mealplan.preview.MealPlanPreviewViewModelFactory;
import mealplan.preview.MealPlanPreviewViewStateFactoryImpl;

public final class MealPlanPreviewInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    public MealPlanPreviewInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object mealPlanPreviewFragment) {
        Objects.requireNonNull((MealPlanPreviewFragment) mealPlanPreviewFragment);
        MealPlanPreviewFragmentMembersInjector mealPlanPreviewFragmentMembersInjector = new MealPlanPreviewFragmentMembersInjector();
        // The result of createFactoryProvider is cast to InstanceFactory, so create throws
        // ClassCastException if that method returns any other type.
        mealPlanPreviewFragmentMembersInjector.provider = (dagger.internal.InstanceFactory) MealPlanPreviewViewStateFactoryImpl.createFactoryProvider(new MealPlanPreviewFactory(this.component.reusableScope, new MealPlanPreviewViewModelFactory(this.component.actionDispatcherProvider)));
        return mealPlanPreviewFragmentMembersInjector;
    }
}
