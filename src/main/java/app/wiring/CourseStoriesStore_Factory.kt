/*
 * Builds the course stories store by turning each global state into a view state for whichever
 * course story is showing. The mapping lambda reads the stories state and the tag state, filters
 * the course's page enum by two tag groups, and picks the page at the current index. It then
 * assembles texts, cards, buttons and back and close handlers, and each handler wraps the course
 * mapper in an ActionFlow. Only the childhood trauma and attachment style courses in a showing
 * state produce a value. Every other case maps to null, and the screen then keeps its previous
 * content.
 */
package app.wiring

import app.chat.factory.GlobalStateMachine
import app.compose.content.TitleSubtitleIconCardProps
import app.consent.ui.ChildhoodTraumaStoriesViewState
import app.consent.ui.CourseStoriesButtonProps
import app.consent.ui.InteractionDispatchLambda
import app.consent.ui.PageTapDispatchLambda
import app.consent.ui.UnitDispatchLambda
import app.consent.ui.WelcomeSourceDispatchLambda
import app.consent.ui.PageDispatchLambda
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
import solmelin.stories.ClickInteractionLambda
import solmelin.stories.SecondTenPageChangedCoroutine
import solmelin.stories.PageEmitLambda
import solmelin.stories.PageSourceViewedCoroutine
import solmelin.stories.StartJourneyClickedCoroutine
import solmelin.stories.WelcomePageClickLambda
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R
import dagger.internal.Factory
import dagger.internal.Provider
import format.NumberFormatter

/**
 * Dagger factory that reads both providers on each get call, so every call builds a new store
 * bound to the current state machine and mapper bundle.
 */
