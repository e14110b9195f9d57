package challengedata

/**
 * The challenge settings store that the challenge factories hand to SyriTec and the video
 * middleware. Its callers only pass it on, so it holds no members.
 */
class ChallengeSettingsStore
