package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app's generated Moshi adapters skip a key they don't know with its value, so a server field added later doesn't
 * fail the payload (here the period tracker's page count, as its history response carries it).
 */
class UnknownJsonKeysTest {

    @Test
    fun anUnknownKeyIsSkippedWithItsValue() {
        val adapter = Moshi.Builder().build().adapter(Pagination::class.java)

        assertEquals(Pagination(total = 3), adapter.fromJson("""{"page":{"size":20},"total":3,"next":null}"""))
    }
}
