/*
 * Checks how an in-state condition combines a reducer builder's inclusion constraints, an
 * included-case filter and the state's own check, using integer states.
 */
package app.miberio.dsl

import app.logging4.ConditionFilter
import app.logging4.InclusionConditions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A conditional state (defineState) holds only while the store's constraints pass or the state is an included case. */
class InStateConditionTest {

    private val builder = ReducerBuilder<Int, Any>(
        conditionalSideEffectConstraints = object : InclusionConditions<Int>() {
            // The only constraint passes just for positive states: 5 passes it, while -3 and -1
            // fail it.
            override fun conditions(): List<(Int) -> Boolean> = listOf({ it > 0 })
        },
        scope = null,
        errorClassifier = { false },
        effect = null,
    )

    @Test
    fun aFailingConstraintBlocksTheStateUnlessItIsAnIncludedCase() {
        // The filter names -1 as the included case and the state check always holds. So -3 is the
        // one state that should be rejected.
        val condition = InStateCondition(builder, ConditionFilter { it == -1 }, isInState = { true })

        assertTrue(condition(5))
        assertFalse(condition(-3))
        assertTrue(condition(-1))
    }

    @Test
    fun theStatesOwnCheckStillDecidesWhenTheConstraintsPass() {
        // No state is an included case here. 3 passes the positive constraint but fails the even
        // check, so the condition is false.
        val evenOnly = InStateCondition(builder, ConditionFilter { false }, isInState = { it % 2 == 0 })

        assertFalse(evenOnly(3))
    }
}
