/*
 * Defines a sealed hierarchy of data classes, each holding the fields for one kind of analytics
 * event. Nothing here computes or sends anything; callers build an instance and pass it on as an
 * AnalyticsPayload. Because the base class is sealed, a `when` over it can list every subclass
 * without an else branch. Most subclasses carry a nullable collectionSource. Each subclass gets
 * generated equals, hashCode, copy and toString from its constructor properties, except where
 * StartWorkoutPayload replaces two of them.
 */
package app.analytics.payload

import app.collections.WorkoutSource
import app.workout.model.WorkoutKit
import app.workout.model.WorkoutOrigin
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource

/**
 * Sealed so that all subtypes are known at compile time, which makes exhaustive `when` checks on a
 * payload possible.
 */
sealed class AnalyticsPayload {

    /**
     * Workout, training and challenge fields are nullable, so one payload type can describe a
     * banner shown with or without a workout or challenge around it.
     */
    data class EquipmentShopBannerViewedPayload(
        val equipmentId: String,
        val equipment: String,
        val workout: String?,
        val workoutId: String?,
        val training: String?,
        val challengeId: String?,
        val challengeName: String?,
        val eventSource: String,
        val collectionSource: CollectionDetailsSource?
    ) : AnalyticsPayload()

    /**
     * Extends the banner-viewed fields with the tapped url and a visibleFraction value, both set
     * by the caller.
     */
    data class EquipmentShopTapPayload(
        val equipmentId: String,
        val equipment: String,
        val workout: String?,
        val workoutId: String?,
        val training: String?,
        val url: String?,
        val challengeId: String?,
        val challengeName: String?,
        val eventSource: String,
        val visibleFraction: Float,
        val collectionSource: CollectionDetailsSource?
    ) : AnalyticsPayload()

    /**
     * collectionId is required while workout and training fields may be null, so a tap can be
     * recorded without a selected workout.
     */
    data class DalbeFenTapPayload(
        val workout: String?,
        val workoutId: String?,
        val training: String?,
        val collectionId: String,
        val programDay: Int?,
        val collectionSource: CollectionDetailsSource?
    ) : AnalyticsPayload()

    /**
     * This has the same fields as DalbeFenTapPayload, but the two classes never compare equal
     * because data-class equals also checks the type.
     */
    data class DalbeFenCloseTapPayload(
        val workout: String?,
        val workoutId: String?,
        val training: String?,
        val collectionId: String,
        val programDay: Int?,
        val collectionSource: CollectionDetailsSource?
    ) : AnalyticsPayload()

    /**
     * Here workoutId and exerciseId are Int, while the shop payloads carry workoutId as a nullable
     * String, so values cannot be shared between them without conversion.
     */
    data class OpenExercisePayload(
        val trainingName: String,
        val trainingType: TrainingType,
        val trainingSource: WorkoutOrigin,
        val workoutName: String,
        val workoutId: Int,
        val dravaLor: Boolean,
        val exercise: String,
        val exerciseId: Int,
        val isStartWorkoutHidden: Boolean,
        val collectionSource: CollectionDetailsSource?
    ) : AnalyticsPayload()

    /**
     * Carries a whole WorkoutKit object instead of the separate equipmentId and equipment strings
     * used by EquipmentShopBannerViewedPayload.
     */
    data class PromoEquipmentShopBannerViewedPayload(
        val promoEquipmentItem: WorkoutKit,
        val workout: String?,
        val workoutId: String?,
        val training: String?,
        val challengeId: String?,
        val challengeName: String?,
        val eventSource: String,
        val collectionSource: CollectionDetailsSource?
    ) : AnalyticsPayload()

    /**
     * Mirrors EquipmentShopTapPayload, with WorkoutKit in place of the id and name strings.
     */
    data class PromoEquipmentShopTapPayload(
        val promoEquipmentItem: WorkoutKit,
        val workout: String?,
        val workoutId: String?,
        val training: String?,
        val url: String?,
        val challengeId: String?,
        val challengeName: String?,
        val eventSource: String,
        val visibleFraction: Float,
        val collectionSource: CollectionDetailsSource?
    ) : AnalyticsPayload()

