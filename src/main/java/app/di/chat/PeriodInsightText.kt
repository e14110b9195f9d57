/*
 * Supplies phase-specific images and short insight texts for the period tracker. The two image
 * lookups sit in the companion and map each MenstrualCyclePhase straight to a drawable ID, so they
 * need no instance. The two insight methods, one for sex life and one for immunity, share one
 * shape. Each chooses a string resource pool by phase, hands the day of the cycle and that pool to
 * IndexedPicker.pick, and resolves the chosen ID through the injected LocalizedStrings. Nothing is
 * cached, so every call repeats the pick and the lookup.
 */
package app.di.chat

import androidx.annotation.DrawableRes
import app.locale.formatting.LocalizedStrings
import app.ui.components.IndexedPicker
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R

class PeriodInsightText(@JvmField val localizationProvider: LocalizedStrings) {

    /** The strings the insight bodies resolve through (DalnoLorViewStateMapper reads them under this name). */
    val localizedStrings: LocalizedStrings get() = localizationProvider

    companion object {
        @JvmStatic
        @DrawableRes
        fun getSexLifeArticleImage(phase: MenstrualCyclePhase) = when (phase) {
            MenstrualCyclePhase.MENSTRUAL -> R.drawable.img_sex_life_menstrual_article
            MenstrualCyclePhase.FOLLICULAR -> R.drawable.img_sex_life_follicular_article
            MenstrualCyclePhase.OVULATORY -> R.drawable.img_sex_life_ovulatory_article
            MenstrualCyclePhase.LUTEAL -> R.drawable.img_sex_life_luteal_article
        }

        /**
         * The same kind of mapping for the cycle card image, drawn from a separate set of
         * drawables; changing one set leaves the other alone. The drawable names are used exactly
         * as written.
         */
        @JvmStatic
        @DrawableRes
        fun getCycleCardImage(phase: MenstrualCyclePhase) = when (phase) {
            MenstrualCyclePhase.MENSTRUAL -> R.drawable.img_cycle_card_menstrual
            MenstrualCyclePhase.FOLLICULAR -> R.drawable.img_cycle_card_folicular
            MenstrualCyclePhase.OVULATORY -> R.drawable.img_cycle_card_ovulatory
            MenstrualCyclePhase.LUTEAL -> R.drawable.img_cycle_card_luteal
        }
    }

