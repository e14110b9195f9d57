package app.wiring

import app.chat.factory.GlobalStateMachine
import app.compose.content.TitleSubtitleIconCardProps
import app.consent.ui.ChildhoodTraumaViewState
import app.consent.ui.CourseStoriesButtonProps
import app.consent.ui.backClickInteraction
import app.consent.ui.onAiCoachButtonClickedInteraction
import app.consent.ui.onButtonClickInteraction
import app.consent.ui.onLifeCoachButtonClickInteraction
import app.consent.ui.sourceDispatchInteraction
import app.consent.ui.tapInteraction
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist
import actions.ActionFlow
import app.stories.StoriesState
import solmelin.stories.SolmeLinStoriesViewState
import solmelin.stories.CourseStoriesButtonProps as AttachmentCourseStoriesButtonProps
import solmelin.stories.LessonsScreenProps
import solmelin.stories.LifeCoachScreenProps
import solmelin.stories.PracticeScreenProps
import solmelin.stories.StartJourneyScreenProps
import solmelin.stories.WelcomeScreenProps
import solmelin.stories.clickInteractionCoroutine
import solmelin.stories.pageChangedCoroutine
import solmelin.stories.pageEmitInteractionCoroutine
import solmelin.stories.sourceDispatchInteractionCoroutine
import solmelin.stories.startJourneyClickedCoroutine
import solmelin.stories.welcomePageClick
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R
import dagger.internal.Factory
import dagger.internal.Provider
import format.NumberFormatter

