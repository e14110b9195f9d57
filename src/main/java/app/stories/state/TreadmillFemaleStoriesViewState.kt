/*
 * Holds one snapshot of what the treadmill stories screens show: workout previews, equipment names
 * and settings, the first workout and welcome items. It also carries the paging and app bar fields
 * that StoriesViewState requires, all supplied by the caller.
 */
package app.stories.state

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme
import androidx.compose.runtime.Immutable

/**
 * Compose may skip recomposition for equal instances, so changing page means building a new copy.
 */
@Immutable
internal data class TreadmillFemaleStoriesViewState(
    val workoutPreviews: ArrayList<String>,
    val equipmentItems: List<String>,
    val equipmentSettingsDescription: String,
    val equipmentSettingsItems: List<EquipmentSettingsItem>,
    val firstWorkoutInfo: WorkoutInfo,
    val welcomePageItems: List<WelcomePageInfoItem>,
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val progressBar: Int,
    override val isTransparentAppBar: Boolean,
    override val navigationProps: StoriesNavigationProps
) : StoriesViewState {

    /**
     * Constant, so progress stays visible on every page.
     */
    override val isShowProgress: Boolean
        get() = true
    override val progressColorScheme: ProgressColorScheme
        get() = ProgressColorScheme.DEFAULT
}
