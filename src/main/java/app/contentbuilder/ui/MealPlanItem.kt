/*
 * Shows the meal plan entry as a loaded ActionButton with a fixed meal plan image and a chevron.
 * Its click launches the props' action in a coroutine scope tied to this composition.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.playback.MealPlanItemProps
import app.contentbuilder.ui.LoadState as ActionButtonData
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun MealPlanItem(
    props: MealPlanItemProps,
    modifier: Modifier = Modifier
) {
    // This scope is cancelled when the item leaves the composition, which also stops any click
    // action still running.
    val coroutineScope = rememberCoroutineScope()
    // There is no loading state here, so the button always gets Loaded data.
    ActionButton(
        data = ActionButtonData.Loaded(
            title = props.title,
            subtitle = AnnotatedString(props.subtitle),
            image = painterResource(id = R.drawable.img_course_meal_plan),
            chevronIconRes = R.drawable.ic_chevron,
            onClick = remember(coroutineScope, props) {
                {
                    // Clicks do not wait for one another, so two quick taps start two coroutines.
                    coroutineScope.launch {
                        props.onClick.action()
                    }
                }
            },
        ),
        modifier = modifier.fillMaxWidth().testTag("COURSE_PAGE_CONTENT_MEAL_PLAN_ITEM"),
    )
}