class CourseStoriesStore_Factory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<CourseStoriesMapper>
) : Factory<CourseStoriesStore> {

    /**
     * Both providers are read once per get(), so every store built here shares the state machine
     * instance the provider returns at that moment.
     */
    override fun get(): CourseStoriesStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        // This lambda runs for every GlobalState emission and rebuilds the whole view state,
        // including all localized strings.
        return CourseStoriesStore(store.state) { state ->
            val storiesState = state.storiesState
            val pridaTro = state.pridaTroState
            when (val currentStories = storiesState.currentStories) {
                is StoriesState.ShowingState -> {
                    // The index points into the filtered pages list below, not into entries. It
                    // must stay below pages.size, or pages[pageIndex] throws.
                    val pageIndex = currentStories.pageIndex
                    // The same two counts are shown by both courses.
                    val daysCount = 42
                    val minutesCount = 10
                    when (currentStories.stories) {
                        Stories.COURSE_CHILDHOOD_TRAUMA -> {
                            val childhoodTraumaMapper = mapper.childhoodTraumaMapper
                            val localeProvider = childhoodTraumaMapper.localeProvider
                            val localizationProvider = childhoodTraumaMapper.localizationProvider
                            // Web tags that are not yet resolved count as absent. Until they
                            // resolve, the pages list is the shortest one.
                            val hasMindLightTag = pridaTro is PridaTroState.Resolved &&
                                pridaTro matchesWhitelist WebTagGroup.TelneToMindLight
                            val hasPriviZaTag = pridaTro is PridaTroState.Resolved &&
                                pridaTro matchesWhitelist WebTagGroup.PriviZa
                            // At most one of AI_COACH and LIFE_COACH is kept. With both tags,
                            // AI_COACH wins. With neither tag, both are removed, so the list is
                            // two shorter than entries. List minus an element keeps the order of
                            // the remaining pages.
                            val pages = ChildhoodTraumaStoriesPage.entries
                                .let {
                                    when {
                                        hasMindLightTag && hasPriviZaTag -> it - ChildhoodTraumaStoriesPage.LIFE_COACH
                                        hasMindLightTag -> it - ChildhoodTraumaStoriesPage.AI_COACH
                                        hasPriviZaTag -> it - ChildhoodTraumaStoriesPage.LIFE_COACH
                                        else -> it - ChildhoodTraumaStoriesPage.AI_COACH -
                                            ChildhoodTraumaStoriesPage.LIFE_COACH
                                    }
                                }
                            // If the tags change while the story is open, the same index can land
                            // on a different page or run past the end.
                            val page = pages[pageIndex]
                            // The slide number is 1-based. For example, pageIndex 0 of 5 pages
                            // shows slide 1 of 5.
                            ChildhoodTraumaViewState(
                                pageVisibleAction = ActionFlow(interactor = sourceDispatchInteraction(childhoodTraumaMapper)),
                                totalSlides = pages.size,
                                currentSlideNumber = pageIndex + 1,
                                page = page,
                                welcome = listOf(
                                    WelcomePageItem(
                                        icon = R.drawable.ic_lotus,
                                        text = localizationProvider.getString(R.string.course_childhood_trauma_stories_welcome_feel_item)
                                    ),
                                    WelcomePageItem(
                                        icon = R.drawable.ic_overthinking,
                                        text = localizationProvider.getString(R.string.course_childhood_trauma_stories_welcome_stop_item)
                                    ),
                                    WelcomePageItem(
                                        icon = R.drawable.ic_relationships,
                                        text = localizationProvider.getString(R.string.course_childhood_trauma_stories_welcome_build_item)
                                    ),
                                    WelcomePageItem(
                                        icon = R.drawable.ic_self_love,
                                        text = localizationProvider.getString(R.string.course_childhood_trauma_stories_welcome_silence_item)
                                    )
                                ),
                                lessonCount = TitleSubtitleIconCardProps(
                                    icon = R.drawable.ic_calendar_course,
                                    title = NumberFormatter.formatNumberWithDefaultDigits(
                                        daysCount,
                                        localeProvider.getLocale()
                                    ),
                                    subtitle = localizationProvider.getString(R.string.welcome_stories_days)
                                ),
                                minutesADay = TitleSubtitleIconCardProps(
                                    icon = R.drawable.ic_timer_course,
                                    title = "~${
                                        NumberFormatter.formatNumberWithDefaultDigits(
                                            minutesCount,
                                            localeProvider.getLocale()
                                        )
                                    }",
                                    subtitle = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                                ),
                                aiCoachScreenProps = childhoodTraumaMapper.commonStoriesViewStateMapper.getAiCoachScreenProps(),
                                buttonProps = when (page) {
                                    // Each page with special meaning has its own label and action.
                                    // Every other page uses a plain next button.
                                    ChildhoodTraumaStoriesPage.AI_COACH -> {
                                        CourseStoriesButtonProps(
                                            title = localizationProvider.getString(R.string.welcome_stories_tell_me_more),
                                            action = ActionFlow(interactor = onAiCoachButtonClickedInteraction(childhoodTraumaMapper))
                                        )
                                    }
                                    ChildhoodTraumaStoriesPage.LIFE_COACH -> {
                                        CourseStoriesButtonProps(
                                            title = localizationProvider.getString(R.string.course_welcome_stories_ready_start),
                                            action = ActionFlow(interactor = { onLifeCoachButtonClickInteraction(childhoodTraumaMapper) })
                                        )
                                    }
                                    else -> {
                                        CourseStoriesButtonProps(
                                            title = localizationProvider.getString(R.string.welcome_stories_next),
                                            action = ActionFlow(interactor = { onButtonClickInteraction(childhoodTraumaMapper) })
                                        )
                                    }
                                },
                                backClicked = when (page) {
                                    // The AI_COACH page gets no back action.
                                    ChildhoodTraumaStoriesPage.AI_COACH -> null
                                    else -> ActionFlow(interactor = backClickInteraction(childhoodTraumaMapper))
                                },
                                closeClicked = ActionFlow(interactor = tapInteraction(childhoodTraumaMapper))
                            )
                        }
                        // Mirrors the childhood trauma branch, but builds its props from the
                        // attachment style mapper and its own page enum.
                        Stories.COURSE_ATTACHMENT_STYLE -> {
                            val solmeLinMapper = mapper.solmeLinMapper
                            val localeProvider = solmeLinMapper.localeProvider
                            val localizationProvider = solmeLinMapper.localizationProvider
                            val hasMindLightTag = pridaTro is PridaTroState.Resolved &&
                                pridaTro matchesWhitelist WebTagGroup.TelneToMindLight
                            val hasPriviZaTag = pridaTro is PridaTroState.Resolved &&
                                pridaTro matchesWhitelist WebTagGroup.PriviZa
                            // The same tag rule as the childhood trauma course: both tags keep
                            // AI_COACH, MindLight alone keeps LIFE_COACH, PriviZa alone keeps
                            // AI_COACH, and neither keeps both out.
                            val pages = SolmeLinStoriesPage.entries
                                .let {
                                    when {
                                        hasPriviZaTag && hasMindLightTag -> it - SolmeLinStoriesPage.LIFE_COACH
                                        hasMindLightTag -> it - SolmeLinStoriesPage.AI_COACH
                                        hasPriviZaTag -> it - SolmeLinStoriesPage.LIFE_COACH
                                        else -> it - SolmeLinStoriesPage.AI_COACH -
                                            SolmeLinStoriesPage.LIFE_COACH
                                    }
                                }
                            // Throws if pageIndex is not below the filtered size, just as in the
                            // childhood trauma branch.
                            val page = pages[pageIndex]
                            SolmeLinStoriesViewState(
                                pageVisibleAction = ActionFlow(interactor = sourceDispatchInteractionCoroutine(solmeLinMapper)),
                                totalSlides = pages.size,
                                currentSlideNumber = pageIndex + 1,
                                page = page,
                                welcomeScreenProps = WelcomeScreenProps(
                                    welcome = listOf(
                                        WelcomePageItem(
                                            icon = R.drawable.ic_overthinking,
                                            text = localizationProvider.getString(R.string.course_attachment_style_stories_welcome_list_item_1)
                                        ),
                                        WelcomePageItem(
                                            icon = R.drawable.ic_stop,
                                            text = localizationProvider.getString(R.string.course_attachment_style_stories_welcome_list_item_2)
                                        ),
                                        WelcomePageItem(
                                            icon = R.drawable.ic_lotus,
                                            text = localizationProvider.getString(R.string.course_attachment_style_stories_welcome_list_item_3)
                                        ),
                                        WelcomePageItem(
                                            icon = R.drawable.ic_body_love,
                                            text = localizationProvider.getString(R.string.course_attachment_style_stories_welcome_list_item_4)
                                        )
                                    )
                                ),
                                lessonsScreenProps = LessonsScreenProps(
                                    lessonCount = TitleSubtitleIconCardProps(
                                        icon = R.drawable.ic_calendar_course,
                                        title = NumberFormatter.formatNumberWithDefaultDigits(
                                            daysCount,
                                            localeProvider.getLocale()
                                        ),
                                        subtitle = localizationProvider.getString(R.string.welcome_stories_days)
                                    ),
                                    minutesADay = TitleSubtitleIconCardProps(
                                        icon = R.drawable.ic_timer_course,
                                        title = "~${
                                            NumberFormatter.formatNumberWithDefaultDigits(
                                                minutesCount,
                                                localeProvider.getLocale()
                                            )
                                        }",
                                        subtitle = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                                    )
                                ),
                                practiceScreenProps = PracticeScreenProps(
                                    learnCardProps = TitleSubtitleIconCardProps(
                                        icon = R.drawable.ic_learn,
                                        title = localizationProvider.getString(R.string.course_attachment_style_stories_learn_title),
                                        subtitle = localizationProvider.getString(R.string.course_attachment_style_stories_learn_text)
                                    ),
                                    practiceCardProps = TitleSubtitleIconCardProps(
                                        icon = R.drawable.ic_double_check,
                                        title = localizationProvider.getString(R.string.course_attachment_style_stories_practice_title),
                                        subtitle = localizationProvider.getString(R.string.course_attachment_style_stories_practice_subtitle)
                                    )
                                ),
                                lifeCoachScreenProps = LifeCoachScreenProps(),
                                aiCoachScreenProps = solmeLinMapper.commonStoriesViewStateMapper.getAiCoachScreenProps(),
                                startJourneyScreenProps = StartJourneyScreenProps(),
                                buttonProps = when (page) {
                                    // The button label and action depend on the page. AI_COACH and
                                    // LIFE_COACH differ from the generic next step.
                                    SolmeLinStoriesPage.AI_COACH -> {
                                        AttachmentCourseStoriesButtonProps(
                                            title = localizationProvider.getString(R.string.welcome_stories_tell_me_more),
                                            action = ActionFlow(interactor = pageChangedCoroutine(solmeLinMapper))
                                        )
                                    }
                                    SolmeLinStoriesPage.LIFE_COACH -> {
                                        AttachmentCourseStoriesButtonProps(
                                            title = localizationProvider.getString(R.string.course_welcome_stories_ready_start),
                                            action = ActionFlow(interactor = startJourneyClickedCoroutine(solmeLinMapper))
                                        )
                                    }
                                    else -> AttachmentCourseStoriesButtonProps(
                                        title = localizationProvider.getString(R.string.welcome_stories_next),
                                        action = ActionFlow(interactor = welcomePageClick(solmeLinMapper))
                                    )
                                },
                                backClicked = when (page) {
                                    // The back action is null on AI_COACH, as in the other course.
                                    SolmeLinStoriesPage.AI_COACH -> null
                                    else -> ActionFlow(interactor = clickInteractionCoroutine(solmeLinMapper))
                                },
                                closeClicked = ActionFlow(interactor = pageEmitInteractionCoroutine(solmeLinMapper))
                            )
                        }
                        else -> null
                    }
                }
                else -> null
            }
        }
    }
}
