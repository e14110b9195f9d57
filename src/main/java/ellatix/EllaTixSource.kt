package ellatix

/** The challenges list view model's name for the arguments the list is opened with. */
typealias EllaTixSource = challengeslist.ChallengesListArgs
