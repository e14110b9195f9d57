/*
 * Turns the group challenge parts of the global state into the details screen's view state.
 * stateMapper takes the details list and the current challenge state out of GlobalState and passes
 * them to mapToViewState. That method parses the ids, builds the back and screen-viewed actions
 * that every result carries, and then picks the error, loading or loaded state. For a loaded
 * challenge it converts tags, activities, reviews, benefits and team members into the screen's
 * prop types, reading the current time from the time provider. Buttons dispatch
 * ChallengeScreenEvent values through the action dispatcher.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import app.async.ActionFlow
import app.chat.factory.GlobalState
import app.challenges.state2.ChallengeDetailsState
import app.challenges.state2.ChallengeListState
import app.challenges.state2.ChallengeScreenEvent
import app.challenges.state2.CurrentChallengeState
import app.entity.EntityId
import app.logger.Logger
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import kotlin.time.Duration.Companion.days

/**
 * Holds no state of its own, so each mapping depends only on its arguments and the time provider's
 * clock.
 */
class TortaTiaDetailsViewStateMapper(
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
) {
    // Selects the group challenge parts of the global state and maps them to this screen's view state.
    fun stateMapper(challengeId: String, launchId: String?): (GlobalState) -> GroupChallengeDetailsState = { state ->
        val tortaTiaState = state.tortaTiaState
        mapToViewState(
            challengeId = challengeId,
            launchId = launchId,
            detailsState = tortaTiaState.detailsState,
            currentGroupChallengeState = tortaTiaState.currentGroupChallengeState,
        )
    }

    /**
     * Chooses the screen state in this order: an unparsable challengeId gives the error state, an
     * initial list gives loading, and a loaded list is looked up by the parsed id.
     */
    fun mapToViewState(
        challengeId: String,
        launchId: String?,
        detailsState: ChallengeListState,
        currentGroupChallengeState: CurrentChallengeState,
    ): GroupChallengeDetailsState {
        // A challengeId that EntityId.create rejects is logged as an error and becomes null
        // instead of throwing.
        val challengeIdEntityId = runCatching { EntityId.create(challengeId) }
            .onFailure {
                Logger.e(it, "Invalid challengeId format: %s", challengeId)
            }
            .getOrNull()

        // A bad launchId is only logged as a warning and becomes null. The screen still loads, and
        // the screen-viewed event is then sent without a launch id.
        val launchIdEntityId = launchId?.let { id ->
            runCatching { EntityId.create(id) }
                .onFailure {
                    Logger.w(it, "Invalid launchId format: %s", id)
                }
                .getOrNull()
        }

        val onBackClick = ActionFlow(scope = null) {
            actionDispatcher.dispatch(ChallengeScreenEvent.ChallengeDetailEvent.DetailBackClicked)
        }

        // The screen-viewed event is dispatched only when the challenge id parsed, because the
        // event needs that id.
        val onScreenViewed = if (challengeIdEntityId != null) {
            ActionFlow(scope = null) {
                actionDispatcher.dispatch(
                    ChallengeScreenEvent.ChallengeDetailEvent.DetailScreenViewed(challengeIdEntityId, launchIdEntityId)
                )
            }
        } else ActionFlow(scope = null)

        // This check has to come after both actions are built, so that the error state still
        // carries them.
        if (challengeIdEntityId == null) {
            // An unparsable challengeId is shown as the error state
            return GroupChallengeDetailsState.ErrorState(
                onBackClick = onBackClick,
                onScreenViewed = onScreenViewed
            )
        }

        return when (detailsState) {
            is ChallengeListState.ChallengeListInitial -> GroupChallengeDetailsState.LoadingState(
                onBackClick = onBackClick,
                onScreenViewed = onScreenViewed
            )
            is ChallengeListState.ChallengeListLoaded -> {
                // A challenge that has no entry in the details map yet gives null, which the null
                // branch below treats as loading.
                val challengeState = detailsState.details[challengeIdEntityId]
                when (challengeState) {
                    is ChallengeDetailsState.ChallengeDetailsError -> GroupChallengeDetailsState.ErrorState(
                        onBackClick = onBackClick,
                        onScreenViewed = onScreenViewed
                    )
                    is ChallengeDetailsState.ChallengeDetailsLoaded -> {
                        val challenge = challengeState.challenge
                        val launch = challengeState.launch

                        // A countdown or a loading current challenge replaces the join button. Any
                        // other current challenge state shows the join action, which dispatches
                        // DetailJoinChallengeClicked.
                        val previewMainActionState = when (currentGroupChallengeState) {
                            is CurrentChallengeState.CurrentChallengeCountDown -> ChallengeState.CountDown
                            is CurrentChallengeState.CurrentChallengeLoading -> ChallengeState.Loader
                            else -> ChallengeState.NotJoinedChallenge(
                                actionOnClick = ActionFlow(scope = null) {
                                    actionDispatcher.dispatch(ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinChallengeClicked)
                                },
                            )
                        }

                        // With no launch or no team, the member list is empty, so the participants
                        // section is left out of the list. A missing avatar URL becomes an empty
                        // string.
                        val memberProps = launch?.myTeam?.lastJoinedMembers?.map { user ->
                            MemberProps(
                                name = user.name,
                                imageUrl = user.avatarUrl ?: ""
                            )
                        } ?: emptyList()

                        val joinedMembersCount = launch?.myTeam?.joinedMembersCount ?: 0
                        // Without a launch, the start time falls back to the current time. Because
                        // the provider is read again on the next line, the two values can differ
                        // slightly.
                        val startDateTime = launch?.startAt ?: timeProvider.getOffsetDateTime()
                        val currentDateTime = timeProvider.getOffsetDateTime()
                        // Hidden tags are removed first, and then only the keys mindfulness,
                        // movement and nutrition become chips. For example, visible tags movement,
                        // sleep and nutrition produce two chips.
                        val chipProps = challenge.tags
                            .filter { !it.hidden }
                            .mapNotNull { tag ->
                                val icon: GroupChallengeChipIcon = when (tag.key) {
                                    "mindfulness" -> GroupChallengeChipIcon.MINDFULNESS
                                    "movement" -> GroupChallengeChipIcon.MOVEMENT
                                    "nutrition" -> GroupChallengeChipIcon.NUTRITION
                                    else -> return@mapNotNull null
                                }
                                GroupChallengeChipProps(
                                    text = tag.title,
                                    containerColor = tag.backgroundColor,
                                    textColor = tag.textColor,
                                    icon = icon
                                )
                            }

                        // The duration counts one day per entry in challenge.days, so 14 entries
                        // give 14 days.
                        val duration = challenge.days.size.days

                        // The when is used as an expression over the enum without an else branch,
                        // so a new ChallengeActivityType constant must be mapped here or this will
                        // not compile.
                        val activityProps = challenge.activities.map { activity ->
                            when(activity.type){
                                ChallengeActivityType.WORKOUT-> ActivityType.Workouts
                                ChallengeActivityType.STEPS-> ActivityType.Walking
                                // Content, unknown and read-today activities all appear as Reads.
                                ChallengeActivityType.CONTENT, ChallengeActivityType.UNKNOWN, ChallengeActivityType.READ_TODAY -> ActivityType.Reads
                            }.let {
                                ActivityProps(activity.title,activity.imageUrl,it)
                            }
                        }

                        val reviewProps = challenge.reviews.map {
                            // Maps each review's summary to the title, its comment to the
                            // description, and its author's name to the user name.
                            ReviewProps(it.summary,it.comment,it.author.name)
                        }

                        val membersClick  = ActionFlow (scope = null)
                        val debugWhatYouGetSectionClick = ActionFlow (scope = null)
                        val activitiesClick = ActionFlow (scope = null)
                        val reviewsClick = ActionFlow (scope = null)
                        val benefit = challenge.benefits

                        val benefitsTitle = benefit?.title ?: ""
                        // Without a benefits block, the title is empty, the cover falls back to
                        // the challenge cover, and the benefits list is empty, which hides the
                        // progress item.
                        val benefitsImageUrl = benefit?.coverImageUrl ?: challenge.coverImageUrl
                        val benefitProps = benefit?.options?.map {
                            BenefitProps(
                                title = it.title,
                                description = it.description,
                            )
                        } ?: emptyList()

                        val debugButtonOnClick = ActionFlow (scope = null)
                        val whatYouGetProps = GroupChallengeWhatYouGetProps(
                            title = benefitsTitle,
                            coverImageUrl = benefitsImageUrl,
                            debugButtonOnClick = debugButtonOnClick,
                            benefits = benefitProps
                        )

                        GroupChallengeDetailsState.LoadedState(
                            name = challenge.title,
                            imgUrl = challenge.coverImageUrl,
                            chipProps = chipProps,
                            startDateTime = startDateTime,
                            currentDateTime = currentDateTime,
                            previewMainActionState = previewMainActionState,
                            whatYouGetProps = whatYouGetProps,
                            duration = duration,
                            description = challenge.description,
                            memberProps = memberProps,
                            joinedMembersCount = joinedMembersCount,
                            activityProps = activityProps,
                            reviewProps = reviewProps,

                            membersClick = membersClick,
                            debugWhatYouGetSectionClick = debugWhatYouGetSectionClick,
                            activitiesClick = activitiesClick,
                            reviewsClick = reviewsClick,

                            onBackClick = onBackClick,
                            onScreenViewed = onScreenViewed,
                        )
                    }
                    is ChallengeDetailsState.ChallengeDetailsLoading, null -> {
                        // A detail that is still loading and a detail that is not in the map yet
                        // are shown the same way.
                        GroupChallengeDetailsState.LoadingState(
                            onBackClick = onBackClick,
                            onScreenViewed = onScreenViewed
                        )
                    }
                }
            }
        }
    }
}
