/*
 * Dagger factory that gathers seven per-program stories view state mappers and one set of shared
 * dependencies into a single StoriesViewStateMappers. Each field is a concrete factory for one of
 * those eight inputs. get asks each factory once, casts the result to the expected type, and
 * passes them to the constructor. The casts are what tie each factory's plain Object result to its
 * mapper type.
 */
package app.nortetix.stories;

import dagger.internal.Factory;

import app.stories3.GymFemaleStoriesViewStateMapper;
import app.stories3.StoriesRepositoryFactory;
import app.stories5.StoriesViewStateDependencies;
import app.stories5.ViewModelFactory;
import app.createflow.CalisthenicsFemaleStoriesViewStateMapper;
import app.createflow.CreateFlowFactory;
import app.telvavan.ui.CalisthenicsMaleEquipmentStoriesViewStateMapper;
import app.telvavan.ui.StoriesCalorieFactory;
import storyviewer.TaiChiMaleStoriesViewStateMapper;
import app.ui.settings.ChairWorkoutsMaleStoriesViewStateMapper;
import app.ui.settings.SettingsFactory;
import stories.militaryfemale.MilitaryFemaleStoriesViewStateMapper;
import app.stories.tripleworkout.TripleWorkoutStoriesViewStateMapper;
import app.stories.tripleworkout.TripleWorkoutStoriesViewStateMapperProvider;

public final class ViewModelProviderFactory implements Factory {
    public final TripleWorkoutStoriesViewStateMapperProvider tripleWorkoutMapperProvider;
    public final StoriesRepositoryFactory gymFemaleMapperProvider;
    public final ViewModelFactory dependenciesProvider;
    public final CreateFlowFactory calisthenicsFemaleMapperProvider;
    public final StoriesCalorieFactory calisthenicsMaleEquipmentMapperProvider;
    public final storyviewer.ViewModelFactory taiChiMaleMapperProvider;
    public final SettingsFactory chairWorkoutsMaleMapperProvider;
    public final stories.militaryfemale.ViewModelProviderFactory militaryFemaleMapperProvider;

    /**
     * Each argument is only stored; nothing is resolved until get, so building this factory
     * creates no mapper.
     */
    public ViewModelProviderFactory(TripleWorkoutStoriesViewStateMapperProvider tripleWorkoutMapperProvider, StoriesRepositoryFactory gymFemaleMapperProvider, ViewModelFactory dependenciesProvider, CreateFlowFactory calisthenicsFemaleMapperProvider, StoriesCalorieFactory calisthenicsMaleEquipmentMapperProvider, storyviewer.ViewModelFactory taiChiMaleMapperProvider, SettingsFactory chairWorkoutsMaleMapperProvider, stories.militaryfemale.ViewModelProviderFactory militaryFemaleMapperProvider) {
        this.tripleWorkoutMapperProvider = tripleWorkoutMapperProvider;
        this.gymFemaleMapperProvider = gymFemaleMapperProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.calisthenicsFemaleMapperProvider = calisthenicsFemaleMapperProvider;
        this.calisthenicsMaleEquipmentMapperProvider = calisthenicsMaleEquipmentMapperProvider;
        this.taiChiMaleMapperProvider = taiChiMaleMapperProvider;
        this.chairWorkoutsMaleMapperProvider = chairWorkoutsMaleMapperProvider;
        this.militaryFemaleMapperProvider = militaryFemaleMapperProvider;
    }

    @Override
    public final Object get() {
        // Inputs reach the StoriesViewStateMappers constructor in this order: triple workout, gym
        // female, dependencies, calisthenics female, calisthenics male equipment, tai chi male,
        // chair workouts male, military female. A factory that yields another type fails here with
        // ClassCastException. Every get asks all eight factories again, so whether mapper
        // instances are shared depends on those factories.
        return new StoriesViewStateMappers((TripleWorkoutStoriesViewStateMapper) this.tripleWorkoutMapperProvider.get(), (GymFemaleStoriesViewStateMapper) this.gymFemaleMapperProvider.get(), (StoriesViewStateDependencies) this.dependenciesProvider.get(), (CalisthenicsFemaleStoriesViewStateMapper) this.calisthenicsFemaleMapperProvider.get(), (CalisthenicsMaleEquipmentStoriesViewStateMapper) this.calisthenicsMaleEquipmentMapperProvider.get(), (TaiChiMaleStoriesViewStateMapper) this.taiChiMaleMapperProvider.get(), (ChairWorkoutsMaleStoriesViewStateMapper) this.chairWorkoutsMaleMapperProvider.get(), (MilitaryFemaleStoriesViewStateMapper) this.militaryFemaleMapperProvider.get());
    }
}
