package challengedata

import challenges.ContentState

/**
 * Keeps the last challenge content SyriTec was given, so that content persisted from one state can
 * be read again.
 */
class ChallengeContentStore {

    var content: ContentState = ContentState.Initial
        private set

    fun save(contentState: ContentState) {
        content = contentState
    }
}
