package challengefinish

/** The list's one-time tracking's name for the arguments the list is opened with (their challengeId). */
typealias ChallengeFinishData = challengeslist.ChallengesListArgs
