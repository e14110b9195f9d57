package app.di.factory7

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.workoutme.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Supported diet types get their own name string; the others are refused. */
class DietTypeLocalizerTest {

    // Answers with the id asked for, so the test sees which string each type reads.
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, args ->
        (args[0] as Int).toString()
    } as LocalizedStrings

    @Test
    fun supportedTypesReadTheirStringAndOthersThrow() {
        val localizer = DietTypeLocalizer(strings)

        assertEquals(R.string.diet_type_lazy_girl.toString(), localizer.toDietName(DietType.TraditionalEasy))
        assertEquals(R.string.diet_type_vegetarian_plant_diet.toString(), localizer.toDietName(DietType.VeganPlanDiet))
        assertThrows(IllegalArgumentException::class.java) { localizer.toDietName(DietType.Cutting) }
    }
}
