/*
 * Turns the global state into the view state of the stories being shown. The class only holds one
 * mapper per stories type, all supplied through the constructor. map checks the source first and
 * the stories type second: the BAND source always uses the band mapper. For the UNKNOWN source, it
 * looks up the stories type inside the showing state and hands off to the mapper for that type.
 * StoriesContent then renders the result by its concrete type.
 */
package app.stories.ui

import app.stories.mapper.DorteTroMapper
import app.stories.mapper.WallPilatesStoriesMapper
import app.stories.mapper.HomePilatesFemaleStoriesMapper
import app.stories.mapper.HomePilatesEquipmentFemaleStoriesMapper
import app.stories.mapper.IndoorWalkingFemaleStoriesMapper
import app.stories.mapper.IndoorWalkingMaleStoriesMapper
import app.stories.mapper.OutdoorWalkingMaleStoriesMapper
import app.stories.mapper.OutdoorWalkingFemaleStoriesMapper
import app.stories.mapper.TreadmillMaleStoriesMapper
import app.stories.mapper.TreadmillFemaleStoriesMapper
import app.stories.mapper.DalnoLorStoriesMapper
import app.chat.factory.GlobalState
import app.stories.StoriesState
import app.stories.state.StoriesViewState
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.reduxcore.stories.Stories
import app.stories.mapper.mapToViewState

/**
 * The class is marked deprecated, so Kotlin code that uses it gets deprecation warnings.
 */
@Deprecated("")
internal class StoriesViewStateMappers(
    val dorteTroMapper: DorteTroMapper,
    val wallPilatesStoriesMapper: WallPilatesStoriesMapper,
    val homePilatesFemaleStoriesMapper: HomePilatesFemaleStoriesMapper,
    val homePilatesEquipmentFemaleStoriesMapper: HomePilatesEquipmentFemaleStoriesMapper,
    val dalnoLorStoriesMapper: DalnoLorStoriesMapper,
    val indoorWalkingMaleStoriesMapper: IndoorWalkingMaleStoriesMapper,
    val indoorWalkingFemaleStoriesMapper: IndoorWalkingFemaleStoriesMapper,
    val outdoorWalkingMaleStoriesMapper: OutdoorWalkingMaleStoriesMapper,
    val outdoorWalkingFemaleStoriesMapper: OutdoorWalkingFemaleStoriesMapper,
    val treadmillMaleStoriesMapper: TreadmillMaleStoriesMapper,
    val treadmillFemaleStoriesMapper: TreadmillFemaleStoriesMapper,
) {

    /**
     * The view state of the stories now showing (written from its caller, StoriesViewModelFactory, and the routing
     * of the first commit's app.stories.mapping.StoriesViewStateMapper): the band source goes to the band mapper,
     * any other source to the mapper of the stories shown. Null while no stories are showing, or while the shown
     * stories' mapper has nothing to show yet.
     */
    fun map(state: GlobalState, source: StoriesSource): StoriesViewState? =
        when (source) {
            // The band source never looks at storiesState, so the band mapper runs even when no
            // stories are in the showing state.
            StoriesSource.BAND -> dorteTroMapper.mapToViewState(state)
            // If the stories state is not a ShowingState, the safe cast gives null and the else
            // branch returns null. Any Stories value not listed here also returns null.
            StoriesSource.UNKNOWN -> when ((state.storiesState.state as? StoriesState.ShowingState)?.stories) {
                Stories.WALL_PILATES -> wallPilatesStoriesMapper.mapToViewState(state)
                // Unlike the other branches, this one calls the mapper's buildNavigationProps, and
                // its result is returned as the view state.
                Stories.HOME_PILATES_FEMALE -> homePilatesFemaleStoriesMapper.buildNavigationProps(state)
                Stories.HOME_PILATES_WITH_EQUIPMENT_FEMALE -> homePilatesEquipmentFemaleStoriesMapper.mapToViewState(state)
                Stories.INDOOR_WALKING_MALE -> indoorWalkingMaleStoriesMapper.mapToViewState(state)
                Stories.INDOOR_WALKING_FEMALE -> indoorWalkingFemaleStoriesMapper.mapToViewState(state)
                Stories.OUTDOOR_WALKING_MALE -> outdoorWalkingMaleStoriesMapper.mapToViewState(state)
                Stories.OUTDOOR_WALKING_FEMALE -> outdoorWalkingFemaleStoriesMapper.mapToViewState(state)
                Stories.TREADMILL_MALE -> treadmillMaleStoriesMapper.mapToViewState(state)
                Stories.TREADMILL_FEMALE -> treadmillFemaleStoriesMapper.mapToViewState(state)
                Stories.PERIOD_TRACKER -> dalnoLorStoriesMapper.mapToViewState(state)
                else -> null
            }
        }
}
