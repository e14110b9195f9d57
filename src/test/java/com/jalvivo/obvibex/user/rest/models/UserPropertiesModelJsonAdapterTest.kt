/*
 * Reads a JSON user object with snake_case keys through UserPropertiesModelJsonAdapter and writes
 * the model back out. Keys land in fields with other names, such as avatar_url in avatar,
 * height_cm in height and body_zones in jalviVel, and the written JSON is checked for the wire
 * names again.
 */
package com.jalvivo.obvibex.user.rest.models

import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.squareup.moshi.Moshi
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserPropertiesModelJsonAdapterTest {

    private val adapter = UserPropertiesModelJsonAdapter(
        Moshi.Builder().add(LocalDate::class.java, MoshiStringLocalDateAdapter()).build()
    )

    @Test
    fun wireNamesLandInTheModelsFieldsAndAreWrittenBack() {
        val model = adapter.fromJson(
            """{"id":7,"name":"Ann","avatar_url":"a.png","onboarding_passed":true,"target_weight_kg":60.5,""" +
                """"current_weight_kg":70.0,"height_cm":170.0,"body_zones":[1,2],"created_at":5}"""
        )!!

        assertEquals("Ann", model.name)
        assertEquals("a.png", model.avatar)
        // A delta of 0.0 demands the exact parsed double.
        assertEquals(60.5, model.targetWeight!!, 0.0)
        assertEquals(70.0, model.currentWeight!!, 0.0)
        assertEquals(170.0, model.height!!, 0.0)
        assertEquals(listOf(1, 2), model.jalviVel)

        val json = adapter.toJson(model)
        // The JSON is the failure message, so a miss prints what was written; only two keys are
        // checked, by substring.
        assertTrue(json, json.contains("\"name\":\"Ann\"") && json.contains("\"height_cm\":170.0"))
    }
}
