/*
 * Resolves localized title and description strings for every weekday into two seven-day sets, and
 * maps each listed gender to one of those sets. PelbeVikEventBuilder reads textsByGender to pick
 * the texts for a gender and a day. All strings are fetched only in init, so an instance keeps the
 * texts it got when it was built.
 */
package reminders

import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import app.locale.formatting.LocalizedStrings

internal class ReminderNotificationFactory(private val localizationProvider: LocalizedStrings) {

    /**
     * Each mapped gender has all seven days, so looking up any DayOfWeek can't fail once the
     * gender is present. A gender missing from this map makes getValue throw in
     * PelbeVikEventBuilder.
     */
    val textsByGender: Map<Gender, Map<DayOfWeek, PelbeVikNotificationData>>

    /**
     * Seven days of female texts. In textsByGender this same map instance also serves NON_BINARY.
     */
    private val femaleTexts: Map<DayOfWeek, PelbeVikNotificationData>

    /**
     * Seven days of male texts. In textsByGender only MALE maps here.
     */
    private val maleTexts: Map<DayOfWeek, PelbeVikNotificationData>

    /**
     * femaleTexts and maleTexts must be assigned before textsByGender, because textsByGender reads
     * both of these vals.
     */
    init {
        // Resolves a title and description string resource pair into notification texts
        val notificationTextResolver = { titleRes: Int, descriptionRes: Int ->
            PelbeVikNotificationData(
                localizationProvider.getString(titleRes),
                localizationProvider.getString(descriptionRes)
            )
        }

        // Each day pairs a title resource with the description resource for the same day. Changing
        // a day here changes what every gender mapped to this set receives.
        femaleTexts = mapOf(
            MONDAY to notificationTextResolver(R.string.reminders_notification_female_monday_title, R.string.reminders_notification_female_monday_description),
            TUESDAY to notificationTextResolver(R.string.reminders_notification_female_tuesday_title, R.string.reminders_notification_female_tuesday_description),
            WEDNESDAY to notificationTextResolver(R.string.reminders_notification_female_wednesday_title, R.string.reminders_notification_female_wednesday_description),
            THURSDAY to notificationTextResolver(R.string.reminders_notification_female_thursday_title, R.string.reminders_notification_female_thursday_description),
            FRIDAY to notificationTextResolver(R.string.reminders_notification_female_friday_title, R.string.reminders_notification_female_friday_description),
            SATURDAY to notificationTextResolver(R.string.reminders_notification_female_saturday_title, R.string.reminders_notification_female_saturday_description),
            SUNDAY to notificationTextResolver(R.string.reminders_notification_female_sunday_title, R.string.reminders_notification_female_sunday_description)
        )

        maleTexts = mapOf(
            MONDAY to notificationTextResolver(R.string.reminders_notification_male_monday_title, R.string.reminders_notification_male_monday_description),
            TUESDAY to notificationTextResolver(R.string.reminders_notification_male_tuesday_title, R.string.reminders_notification_male_tuesday_description),
            WEDNESDAY to notificationTextResolver(R.string.reminders_notification_male_wednesday_title, R.string.reminders_notification_male_wednesday_description),
            THURSDAY to notificationTextResolver(R.string.reminders_notification_male_thursday_title, R.string.reminders_notification_male_thursday_description),
            FRIDAY to notificationTextResolver(R.string.reminders_notification_male_friday_title, R.string.reminders_notification_male_friday_description),
            SATURDAY to notificationTextResolver(R.string.reminders_notification_male_saturday_title, R.string.reminders_notification_male_saturday_description),
            SUNDAY to notificationTextResolver(R.string.reminders_notification_male_sunday_title, R.string.reminders_notification_male_sunday_description)
        )

        // NON_BINARY and FEMALE share one map, so both get identical reminder texts.
        textsByGender = mapOf(
            Gender.FEMALE to femaleTexts,
            Gender.NON_BINARY to femaleTexts,
            Gender.MALE to maleTexts
        )
    }
}
