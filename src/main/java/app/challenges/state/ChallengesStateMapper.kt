/*
 * Turns the global app state into the view state for the challenges screen. It reads the loaded
 * user and the group challenge list state, then builds the avatar and the action handlers that
 * every variant shares. It picks Loading, Error or Loaded from the list state. For a loaded list
 * it sorts each challenge into active, upcoming or completed by comparing one reading of the
 * current time with the challenge's latest launch. Each bucket is then mapped to list item props
 * through the injected view state mapper.
 */
package app.challenges.state

import actions.ActionFlow
import app.challenge.ChallengeListItem
import app.challenges.state2.ChallengesListState
import app.chat.factory.GlobalState
import app.user.mapping.Avatar
import profilesync.LoadState

class ChallengesStateMapper(
    private val viewStateMapper: TortaTiaListViewStateMapper,
) : (GlobalState) -> ChallengesViewState {
    override fun invoke(state: GlobalState): ChallengesViewState {
        // The cast throws unless the user properties are already loaded, so this mapper must only
        // run once the user is loaded.
        val userState = (state.userState.userPropertiesState as LoadState.Loaded).user
        val listState = state.groupChallengeState.listState

        val userAvatar = Avatar.AvatarResolverFactory.fromUser(userState)

        val onProfileClick = ActionFlow<suspend () -> Unit>(null, viewStateMapper::onProfilePictureClick)
        val notificationPermissionGranted =
            ActionFlow<suspend (Boolean) -> Unit>(null, viewStateMapper::onNotificationPermissionGranted)
        val onScreenViewed = ActionFlow<suspend () -> Unit>(null, viewStateMapper::onScreenViewed)

        // Initial and Loading both render as Loading, and only the Error variant gets a reload
        // action.
        val challengesState = when (listState) {
            is ChallengesListState.Initial, is ChallengesListState.Loading -> {
                ChallengesViewState.Loading(
                    userAvatar = userAvatar,
                    onProfileClick = onProfileClick,
                    notificationPermissionGranted = notificationPermissionGranted,
                    onScreenViewed = onScreenViewed
                )
            }
            is ChallengesListState.Error -> {
                ChallengesViewState.Error(
                    userAvatar = userAvatar,
                    onProfileClick = onProfileClick,
                    notificationPermissionGranted = notificationPermissionGranted,
                    onScreenViewed = onScreenViewed,
                    onReloadClick = ActionFlow(null, viewStateMapper::onReloadClick)
                )
            }
            is ChallengesListState.Loaded -> {
                val challenges = listState.challenges
                // The time is read once so every challenge is bucketed and mapped against the same
                // instant.
                val now = viewStateMapper.timeProvider.getOffsetDateTime()
                val activeChallenges = mutableListOf<ChallengeListItem>()
                val upcomingChallenges = mutableListOf<ChallengeListItem>()
                val completedChallenges = mutableListOf<ChallengeListItem>()

                challenges.forEach { challenge ->
                    val latestLaunch = challenge.latestLaunch
                    // A challenge with no launch yet is always upcoming.
                    if (latestLaunch == null) {
                        upcomingChallenges.add(challenge)
                    } else {
                            val finishTime = latestLaunch.finishAt
                            val joined = latestLaunch.joined
                            // Branches are checked in order and the time bounds are strict. With
                            // start 10:00 and finish 12:00, a joined challenge is active at 11:00
                            // and completed at 12:30. An unjoined one is upcoming at 11:00 and
                            // dropped at 12:30. At exactly 10:00 or 12:00 no earlier branch
                            // matches, so it falls to upcoming.
                            when {
                                joined && now.isBefore(finishTime) && now.isAfter(latestLaunch.startAt) -> {
                                    activeChallenges.add(challenge)
                                }
                                joined && now.isAfter(finishTime) -> {
                                    completedChallenges.add(challenge)
                                }
                                !joined && now.isAfter(finishTime) -> {
                                    // finished without being joined: not listed
                                }
                                else -> {
                                    upcomingChallenges.add(challenge)
                                }
                            }
                    }
                }

                // Each bucket keeps the input order of the challenges and is mapped with the same
                // now.
                ChallengesViewState.Loaded(userAvatar = userAvatar,
                    onProfileClick = ActionFlow(null, viewStateMapper::onProfilePictureClick),
                    onScreenViewed = onScreenViewed,
                    notificationPermissionGranted = notificationPermissionGranted,
                    activeChallengesProps = activeChallenges.map { challenge ->
                        viewStateMapper.mapToListItemProps(
                            challenge, now
                        )
                    },
                    upcomingChallengesProps = upcomingChallenges.map { challenge ->
                        viewStateMapper.mapToListItemProps(
                            challenge, now
                        )
                    },
                    completedChallengesProps = completedChallenges.map { challenge ->
                        viewStateMapper.mapToListItemProps(
                            challenge, now
                        )
                    })
            }
        }
        return challengesState
    }
}
