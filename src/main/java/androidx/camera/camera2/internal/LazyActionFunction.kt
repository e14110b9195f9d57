/*
 * Packs several no-argument actions into one function type: mode picks the action, and first and
 * second are cast to whatever that action expects. Mode 0 forwards a list together with a surface
 * combination field. Mode 1 launches a cancel block in a coroutine scope. Mode 2 builds an
 * optional diabetes tips item. Any other mode forwards a media item to its callback.
 */
package androidx.camera.camera2.internal

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.ActionLauncher
import launcher.ActionModel
import app.today.soltebex.ContentItemState
import soltebex.DiabetesTipsItemsFactory
import app.today.soltebex.SolteBexFitnessTipsCoroutine
import app.today.soltebex.SolteBexItemProps
import actions.ActionFlow
import user.UserExtensions
import userstate.UserPropertiesState
import profilesync.UserState

/** gom các lambda không tham số; [mode] chọn lambda nào chạy */
public class LazyActionFunction(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> k5_2.a((first as SupportedSurfaceCombination).m, second as List<*>)

        1 -> {
            (first as CoroutineScope).launch(
                block = ActionLauncher.CancelActionCoroutine(second as ActionModel, null)
            )
            // The Job from launch is dropped and Unit is returned, so the caller gets no handle
            // for cancelling the coroutine.
            Unit
        }

        2 -> {
            val itemsMapper = (first as DiabetesTipsItemsFactory).itemsMapper
            val userPropertiesState = (second as UserState).userPropertiesState
            val stringProvider = itemsMapper.stringProvider
            var diabetesTipsItem: ContentItemState.Content.DiabetesTipsContent? = null
            // The item is built only when the user properties have loaded and show diabetes; while
            // they are loading, or for any other user, the result is null.
            if (userPropertiesState is UserPropertiesState.Loaded &&
                UserExtensions.hasDiabetes(userPropertiesState.userProperties)
            ) {
                val title = stringProvider.getString(com.jalvivo.workoutme.R.string.personal_plan_diabetes_tips_item_title)
                val subtitle =
                    stringProvider.getString(com.jalvivo.workoutme.R.string.personal_plan_diabetes_tips_item_subtitle)
                val image = itemsMapper.courseImages.getCourseImage(CourseType.DIABETES_FITNESS_TIPS)
                val action = ActionFlow(null, SolteBexFitnessTipsCoroutine(itemsMapper, null))
                val solteBexItemProps =
                    SolteBexItemProps("DiabetesFitnessTips", title, false, subtitle, null, null, image, action)
                diabetesTipsItem =
                    ContentItemState.Content.DiabetesTipsContent(solteBexItemProps, "DiabetesFitnessTips")
            }
            diabetesTipsItem
        }

        else -> FileAttachmentListKt.c(
            first as (Answer.MediaAnswer.MediaItem) -> Unit,
            second as Answer.MediaAnswer.MediaItem
        )
    }
}
