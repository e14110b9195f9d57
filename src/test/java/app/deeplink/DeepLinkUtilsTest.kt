/*
 * Pins down how DeepLinkUtils pulls parameters out of a URI: a path wins over the query, query
 * names are matched loosely, and parseQuery decodes names and values after splitting the pairs.
 */
package app.deeplink

import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test

class DeepLinkUtilsTest {

    @Test
    fun aPathGivesItsLastSegmentWhateverTheKey() {
        // The key collection_id is also in the query with value 7, yet the path's last segment,
        // 42, is returned.
        assertEquals("42", DeepLinkUtils.getParam(URI("app://collection/items/42?collection_id=7"), "collection_id"))
    }

    @Test
    fun withoutAPathTheFirstQueryNameContainingTheKeyIgnoringCaseIsUsed() {
        val uri = URI("app://workout?source=push&Workout_ID=15&type=fitness")

        // "id" matches Workout_ID by case-insensitive containment, while the earlier name source
        // does not contain it. A key that matches nothing, such as "challenge", gives an empty
        // string rather than null.
        assertEquals("15", DeepLinkUtils.getParam(uri, "id"))
        assertEquals("", DeepLinkUtils.getParam(uri, "challenge"))
        // getParams answers in the order of the requested keys, as a linked map.
        assertEquals(linkedMapOf("id" to "15", "type" to "fitness"), DeepLinkUtils.getParams(uri, listOf("id", "type")))
    }

    @Test
    fun aLinkWithNeitherPathNorQueryGivesAnEmptyValue() {
        assertEquals("", DeepLinkUtils.getParam(URI("app://challenge"), "id"))
    }

    @Test
    fun queryNamesAndValuesAreDecodedAndARepeatedNameKeepsItsLastValue() {
        // diet%5Fid decodes to diet_id, so two pairs share one name and the later value 2 is kept.
        val query = DeepLinkUtils.parseQuery(URI("app://meal_plan?source=a%20b&diet%5Fid=1&diet_id=2"))

        assertEquals(linkedMapOf("source" to "a b", "diet_id" to "2"), query)
        assertEquals(emptyMap<String, String>(), DeepLinkUtils.parseQuery(URI("app://fasting")))
    }

    @Test
    fun encodedEqualsAndPercentSignsAreDecodedOnceAndANameWithoutAValueGivesAnEmptyValue() {
        val query = DeepLinkUtils.parseQuery(URI("app://x?t=ab%3D%3D&flag&p=100%25"))

        // The encoded == in t's value stays part of the value rather than splitting the pair, and
        // 100%25 becomes 100% without being decoded a second time.
        assertEquals(linkedMapOf("t" to "ab==", "flag" to "", "p" to "100%"), query)
    }
}
