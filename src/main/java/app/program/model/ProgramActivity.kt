/*
 * Models a program activity as a sealed hierarchy with two data-class variants, Fitness and
 * Distance, which share the base properties and each add a level. Each variant passes its fields
 * straight to the base constructor and overrides toString and hashCode to include an empty
 * description slot. equals stays the data-class default over the constructor properties, so equal
 * instances still hash alike.
 */
package app.program.model

import com.jalvivo.obvibex.domaintrainings.models.TrainingType

/**
 * Defines a personal program activity.
 */
sealed class ProgramActivity(
    open val id: Int,
    open val dayId: String,
    open val activityId: String,
    open val programKey: String,
    open val programRevision: String,
    open val position: Int,
    open val name: String,
    open val imageUrl: String?,
    open val iconUrl: String?,
    open val durationSeconds: Int,
    open val trainingType: TrainingType,
) {

    /**
     * Fitness variant; its generated equals checks the class first, so a Fitness never equals a
     * Distance holding the same values.
     */
    data class Fitness(
        override val id: Int,
        override val dayId: String,
        override val activityId: String,
        override val programKey: String,
        override val programRevision: String,
        override val position: Int,
        override val name: String,
        override val imageUrl: String?,
        override val iconUrl: String?,
        val level: String,
        override val durationSeconds: Int,
        override val trainingType: TrainingType,
    ) : ProgramActivity(
        id = id,
        dayId = dayId,
        activityId = activityId,
        programKey = programKey,
        programRevision = programRevision,
        position = position,
        name = name,
        imageUrl = imageUrl,
        iconUrl = iconUrl,
        durationSeconds = durationSeconds,
        trainingType = trainingType,
    ) {

        // The description is always empty; it still takes part in toString and hashCode.
        override fun toString(): String =
            "Fitness(id=$id, dayId=$dayId, activityId=$activityId, programKey=$programKey, " +
                "programRevision=$programRevision, position=$position, name=$name, description=, " +
                "imageUrl=$imageUrl, iconUrl=$iconUrl, level=$level, durationSeconds=$durationSeconds, " +
                "trainingType=$trainingType)"

        /**
         * Folds the fields in constructor order with the 31 multiplier and puts the empty
         * description after name; Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + dayId.hashCode()
            result = 31 * result + activityId.hashCode()
            result = 31 * result + programKey.hashCode()
            result = 31 * result + programRevision.hashCode()
            result = 31 * result + position.hashCode()
            result = 31 * result + name.hashCode()
            // This constant term still multiplies the running value by 31, so removing the line
            // would change every hash.
            result = 31 * result + "".hashCode()
            // A null URL adds 0 instead of throwing.
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + level.hashCode()
            result = 31 * result + durationSeconds.hashCode()
            result = 31 * result + trainingType.hashCode()
            return result
        }
    }

    /**
     * Distance variant with the same fields and overrides as Fitness; only the class name in
     * toString and the class check in equals differ.
     */
    data class Distance(
        override val id: Int,
        override val dayId: String,
        override val activityId: String,
        override val programKey: String,
        override val programRevision: String,
        override val position: Int,
        override val name: String,
        override val imageUrl: String?,
        override val iconUrl: String?,
        val level: String,
        override val durationSeconds: Int,
        override val trainingType: TrainingType,
    ) : ProgramActivity(
        id = id,
        dayId = dayId,
        activityId = activityId,
        programKey = programKey,
        programRevision = programRevision,
        position = position,
        name = name,
        imageUrl = imageUrl,
        iconUrl = iconUrl,
        durationSeconds = durationSeconds,
        trainingType = trainingType,
    ) {

        // The description is always empty; it still takes part in toString and hashCode.
        override fun toString(): String =
            "Distance(id=$id, dayId=$dayId, activityId=$activityId, programKey=$programKey, " +
                "programRevision=$programRevision, position=$position, name=$name, description=, " +
                "imageUrl=$imageUrl, iconUrl=$iconUrl, level=$level, durationSeconds=$durationSeconds, " +
                "trainingType=$trainingType)"

        /**
         * Same fold as Fitness.hashCode, so the two variants hash alike on identical values while
         * staying unequal; keep both folds in step when adding a field.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + dayId.hashCode()
            result = 31 * result + activityId.hashCode()
            result = 31 * result + programKey.hashCode()
            result = 31 * result + programRevision.hashCode()
            result = 31 * result + position.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + "".hashCode()
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + level.hashCode()
            result = 31 * result + durationSeconds.hashCode()
            result = 31 * result + trainingType.hashCode()
            return result
        }
    }
}
