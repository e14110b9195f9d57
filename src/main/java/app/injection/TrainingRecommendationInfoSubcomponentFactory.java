/*
 * For each training recommendation info fragment, create builds a
 * TrainingRecommendationInfoStoreFactory from the dispatcher provider and wraps it in a
 * TrainingRecommendationInfoPresenterFactory. That factory is stored in the new subcomponent's
 * target field, and inject later casts it back. Unlike most sibling factories, no reusableScope
 * store is involved.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.trainings.recommendation.info.TrainingRecommendationInfoFragment;

import java.util.Objects;

import app.redux.ActionDispatcher;
import app.training.recommendation.TrainingRecommendationInfoPresenterFactory;
import app.training.recommendation.TrainingRecommendationInfoStoreFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class TrainingRecommendationInfoSubcomponentFactory implements AndroidInjector.Factory<TrainingRecommendationInfoFragment> {

    public final AppComponent appComponent;

    public TrainingRecommendationInfoSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<TrainingRecommendationInfoFragment> create(TrainingRecommendationInfoFragment instance) {
        // A null fragment throws NullPointerException; the fragment is not read otherwise.
        Objects.requireNonNull(instance);
        TrainingRecommendationInfoSubcomponent subcomponent = new TrainingRecommendationInfoSubcomponent();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        TrainingRecommendationInfoStoreFactory storeFactory = new TrainingRecommendationInfoStoreFactory(actionDispatcherProvider);
        // target is typed Object, so assigning another type here would still compile but would
        // throw ClassCastException when inject runs.
        subcomponent.target = new TrainingRecommendationInfoPresenterFactory(storeFactory);
        return subcomponent;
    }
}
