/*
 * Builds the view props for a daily insight card from an insight type, a caller-supplied seed and
 * a status. buildDailyInsightProps is the only entry point. It picks a drawable and a string
 * resource ID in two separate `when` expressions, then resolves the ID to text through the
 * injected LocalizedStrings. The seed and the type are the only inputs to the choice of text; the
 * mapper keeps no state between calls beyond the strings provider, so one instance can serve any
 * number of cards.
 */
package app.di.chat

import app.locale.formatting.LocalizedStrings
import app.ui.components.IndexedPicker
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.workoutme.R

class DailyInsightMapper(@JvmField val localizationProvider: LocalizedStrings) {

    /**
     * randomSeed is not read or checked here: zero, negative and very large values all go
     * unchanged to IndexedPicker.pick with the pool for the type. A caller that wants the same
     * card text on repeated renders must therefore keep passing the same seed. status is copied
     * into the result untouched.
     */
    fun buildDailyInsightProps(
        dailyInsightType: DailyInsightType,
        randomSeed: Int,
        status: DalnoLorViewState.DailyInsightProps.Status,
    ): DalnoLorViewState.DailyInsightProps {
        // Each transition type shows the icon of the phase it leaves, not the one it enters:
        // MENSTRUAL_TO_FOLLICULAR gets ic_menstrual, and LUTEAL_TO_MENSTRUAL gets ic_luteal. The
        // when is used as a value and has no else, so a new DailyInsightType constant stops
        // compilation here until it is given an icon.
        val icon = when (dailyInsightType) {
            DailyInsightType.MENSTRUAL, DailyInsightType.MENSTRUAL_TO_FOLLICULAR ->
                R.drawable.ic_menstrual
            DailyInsightType.FOLLICULAR, DailyInsightType.FOLLICULAR_TO_OVULATORY ->
                R.drawable.ic_follicular
            DailyInsightType.OVULATORY, DailyInsightType.OVULATORY_TO_LUTEAL ->
                R.drawable.ic_ovulatory
            DailyInsightType.LUTEAL, DailyInsightType.LUTEAL_TO_MENSTRUAL ->
                R.drawable.ic_luteal
        }
        // This yields a string resource ID, not text. The pools differ in size: 15 menstrual, 22
        // follicular, 15 ovulatory and 32 luteal entries, and 3 for each transition. One seed is
        // therefore applied to lists of different lengths depending on the type. Like the icon
        // switch, this when must name every type.
        val text = when (dailyInsightType) {
            // List order is part of what pick receives. Inserting a string in the middle of a pool
            // moves every later entry up one position, so seeds that used to reach those entries
            // can now reach different strings.
            DailyInsightType.MENSTRUAL -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_daily_insight_menstrual_1,
                R.string.period_tracker_daily_insight_menstrual_2,
                R.string.period_tracker_daily_insight_menstrual_3,
                R.string.period_tracker_daily_insight_menstrual_4,
                R.string.period_tracker_daily_insight_menstrual_5,
                R.string.period_tracker_daily_insight_menstrual_6,
                R.string.period_tracker_daily_insight_menstrual_7,
                R.string.period_tracker_daily_insight_menstrual_8,
                R.string.period_tracker_daily_insight_menstrual_9,
                R.string.period_tracker_daily_insight_menstrual_10,
                R.string.period_tracker_daily_insight_menstrual_11,
                R.string.period_tracker_daily_insight_menstrual_12,
                R.string.period_tracker_daily_insight_menstrual_13,
                R.string.period_tracker_daily_insight_menstrual_14,
                R.string.period_tracker_daily_insight_menstrual_15,
            ))
            // Each transition pool holds only three strings, against 15 to 32 for the plain
            // phases.
            DailyInsightType.MENSTRUAL_TO_FOLLICULAR -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_daily_insight_menstrual_to_follicular_1,
                R.string.period_tracker_daily_insight_menstrual_to_follicular_2,
                R.string.period_tracker_daily_insight_menstrual_to_follicular_3,
            ))
            // The follicular pool has 22 entries; keep the numbered resource names and the list
            // positions in step when adding or removing one.
            DailyInsightType.FOLLICULAR -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_daily_insight_follicular_1,
                R.string.period_tracker_daily_insight_follicular_2,
                R.string.period_tracker_daily_insight_follicular_3,
                R.string.period_tracker_daily_insight_follicular_4,
                R.string.period_tracker_daily_insight_follicular_5,
                R.string.period_tracker_daily_insight_follicular_6,
                R.string.period_tracker_daily_insight_follicular_7,
                R.string.period_tracker_daily_insight_follicular_8,
                R.string.period_tracker_daily_insight_follicular_9,
                R.string.period_tracker_daily_insight_follicular_10,
                R.string.period_tracker_daily_insight_follicular_11,
                R.string.period_tracker_daily_insight_follicular_12,
                R.string.period_tracker_daily_insight_follicular_13,
                R.string.period_tracker_daily_insight_follicular_14,
                R.string.period_tracker_daily_insight_follicular_15,
                R.string.period_tracker_daily_insight_follicular_16,
                R.string.period_tracker_daily_insight_follicular_17,
                R.string.period_tracker_daily_insight_follicular_18,
                R.string.period_tracker_daily_insight_follicular_19,
                R.string.period_tracker_daily_insight_follicular_20,
                R.string.period_tracker_daily_insight_follicular_21,
                R.string.period_tracker_daily_insight_follicular_22,
            ))
            DailyInsightType.FOLLICULAR_TO_OVULATORY -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_daily_insight_follicular_to_ovulatory_1,
                R.string.period_tracker_daily_insight_follicular_to_ovulatory_2,
                R.string.period_tracker_daily_insight_follicular_to_ovulatory_3,
            ))
            DailyInsightType.OVULATORY -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_daily_insight_ovulatory_1,
                R.string.period_tracker_daily_insight_ovulatory_2,
                R.string.period_tracker_daily_insight_ovulatory_3,
                R.string.period_tracker_daily_insight_ovulatory_4,
                R.string.period_tracker_daily_insight_ovulatory_5,
                R.string.period_tracker_daily_insight_ovulatory_6,
                R.string.period_tracker_daily_insight_ovulatory_7,
                R.string.period_tracker_daily_insight_ovulatory_8,
                R.string.period_tracker_daily_insight_ovulatory_9,
                R.string.period_tracker_daily_insight_ovulatory_10,
                R.string.period_tracker_daily_insight_ovulatory_11,
                R.string.period_tracker_daily_insight_ovulatory_12,
                R.string.period_tracker_daily_insight_ovulatory_13,
                R.string.period_tracker_daily_insight_ovulatory_14,
                R.string.period_tracker_daily_insight_ovulatory_15,
            ))
            DailyInsightType.OVULATORY_TO_LUTEAL -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_daily_insight_ovulatory_to_luteal_1,
                R.string.period_tracker_daily_insight_ovulatory_to_luteal_2,
                R.string.period_tracker_daily_insight_ovulatory_to_luteal_3,
            ))
            // Luteal is the largest pool, with 32 entries, more than twice the menstrual and
            // ovulatory pools.
            DailyInsightType.LUTEAL -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_daily_insight_luteal_1,
                R.string.period_tracker_daily_insight_luteal_2,
                R.string.period_tracker_daily_insight_luteal_3,
                R.string.period_tracker_daily_insight_luteal_4,
                R.string.period_tracker_daily_insight_luteal_5,
                R.string.period_tracker_daily_insight_luteal_6,
                R.string.period_tracker_daily_insight_luteal_7,
                R.string.period_tracker_daily_insight_luteal_8,
                R.string.period_tracker_daily_insight_luteal_9,
                R.string.period_tracker_daily_insight_luteal_10,
                R.string.period_tracker_daily_insight_luteal_11,
                R.string.period_tracker_daily_insight_luteal_12,
                R.string.period_tracker_daily_insight_luteal_13,
                R.string.period_tracker_daily_insight_luteal_14,
                R.string.period_tracker_daily_insight_luteal_15,
                R.string.period_tracker_daily_insight_luteal_16,
                R.string.period_tracker_daily_insight_luteal_17,
                R.string.period_tracker_daily_insight_luteal_18,
                R.string.period_tracker_daily_insight_luteal_19,
                R.string.period_tracker_daily_insight_luteal_20,
                R.string.period_tracker_daily_insight_luteal_21,
                R.string.period_tracker_daily_insight_luteal_22,
                R.string.period_tracker_daily_insight_luteal_23,
                R.string.period_tracker_daily_insight_luteal_24,
                R.string.period_tracker_daily_insight_luteal_25,
                R.string.period_tracker_daily_insight_luteal_26,
                R.string.period_tracker_daily_insight_luteal_27,
                R.string.period_tracker_daily_insight_luteal_28,
                R.string.period_tracker_daily_insight_luteal_29,
                R.string.period_tracker_daily_insight_luteal_30,
                R.string.period_tracker_daily_insight_luteal_31,
                R.string.period_tracker_daily_insight_luteal_32,
            ))
            // This is the last transition branch. Together with the seven branches above it, every
            // DailyInsightType named in the icon switch also has a text pool.
            DailyInsightType.LUTEAL_TO_MENSTRUAL -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_daily_insight_luteal_to_menstrual_1,
                R.string.period_tracker_daily_insight_luteal_to_menstrual_2,
                R.string.period_tracker_daily_insight_luteal_to_menstrual_3,
            ))
        }
        // The chosen ID is turned into a localized string only here. The icon stays a raw drawable
        // ID for the view to load, and the type is passed back alongside it so the view state
        // still knows which case it shows.
        return DalnoLorViewState.DailyInsightProps(
            status = status,
            iconRes = icon,
            dailyInsightType = dailyInsightType,
            text = localizationProvider.getString(text)
        )
    }
}
