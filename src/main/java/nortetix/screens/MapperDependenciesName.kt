package nortetix.screens

/**
 * The collaborator bundle under its file's name, `MapperDependencies.kt`: the screen action classes of this package take
 * it as `MapperDependencies` and read its `actionDispatcher`; the class it names is [NorteTixViewStateMapper].
 */
internal typealias MapperDependencies = NorteTixViewStateMapper
