/*
 * Converts between the app's band models and the band protocol library's models. toSleepData turns
 * a local sleep start time into a protocol sleep record using the time provider's zone offset; the
 * companion completes a notification filter list from stored entries and maps app notification
 * types to protocol notify types.
 */
package app.bracelet.data

import app.briteno.BandSleepData
import app.domain.model.TimeProvider
import app.factory11.OffsetTimeCalculator
import app.bracelet.model.IxviBexFilterData
import app.wearable.health.IxviBexFilterEntity
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import com.renrilin.ukprotocollibary.model.enums.NotifyType
import com.renrilin.ukprotocollibary.model.sleep.SleepData
import java.util.Date

class BraceletsDataMapper(
    val braceletsDataConverter: OffsetTimeCalculator,
    val timeProvider: TimeProvider,
) {
    /**
     * The start time goes out three ways: epoch seconds and a Date for the same instant at the
     * provider's offset, plus local date fields and minutes since midnight, e.g. 23:15 gives
     * 23*60+15 = 1395.
     */
    fun toSleepData(sleep: BandSleepData): SleepData {
        val zone = timeProvider.getZoneOffset()
        return SleepData(
            sleep.startTime.toEpochSecond(zone),
            sleep.startTime.year,
            sleep.startTime.monthValue,
            sleep.startTime.dayOfMonth,
            sleep.startTime.hour * 60 + sleep.startTime.minute,
            // Band sleep type codes: 1 light, 2 deep, 3 awake
            when (sleep.sleepMode) {
                SleepMode.LIGHT -> 1
                SleepMode.DEEP -> 2
                SleepMode.AWAKE -> 3
            },
            Date.from(sleep.startTime.atZone(zone).toInstant()),
            sleep.userId,
        )
    }

    companion object {
        /**
         * Stored entries come first, unchanged and in order, duplicates included; each type with
         * no stored entry is appended with its own default package, allowed unless it is OTHER.
         * With only CALL stored, CALL keeps its setting and every other type is added.
         */
        fun buildNotificationSettings(
            ixviBexFilterEntities: List<IxviBexFilterEntity>,
        ): List<IxviBexFilterData> {
            val other = NotificationsType.entries.filter { type ->
                ixviBexFilterEntities.none { it.typeOfNotifications == type }
            }
            return ixviBexFilterEntities.map {
                IxviBexFilterData(
                    typeOfNotifications = it.typeOfNotifications,
                    packageName = it.packageName,
                    isAllowed = it.isAllowed,
                )
            } + other.map { notificationsType ->
                IxviBexFilterData(
                    typeOfNotifications = notificationsType,
                    packageName = notificationsType.packageName,
                    isAllowed = notificationsType != NotificationsType.OTHER,
                )
            }
        }

        /**
         * Types without a branch, OTHER included, map to NotifyType.OTHER.
         */
        fun NotificationsType.toNotifyType() = when (this) {
            NotificationsType.CALL -> NotifyType.CALL
            NotificationsType.SMS -> NotifyType.SMS
            NotificationsType.TWITTER -> NotifyType.TWITTER
            NotificationsType.FACEBOOK -> NotifyType.FACEBOOK
            NotificationsType.MESSENGER -> NotifyType.MESSENGER
            NotificationsType.WHATSAPP -> NotifyType.WHATSAPP
            NotificationsType.LINKEDIN -> NotifyType.LINKEDIN
            NotificationsType.INSTAGRAM -> NotifyType.INSTAGRAM
            NotificationsType.SKYPE -> NotifyType.SKYPE
            NotificationsType.VIBER -> NotifyType.VIBER
            NotificationsType.GMAIL -> NotifyType.GMAIL
            else -> NotifyType.OTHER
        }
    }
}