    /**
     * Returns localized sex-life text for the phase. dayOfCycle is not range-checked: zero or
     * negative days reach pick as they are. A given day and phase always send pick the same seed
     * and the same list.
     */
    fun sexLifeInsight(dayOfCycle: Int, phase: MenstrualCyclePhase): String {
        // The day of the cycle is the seed that picks the text.
        val randomSeed = dayOfCycle
        // The pools hold 7 menstrual, 16 follicular, 3 ovulatory and 14 luteal strings; the
        // ovulatory pool is the smallest by far.
        val text = when (phase) {
            // Entry order is part of pick's input. Inserting a string mid-list shifts which
            // resource the later positions hold for the same day.
            MenstrualCyclePhase.MENSTRUAL -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_insight_sex_life_menstrual_1,
                R.string.period_tracker_insight_sex_life_menstrual_2,
                R.string.period_tracker_insight_sex_life_menstrual_3,
                R.string.period_tracker_insight_sex_life_menstrual_4,
                R.string.period_tracker_insight_sex_life_menstrual_5,
                R.string.period_tracker_insight_sex_life_menstrual_6,
                R.string.period_tracker_insight_sex_life_menstrual_7
            ))
            MenstrualCyclePhase.FOLLICULAR -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_insight_sex_life_follicular_1,
                R.string.period_tracker_insight_sex_life_follicular_2,
                R.string.period_tracker_insight_sex_life_follicular_3,
                R.string.period_tracker_insight_sex_life_follicular_4,
                R.string.period_tracker_insight_sex_life_follicular_5,
                R.string.period_tracker_insight_sex_life_follicular_6,
                R.string.period_tracker_insight_sex_life_follicular_7,
                R.string.period_tracker_insight_sex_life_follicular_8,
                R.string.period_tracker_insight_sex_life_follicular_9,
                R.string.period_tracker_insight_sex_life_follicular_10,
                R.string.period_tracker_insight_sex_life_follicular_11,
                R.string.period_tracker_insight_sex_life_follicular_12,
                R.string.period_tracker_insight_sex_life_follicular_13,
                R.string.period_tracker_insight_sex_life_follicular_14,
                R.string.period_tracker_insight_sex_life_follicular_15,
                R.string.period_tracker_insight_sex_life_follicular_16
            ))
            MenstrualCyclePhase.OVULATORY -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_insight_sex_life_ovulatory_1,
                R.string.period_tracker_insight_sex_life_ovulatory_2,
                R.string.period_tracker_insight_sex_life_ovulatory_3
            ))
            MenstrualCyclePhase.LUTEAL -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_insight_sex_life_luteal_1,
                R.string.period_tracker_insight_sex_life_luteal_2,
                R.string.period_tracker_insight_sex_life_luteal_3,
                R.string.period_tracker_insight_sex_life_luteal_4,
                R.string.period_tracker_insight_sex_life_luteal_5,
                R.string.period_tracker_insight_sex_life_luteal_6,
                R.string.period_tracker_insight_sex_life_luteal_7,
                R.string.period_tracker_insight_sex_life_luteal_8,
                R.string.period_tracker_insight_sex_life_luteal_9,
                R.string.period_tracker_insight_sex_life_luteal_10,
                R.string.period_tracker_insight_sex_life_luteal_11,
                R.string.period_tracker_insight_sex_life_luteal_12,
                R.string.period_tracker_insight_sex_life_luteal_13,
                R.string.period_tracker_insight_sex_life_luteal_14
            ))
        }
        // Only the picked ID is resolved, so the method returns text, unlike the companion
        // lookups, which return drawable IDs.
        return localizationProvider.getString(text)
    }

    /**
     * Same steps as sexLifeInsight, but over the immunity pools. For any day and phase the two
     * methods pass pick the same seed and lists of the same length: 7, 16, 3 and 14. Resizing one
     * pool without the other breaks that match.
     */
    fun immunityInsight(dayOfCycle: Int, phase: MenstrualCyclePhase): String {
        // The day of the cycle is the seed that picks the text.
        val randomSeed = dayOfCycle
        // This when has no else either. A new phase must be added here, in sexLifeInsight and in
        // both image lookups.
        val text = when (phase) {
            MenstrualCyclePhase.MENSTRUAL -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_insight_immunity_menstrual_1,
                R.string.period_tracker_insight_immunity_menstrual_2,
                R.string.period_tracker_insight_immunity_menstrual_3,
                R.string.period_tracker_insight_immunity_menstrual_4,
                R.string.period_tracker_insight_immunity_menstrual_5,
                R.string.period_tracker_insight_immunity_menstrual_6,
                R.string.period_tracker_insight_immunity_menstrual_7
            ))
            MenstrualCyclePhase.FOLLICULAR -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_insight_immunity_follicular_1,
                R.string.period_tracker_insight_immunity_follicular_2,
                R.string.period_tracker_insight_immunity_follicular_3,
                R.string.period_tracker_insight_immunity_follicular_4,
                R.string.period_tracker_insight_immunity_follicular_5,
                R.string.period_tracker_insight_immunity_follicular_6,
                R.string.period_tracker_insight_immunity_follicular_7,
                R.string.period_tracker_insight_immunity_follicular_8,
                R.string.period_tracker_insight_immunity_follicular_9,
                R.string.period_tracker_insight_immunity_follicular_10,
                R.string.period_tracker_insight_immunity_follicular_11,
                R.string.period_tracker_insight_immunity_follicular_12,
                R.string.period_tracker_insight_immunity_follicular_13,
                R.string.period_tracker_insight_immunity_follicular_14,
                R.string.period_tracker_insight_immunity_follicular_15,
                R.string.period_tracker_insight_immunity_follicular_16
            ))
            MenstrualCyclePhase.OVULATORY -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_insight_immunity_ovulatory_1,
                R.string.period_tracker_insight_immunity_ovulatory_2,
                R.string.period_tracker_insight_immunity_ovulatory_3
            ))
            // Like sexLifeInsight, the luteal pool has 14 entries here.
            MenstrualCyclePhase.LUTEAL -> IndexedPicker.pick(randomSeed, listOf(
                R.string.period_tracker_insight_immunity_luteal_1,
                R.string.period_tracker_insight_immunity_luteal_2,
                R.string.period_tracker_insight_immunity_luteal_3,
                R.string.period_tracker_insight_immunity_luteal_4,
                R.string.period_tracker_insight_immunity_luteal_5,
                R.string.period_tracker_insight_immunity_luteal_6,
                R.string.period_tracker_insight_immunity_luteal_7,
                R.string.period_tracker_insight_immunity_luteal_8,
                R.string.period_tracker_insight_immunity_luteal_9,
                R.string.period_tracker_insight_immunity_luteal_10,
                R.string.period_tracker_insight_immunity_luteal_11,
                R.string.period_tracker_insight_immunity_luteal_12,
                R.string.period_tracker_insight_immunity_luteal_13,
                R.string.period_tracker_insight_immunity_luteal_14
            ))
        }
        // The immunity text is resolved through the same provider as the sex-life text.
        return localizationProvider.getString(text)
    }
}