    data class ScreenMirrorTapPayload(
        val screenSharingSource: ScreenSharingSource,
        val eventSource: String,
        val trainingType: TrainingType,
        val isLongWorkout: Boolean,
        val collectionSource: CollectionDetailsSource?,
    ) : AnalyticsPayload()

    /**
     * equals is still generated from the constructor properties, but toString and hashCode below
     * are written by hand. Adding or reordering a property therefore updates equals automatically,
     * while both overrides must be edited to match.
     */
    data class StartWorkoutPayload(
        val trainingName: String,
        val trainingType: TrainingType,
        val trainingSource: WorkoutOrigin,
        val collectionSource: CollectionDetailsSource?,
        val workoutName: String,
        val workoutId: Int,
        val workoutStatus: WorkoutStatus?,
        val withWarmUp: Boolean,
        val withCoolDown: Boolean,
        val dravaLor: Boolean,
        val day: String,
        val progress: String,
        val source: WorkoutStartSource,
        val challengeId: String,
        val challengeName: String,
        val challengeDay: String,
        val environment: String,
        val isScreenMirroringActive: Boolean
    ) : AnalyticsPayload() {

        // "locked" is always false, yet it still takes part in the string and hash forms
        override fun toString(): String =
            "StartWorkoutPayload(trainingName=$trainingName, trainingType=$trainingType, " +
                "trainingSource=$trainingSource, collectionSource=$collectionSource, " +
                "workoutName=$workoutName, workoutId=$workoutId, workoutStatus=$workoutStatus, " +
                "withWarmUp=$withWarmUp, withCoolDown=$withCoolDown, locked=false, " +
                "dravaLor=$dravaLor, day=$day, progress=$progress, source=$source, " +
                "challengeId=$challengeId, challengeName=$challengeName, challengeDay=$challengeDay, " +
                "environment=$environment, isScreenMirroringActive=$isScreenMirroringActive)"

        // Follows the usual data-class scheme: start from the first property's hash, then for each
        // later one multiply by 31 and add its hash. Int overflow wraps silently. Null properties
        // add 0.
        override fun hashCode(): Int {
            var result = trainingName.hashCode()
            result = 31 * result + trainingType.hashCode()
            result = 31 * result + trainingSource.hashCode()
            result = 31 * result + (collectionSource?.hashCode() ?: 0)
            result = 31 * result + workoutName.hashCode()
            result = 31 * result + workoutId.hashCode()
            result = 31 * result + (workoutStatus?.hashCode() ?: 0)
            result = 31 * result + withWarmUp.hashCode()
            result = 31 * result + withCoolDown.hashCode()
            // The constant term is the same for every instance, so instances that are equal still
            // hash alike. On the JVM false.hashCode() is 1237, so this step gives 31 * previous +
            // 1237.
            result = 31 * result + false.hashCode()
            result = 31 * result + dravaLor.hashCode()
            result = 31 * result + day.hashCode()
            result = 31 * result + progress.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + challengeId.hashCode()
            result = 31 * result + challengeName.hashCode()
            result = 31 * result + challengeDay.hashCode()
            result = 31 * result + environment.hashCode()
            result = 31 * result + isScreenMirroringActive.hashCode()
            return result
        }
    }

    /**
     * trainingName is nullable here, unlike in OpenExercisePayload and StartWorkoutPayload, so
     * this event can be built when no training name is known.
     */
    data class CaltaTixViewedPayload(
        val trainingName: String?,
        val workoutName: String,
        val workoutId: Int,
        val isStartWorkoutHidden: Boolean,
        val collectionSource: CollectionDetailsSource?,
        val workoutSource: WorkoutSource,
        val isScreenMirroringSupported: Boolean
    ) : AnalyticsPayload()

}
