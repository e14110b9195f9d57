/*
 * Dagger factory that assembles a StoriesViewStateMappers bundle from eleven mapper providers, one
 * for each mapper the bundle's constructor takes. The constructor only stores the providers. All
 * the work happens in get, which calls each provider once, in field order, and passes the results
 * by position to the bundle's constructor. ActionsHolder hands an instance of this class out as a
 * Provider of StoriesViewStateMappers through an unchecked cast, so get must keep returning that
 * type.
 */
package app.stories.ui;

import app.stories.mapper.DorteTroMapper;
import app.stories.mapper.IndoorWalkingFemaleStoriesMapper;
import app.stories.mapper.IndoorWalkingFemaleStoriesMapperFactory;
import app.stories.mapper.IndoorWalkingMaleStoriesMapper;
import app.stories.mapper.IndoorWalkingMaleStoriesMapperFactory;
import app.stories.mapper.InteractorFactory;
import app.stories.mapper.MultiModeFactory;
import app.stories.mapper.OutdoorWalkingFemaleStoriesMapper;
import app.stories.mapper.OutdoorWalkingFemaleStoriesMapperFactory;
import app.stories.mapper.OutdoorWalkingMaleStoriesMapper;
import app.stories.mapper.OutdoorWalkingMaleStoriesMapperFactory;
import app.stories.mapper.DalnoLorStoriesViewStateMapper;
import app.stories.mapper.PreparationStoriesMapper;
import app.stories.mapper.PreparationStoriesMapperFactory;
import app.stories.mapper.RepositoryUseCaseFactory;
import app.stories.mapper.ReportViewModelFactory;
import app.stories.mapper.StoriesNavigationMapper;
import app.stories.mapper.StoriesNavigationMapperFactory;
import app.stories.mapper.StoriesPresenterFactory;
import app.stories.mapper.TreadmillFemaleStoriesMapper;
import app.stories.mapper.TreadmillMaleStoriesMapper;
import app.stories.mapper.WallPilatesStoriesMapper;
import dagger.internal.Factory;

public final class StateFactory implements Factory {
    /**
     * Each field is typed by the factory class that supplies it, not by the mapper it produces;
     * its position in the get call decides which bundle slot it fills.
     */
    public final StoriesPresenterFactory bandMapperProvider;
    /**
     * Typed ReportViewModelFactory; get expects a WallPilatesStoriesMapper from it.
     */
    public final ReportViewModelFactory wallPilatesMapperProvider;
    public final StoriesNavigationMapperFactory navigationMapperProvider;
    public final PreparationStoriesMapperFactory preparationMapperProvider;
    /**
     * Typed InteractorFactory; get casts its value to DalnoLorStoriesViewStateMapper.
     */
    public final InteractorFactory dalnoLorMapperProvider;
    public final IndoorWalkingMaleStoriesMapperFactory indoorWalkingMaleMapperProvider;
    public final IndoorWalkingFemaleStoriesMapperFactory indoorWalkingFemaleMapperProvider;
    public final OutdoorWalkingMaleStoriesMapperFactory outdoorWalkingMaleMapperProvider;
    public final OutdoorWalkingFemaleStoriesMapperFactory outdoorWalkingFemaleMapperProvider;
    public final MultiModeFactory treadmillMaleMapperProvider;
    /**
     * Typed RepositoryUseCaseFactory, yet get casts its value to TreadmillFemaleStoriesMapper.
     */
    public final RepositoryUseCaseFactory treadmillFemaleMapperProvider;

    /**
     * Parameter names do not match the fields they are stored in; the nth parameter always goes to
     * the nth field, so callers must pass providers in exactly this order, for example the ninth,
     * an OutdoorWalkingFemaleStoriesMapperFactory, becomes outdoorWalkingFemaleMapperProvider.
     */
    public StateFactory(
            StoriesPresenterFactory storiesPresenter,
            ReportViewModelFactory report,
            StoriesNavigationMapperFactory navigationMapper,
            PreparationStoriesMapperFactory repProvider,
            InteractorFactory stateFactory,
            IndoorWalkingMaleStoriesMapperFactory repositoryUseCaseFactory,
            IndoorWalkingFemaleStoriesMapperFactory productFactory,
            OutdoorWalkingMaleStoriesMapperFactory repositoryFactory,
            OutdoorWalkingFemaleStoriesMapperFactory residentFactory,
            MultiModeFactory paymentMethodManager,
            RepositoryUseCaseFactory factory
                  ) {
        this.bandMapperProvider = storiesPresenter;
        this.wallPilatesMapperProvider = report;
        this.navigationMapperProvider = navigationMapper;
        this.preparationMapperProvider = repProvider;
        this.dalnoLorMapperProvider = stateFactory;
        this.indoorWalkingMaleMapperProvider = repositoryUseCaseFactory;
        this.indoorWalkingFemaleMapperProvider = productFactory;
        this.outdoorWalkingMaleMapperProvider = repositoryFactory;
        this.outdoorWalkingFemaleMapperProvider = residentFactory;
        this.treadmillMaleMapperProvider = paymentMethodManager;
        this.treadmillFemaleMapperProvider = factory;
    }

    /**
     * The provider types do not match the mapper names. For example, the StoriesPresenterFactory
     * field must yield a DorteTroMapper and the MultiModeFactory field a
     * TreadmillMaleStoriesMapper. A wrong type fails here with ClassCastException. The argument
     * order must match the StoriesViewStateMappers constructor exactly.
     */
    @Override
    public final Object get() {
        // A new bundle is built on every call, and because every provider is called again, whether
        // the mappers inside are shared depends on those providers.
        return new StoriesViewStateMappers((DorteTroMapper) bandMapperProvider.get(), (WallPilatesStoriesMapper) wallPilatesMapperProvider.get(), (StoriesNavigationMapper) navigationMapperProvider.get(), (PreparationStoriesMapper) preparationMapperProvider.get(), (DalnoLorStoriesViewStateMapper) dalnoLorMapperProvider.get(), (IndoorWalkingMaleStoriesMapper) indoorWalkingMaleMapperProvider.get(), (IndoorWalkingFemaleStoriesMapper) indoorWalkingFemaleMapperProvider.get(), (OutdoorWalkingMaleStoriesMapper) outdoorWalkingMaleMapperProvider.get(), (OutdoorWalkingFemaleStoriesMapper) outdoorWalkingFemaleMapperProvider.get(), (TreadmillMaleStoriesMapper) treadmillMaleMapperProvider.get(), (TreadmillFemaleStoriesMapper) treadmillFemaleMapperProvider.get());
    }
}
