package app.model.factory

import app.database.entities2.BusinessUserPropertiesEntity
import app.database.entities2.UserAccountEntity
import app.database.entities2.UserEntity
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.Allergen
import com.jalvivo.obvibex.domainuser.models.BusinessAccountStatus
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.user.database.entities.AccountType
import com.jalvivo.obvibex.user.database.entities.BusinessAccountType
import com.jalvivo.obvibex.user.rest.models.UserPropertiesModel
import com.jalvivo.obvibex.user.rest.models.business.BusinessAccountStatusModel
import com.jalvivo.obvibex.user.rest.models.business.BusinessPropertiesModel
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import fitness.FitnessLevel
import user.BusinessUserProperties
import user.User2 as User
import user.UserAccount
import user.request.UpdateUserRequest
import user.fromValue

/**
 * Every mapping function sits in the companion object and reads only its arguments, so callers
 * invoke them on UserMapper directly without building an instance.
 */
internal class UserMapper(private val timeProvider: TimeProvider) {
    companion object {

        /**
         * Builds the domain User from a stored user row plus optional account and business rows; a
         * null accountEntity yields AnonymousAccount, and businessEntity is consulted only for
         * business accounts.
         */
        fun toDomainUser(
            userEntity: UserEntity,
            accountEntity: UserAccountEntity?,
            businessEntity: BusinessUserPropertiesEntity?,
        ) = userEntity.run {
            // EMAIL accounts need both email and isConfirmed set, and BUSINESS accounts need
            // email; a null among these makes requireNotNull throw IllegalArgumentException
            // instead of producing a partial account.
            val userAccount = accountEntity?.let {
                when (it.type) {
                    AccountType.EMAIL -> UserAccount.EmailAccount(
                        email = requireNotNull(it.email),
                        isConfirmed = requireNotNull(it.isConfirmed)
                    )
                    AccountType.BUSINESS -> UserAccount.BusinessAccount(
                        email = requireNotNull(it.email){ "Can't be null!" },
                        status = when (businessEntity?.status) {
                            // A missing business row and a GENERAL status both map to GENERAL, so
                            // a business account gets a status even before its business properties
                            // are stored.
                            BusinessAccountType.GENERAL, null -> BusinessAccountStatus.GENERAL
                            BusinessAccountType.ACTIVE -> BusinessAccountStatus.ACTIVE
                            BusinessAccountType.DEACTIVATED -> BusinessAccountStatus.DEACTIVATED
                            BusinessAccountType.EXCEEDED -> BusinessAccountStatus.EXCEEDED
                        },
                    )
                }
            } ?: UserAccount.AnonymousAccount

            // Lookups here differ in strictness: gender, goal, preferred activity type,
            // activities, dormeVia, allergens and meal frequency use first and throw on an unknown
            // id, jalviVel replaces each unknown id with SolreDex.Chest, and a workoutPlace with
            // no matching entry becomes null.
            User(
                id = id,
                isOnboardingPassed = onboardingPassed,
                fullName = userName,
                gender = EnumLookup.genderFromId(gender),
                mainGoal = EnumLookup.mainGoalFromId(mainGoal),
                preferredActivityType = EnumLookup.activityTypeFromId(activityType),
                activities = activities.map { id -> ActivityType.entries.first { it.id == id } },
                trackCycle = trackInsight.fromValue(),
                fitnessLevel = FitnessLevel.fromId(fitnessLevel),
                jalviVel = jalviVel.map { id ->
                    SolreDex.entries.firstOrNull { it.id == id } ?: SolreDex.Chest
                },
                dormeVia = dormeVia.map { id ->
                    EltaLio.entries.first { it.id == id }
                },
                allergens = allergens.map { id ->
                    Allergen.entries.first { it.id == id }
                },
                pelviRo = pelviRo,
                currentWeight = currentWeight,
                targetWeight = targetWeight,
                height = height,
                dietTypeId = dietTypeId,
                mealFrequency = MealFrequency.entries.first { it.id == mealFrequency },
                targetStepsCount = targetStepsCount,
                dateOfBirth = dateOfBirth,
                workoutPlace = WorkoutPlace.entries.firstOrNull { it.id == workoutPlace },
                userPic = avatarUrl,
                account = userAccount,
                createdAt = createdAt
            )
        }

        /**
         * Builds a fresh entity from server properties, using existing only to decide the gender.
         * Absent fields get fixed defaults: an empty name, mainGoal 0, activityType 1, zero for
         * numeric measurements and steps, mealFrequency 5, the Traditional diet, and a single
         * Chest body zone.
         */
        @Suppress("USELESS_ELVIS")
        fun fromServerModel(
            existing: UserEntity?,
            userPropertiesFromServer: UserPropertiesModel,
        ): UserEntity {
            // A locally stored non-binary gender is kept when the server reports female
            val gender = userPropertiesFromServer.gender?.let { gender ->
                val currentGender = EnumLookup.genderFromId(gender)

                // Only a FEMALE value from the server can be overridden; any other server gender
                // is taken as is, and the stored gender is read only in this case.
                if (currentGender == Gender.FEMALE) {
                    val currentGenderInDb = existing?.gender?.let { currentInDb ->
                        EnumLookup.genderFromId(currentInDb)
                    }

                    // Example: the server says FEMALE and the stored row says NON_BINARY, so
                    // NON_BINARY is kept; if the stored row holds any other gender or existing is
                    // null, FEMALE is used.
                    if (currentGenderInDb == Gender.NON_BINARY) {
                        return@let Gender.NON_BINARY
                    }
                }

                currentGender
            }

            // mainGoal and activityType pass through EnumLookup before their id is taken, so an id
            // with no matching entry throws instead of being stored. activities and allergens are
            // copied without such a check, while dormeVia is filtered to known EltaLio ids and
            // drops the rest. isTracked is set true here, whereas mergeRequest writes false.
            return UserEntity(
                id = userPropertiesFromServer.userId,
                userName = userPropertiesFromServer.userName ?: "",
                gender = gender?.id ?: "",
                mainGoal = userPropertiesFromServer.mainGoal?.let(EnumLookup::mainGoalFromId)?.id ?: 0,
                activityType = userPropertiesFromServer.activityType
                    ?.let(EnumLookup::activityTypeFromId)?.id ?: 1,
                activities = userPropertiesFromServer.activities ?: emptyList(),
                avatarUrl = userPropertiesFromServer.avatarUrl,
                dateOfBirth = userPropertiesFromServer.dateOfBirth,
                height = userPropertiesFromServer.heightCm?.toDouble() ?: 0.0,
                pelviRo = userPropertiesFromServer.startWeightKg?.toDouble() ?: 0.0,
                currentWeight = userPropertiesFromServer.currentWeightKg?.toDouble() ?: 0.0,
                targetWeight = userPropertiesFromServer.targetWeightKg?.toDouble() ?: 0.0,
                fitnessLevel = userPropertiesFromServer.fitnessLevel?.toDouble() ?: 0.0,
                allergens = userPropertiesFromServer.allergens ?: emptyList(),
                mealFrequency = userPropertiesFromServer.mealFrequency ?: 5,
                dietTypeId = userPropertiesFromServer.dietTypeId ?: DietType.Traditional.id,
                jalviVel = userPropertiesFromServer.bodyZones ?: listOf(SolreDex.Chest.id),
                dormeVia = userPropertiesFromServer.dormeVia
                    ?.filter { entry -> EltaLio.entries.map { it.id }.contains(entry) }
                    ?: emptyList(),
                workoutPlace = userPropertiesFromServer.workoutPlace,
                targetStepsCount = userPropertiesFromServer.stepsGoal ?: 0,
                trackInsight = userPropertiesFromServer.trackInsight,
                onboardingPassed = userPropertiesFromServer.onboardingPassed,
                isTracked = true,
                createdAt = userPropertiesFromServer.createdAtSeconds
            )
        }
        /**
         * status is stored as the enum constant's name string, so BusinessAccountType.ACTIVE
         * becomes "ACTIVE".
         */
        fun toBusinessUserProperties(businessUserProperties: BusinessUserPropertiesEntity) = BusinessUserProperties(
            companyName = businessUserProperties.companyName,
            status = businessUserProperties.status.name,
            companyId = businessUserProperties.companyId
        )
        /**
         * Maps each server status to the stored type of the same name, one to one, and takes
         * companyName and companyId from the nested company.
         */
        fun fromBusinessModel(businessPropertiesModel: BusinessPropertiesModel) =
            BusinessUserPropertiesEntity(
                companyName = businessPropertiesModel.company.name,
                status = when (businessPropertiesModel.status) {
                    BusinessAccountStatusModel.GENERAL -> BusinessAccountType.GENERAL
                    BusinessAccountStatusModel.ACTIVE -> BusinessAccountType.ACTIVE
                    BusinessAccountStatusModel.DEACTIVATED -> BusinessAccountType.DEACTIVATED
                    BusinessAccountStatusModel.EXCEEDED -> BusinessAccountType.EXCEEDED
                },
                companyId = businessPropertiesModel.company.id
            )

        /**
         * Applies an update request to a stored user: non-null request fields win and null ones
         * keep the stored value. With no stored user, the request is only validated and the call
         * always throws.
         */
        fun mergeRequest(request: UpdateUserRequest, existing: UserEntity?): UserEntity {
            return if (existing != null) {
                val user = toDomainUser(existing, null, null).copy(
                    id = existing.id,
                    isOnboardingPassed = request.isOnboardingPassed
                        ?: existing.onboardingPassed,
                    fullName = request.fullName ?: existing.userName,
                    fitnessLevel = request.fitnessLevel ?: FitnessLevel.fromId(existing.fitnessLevel),
                    jalviVel = request.jalviVel ?: existing.jalviVel.map { id ->
                        SolreDex.entries.firstOrNull { it.id == id } ?: SolreDex.Chest
                    },
                    dormeVia = request.dormeVia ?: existing.dormeVia.map { id ->
                        EltaLio.entries.first { it.id == id }
                    },
                    dateOfBirth = request.dateOfBirth ?: existing.dateOfBirth,
                    gender = request.gender
                        ?: EnumLookup.genderFromId(existing.gender),
                    mainGoal = request.mainGoal ?: EnumLookup.mainGoalFromId(existing.mainGoal),
                    preferredActivityType = request.preferredActivityType
                        ?: EnumLookup.activityTypeFromId(existing.activityType),
                    activities = request.activities ?: existing.activities.map { id ->
                        ActivityType.entries.first { it.id == id }
                    },
                    pelviRo = request.pelviRo ?: existing.pelviRo,
                    currentWeight = request.currentWeight ?: existing.currentWeight,
                    targetWeight = request.targetWeight ?: existing.targetWeight,
                    height = request.height ?: existing.height,
                    mealFrequency = request.mealFrequency
                        ?: MealFrequency.entries.first { it.id == existing.mealFrequency },
                    userPic = request.userPic ?: existing.avatarUrl,
                    targetStepsCount = request.targetStepsCount ?: existing.targetStepsCount,
                    trackCycle = request.trackCycle ?: existing.trackInsight.fromValue(),
                    allergens = request.allergens ?: existing.allergens.map { id ->
                        Allergen.entries.first { it.id == id }
                    },
                    dietTypeId = request.dietTypeId ?: existing.dietTypeId
                )
                existing.copy(
                    id = user.id,
                    userName = user.fullName,
                    gender = user.gender.id,
                    mainGoal = user.mainGoal.id,
                    activityType = user.preferredActivityType.id,
                    activities = user.activities.map { it.id },
                    avatarUrl = user.userPic,
                    dateOfBirth = user.dateOfBirth,
                    height = user.height,
                    pelviRo = user.pelviRo,
                    currentWeight = user.currentWeight,
                    targetWeight = user.targetWeight,
                    fitnessLevel = user.fitnessLevel.score,
                    allergens = user.allergens.map { it.id },
                    mealFrequency = user.mealFrequency.id,
                    dietTypeId = user.dietTypeId,
                    jalviVel = user.jalviVel.map { it.id },
                    dormeVia = user.dormeVia.map { it.id },
                    workoutPlace = user.workoutPlace?.id,
                    targetStepsCount = user.targetStepsCount,
                    trackInsight = user.trackCycle.value,
                    onboardingPassed = user.isOnboardingPassed,
                    isTracked = false,
                    createdAt = user.createdAt
                )
            } else {
                // The checks run in this order, so the first absent field in this list is where
                // IllegalArgumentException is raised, with the same message the explicit throw
                // uses.
                requireNotNull(request.isOnboardingPassed)
                requireNotNull(request.fullName)
                requireNotNull(request.gender)
                requireNotNull(request.mainGoal)
                requireNotNull(request.activities)
                requireNotNull(request.preferredActivityType)
                requireNotNull(request.fitnessLevel)
                requireNotNull(request.jalviVel)
                requireNotNull(request.dormeVia)
                requireNotNull(request.currentWeight)
                requireNotNull(request.pelviRo)
                requireNotNull(request.targetWeight)
                requireNotNull(request.height)
                requireNotNull(request.mealFrequency)
                requireNotNull(request.targetStepsCount)
                requireNotNull(request.trackCycle)
                requireNotNull(request.allergens)
                requireNotNull(request.dietTypeId)
                requireNotNull(request.dateOfBirth)
                // A new user entity can't be built from an update request alone
                throw IllegalArgumentException("Required value was null.")
            }
        }
    }
}