internal class CourseStoriesStore_Factory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<CourseStoriesMapper>
) : Factory<CourseStoriesStore> {

    override fun get(): CourseStoriesStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        // The lambda runs for each emitted global state. Store and mapper are captured once here,
        // so every mapping uses the same mapper bundle for the whole life of the store.
        return CourseStoriesStore(store.state) { state ->
            val storiesState = state.storiesState
            // The tag state comes from the same snapshot as the stories state, so page filtering
            // and the page index always belong to one emission.
            val pridaTro = state.pridaTroState
            // Anything other than a ShowingState maps to null.
            when (val currentStories = storiesState.currentStories) {
                is StoriesState.ShowingState -> {
                    // pageIndex is a position in the filtered page list built below, not in the
                    // full enum, so one index can land on a different page depending on the tags.
                    val pageIndex = currentStories.pageIndex
                    // Both courses show the same 42 days and 10 minutes a day on their duration
                    // cards. Each number is formatted with the mapper's locale, and the minutes
                    // title gets a leading tilde.
                    val daysCount = 42
                    val minutesCount = 10
                    // Stories values other than the two courses handled below map to null.
                    when (currentStories.stories) {
                        Stories.COURSE_CHILDHOOD_TRAUMA -> {
                            // The childhood trauma mapper supplies the locale, the strings and the
                            // dispatch target for every handler in this branch.
                            val childhoodTraumaMapper = mapper.childhoodTraumaMapper
                            val localeProvider = childhoodTraumaMapper.localeProvider
                            val localizationProvider = childhoodTraumaMapper.localizationProvider
                            // Because && short-circuits, matchesWhitelist is only asked about a
                            // Resolved state, and any other tag state counts as lacking both tags.
                            val hasMindLightTag = pridaTro is PridaTroState.Resolved &&
                                pridaTro matchesWhitelist WebTagGroup.TelneToMindLight
                            val hasPriviZaTag = pridaTro is PridaTroState.Resolved &&
                                pridaTro matchesWhitelist WebTagGroup.PriviZa
                            // List minus removes the given enum entries and returns a new list
                            // that keeps the remaining entries in enum order.
                            val pages = ChildhoodTraumaStoriesPage.entries
                                .let {
                                    // Example: with only PriviZa resolved, LIFE_COACH is dropped
                                    // and totalPages is one less than the enum size. With neither
                                    // tag both coach pages go and totalPages is two less.
                                    when {
                                        // The two-tag case is checked first, because otherwise the
                                        // MindLight-only arm would match it and drop AI_COACH
                                        // instead of LIFE_COACH.
                                        hasMindLightTag && hasPriviZaTag -> it - ChildhoodTraumaStoriesPage.LIFE_COACH
                                        hasMindLightTag -> it - ChildhoodTraumaStoriesPage.AI_COACH
                                        hasPriviZaTag -> it - ChildhoodTraumaStoriesPage.LIFE_COACH
                                        else -> it - ChildhoodTraumaStoriesPage.AI_COACH -
                                            ChildhoodTraumaStoriesPage.LIFE_COACH
                                    }
                                }
                            // The list is indexed directly, so pageIndex has to stay below
                            // pages.size for the current tags.
                            val page = pages[pageIndex]
                            // progress is one-based, so pageIndex 0 reports progress 1 of
                            // totalPages. Every prop, including the four welcome rows and both
                            // duration cards, is rebuilt on every emission.
                            ChildhoodTraumaStoriesViewState(
                                pageViewed = ActionFlow(WelcomeSourceDispatchLambda(childhoodTraumaMapper)),
                                totalPages = pages.size,
                                progress = pageIndex + 1,
                                page = page,
                                welcomePageItems = listOf(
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
                                courseDurationCardProps = TitleSubtitleIconCardProps(
                                    iconRes = R.drawable.ic_calendar_course,
                                    title = NumberFormatter.formatNumberWithDefaultDigits(
                                        daysCount,
                                        localeProvider.locale
                                    ),
                                    subtitle = localizationProvider.getString(R.string.welcome_stories_days)
                                ),
                                dayDurationCardProps = TitleSubtitleIconCardProps(
                                    iconRes = R.drawable.ic_timer_course,
                                    title = "~${
                                        NumberFormatter.formatNumberWithDefaultDigits(
                                            minutesCount,
                                            localeProvider.locale
                                        )
                                    }",
                                    subtitle = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                                ),
                                aiCoachScreenProps = childhoodTraumaMapper.commonStoriesViewStateMapper.buildContent(),
                                primaryButton = when (page) {
                                    // AI_COACH shows a tell-me-more label but advances with the
                                    // same PageTapDispatchLambda as ordinary pages.
                                    ChildhoodTraumaStoriesPage.AI_COACH -> {
                                        CourseStoriesButtonProps(
                                            text = localizationProvider.getString(R.string.welcome_stories_tell_me_more),
                                            onClick = ActionFlow(PageTapDispatchLambda(childhoodTraumaMapper))
                                        )
                                    }
                                    // LIFE_COACH changes both text and action: the ready-to-start
                                    // label dispatches through UnitDispatchLambda rather than a
                                    // page tap.
                                    ChildhoodTraumaStoriesPage.LIFE_COACH -> {
                                        CourseStoriesButtonProps(
                                            text = localizationProvider.getString(R.string.course_welcome_stories_ready_start),
                                            onClick = ActionFlow(UnitDispatchLambda(childhoodTraumaMapper))
                                        )
                                    }
                                    else -> {
                                        // Covers every remaining entry of the filtered list.
                                        CourseStoriesButtonProps(
                                            text = localizationProvider.getString(R.string.welcome_stories_next),
                                            onClick = ActionFlow(PageTapDispatchLambda(childhoodTraumaMapper))
                                        )
                                    }
                                },
                                backClicked = when (page) {
                                    // The AI_COACH page gets no back handler, while every other
                                    // page dispatches through InteractionDispatchLambda.
                                    ChildhoodTraumaStoriesPage.AI_COACH -> null
                                    else -> ActionFlow(InteractionDispatchLambda(childhoodTraumaMapper))
                                },
                                closeClicked = ActionFlow(PageDispatchLambda(childhoodTraumaMapper))
                            )
                        }
                        // The attachment style course renders through the SolmeLin view state. It
                        // is built from the bundle's SolmeLin mapper with the same tag checks,
                        // counts and button texts as above, but with its own dispatch types. Its
                        // handlers mix plain lambdas with method references to invoke on classes
                        // named as coroutines.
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
                                        // The operand order differs from the other course but the
                                        // result does not, and this arm must still come before the
                                        // single-tag arms.
                                        hasPriviZaTag && hasMindLightTag -> it - SolmeLinStoriesPage.LIFE_COACH
                                        hasMindLightTag -> it - SolmeLinStoriesPage.AI_COACH
                                        hasPriviZaTag -> it - SolmeLinStoriesPage.LIFE_COACH
                                        else -> it - SolmeLinStoriesPage.AI_COACH -
                                            SolmeLinStoriesPage.LIFE_COACH
                                    }
                                }
                            // This branch uses the same direct indexing and one-based progress as
                            // the childhood trauma branch, applied to the SolmeLin page list.
                            val page = pages[pageIndex]
                            // Props here are grouped per screen. The life coach and start journey
                            // props use their defaults, and the AI coach props come from the
                            // common mapper even when AI_COACH has been filtered out, as in the
                            // other course.
                            SolmeLinStoriesViewState(
                                pageViewed = ActionFlow(PageSourceViewedCoroutine(solmeLinMapper)::invoke),
                                totalPages = pages.size,
                                progress = pageIndex + 1,
                                page = page,
                                welcomeScreenProps = WelcomeScreenProps(
                                    welcomePageItems = listOf(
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
                                    courseDurationCardProps = TitleSubtitleIconCardProps(
                                        iconRes = R.drawable.ic_calendar_course,
                                        title = NumberFormatter.formatNumberWithDefaultDigits(
                                            daysCount,
                                            localeProvider.locale
                                        ),
                                        subtitle = localizationProvider.getString(R.string.welcome_stories_days)
                                    ),
                                    dayDurationCardProps = TitleSubtitleIconCardProps(
                                        iconRes = R.drawable.ic_timer_course,
                                        title = "~${
                                            NumberFormatter.formatNumberWithDefaultDigits(
                                                minutesCount,
                                                localeProvider.locale
                                            )
                                        }",
                                        subtitle = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                                    )
                                ),
                                practiceScreenProps = PracticeScreenProps(
                                    learnCardProps = TitleSubtitleIconCardProps(
                                        iconRes = R.drawable.ic_learn,
                                        title = localizationProvider.getString(R.string.course_attachment_style_stories_learn_title),
                                        subtitle = localizationProvider.getString(R.string.course_attachment_style_stories_learn_text)
                                    ),
                                    practiceCardProps = TitleSubtitleIconCardProps(
                                        iconRes = R.drawable.ic_double_check,
                                        title = localizationProvider.getString(R.string.course_attachment_style_stories_practice_title),
                                        subtitle = localizationProvider.getString(R.string.course_attachment_style_stories_practice_subtitle)
                                    )
                                ),
                                lifeCoachScreenProps = LifeCoachScreenProps(),
                                aiCoachScreenProps = solmeLinMapper.commonStoriesViewStateMapper.buildContent(),
                                startJourneyScreenProps = StartJourneyScreenProps(),
                                primaryButton = when (page) {
                                    // Here AI_COACH advances through
                                    // SecondTenPageChangedCoroutine, which is a different action
                                    // from the WelcomePageClickLambda used by ordinary pages.
                                    SolmeLinStoriesPage.AI_COACH -> {
                                        AttachmentCourseStoriesButtonProps(
                                            text = localizationProvider.getString(R.string.welcome_stories_tell_me_more),
                                            onClick = ActionFlow(SecondTenPageChangedCoroutine(solmeLinMapper)::invoke)
                                        )
                                    }
                                    // LIFE_COACH again pairs the ready-to-start label with a start
                                    // action, StartJourneyClickedCoroutine.
                                    SolmeLinStoriesPage.LIFE_COACH -> {
                                        AttachmentCourseStoriesButtonProps(
                                            text = localizationProvider.getString(R.string.course_welcome_stories_ready_start),
                                            onClick = ActionFlow(StartJourneyClickedCoroutine(solmeLinMapper)::invoke)
                                        )
                                    }
                                    else -> AttachmentCourseStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.welcome_stories_next),
                                        onClick = ActionFlow(WelcomePageClickLambda(solmeLinMapper))
                                    )
                                },
                                backClicked = when (page) {
                                    // As in the other course, the AI_COACH page has no back
                                    // handler, and close always goes through PageEmitLambda.
                                    SolmeLinStoriesPage.AI_COACH -> null
                                    else -> ActionFlow(ClickInteractionLambda(solmeLinMapper))
                                },
                                closeClicked = ActionFlow(PageEmitLambda(solmeLinMapper))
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
