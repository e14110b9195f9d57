/*
 * Checks that BandEventMapper builds analytics events from band SDK parameters looked up by name,
 * and that it rewrites some values along the way, for three kinds of event.
 */
package app.bracelets.mapping2

import analytics.AnalyticParam
import analytics.bandevent.BandDeviceHomeScreenViewEvent
import analytics.bandevent.BandDeviceMessagesOpenedScreenViewEvent
import analytics.bandevent.BandDevicePowerOffTapEvent
import com.jalvivo.obvibex.domainbracelets.model.resultModels.BandSDKEvents
import org.junit.Assert.assertEquals
import org.junit.Test

/** Band SDK parameters reach the analytics events under the band's own names, with its rewrites. */
class BandEventMapperTest {

    /**
     * The mapper is built with no dependencies, and one instance serves the whole test.
     */
    private val mapper = BandEventMapper()

    @Test
    fun paramsAreReadByNameAndRewritten() {
        // Home parameters chosen so that three of them change. The expected event has dnd "on" as
        // "yes", alarm "off" as "no", and this watch face as "none".
        val home = listOf(
            AnalyticParam("connect_status", "connected"), AnalyticParam("steps", "1200"),
            AnalyticParam("dnd", "on"), AnalyticParam("alarm", "off"), AnalyticParam("watchface", "face_9"),
        )
        assertEquals(
            BandDeviceHomeScreenViewEvent("connected", "1200", doNotDisturbMode = "yes", alarmActive = "no", faceName = "none"),
            mapper.mapToEvent(BandSDKEvents.HOME, home),
        )
        // The expected event has "0" in messageNum although message_num is "5", so that field does
        // not simply copy its parameter.
        assertEquals(
            BandDeviceMessagesOpenedScreenViewEvent(messageNum = "0", messages = "0"),
            mapper.mapToEvent(BandSDKEvents.MESSAGE_LIST, listOf(AnalyticParam("message_num", "5"), AnalyticParam("messages", "0"))),
        )
        // The event source passes through unchanged, while the result "confirm" is expected as
        // "power_off".
        assertEquals(
            BandDevicePowerOffTapEvent(eventSource = "band", result = "power_off"),
            mapper.mapToEvent(BandSDKEvents.POWER_OFF_TAP, listOf(AnalyticParam("event_source", "band"), AnalyticParam("result", "confirm"))),
        )
    }
}
