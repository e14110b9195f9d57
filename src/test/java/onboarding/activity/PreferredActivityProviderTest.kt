/*
 * Tests the preferred-activity list with a LocalizedStrings proxy, so only activity ids are
 * compared. Each case passes a gender and two limitations and expects the narrowed list in the
 * order the gender list gives.
 */
package onboarding.activity

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.models.Gender
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** Limitations leave only the activities every one of them allows; limited mobility gives the wheelchair list. */
class PreferredActivityProviderTest {

    /**
     * A dynamic proxy that returns the same empty string for every LocalizedStrings call, so label
     * text plays no part in the id comparison.
     */
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "" } as LocalizedStrings
    private val provider = PreferredActivityProvider(strings, WheelchairActivityItemFactory(strings))

    @Test
    fun limitationsNarrowTheGenderListInItsOrder() {
        assertEquals(
            listOf(ActivityType.FITNESS, ActivityType.WALKING, ActivityType.YOGA).map { it.id },
            provider.getPreferredActivities(Gender.MALE, listOf(EltaLio.BACK_PAIN, EltaLio.PRENATAL)).map { it.id },
        )
        // A female user with knee pain and limited mobility: exactly two ids are expected, FITNESS
        // then RUNNING.
        assertEquals(
            listOf(ActivityType.FITNESS, ActivityType.RUNNING).map { it.id },
            provider.getPreferredActivities(Gender.FEMALE, listOf(EltaLio.KNEE_PAIN, EltaLio.LIMITED_MOBILITY)).map { it.id },
        )
    }
}
