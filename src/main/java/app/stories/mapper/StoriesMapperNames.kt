package app.stories.mapper

/*
 * One class under two names: the stories view-state bundle and the mappers' compiled
 * pieces name the home pilates mappers by the stories they map.
 */

/** The home pilates female stories' mapper (it makes HomePilatesFemaleStoriesViewState). */
internal typealias HomePilatesFemaleStoriesMapper = StoriesNavigationMapper

/** The DalnoLor stories' mapper: the collaborators its built mapping steps read. */
typealias DalnoLorStoriesMapper = DalnoLorStoriesViewStateMapper

/** The home pilates with equipment stories' mapper (it makes HomePilatesEquipmentFemaleStoriesViewState). */
internal typealias HomePilatesEquipmentFemaleStoriesMapper = PreparationStoriesMapper
