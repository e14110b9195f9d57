/*
 * Assembles a CalorieTrackerRepositoryImpl on demand. Each get() call asks five injected providers
 * for a rest store, a DataClearer, a repository context, CalorieTrackerPreferences and
 * DalnoLorPrefs. It then creates a RemoteMapper and a CalorieTrackerMapper itself and passes all
 * seven to the repository constructor. The static create() only forwards its arguments to the
 * constructor, so nothing is resolved from the providers until get() runs.
 */
package app.calories.continuations;

import app.calories2.CalorieTrackerRepositoryContext;
import app.binding.DelegateBindingFactory;
import app.calories2.CalorieTrackerMapper;
import app.calories2.CalorieTrackerPreferences;
import app.binding.CalorieTrackerRestStore;
import app.calories2.DataClearer;
import app.context3.ProviderFactory;
import app.navigation2.RepositoryContextProvider;
import app.dalnolor.prefs.DalnoLorPrefs;
import app.calories.mapper.RemoteMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory
{
    public final Provider<CalorieTrackerRestStore> repositoryProvider;

    public final Provider<DataClearer> mapperProvider;

    public final Provider<CalorieTrackerRepositoryContext> useCaseProvider;

    public final Provider<CalorieTrackerPreferences> dataSourceProvider;

    public final Provider<DalnoLorPrefs> apiProvider;


    /**
     * Arguments are matched by position, not by the field names. The first provider must yield a
     * CalorieTrackerRestStore, the second a DataClearer, the third a
     * CalorieTrackerRepositoryContext, the fourth CalorieTrackerPreferences and the fifth
     * DalnoLorPrefs. Because the parameters are raw Provider, a mismatch only shows up as a
     * ClassCastException when get() casts the value.
     */
    public PresenterFactory( Provider repositoryProvider, Provider mapperProvider, Provider useCaseProvider, Provider dataSourceProvider, Provider apiProvider )
    {
        this.repositoryProvider=repositoryProvider;
        this.mapperProvider=mapperProvider;
        this.useCaseProvider=useCaseProvider;
        this.dataSourceProvider=dataSourceProvider;
        this.apiProvider=apiProvider;
    }
    public static PresenterFactory create( ProviderFactory repositoryProvider, RepositoryContextProvider mapperProvider, DelegateBindingFactory useCaseProvider, Provider dataSourceProvider, Provider apiProvider )
    {
            return new PresenterFactory( repositoryProvider, mapperProvider, useCaseProvider, dataSourceProvider, apiProvider);
    }


    /**
     * Each call resolves every provider once and returns a new repository, so the two mappers are
     * never shared between instances.
     */
    @Override
    public final Object get()
    {
        CalorieTrackerRestStore calorieTrackerRestApi = repositoryProvider.get();
        DataClearer dataClearer = mapperProvider.get();
        CalorieTrackerRepositoryContext calorieTrackerRepositoryContext = useCaseProvider.get();
        CalorieTrackerPreferences calorieTrackerPreferences = dataSourceProvider.get();
        DalnoLorPrefs dalnoLorPrefs = apiProvider.get();
        RemoteMapper remoteMapper = new RemoteMapper();
        CalorieTrackerMapper calorieTrackerMapper = new CalorieTrackerMapper();
        CalorieTrackerRepositoryImpl calorieTrackerRepositoryImpl = new CalorieTrackerRepositoryImpl( calorieTrackerRestApi, dataClearer, calorieTrackerRepositoryContext, calorieTrackerPreferences, dalnoLorPrefs, remoteMapper, calorieTrackerMapper );
        return calorieTrackerRepositoryImpl;
    }
}
