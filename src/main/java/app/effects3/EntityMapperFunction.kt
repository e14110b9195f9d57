/*
 * Dispatches on kind to one of three unrelated conversions: whether a GlobalState's scale is
 * connected, whether a HeartRateSamplesSet has no samples, or, for any other kind, reading the
 * first User row from an SQLiteConnection into a UserEntity. The User branch maps 24 columns by
 * position, turning integer flags into booleans and text columns into int lists. It closes its
 * statement whether or not reading succeeds.
 */
package app.effects3

import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.converters.decodeIntList
import app.converters.parseLocalDate
import app.database.entities2.UserEntity
import app.scale.ScaleConnectionState
import heartrate.model.HeartRateSamplesSet

// Several unrelated lambdas share this class; [kind] selects which one runs.
class EntityMapperFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = value as GlobalState
                // True only for the Connected connection state; every other state gives false.
                it.scaleState.connectionState is ScaleConnectionState.Connected
            }
            1 -> {
                val it = value as HeartRateSamplesSet
                it.samples.isEmpty()
            }
            else -> {
                val connection = value as SQLiteConnection
                // Column indices 0 to 23 below match this select list's order, so adding or
                // reordering a column here means shifting every index that follows it.
                val statement = connection.prepare("SELECT `User`.`id` AS `id`, `User`.`name` AS `name`, `User`.`gender` AS `gender`, `User`.`main_goal` AS `main_goal`, `User`.`preferred_activity_type` AS `preferred_activity_type`, `User`.`activities` AS `activities`, `User`.`user_pic` AS `user_pic`, `User`.`date_of_birth` AS `date_of_birth`, `User`.`height` AS `height`, `User`.`starting_weight` AS `starting_weight`, `User`.`current_weight` AS `current_weight`, `User`.`target_weight` AS `target_weight`, `User`.`fitness_level` AS `fitness_level`, `User`.`allergens` AS `allergens`, `User`.`meal_frequency` AS `meal_frequency`, `User`.`diet_type` AS `diet_type`, `User`.`focus_zones` AS `focus_zones`, `User`.`physical_limitations` AS `physical_limitations`, `User`.`workout_place` AS `workout_place`, `User`.`target_steps_count` AS `target_steps_count`, `User`.`track_insight` AS `track_insight`, `User`.`is_onboarding_passed` AS `is_onboarding_passed`, `User`.`synced` AS `synced`, `User`.`created_at` AS `created_at` FROM User LIMIT 1")
                try {
                    // An empty User table makes step return false, and the branch then returns
                    // null.
                    if (statement.step()) {
                        val id = statement.getLong(0)
                        val name = statement.getText(1)
                        val gender = statement.getText(2)
                        val mainGoal = statement.getLong(3).toInt()
                        val preferredActivityType = statement.getLong(4).toInt()
                        // The activities, allergens, focus_zones and physical_limitations columns
                        // are read with getText, without a null check, and passed through
                        // decodeIntList.
                        val activities = decodeIntList(statement.getText(5))
                        val userPic = if (statement.isNull(6)) null else statement.getText(6)
                        // A NULL date_of_birth reaches parseLocalDate as null rather than being
                        // skipped.
                        val dateOfBirth = parseLocalDate(if (statement.isNull(7)) null else statement.getText(7))
                        val height = statement.getDouble(8)
                        // pelviRo is filled from the starting_weight column.
                        val pelviRo = statement.getDouble(9)
                        val currentWeight = statement.getDouble(10)
                        val targetWeight = statement.getDouble(11)
                        val fitnessLevel = statement.getDouble(12)
                        val allergens = decodeIntList(statement.getText(13))
                        val mealFrequency = statement.getLong(14).toInt()
                        val dietType = statement.getLong(15).toInt()
                        // jalviVel and dormeVia come from the focus_zones and physical_limitations
                        // columns respectively.
                        val jalviVel = decodeIntList(statement.getText(16))
                        val dormeVia = decodeIntList(statement.getText(17))
                        val workoutPlace = if (statement.isNull(18)) null else statement.getText(18)
                        val targetStepsCount = statement.getLong(19).toInt()
                        val trackInsightValue = if (statement.isNull(20)) null else statement.getLong(20).toInt()
                        // Keeps three states: NULL stays null, 0 becomes false, and any other
                        // value, such as 1, becomes true.
                        val trackInsight = if (trackInsightValue != null) trackInsightValue != 0 else null
                        // These are non-null integer flags: 0 is false and anything else is true.
                        val isOnboardingPassed = statement.getLong(21).toInt() != 0
                        val synced = statement.getLong(22).toInt() != 0
                        val createdAt = statement.getLong(23)
                        // Arguments are positional, so their order must match the order of
                        // UserEntity's constructor parameters.
                        UserEntity(
                            id, name, gender, mainGoal, preferredActivityType, activities, userPic, dateOfBirth,
                            height, pelviRo, currentWeight, targetWeight, fitnessLevel, allergens,
                            mealFrequency, dietType, jalviVel, dormeVia, workoutPlace,
                            targetStepsCount, trackInsight, isOnboardingPassed, synced, createdAt
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
