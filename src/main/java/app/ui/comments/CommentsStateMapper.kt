/*
 * Maps the app-wide state to the comments screen state for one lesson. It needs a loaded user and
 * a loaded page for this lesson in the course content; any other case returns the error state
 * built by the dependencies. Comments are mapped with the current user's name and avatar. They are
 * then converted to view state using the current locale tag and a localized like-count string.
 */
package app.ui.comments

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.course.store.CourseState
import app.course.store.PageContentState
import app.factories6.FeatureAccessStateFactory
import app.user.mapping.Avatar
import com.jalvivo.workoutme.R
import course.mapper.CommentsViewStateMapTo1
import course.mapper.CommentsViewStateMapTo2
import course.mapper.CommentsViewStateMapper
import course.mapper.toViewState
import profilesync.LoadState

class CommentsStateMapper(
  private val dependencies: CommentsViewStateMapper,
  private val lessonId: String,
): (GlobalState) -> CommentsState {

  override fun invoke(state: GlobalState): CommentsState {
    val userProperties = state.userState.userPropertiesState
    val courseState = state.courseState
    val basePaymentStateHolder = FeatureAccessStateFactory.create(state)

    // Both a Loaded user state and a non-null user are required; a state that is not Loaded, or a
    // null user, falls through to the error state.
    return if (userProperties is LoadState.Loaded && userProperties.user != null) {
      val user = userProperties.user!!
      val userAvatar = Avatar.AvatarResolverFactory.fromUser(user)
      // Null when course content is not a LoadedState or has no entry for this lesson id, which
      // also leads to the error state.
      val loadedContentState =
        (courseState.contentState as? CourseState.LoadedState)?.pageContentState?.get(lessonId)
      if (loadedContentState is PageContentState.LoadedContent) {
        val comments = loadedContentState.coursePage.comments
        val localizationProvider = dependencies.commentsPropsMapper.localizationProvider
        val localeCode = localizationProvider.supportedLocalization.localizationTag
        val commentCountString = localizationProvider.getString(R.string.comment_like_thousands)
        val createdComments = dependencies.commentsPropsMapper.mapComments(
          comments = comments,
          lessonId = lessonId,
          userName = user.fullName,
          avatar = userAvatar
        ).map {
          it.toViewState(
            localeCode = localeCode,
            commentCountString = commentCountString
          )
        }
        // The back and send actions are each wrapped in an ActionFlow; the send action is bound to
        // this lesson id.
        CommentsState.Loaded(
          comments = createdComments,
          backClicked = ActionFlow(action = CommentsViewStateMapTo1(dependencies)::invoke),
          userAvatar = userAvatar,
          sendCommentClicked = ActionFlow(action = CommentsViewStateMapTo2(dependencies, lessonId)::invoke)
        )
      } else {
        dependencies.createErrorState()
      }
    } else {
      dependencies.createErrorState()
    }
  }
}
