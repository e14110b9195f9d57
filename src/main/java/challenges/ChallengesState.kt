/*
 * Holds the challenges feature's sub-states in one immutable value; every field has a default, so
 * ChallengesState() starts each part in its initial, idle or not-selected state.
 */
package challenges

data class ChallengesState(
    val challengesContentState: ContentState = ContentState.Initial,
    val challengesProgressState: ProgressState = ProgressState.Initial,
    val chatState: MessagesState2 = MessagesState2.Initial,
    val challengeVideoState: VideoPlayerState = VideoPlayerState.VideoPlayerIdle,
    val challengeDebugState: DataSourceMode = DataSourceMode.InitialMode,
    val currentChallengeState: CurrentChallengeState = CurrentChallengeState.NotSelected,
)
