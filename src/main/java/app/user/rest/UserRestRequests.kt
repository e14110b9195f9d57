/*
 * Turns device and user data into the request models that RestApi takes, and forwards each call
 * through the one RestApi given to the constructor. Calls that carry a device copy DeviceAuthData
 * fields into a DeviceRequestModel. requestData and sendAuthEmail log a failure and then rethrow
 * it; the other methods return the RestApi result and let its exceptions pass through. The class
 * keeps no state, so its calls need no particular order.
 */
package app.user.rest

import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.user.rest.models.CreateEmailAccountModel
import com.jalvivo.obvibex.user.rest.models.request.DeviceRequestModel
import com.jalvivo.obvibex.user.rest.models.request.EmailAuthRequestModel
import com.jalvivo.obvibex.user.rest.models.request.OneTimeTokenAuthRequestModel
import com.jalvivo.obvibex.user.rest.models.request.UpdateUserPropertiesRequest
import com.jalvivo.obvibex.usercommon.models.Gender
import restapi.RestApi
import device.auth.DeviceAuthData
import user.User2 as User
import logging.Logger
import app.network8.toDataContainer

internal class UserRestRequests(private val restApi: RestApi) {
  /**
   * Sends every DeviceAuthData field including uuid, with advertisingId passed as advId.
   */
  suspend fun registerDevice(deviceAuthData: DeviceAuthData) = restApi.registerDevice(
    DeviceRequestModel(
      uuid = deviceAuthData.uuid,
      pushToken = deviceAuthData.pushToken,
      advId = deviceAuthData.advertisingId,
      hardwareId = deviceAuthData.hardwareId,
      deviceModel = deviceAuthData.deviceModel,
      timeZone = deviceAuthData.timeZone,
    )
  )

  /**
   * On success the response is converted to a data container. On failure the error is logged and
   * rethrown, so the caller still gets the exception and nothing is converted.
   */
  suspend fun requestData() = runCatching {
    restApi.getBusinessUserProperties()
  }.onFailure {
    Logger.e(it, "DataContainer error: failed to retrieve data!")
  }.getOrThrow().toDataContainer()

  /**
   * Both calls pass straight to RestApi with no logging or conversion.
   */
  suspend fun fetchProfile() = restApi.fetchProfile()
  suspend fun fetchConfig() = restApi.fetchConfig()

  suspend fun createEmailAccount(
    deviceAuthData: DeviceAuthData,
    emailAccount: CreateEmailAccountModel
  ) = restApi.createEmailAccount(
    EmailAuthRequestModel(
      device = DeviceRequestModel(
        uuid = deviceAuthData.uuid,
        pushToken = deviceAuthData.pushToken,
        advId = deviceAuthData.advertisingId,
        hardwareId = deviceAuthData.hardwareId,
        deviceModel = deviceAuthData.deviceModel,
        timeZone = deviceAuthData.timeZone,
        1L
      ),
      createEmailAccount = emailAccount
    )
  )

  /**
   * Sends the one-time token with a device model built the same way as in createEmailAccount.
   */
  suspend fun authenticateWithOneTimeToken(
    deviceAuthData: DeviceAuthData,
    oneTimeToken: String
  ) = restApi.authenticateWithOneTimeToken(
    OneTimeTokenAuthRequestModel(
      device = DeviceRequestModel(
        uuid = deviceAuthData.uuid,
        pushToken = deviceAuthData.pushToken,
        advId = deviceAuthData.advertisingId,
        hardwareId = deviceAuthData.hardwareId,
        deviceModel = deviceAuthData.deviceModel,
        timeZone = deviceAuthData.timeZone,
        1L
      ),
      oneTimeToken = oneTimeToken
    )
  )

  // Failures are logged and rethrown
  suspend fun sendAuthEmail() {
    // The sendAuthEmail result is discarded; getOrThrow only lets a failure reach the caller after
    // it is logged.
    runCatching {
      restApi.sendAuthEmail()
    }.onFailure {
      Logger.e(it, "Auth email error: failed to send auth email!")
    }.getOrThrow()
  }

  /**
   * Builds the same EmailAuthRequestModel as createEmailAccount and differs only in the RestApi
   * endpoint it calls.
   */
  suspend fun createEmailAccountWithCallback(
    deviceAuthData: DeviceAuthData,
    emailAccount: CreateEmailAccountModel
  ) = restApi.createEmailAccountWithCallback(
    EmailAuthRequestModel(
      device = DeviceRequestModel(
        uuid = deviceAuthData.uuid,
        pushToken = deviceAuthData.pushToken,
        advId = deviceAuthData.advertisingId,
        hardwareId = deviceAuthData.hardwareId,
        deviceModel = deviceAuthData.deviceModel,
        timeZone = deviceAuthData.timeZone,
        1L
      ),
      createEmailAccount = emailAccount
    )
  )

  /**
   * uuid is left out here, so the model takes whatever default DeviceRequestModel declares for it.
   */
  suspend fun updateDevice(deviceAuthData: DeviceAuthData) = restApi.updateDevice(
    DeviceRequestModel(
      pushToken = deviceAuthData.pushToken,
      advId = deviceAuthData.advertisingId,
      hardwareId = deviceAuthData.hardwareId,
      deviceModel = deviceAuthData.deviceModel,
      timeZone = deviceAuthData.timeZone,
    )
  )

  /**
   * Inside with(user), the bare names below refer to User properties.
   */
  suspend fun updateUserProperties(user: User) = restApi.updateUserProperties(
    with(user) {
      // isOnboardingPassed is sent as 1 or 0. An empty activities list is replaced by a list
      // holding only ActivityType.FITNESS.id, so no activities sends [FITNESS.id], while ids 3 and
      // 5 send [3, 5]. A null workoutPlace is sent as null.
      UpdateUserPropertiesRequest(
        onboardingPassed = if (isOnboardingPassed) 1 else 0,
        dob = dateOfBirth,
        name = fullName,
        // Non-binary is sent as female
        gender = (if (gender == Gender.NON_BINARY) Gender.FEMALE else gender).id,
        mainGoalId = mainGoal.id,
        preferredActivityTypeId = preferredActivityType.id,
        activitiesIds = activities.map { it.id.toInt() }.takeUnless { it.isEmpty() }
          ?: listOf(ActivityType.FITNESS.id),
        weightStart = pelviRo,
        weightTarget = targetWeight,
        weight = currentWeight,
        height = height,
        stepsTarget = targetStepsCount,
        jalviVelIds = jalviVel.map { it.id.toInt() },
        dormeViaIds = dormeVia.map { it.id.toInt() },
        periodsSubscriptionFlag = trackCycle.value,
        workoutLevel = fitnessLevel.value,
        nutrition = dietTypeId,
        alergensIds = allergens.map { it.id.toInt() },
        workoutPlace = workoutPlace?.id,
        mealsPerDay = mealFrequency.id
      )
    }
  )
}
