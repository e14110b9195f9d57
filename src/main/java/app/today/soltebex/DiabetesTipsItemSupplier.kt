package app.today.soltebex

import actions.ActionFlow
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.workoutme.R
import profilesync.LoadState
import profilesync.UserState
import user.hasDiabetes

/**
 * The Today list's diabetes fitness tips card, as the mode 2 branch of the compiled lambda
 * `LazyActionFunction` builds it (its other branches are camera and Intercom code): null unless
 * the user has loaded and has diabetes; a click dispatches DiabetesFitnessTipsClicked.
 */
class DiabetesTipsItemSupplier(
    private val items: SolteBexItems,
    private val userState: UserState,
) : () -> TodayItemState.ContentItemState.DiabetesTipsContent? {
    override fun invoke(): TodayItemState.ContentItemState.DiabetesTipsContent? {
        val itemsMapper = items.diabetesTipsItemsFactory
        val userPropertiesState = userState.userPropertiesState
        if (userPropertiesState !is LoadState.Loaded || !userPropertiesState.user.hasDiabetes()) return null
        val stringProvider = itemsMapper.localizationProvider
        val title = stringProvider.getString(R.string.personal_plan_diabetes_tips_item_title)
        val subtitle = stringProvider.getString(R.string.personal_plan_diabetes_tips_item_subtitle)
        val image = itemsMapper.imagePropsFactory.getCourseImage(CourseType.DIABETES_FITNESS_TIPS)
        val action = ActionFlow<suspend () -> Unit>(null) { solteBexFitnessTipsCoroutine(itemsMapper) }
        val solteBexItemProps =
            SolteBexItemProps("DiabetesFitnessTips", title, false, subtitle, image, action)
        return TodayItemState.ContentItemState.DiabetesTipsContent(solteBexItemProps, "DiabetesFitnessTips")
    }
}
