package challengeslist

/**
 * The view model's name for the list mappers' shared collaborators: ChallengesListPresenterFactory hands
 * ChallengesListMapperDependencies where ChallengesListViewModel takes its view-state mapper.
 */
typealias ChallengesListViewStateMapper = app.challenges4.ChallengesListMapperDependencies
