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

/**
 * Holds the eleven stories mappers, one per flow, as a single dependency. Every property is public
 * and fixed at construction.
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
)
