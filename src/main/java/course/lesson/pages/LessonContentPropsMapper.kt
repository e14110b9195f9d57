package course.lesson.pages

import actions.ActionFlow
import androidx.compose.ui.unit.dp
import app.course.store.CourseAction
import app.course.store.PagePlaybackState
import app.dagger.factories.PlayerState2
import app.playback.CourseVideoInfoProps
import app.playback.CourseVideoProps
import app.playback.PlaybackControls
import app.playback.ProgressFormatProps
import app.progress.PageState
import app.progress.ScaleQuestionState
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content
import course.mapper.DurationFormatFunction
import course.mapper.PageContentPropsMapTo10
import course.mapper.PageContentPropsMapTo15
import course.mapper.PageContentPropsMapTo16
import course.mapper.PageContentPropsMapTo7
import course.mapper.PageContentPropsMapper
import course.mapper.mapPageContent
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Written from its callers alone (the lesson reader's page content, renderPageContent): the blocks
 * of one lesson page as the reader draws them, with their actions sent through the page props
 * mapper's dispatcher. The page is [pageNumber] of [pageCount] of bookmark [bookmarkId] of lesson
 * [lessonId]; [pageState] is the reader's saved answers on it, [videoState] the lesson player's state.
 *
 * - Text and markup -> Markup; bullet lists -> ItemList; images -> Image (width over height);
 *   spacings and spacers -> Spacing; separators -> Divider.
 * - A button -> the page's next button, shown on every page but the last (the last page is finished
 *   with the top bar's close); its tap saves the page's progress.
 * - A scale question -> ScaleQuestion from 1 to its point count, with the saved answer; a tap sends
 *   ScaleQuestionItemClickedAction.
 * - A video -> Video with the player's state and actions (the built PageContentPropsMapTo* pieces).
 * - Blocks that no renderer of this version draws (lists to select, choice questions, comments, the
 *   calorie tracker and meal plan cards, whose texts nothing gives...) -> Empty.
 */
internal fun PageContentPropsMapper.lessonContentProps(
    content: List<*>,
    pageId: String,
    pageNumber: Int,
    pageCount: Int,
    lessonId: String,
    lessonNumber: Int,
    bookmarkId: String,
    pageState: PageState?,
    videoState: PagePlaybackState,
): ArrayList<PageContentProps> = ArrayList(
    content.filterIsInstance<Content>().map { block ->
        when (block) {
            is Content.Text -> PageContentProps.Markup(block.text)
            is Content.MarkupText -> PageContentProps.Markup(block.markupText)
            is Content.BulletList -> PageContentProps.ItemList(
                block.items.map { PageContentProps.BulletList.Item(it.title, it.texts) },
            )
            is Content.Image -> PageContentProps.Image(
                url = block.url,
                aspectRatio = if (block.width > 0 && block.height > 0) block.width.toFloat() / block.height else 1f,
            )
            is Content.Spacing -> PageContentProps.Spacing(block.layoutSize.dp)
            is Content.Spacer -> PageContentProps.Spacing((block.type.toIntOrNull() ?: 0).dp)
            is Content.Separator -> PageContentProps.Divider
            is Content.Button -> PageContentProps.NextButton(
                text = block.text,
                isVisible = pageNumber < pageCount,
                action = PageContentProps.BlockAction {
                    actionDispatcher.dispatch(
                        CourseAction.SavePageProgressAction(
                            bookmarkId = bookmarkId,
                            pageId = pageId,
                            lessonId = lessonId,
                            pageNumber = pageNumber,
                            lessonNumber = lessonNumber,
                            pageType = pageId,
                        ),
                    )
                },
            )
            is Content.ScaleQuestion -> PageContentProps.ScaleQuestion(
                title = block.title,
                minValue = 1,
                maxValue = block.scalePointCount,
                step = 1,
                selectedValue = pageState?.scaleQuestions?.firstOrNull { it.id == block.stateId }?.selectedScale,
                actions = PageContentProps.ScaleQuestion.Actions { value ->
                    actionDispatcher.dispatch(
                        CourseAction.ScaleQuestionItemClickedAction(
                            scaleQuestionState = ScaleQuestionState(block.stateId, pageId, value),
                            bookmarkId = bookmarkId,
                            lessonNumber = lessonNumber,
                            lessonId = lessonId,
                            pageNumber = pageNumber,
                            question = block.question,
                        ),
                    )
                },
            )
            is Content.Video -> lessonVideoProps(block, pageId, pageNumber, lessonId, lessonNumber, bookmarkId, videoState)
            else -> PageContentProps.Empty
        }
    },
)

/** The page's video with the player's state when the player plays this page ([videoState]). */
private fun PageContentPropsMapper.lessonVideoProps(
    video: Content.Video,
    pageId: String,
    pageNumber: Int,
    lessonId: String,
    lessonNumber: Int,
    bookmarkId: String,
    videoState: PagePlaybackState,
): PageContentProps.Video {
    val progress = (videoState as? PagePlaybackState.InProgress)?.takeIf { it.pageId == pageId }
    val position = progress?.progressState?.currentPosition?.toMillis() ?: 0L
    val duration = progress?.duration ?: 0L
    return PageContentProps.Video(
        url = video.url,
        type = if (video.videoType == Content.Video.Type.AI) PageContentProps.Video.Type.AI else PageContentProps.Video.Type.NONE,
        videoInfo = PlaybackControls(
            isSoundEnabled = progress?.playbackState?.isSoundEnabled ?: true,
            playing = progress?.playbackState?.isPlaying ?: false,
            isLoading = progress?.playbackState?.playerState == PlayerState2.Buffering,
            onEndVideo = ActionFlow<suspend () -> Unit> {
                actionDispatcher.dispatch(CourseAction.PlayerAction.VideoEndedAction(lessonId, bookmarkId, pageNumber, lessonNumber))
            },
            // The flag is the state asked for: true plays, false pauses.
            onPlayPauseClick = ActionFlow<suspend (Boolean) -> Unit> { play ->
                actionDispatcher.dispatch(
                    if (play) {
                        CourseAction.PlayerAction.ResumeVideoClickedAction(lessonId, bookmarkId, pageNumber, lessonNumber, true)
                    } else {
                        CourseAction.PlayerAction.PauseVideoClickedAction(lessonId, bookmarkId, pageNumber, lessonNumber, true)
                    },
                )
            },
            onFistTimePlayClick = ActionFlow<suspend () -> Unit> {
                actionDispatcher.dispatch(CourseAction.PlayerAction.StartPlayVideoAction(lessonId, bookmarkId, pageNumber, lessonNumber))
            },
            onToggleSoundClick = ActionFlow<suspend (Boolean) -> Unit> { on ->
                PageContentPropsMapTo7(pageNumber, lessonNumber, this, bookmarkId, lessonId)(on)
            },
            onRewindForwardClick = ActionFlow<suspend (Boolean) -> Unit> { playing ->
                actionDispatcher.dispatch(CourseAction.PlayerAction.RewindForwardAction(lessonId, bookmarkId, pageNumber, lessonNumber, playing))
            },
            onRewindBackwardClick = ActionFlow<suspend (Boolean) -> Unit> { playing ->
                actionDispatcher.dispatch(CourseAction.PlayerAction.RewindBackwardAction(lessonId, bookmarkId, pageNumber, lessonNumber, playing))
            },
            onEnterFullscreenClick = ActionFlow<suspend () -> Unit> {
                actionDispatcher.dispatch(CourseAction.PlayerAction.EnterFullscreenClickedAction(lessonId, bookmarkId, pageNumber, lessonNumber))
            },
            onExitFullscreenClick = ActionFlow<suspend () -> Unit> {
                actionDispatcher.dispatch(CourseAction.PlayerAction.ExitFullScreenClickedAction(lessonId, bookmarkId, pageNumber, lessonNumber))
            },
            onDragProgress = ActionFlow<suspend (Float) -> Unit> { percent -> PageContentPropsMapTo10(this)(percent) },
        ),
        videoState = CourseVideoInfoProps(
            timeElapsed = timeText(position),
            timeTotal = timeText(duration),
            progress = if (duration > 0) position.toFloat() / duration else 0f,
            progressFormat = ProgressFormatProps(progress?.duration, DurationFormatFunction(videoState, Locale.getDefault())),
        ),
        events = CourseVideoProps(
            onBufferingChanged = ActionFlow<suspend (Boolean) -> Unit> { buffering -> PageContentPropsMapTo15(this)(buffering) },
            onPlayerError = ActionFlow<suspend (Int) -> Unit> { code -> PageContentPropsMapTo16(this)(code) },
            onPlayerReady = ActionFlow<suspend (Long) -> Unit> { length -> mapPageContent(length) },
        ),
    )
}

/** A time in milliseconds as minutes and seconds: 75000 -> "1:15". */
private fun timeText(millis: Long): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    return String.format(Locale.US, "%d:%02d", minutes, seconds)
}
