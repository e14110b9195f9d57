package challengesource

/**
 * The debug overrider that the challenge video player is built with. Its only caller,
 * ChallengeVideoPlayerController, reads no member of it, so it holds none.
 */
class WelreRioOverrider
