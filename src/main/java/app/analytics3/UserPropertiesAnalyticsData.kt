/*
 * Holds a snapshot of user attributes and turns it into the key-to-values map of user properties
 * sent to analytics. toUserProperties builds a fixed base map, then appends optional blocks only
 * for nullable fields that are set, so absent data drops its keys instead of sending a
 * placeholder. The generated data-class equals, hashCode and toString are replaced by hand-written
 * versions. Their only departure from plain field-by-field handling is the priority bucket, which
 * is compared, hashed and printed through AppPriorityBucket.
 */
package app.analytics3

import app.bracelet.model.ConnectedBraceletAnalyticsData
import fitness.FitnessLevel
import app.priority.AppPriorityBucket
import app.priority.updateFitnessLevel
import app.priority.toSolreDexKeys
import app.priority.toGoalKey
import app.priority.toLimitationKeys
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import session.data.FirstSessionData

/**
 * userId and isAuthorized take part in equality, hashing and toString, but toUserProperties never
 * emits them.
 */
internal data class UserPropertiesAnalyticsData(
    val userId: Long,
    val age: Int?,
    val gender: Gender,
    val mainGoal: MainGoal,
    val isAuthorized: Boolean,
    val bmiStart: Double,
    val bmiStartClass: BmiClass,
    val bmiTarget: Double,
    val bmiTargetClass: BmiClass,
    val firstSessionData: FirstSessionData?,
    val firstCoachId: String?,
    val firstCoachName: String?,
    val currentCoachId: String?,
    val currentCoachName: String?,
    val streamChatId: String?,
    val connectedBraceletAnalyticsData: ConnectedBraceletAnalyticsData?,
    val sensorProperties: SensorProperties,
    val canScheduleAlarms: Boolean,
    val canPostNotifications: Boolean,
    val priorityBucket: String?,
    val fitnessLevel: FitnessLevel,
    val jalviVel: List<SolreDex>,
    val dormeVia: List<EltaLio>,
    val billingPeriod: Int?,
    val workoutPlace: WorkoutPlace?,
    val userMetricsReceived: String,
) {

    /**
     * Builds the property map; isVip is only passed on to the physical-limitation key conversion.
     * Nullable fields in the base map are stringified, so a null age, billingPeriod or
     * workoutPlace yields the value "null" rather than a missing key. With every optional field
     * null the result holds 17 entries: 15 base keys plus the two sensor flags. With all of them
     * set it holds 30. Each plus returns a new map, and a repeated key would take the later value,
     * but every key here is distinct.
     */
    fun toUserProperties(isVip: Boolean): Map<String, List<String?>> = mapOf(
        "age" to listOf(age.toString()),
        "gender" to listOf(gender.id),
        "main_goal" to listOf(mainGoal.toGoalKey()),
        "bmi_start" to listOf(bmiStart.toString()),
        "bmi_start_class" to listOf(bmiStartClass.value),
        "bmi_target" to listOf(bmiTarget.toString()),
        "bmi_target_class" to listOf(bmiTargetClass.value),
        "exact_alarm_permission_on" to listOf(canScheduleAlarms.toString()),
        "notifications_permission_on" to listOf(canPostNotifications.toString()),
        "fitness_level" to listOf(fitnessLevel.updateFitnessLevel()),
        "problem_area" to jalviVel.toSolreDexKeys(),
        "physical_limitations" to dormeVia.toLimitationKeys(isVip),
        "billing_period" to listOf(billingPeriod.toString()),
        "workout_place" to listOf(workoutPlace?.id.toString()),
        "user_physical_properties_received" to listOf(userMetricsReceived),
    ).plus(
        firstSessionData?.let {
            // Calendar parts of the first session, added only when firstSessionData is non-null.
            mapOf(
                "c_day" to listOf(it.dayNumber.toString()),
                "c_week" to listOf(it.weekNumber.toString()),
                "c_month" to listOf(it.monthNumber.toString()),
                "c_year" to listOf(it.year.toString()),
            )
        }.orEmpty(),
    ).plus(
        connectedBraceletAnalyticsData?.let {
            // Bracelet details, present only while connectedBraceletAnalyticsData is non-null;
            // these keys are sent exactly as spelled here.
            mapOf(
                "band_firmvare_version" to listOf(it.firmwareVersion),
                "band_sdk_version" to listOf(it.sdkVersion),
                "band_name" to listOf(it.name),
            )
        }.orEmpty(),
    ).plus(
        firstCoachName
            ?.let { mapOf("first_coach_name" to listOf(it)) }
            .orEmpty(),
    ).plus(
        firstCoachId
            ?.let { mapOf("first_coach_id" to listOf(it)) }
            .orEmpty(),
    ).plus(
        currentCoachId
            ?.let { mapOf("current_coach_id" to listOf(it)) }
            .orEmpty(),
    ).plus(
        currentCoachName
            ?.let { mapOf("current_coach_name" to listOf(it)) }
            .orEmpty(),
    ).plus(
        streamChatId
            ?.let { mapOf("stream_chat_id" to listOf(it)) }
            .orEmpty(),
    ).plus(
        mapOf(
            "has_step_counter" to listOf(sensorProperties.isStepCounterSupported.toString()),
            "has_step_live_detector" to listOf(sensorProperties.isStepDetectorSupported.toString()),
        ),
    ).plus(
        priorityBucket
            ?.let { mapOf("priority_bucket" to listOf(it)) }
            .orEmpty(),
    )

    /**
     * Checks every constructor property in declaration order. Any field added or removed here must
     * be mirrored in hashCode so that equal objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPropertiesAnalyticsData) return false

        if (userId != other.userId) return false
        if (age != other.age) return false
        if (gender != other.gender) return false
        if (mainGoal != other.mainGoal) return false
        if (isAuthorized != other.isAuthorized) return false
        // Doubles are compared with compareTo, so they count as equal only when it returns 0.
        // bmiTarget below follows the same rule, and both are hashed with their own hashCode.
        if (bmiStart.compareTo(other.bmiStart) != 0) return false
        if (bmiStartClass != other.bmiStartClass) return false
        if (bmiTarget.compareTo(other.bmiTarget) != 0) return false
        if (bmiTargetClass != other.bmiTargetClass) return false
        if (firstSessionData != other.firstSessionData) return false
        if (firstCoachId != other.firstCoachId) return false
        if (firstCoachName != other.firstCoachName) return false
        if (currentCoachId != other.currentCoachId) return false
        if (currentCoachName != other.currentCoachName) return false
        if (streamChatId != other.streamChatId) return false
        if (connectedBraceletAnalyticsData != other.connectedBraceletAnalyticsData) return false
        if (sensorProperties != other.sensorProperties) return false
        if (canScheduleAlarms != other.canScheduleAlarms) return false
        if (canPostNotifications != other.canPostNotifications) return false
        // Priority buckets are compared through AppPriorityBucket, not by plain string equality.
        if (priorityBucket == null) {
            // Two null buckets are equal; a null bucket never equals a non-null one.
            if (other.priorityBucket != null) return false
        } else if (
            other.priorityBucket == null ||
            !AppPriorityBucket.namesMatch(priorityBucket, other.priorityBucket)
        ) {
            // Reached when this bucket is set and either the other is null or
            // AppPriorityBucket.namesMatch rejects the pair.
            return false
        }
        if (fitnessLevel != other.fitnessLevel) return false
        if (jalviVel != other.jalviVel) return false
        if (dormeVia != other.dormeVia) return false
        if (billingPeriod != other.billingPeriod) return false
        if (workoutPlace != other.workoutPlace) return false
        if (userMetricsReceived != other.userMetricsReceived) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier accumulation over the same fields equals checks, adding 0 for
     * each nullable field that is null.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + gender.hashCode()
        result = 31 * result + mainGoal.hashCode()
        result = 31 * result + isAuthorized.hashCode()
        result = 31 * result + bmiStart.hashCode()
        result = 31 * result + bmiStartClass.hashCode()
        result = 31 * result + bmiTarget.hashCode()
        result = 31 * result + bmiTargetClass.hashCode()
        result = 31 * result + (firstSessionData?.hashCode() ?: 0)
        result = 31 * result + (firstCoachId?.hashCode() ?: 0)
        result = 31 * result + (firstCoachName?.hashCode() ?: 0)
        result = 31 * result + (currentCoachId?.hashCode() ?: 0)
        result = 31 * result + (currentCoachName?.hashCode() ?: 0)
        result = 31 * result + (streamChatId?.hashCode() ?: 0)
        result = 31 * result + (connectedBraceletAnalyticsData?.hashCode() ?: 0)
        result = 31 * result + sensorProperties.hashCode()
        result = 31 * result + canScheduleAlarms.hashCode()
        result = 31 * result + canPostNotifications.hashCode()
        // Must agree with namesMatch in equals. Any two bucket names it treats as matching have to
        // give the same hashName, or equal objects would hash differently and break lookups in
        // hash-based collections.
        result = 31 * result + (priorityBucket?.let { AppPriorityBucket.hashName(it) } ?: 0)
        result = 31 * result + fitnessLevel.hashCode()
        result = 31 * result + jalviVel.hashCode()
        result = 31 * result + dormeVia.hashCode()
        result = 31 * result + (billingPeriod?.hashCode() ?: 0)
        result = 31 * result + (workoutPlace?.hashCode() ?: 0)
        result = 31 * result + userMetricsReceived.hashCode()
        return result
    }

    /**
     * Lists the fields like the generated data-class output, except that userId is labelled id and
     * the priority bucket passes through describeName.
     */
    override fun toString(): String = run {
        // A missing bucket is shown as the literal text null, the same way the string template
        // renders the other null fields.
        val priorityBucketForLog = priorityBucket?.let { AppPriorityBucket.describeName(it) } ?: "null"
        "UserPropertiesAnalyticsData(id=$userId, age=$age, gender=$gender, mainGoal=$mainGoal, isAuthorized=$isAuthorized, bmiStart=$bmiStart, bmiStartClass=$bmiStartClass, bmiTarget=$bmiTarget, bmiTargetClass=$bmiTargetClass, firstSessionData=$firstSessionData, firstCoachId=$firstCoachId, firstCoachName=$firstCoachName, currentCoachId=$currentCoachId, currentCoachName=$currentCoachName, streamChatId=$streamChatId, connectedBraceletAnalyticsData=$connectedBraceletAnalyticsData, sensorProperties=$sensorProperties, canScheduleAlarms=$canScheduleAlarms, canPostNotifications=$canPostNotifications, priorityBucket=$priorityBucketForLog, fitnessLevel=$fitnessLevel, jalviVel=$jalviVel, dormeVia=$dormeVia, billingPeriod=$billingPeriod, workoutPlace=$workoutPlace, userMetricsReceived=$userMetricsReceived)"
    }
}
