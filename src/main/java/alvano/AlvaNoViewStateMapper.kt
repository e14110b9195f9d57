package alvano

/**
 * The AlvaNo action handlers (MapToViewState*) take the state mapper's collaborators under this
 * name and read its actionsDispatcher; StateMapperFunction builds them with its AlvaNoDeps, the
 * bundle "shared by the state mapper and its action handlers".
 */
typealias AlvaNoViewStateMapper = AlvaNoDeps
