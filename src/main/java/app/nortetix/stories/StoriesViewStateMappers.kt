/*
 * Groups eight story view-state mappers into one holder so they can be passed around as a single
 * dependency, and adds a short extension alias for each property.
 */
package app.nortetix.stories

import app.createflow.CalisthenicsFemaleStoriesViewStateMapper
import app.stories.tripleworkout.TripleWorkoutStoriesViewStateMapper
import app.stories3.GymFemaleStoriesViewStateMapper
import app.stories5.StoriesViewStateDependencies
import app.telvavan.ui.CalisthenicsMaleEquipmentStoriesViewStateMapper
import app.ui.settings.ChairWorkoutsMaleStoriesViewStateMapper
import stories.militaryfemale.MilitaryFemaleStoriesViewStateMapper
import storyviewer.TaiChiMaleStoriesViewStateMapper

/**
 * A plain holder with no logic; its properties are public so that the aliases below, which are
 * extensions outside the class, can read them.
 */
internal class StoriesViewStateMappers(
    val tripleWorkoutStoriesViewStateMapper: TripleWorkoutStoriesViewStateMapper,
    val gymFemaleStoriesViewStateMapper: GymFemaleStoriesViewStateMapper,
    val homeGymFemaleStoriesViewStateMapper: StoriesViewStateDependencies,
    val calisthenicsFemaleStoriesViewStateMapper: CalisthenicsFemaleStoriesViewStateMapper,
    val calisthenicsMaleEquipmentStoriesViewStateMapper: CalisthenicsMaleEquipmentStoriesViewStateMapper,
    val taiChiMaleStoriesViewStateMapper: TaiChiMaleStoriesViewStateMapper,
    val chairWorkoutsMaleStoriesViewStateMapper: ChairWorkoutsMaleStoriesViewStateMapper,
    val militaryFemaleStoriesViewStateMapper: MilitaryFemaleStoriesViewStateMapper,
)

// The names StoriesStateFactory reads the mappers under.
internal val StoriesViewStateMappers.tripleWorkoutMapper get() = tripleWorkoutStoriesViewStateMapper
/**
 * Each alias is an extension getter, so it adds no storage and returns the same object that was
 * passed to the constructor.
 */
internal val StoriesViewStateMappers.gymFemaleMapper get() = gymFemaleStoriesViewStateMapper
/**
 * Its type is StoriesViewStateDependencies, taken from the declared type of
 * homeGymFemaleStoriesViewStateMapper.
 */
internal val StoriesViewStateMappers.homeGymFemaleMapper get() = homeGymFemaleStoriesViewStateMapper
internal val StoriesViewStateMappers.calisthenicsFemaleMapper get() = calisthenicsFemaleStoriesViewStateMapper
internal val StoriesViewStateMappers.calisthenicsMaleEquipmentMapper get() = calisthenicsMaleEquipmentStoriesViewStateMapper
internal val StoriesViewStateMappers.taiChiMaleMapper get() = taiChiMaleStoriesViewStateMapper
internal val StoriesViewStateMappers.chairWorkoutsMaleMapper get() = chairWorkoutsMaleStoriesViewStateMapper
/**
 * Adding a mapper needs a new constructor parameter above and, for callers that read it by alias,
 * a matching extension here.
 */
internal val StoriesViewStateMappers.militaryFemaleMapper get() = militaryFemaleStoriesViewStateMapper
