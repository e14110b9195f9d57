package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.jalvivo.obvibex.base.sections.home.HomeActivity

/**
 * The compose content of HomeActivity. Its body stands in [HomeActivityContentLambda], written
 * out as the Compose plugin lowers it, and is called here with this composable's composer.
 */
@Composable
internal fun HomeActivityContent(activity: HomeActivity) {
    HomeActivityContentLambda(activity).invoke(currentComposer, 0)
}
