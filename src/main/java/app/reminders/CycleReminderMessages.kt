/*
 * Builds the localized title and body pairs for cycle reminder notifications once per instance and
 * groups them under fixed string keys. The constructor's LocalizedStrings resolves every resource
 * while the two map properties initialize, cycleStartMessages first and then phaseStartMessages,
 * each calling the private list builders below. After construction the class holds only ready
 * text: two keys cover the days before and the day of the menstrual phase start, and three keys
 * cover the follicular, ovulatory and luteal phase starts, each mapped to its list of variants.
 */
package app.reminders

import app.locale.formatting.LocalizedStrings
import com.jalvivo.workoutme.R

/**
 * The builders run inside property initializers, so every getString call happens during
 * construction: 36 pairs, 72 lookups per instance. The maps then hold resolved strings, so a later
 * change in what getString returns is not seen by this instance.
 */
class CycleReminderMessages(private val localizationProvider: LocalizedStrings) {

    /**
     * Keys are plain strings matched exactly, so Map.get with any other spelling returns null.
     * KEY_PERIOD_IN_0_DAYS holds the menstrual-phase-start texts, and phaseStartMessages has no
     * menstrual entry. For example, KEY_PERIOD_IN_2_DAYS yields six entries and
     * KEY_PERIOD_IN_0_DAYS yields twelve.
     */
    val cycleStartMessages = mapOf(
        "KEY_PERIOD_IN_2_DAYS" to getPeriodInTwoDaysReminderMessages(localizationProvider),
        "KEY_PERIOD_IN_0_DAYS" to getStartOfMenstrualPhaseReminderMessages(localizationProvider)
    )

    /**
     * Three phase keys, each holding six variants; KEY_PHASE_START_OVULATORY holds the list built
     * from the ovulation resources. mapOf keeps insertion order when iterated: follicular,
     * ovulatory, luteal.
     */
    val phaseStartMessages = mapOf(
        "KEY_PHASE_START_FOLLICULAR" to getStartOfFollicularPhaseReminderMessages(localizationProvider),
        "KEY_PHASE_START_OVULATORY" to getStartOfOvulationPhaseReminderMessages(localizationProvider),
        "KEY_PHASE_START_LUTEAL" to getStartOfLutealPhaseReminderMessages(localizationProvider)
    )

    /**
     * List position i holds variant i + 1, with the title and the message taken from resources of
     * the same variant number, so a pair never mixes variants: index 0 is v1 and index 5 is v6.
     * R.string fields are checked at compile time, so adding a variant whose title or message
     * resource does not exist breaks the build instead of failing at runtime.
     */
    private fun getStartOfFollicularPhaseReminderMessages(localizationProvider: LocalizedStrings) =
        listOf(
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v1_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v1_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v2_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v2_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v3_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v3_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v4_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v4_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v5_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v5_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v6_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_follicular_v6_message)
            )
        )

    /**
     * Same shape as the follicular builder: six pairs, v1 to v6, from the ovulation resources. The
     * list is stored under KEY_PHASE_START_OVULATORY, not under a key named after ovulation.
     */
    private fun getStartOfOvulationPhaseReminderMessages(localizationProvider: LocalizedStrings) =
        listOf(
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v1_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v1_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v2_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v2_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v3_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v3_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v4_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v4_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v5_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v5_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v6_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_ovulation_v6_message)
            )
        )

    /**
     * Six luteal pairs, v1 to v6, stored under KEY_PHASE_START_LUTEAL; valid indexes are 0 to 5,
     * as for every list except the menstrual one.
     */
    private fun getStartOfLutealPhaseReminderMessages(localizationProvider: LocalizedStrings) =
        listOf(
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v1_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v1_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v2_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v2_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v3_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v3_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v4_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v4_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v5_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v5_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v6_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_luteal_v6_message)
            )
        )

    /**
     * Six pairs for the reminder two days before the period, stored under KEY_PERIOD_IN_2_DAYS;
     * the trailing comma after the last entry is allowed in Kotlin and adds no element.
     */
    private fun getPeriodInTwoDaysReminderMessages(localizationProvider: LocalizedStrings) =
        listOf(
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v1_title),
                description = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v1_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v2_title),
                description = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v2_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v3_title),
                description = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v3_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v4_title),
                description = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v4_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v5_title),
                description = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v5_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v6_title),
                description = localizationProvider.getString(R.string.cycle_notif_period_in_2_days_v6_message)
            ),
        )

    /**
     * Twelve pairs, v1 to v12, twice the length of every other list, stored under
     * KEY_PERIOD_IN_0_DAYS. Valid indexes are 0 to 11, so an index picked for this list can be out
     * of range for the six-entry lists.
     */
    private fun getStartOfMenstrualPhaseReminderMessages(localizationProvider: LocalizedStrings) =
        listOf(
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v1_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v1_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v2_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v2_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v3_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v3_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v4_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v4_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v5_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v5_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v6_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v6_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v7_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v7_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v8_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v8_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v9_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v9_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v10_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v10_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v11_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v11_message)
            ),
            CycleReminderNotificationData(
                title = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v12_title),
                description = localizationProvider.getString(R.string.cycle_notif_start_of_phase_menstrual_v12_message)
            )
        )
}
