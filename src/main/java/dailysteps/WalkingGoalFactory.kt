package dailysteps

/**
 * The daily step goals the picker offers: 1,000 to 30,000 steps in steps of 500.
 */
class WalkingGoalFactory {
    fun goals(): ArrayList<Int> = ArrayList((1000..30000 step 500).toList())
}
