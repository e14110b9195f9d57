/*
 * Turns a MoreTabItem into the MoreTabItemProps for one row of the more tab through the
 * MoreTabItemBuilder contract. Seven items are built here from constants. Every other item is
 * handed to MoreTabItemMapper with the same section and view state, so both mappers return rows of
 * one shape.
 */
package moretab.items

import app.cache.factory.MoreTabViewState
import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import com.jalvivo.workoutme.R
import moretab.MoreTabItemProps
import text.TextSpecs

/**
 * This object overrides seven items with action-style titles and gives TRAININGS a running icon.
 * Every other item goes to MoreTabItemMapper, so a new enum value needs no change here.
 */
internal object BasicMoreTabItemMapper : MoreTabItemBuilder {

    /**
     * builderContext is read only on the else branch. The seven branches here build their props
     * from constants, so their output depends on item and section alone.
     */
    override fun create(
        item: MoreTabItem,
        section: MoreTabSection,
        builderContext: MoreTabViewState
    ) = when (item) {
        // Each branch copies item into type and the caller's section into section, and sets no
        // subtitle. Only the icon, title and tag vary. All seven tags equal those
        // MoreTabItemMapper gives the same items, so a test finds a row by tag whichever mapper
        // built it.
        MoreTabItem.TRAININGS -> {
            MoreTabItemProps(
                imageSrc = R.drawable.ic_running,
                title = TextSpecs.ResourceTitle(R.string.more_tab_movement),
                testTag = "trainingsItemTestTag",
                type = item,
                section = section,
                subtitle = null,
            )
        }

        MoreTabItem.WALK -> {
            MoreTabItemProps(
                imageSrc = R.drawable.ic_activity_thin,
                title = TextSpecs.ResourceTitle(R.string.more_tab_step_goal),
                testTag = "walkItemTestTag",
                type = item,
                section = section,
                subtitle = null,
            )
        }

        // The title here is fixed, so the isAiCalorieTrackerEnabled check that MoreTabItemMapper
        // makes for CALORIE_TRACKER never runs through this mapper.
        MoreTabItem.CALORIE_TRACKER -> {
            MoreTabItemProps(
                imageSrc = R.drawable.ic_more_tab_calorie_tracker,
                title = TextSpecs.ResourceTitle(R.string.more_tab_log_calories),
                testTag = "calorieTrackerItemTestTag",
                type = item,
                section = section,
                subtitle = null,
            )
        }

        MoreTabItem.FOOD -> {
            MoreTabItemProps(
                imageSrc = R.drawable.ic_more_tab_food,
                title = TextSpecs.ResourceTitle(R.string.more_tab_plan_your_meal),
                testTag = "foodItemTestTag",
                type = item,
                section = section,
                subtitle = null,
            )
        }

        MoreTabItem.FASTING -> {
            MoreTabItemProps(
                imageSrc = R.drawable.ic_fasting_black,
                title = TextSpecs.ResourceTitle(R.string.more_tab_plan_start_your_fasting),
                testTag = "fastingItemTestTag",
                type = item,
                section = section,
                subtitle = null,
            )
        }

        MoreTabItem.WATER_TRACKER -> {
            MoreTabItemProps(
                imageSrc = R.drawable.ic_water,
                title = TextSpecs.ResourceTitle(R.string.more_tab_plan_drink_water),
                testTag = "briroRaItemTestTag",
                type = item,
                section = section,
                subtitle = null,
            )
        }

        // STATISTICS always gets more_tab_statistics here. Unlike MoreTabItemMapper, this branch
        // ignores fendaDexMode.
        MoreTabItem.STATISTICS -> {
            MoreTabItemProps(
                imageSrc = R.drawable.ic_statistics,
                title = TextSpecs.ResourceTitle(R.string.more_tab_statistics),
                testTag = "statisticsItemTestTag",
                type = item,
                section = section,
                subtitle = null,
            )
        }

        else -> {
            // Any item not matched above returns exactly what MoreTabItemMapper builds.
            // PERIOD_TRACKER, for example, gets dalnoLorItemTestTag and track_cycle.
            // builderContext is passed through so that mapper's CALORIE_TRACKER flag still
            // applies.
            MoreTabItemMapper.create(
                item = item,
                section = section,
                builderContext = builderContext,
            )
        }
    }
}
