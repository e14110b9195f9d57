package store

import challenges.rest.ChallengesApi

/**
 * The challenges repository's way to the server: it holds the challenges REST API.
 */
internal class ChallengesRemoteStore(val api: ChallengesApi)
