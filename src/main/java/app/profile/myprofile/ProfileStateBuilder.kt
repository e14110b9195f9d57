/*
 * Turns the app-wide GlobalState into the ProfileState the profile screen renders, returning
 * ProfileState.Empty until user properties are Loaded. Once they are, the loaded user drives a
 * header (anonymous or registered), and separate lists are built in a fixed order: top menu
 * entries, body and preference rows, an optional track-cycle switch, health-data rows and privacy
 * links. Whether each row appears is decided by purchase validation, feature flags, the OneTrust
 * status and location, the measurement system and flags on the user. Taps reach
 * ProfileDependencies through ActionFlow callbacks for navigation, analytics, photo handling and
 * the track-cycle setting.
 */
package app.profile.myprofile

import app.chat.factory.GlobalState
import profilesync.LoadState
import profilesync.PendingUpdatesState
import profilesync.isLowProgressState
import devicesettings.LocaleSettingsState
import app.factories6.FeatureAccessStateFactory
import fitness.FitnessLevel
import app.format.formatGroupedNumber
import onetrust.state.OneTrustStatus
import app.onetrust.state.isUsLocation
import purchase.flow.PurchaseFlowState
import height.Height
import app.units.kilogramsToPounds
import user.UserAccount
import app.user.hasDiabetes
import app.user.hasProsthetics
import app.user.hasRecoveryLimitation
import app.user.isPostnatal
import app.user.isRegistered
import app.user.isStepGoalHidden
import app.user.mapping.Avatar
import actions.ActionFlow
import app.di.factory4.hasAnyPurchase
import app.health.model.convertToPounds
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.domainpurchasesmodel.models.isPurchase
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Runs as an extension on ProfileDependencies so localization, analytics and navigation come from
 * the receiver; the navigation and analytics calls on deps are only captured in lambdas and are
 * not invoked while the state is being built.
 */
fun ProfileDependencies.buildProfileState(globalState: GlobalState): ProfileState {
    val deps = this
    val localizationProvider = deps.localizationProvider

    val userState = globalState.userState
    val healthMetricsState = globalState.healthMetricsState
    val purchaseState = globalState.purchaseState
    val userPropertiesState = userState.userPropertiesState
    // No partial screen is built: any non-Loaded user-properties state yields ProfileState.Empty,
    // and everything below may assume a loaded user and its pending-update state.
    if (userPropertiesState !is LoadState.Loaded) return ProfileState.Empty
    val user = userPropertiesState.user
    val avatar = Avatar.from(user)
    // The when is exhaustive over UserAccount, so a new account kind will not compile until it
    // gets a header here; only the identified branch has an email to show.
    val userInfo = when (val account = user.account) {
        // The anonymous header's menu reports the "FromCentralized" analytics events, while the
        // menu on the Loaded state below reports the "FromProfile" variants for the same three
        // actions.
        UserAccount.AnonymousAccount -> ProfileState.UserInfo.Anonymous(
            name = user.fullName,
            menuActionFlow = ActionFlow(null) { action ->
                when (action) {
                    is MenuAction.OpenCalorieCalculator -> deps.analytics.events.reportCalculatorOpenFromCentralized()
                    is MenuAction.OpenBMICalculator -> deps.analytics.events.reportBMICalculatorOpenFromCentralized()
                    is MenuAction.OpenLogin -> deps.analytics.events.reportLoginOpenFromCentralized()
                }
            },
            updateProfilePhotoActionFlow = ActionFlow(null) { deps.openPhotoSourcePicker() },
            openSettings = ActionFlow(null) { deps.openSettings() },
            openNotifications = ActionFlow(null) { deps.openNotificationSettings() },
        )

        is UserAccount.IdentifiedAccount -> ProfileState.UserInfo.Registered(
            name = user.fullName,
            email = account.email,
            logout = ActionFlow(null) { deps.analytics.events.reportLogoutOpenMyProfile() },
            updateAccount = ActionFlow(null) { deps.analytics.events.reportAccountOpenMyProfile() },
            updateProfilePhotoActionFlow = ActionFlow(null) { deps.openPhotoSourcePicker() },
            openSettings = ActionFlow(null) { deps.openSettings() },
            openNotifications = ActionFlow(null) { deps.openNotificationSettings() },
        )
    }
    val sdkVersion = deps.sdkVersionProvider
    // Feature flags are resolved once from globalState and reused for the manage-subscription
    // check below.
    val featureAccessState = FeatureAccessStateFactory.create(globalState)

    // Top menu rows come out in this order: language (optional), reminders (always), manage
    // subscription (optional), promo code (optional).
    val profileSectionItems = buildList {
        // The language row depends only on the SDK version check, not on the user or purchases.
        if (sdkVersion.isRamadanFeatureSupported()) {
            add(
                ProfileState.ProfileSectionItem(
                    ProfileSection.CHANGE_LANGUAGE,
                    localizationProvider.getString(R.string.profile_main_language)
                )
            )
        }
        add(
            ProfileState.ProfileSectionItem(
                ProfileSection.REMINDERS,
                localizationProvider.getString(R.string.profile_option_reminders)
            )
        )
        // The nested list contributes zero or one item; it stays empty unless the
        // MANAGE_SUBSCRIPTION flag is on and the purchase flow has reached ValidatedState.
        addAll(
            buildList {
                val validatedState = purchaseState as? PurchaseFlowState.ValidatedState
                if (featureAccessState.isEnabled(Feature.MANAGE_SUBSCRIPTION) && validatedState != null) {
                    // First path to the row: an auto-renewing purchase state combined with an
                    // account for which isRegistered is false.
                    val purchased =
                        validatedState.purchaseState.hasAutoRenew() && !user.account.isRegistered
                    // Product ids of the five SKU groups; any auto-renewing purchase item whose
                    // productId is one of these qualifies in the second check.
                    val purchaseSkus = listOf(
                        SkuItem.Group.Basic,
                        SkuItem.Group.Premium,
                        SkuItem.Group.Bundle,
                        SkuItem.Group.Upgrade,
                        SkuItem.Group.Renewal,
                    ).map {
                        it.sku
                    }
                    // Second path to the row: an identified account holding at least one
                    // auto-renewing purchase item from the groups above, e.g. a Premium item with
                    // isAutoRenewing true shows the row even when the first check fails.
                    val purchasedBSubscription = user.account is UserAccount.IdentifiedAccount &&
                        validatedState.purchaseState.getPurchaseItems()
                            .any { purchaseItem ->
                                purchaseItem.details.productId in purchaseSkus && purchaseItem.details.isAutoRenewing
                            }
                    if (purchased || purchasedBSubscription) {
                        add(
                            ProfileState.ProfileSectionItem(
                                section = ProfileSection.MANAGE_SUBSCRIPTION,
                                title = localizationProvider.getString(R.string.profile_main_manage_subscription)
                            )
                        )
                    }
                }
            }
        )
        // The promo-code row needs a validated purchase state that isPurchase() rejects; an
        // unvalidated flow hides it as well.
        val validatedState = purchaseState as? PurchaseFlowState.ValidatedState
        if (validatedState != null && !validatedState.purchaseState.isPurchase()) {
            add(
                ProfileState.ProfileSectionItem(
                    ProfileSection.PROMO_CODE,
                    localizationProvider.getString(R.string.enter_promo_code_title_v2)
                )
            )
        }
    }

    // A custom locale from device settings wins over the JVM default; this locale is used only to
    // group digits in the step goal.
    val measurementLocale =
        (globalState.deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
            ?: Locale.getDefault()
    // Locally stored weight entries; the current-weight row prefers them over the value on the
    // user.
    val weightData = healthMetricsState.localMetricsState.weightData

    // While an update is Pending, its request values are shown for activities and focus zones
    // instead of the stored user values.
    val pendingUserPropertiesUpdate = userPropertiesState.pendingUserPropertiesUpdate

    // Every weight and height row below switches units on this one flag.
    val isImperial = userState.measurementSystem == MeasurementSystem.IMPERIAL

    // most body sections are hidden until a starting weight is set
    val isPelviRoMissing = user.pelviRo < 0.01

    // Body and preference rows; NAME and UNITS are always present, the body rows only when pelviRo
    // is set, and STEP_GOAL under an extra flag.
    val profileSections = buildList {
        add(
            ProfileState.ProfileSectionItem(
                section = ProfileSection.NAME,
                title = localizationProvider.getString(R.string.feature_profile_name),
                value = user.fullName
            )
        )
        // A pelviRo below 0.01 counts as unset and hides the whole block from BIRTHDAY through
        // PHYSICAL_LIMITATIONS.
        if (!isPelviRoMissing) {
            // Birth date is formatted like "5 Mar 1990", with the month name from the formatter's
            // default locale and digits from the default decimal style; a null date leaves the
            // value null.
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.BIRTHDAY,
                    title = localizationProvider.getString(R.string.feature_profile_date_of_birth),
                    value = user.dateOfBirth?.format(
                        DateTimeFormatter.ofPattern("d MMM yyyy")
                            .withDecimalStyle(DecimalStyle.ofDefaultLocale())
                    )
                )
            )
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.HEIGHT,
                    title = localizationProvider.getString(R.string.feature_profile_height),
                    value = run {
                        // Height is truncated to whole centimeters first, then converted; e.g. 180
                        // cm → 180 × 0.3937 = 70.87 → 71 inches.
                        val height = if (isImperial) {
                            // centimeters to feet and inches
                            val inches = (user.height.toInt() * 0.3937).roundToInt().toDouble()
                            // With whole inches, rounding the quotient to one decimal never
                            // reaches the next integer (11/12 rounds to 0.9), so feet is the
                            // whole-number part: 71 / 12 = 5.917 → 5.9 → 5.
                            val feet = BigDecimal.valueOf(inches / 12.0)
                                .setScale(1, RoundingMode.HALF_UP)
                                .toDouble()
                                .toInt()
                            // The remainder after whole feet: 71 − 5 × 12 = 11, giving 5 ft 11 in.
                            val extraInches = (inches - feet * 12.0).roundToInt()

                            Height.ImperialHeight(feet, extraInches)
                        } else {
                            // Metric height uses only the major part (whole centimeters); the
                            // minor part is fixed at 0 and not formatted.
                            Height.MetricHeight(user.height.toInt(), 0)
                        }
                        // Imperial formatting passes feet and inches as two arguments; metric
                        // passes centimeters alone.
                        if (isImperial) {
                            localizationProvider.getString(
                                R.string.profile_height_imperial,
                                height.major,
                                height.minor
                            )
                        } else {
                            localizationProvider.getString(R.string.profile_height_metric, height.major)
                        }
                    }
                )
            )
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.STARTING_WEIGHT,
                    title = localizationProvider.getString(R.string.feature_profile_starting_weight),
                    value = run {
                        // pelviRo is shown as the starting weight, converted with
                        // kilogramsToPounds for imperial and passed through unchanged for metric.
                        val pelviRo =
                            if (isImperial) kilogramsToPounds(user.pelviRo, 0) else user.pelviRo
                        if (isImperial) {
                            localizationProvider.getString(R.string.profile_weight_imperial, pelviRo)
                        } else {
                            localizationProvider.getString(R.string.profile_weight_metric, pelviRo)
                        }
                    }
                )
            )
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.CURRENT_WEIGHT,
                    title = localizationProvider.getString(R.string.feature_profile_current_weight),
                    value = run {
                        // The first local weight entry wins; with null or empty entries the value
                        // falls back to user.currentWeight.
                        val weight = weightData.entries?.firstOrNull()?.weightKg ?: user.currentWeight
                        // The source of that same first entry, handed to the pound conversion; it
                        // is null whenever the fallback weight is used.
                        val source = weightData.entries?.firstOrNull()?.source
                        // Recomputes the system from isImperial, so only METRIC or IMPERIAL can
                        // reach the when below.
                        val metric =
                            if (isImperial) MeasurementSystem.IMPERIAL else MeasurementSystem.METRIC
                        val currentWeight = when (metric) {
                            // Going through the decimal string avoids the binary expansion of the
                            // Double, so 72.345 rounds half-up to 72.35 rather than drifting.
                            MeasurementSystem.METRIC ->
                                BigDecimal(weight.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

                            // Imperial current weight goes through convertToPounds together with
                            // the entry source, unlike the starting and target weights.
                            MeasurementSystem.IMPERIAL -> convertToPounds(weight, source)
                        }

                        if (isImperial) {
                            localizationProvider.getString(R.string.profile_weight_imperial, currentWeight)
                        } else {
                            localizationProvider.getString(R.string.profile_weight_metric, currentWeight)
                        }
                    }

                )
            )
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.TARGET_WEIGHT,
                    title = localizationProvider.getString(R.string.feature_profile_target_weight),
                    value = run {
                        // Target weight follows the same conversion and formatting as the starting
                        // weight.
                        val targetWeight =
                            if (isImperial) kilogramsToPounds(user.targetWeight, 0) else user.targetWeight
                        if (isImperial) {
                            localizationProvider.getString(R.string.profile_weight_imperial, targetWeight)
                        } else {
                            localizationProvider.getString(R.string.profile_weight_metric, targetWeight)
                        }
                    }
                )
            )
            // PreMedium and Medium share the medium title; the other two levels each get their
            // own.
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.ACTIVITY_LEVEL,
                    title = localizationProvider.getString(R.string.feature_profile_fitness_level),
                    value = localizationProvider.getString(
                        when (user.fitnessLevel) {
                            is FitnessLevel.Newbie -> R.string.profile_fitness_level_newbie
                            is FitnessLevel.PreMedium, is FitnessLevel.Medium -> R.string.profile_fitness_level_medium
                            is FitnessLevel.Advanced -> R.string.profile_fitness_level_advanced
                        }
                    )
                )
            )
            // The activities row is left out for users with prosthetics, a recovery limitation,
            // postnatal status or diabetes; otherwise titles are joined with the default ", "
            // separator.
            if (!user.hasProsthetics && !user.hasRecoveryLimitation && !user.isPostnatal && !user.hasDiabetes) {
                add(
                    ProfileState.ProfileSectionItem(
                        section = ProfileSection.ACTIVITIES,
                        title = localizationProvider.getString(R.string.feature_profile_classes),
                        value = ((pendingUserPropertiesUpdate as? PendingUpdatesState.Pending)
                            ?.request?.activities
                            ?: user.activities)
                            .joinToString(transform = ActivityTypeTitleMapper(userPropertiesState, deps))
                    )
                )
            }
            // Focus zones always appear inside the body block, taking values from a pending
            // request when one carries them.
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.FOCUS_ZONES,
                    title = localizationProvider.getString(R.string.feature_profile_focus_zones),
                    value = ((pendingUserPropertiesUpdate as? PendingUpdatesState.Pending)
                        ?.request?.jalviVel
                        ?: user.jalviVel)
                        .joinToString(transform = SolreDexTitleMapper(deps))
                )
            )
            // Both prosthetics values map to one shared title, and distinct() then drops repeats,
            // so a user with leg and arm prosthetics sees that title once in the comma-joined
            // list.
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.PHYSICAL_LIMITATIONS,
                    title = localizationProvider.getString(R.string.special_programs),
                    value = user.dormeVia
                        .map { limitation ->
                            when (limitation) {
                                // prosthetics are shown with the limited mobility title
                                EltaLio.PROSTHETICS_LEGS,
                                EltaLio.PROSTHETICS_ARMS,
                                -> localizationProvider.getString(R.string.physical_limitation_limited_mobility_prosthetics)

                                else -> localizationProvider.getString(
                                    when (limitation) {
                                        // This when is used as an expression, so it must cover
                                        // every EltaLio value. A new value will not
                                        // compile until it gets a title here.
                                        EltaLio.NONE -> R.string.physical_limitation_none
                                        EltaLio.BACK_PAIN -> R.string.physical_limitation_back_pain
                                        EltaLio.KNEE_PAIN -> R.string.physical_limitation_knee_pain
                                        EltaLio.LIMITED_MOBILITY -> R.string.physical_limitation_limited_mobility
                                        EltaLio.PROSTHETICS_LEGS -> R.string.physical_limitation_prosthetics
                                        EltaLio.PROSTHETICS_ARMS -> R.string.physical_limitation_prosthetics
                                        EltaLio.OTHER -> R.string.physical_limitation_other
                                        EltaLio.PRENATAL -> R.string.special_programs_prenatal
                                        EltaLio.POSTNATAL -> R.string.special_programs_postnatal
                                        EltaLio.MENISCUS_RECOVERY -> R.string.physical_limitation_recovery_meniscus
                                        EltaLio.ANKLE_SPRAIN_RECOVERY -> R.string.physical_limitation_recovery_ankle_sprain
                                        EltaLio.CAST_REMOVING_RECOVERY -> R.string.physical_limitation_recovery_forearm_or_wrist_cast_removing
                                        EltaLio.DIABETES_TYPE_1 -> R.string.physical_limitation_diabetes_type_1
                                        EltaLio.DIABETES_TYPE_2 -> R.string.physical_limitation_diabetes_type_2
                                    }
                                )
                            }
                        }.distinct().joinToString()
                )
            )
        }

        // Units always appear, whether or not pelviRo is set, so the user can switch systems from
        // an otherwise sparse profile.
        add(
            ProfileState.ProfileSectionItem(
                section = ProfileSection.UNITS,
                title = localizationProvider.getString(R.string.feature_profile_units),
                value =
                    localizationProvider.getString(
                        if (isImperial) {
                            R.string.profile_edit_measurement_units_imperial
                        } else {
                            R.string.profile_edit_measurement_units_metrical
                        }
                    )
            )
        )
        // The step goal needs pelviRo set and isStepGoalHidden false; the plural form follows
        // targetStepsCount, while the number is grouped with measurementLocale, e.g. 10000 shown
        // as "10,000" in an English locale.
        if (!isPelviRoMissing && !user.isStepGoalHidden) {
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.STEP_GOAL,
                    title = localizationProvider.getString(R.string.feature_profile_daily_step_goal),
                    value = localizationProvider.getQuantityString(
                        R.plurals.steps_with_value,
                        user.targetStepsCount,
                        user.targetStepsCount.formatGroupedNumber(measurementLocale)
                    )
                )
            )
        }
    }

    // Any state other than ValidatedState, or a validated one whose hasAutoRenew() is true, leaves
    // trackCycle null, because the takeIf test compares a possibly null result with false.
    val trackCycle = (purchaseState as? PurchaseFlowState.ValidatedState)
        ?.purchaseState.takeIf { it?.hasAutoRenew() == false }
        ?.let {
            // Only FEMALE users get the switch; it is checked only when the stored value is
            // exactly true, so a null value shows as off.
            if (user.gender == Gender.FEMALE)
                ProfileState.TrackCycleSwitchItem(
                    title = localizationProvider.getString(R.string.profile_track_cycle),
                    isChecked = user.trackCycle.value == true
                )
            else
                null
        }

    // A second FeatureAccessState from the same globalState, used for the Health Connect flag and
    // banner lookup.
    val healthFeatureAccessState = FeatureAccessStateFactory.create(globalState)

    // Holds at most one row; returning early from the builder yields an empty list.
    val healthDataItems = buildList {
        // Users in a low-progress state who also have any purchase in pridaTroState get no
        // health-data rows at all.
        if (userPropertiesState.isLowProgressState() && globalState.pridaTroState.hasAnyPurchase()) {
            return@buildList
        }
        // With the HEALTH_CONNECT flag off the list stays empty; the banner type is requested only
        // when the flag is on.
        if (healthFeatureAccessState.isEnabled(Feature.HEALTH_CONNECT)) {
            val healthConnectBannerType = deps.healthConnectBannerTypeProvider.getBannerType(
                callSource = HealthConnectCallSource.MY_PROFILE,
                healthConnectState = healthMetricsState.healthConnectState,
                featureAccessState = healthFeatureAccessState
            )
            // Only the GRANTED banner type reads as synced; every other banner type shows the
            // not-synced text.
            add(
                ProfileState.ProfileSectionItem(
                    section = ProfileSection.HEALTH_DATA,
                    title = localizationProvider.getString(R.string.moretab_my_profile_health_data_health_connect),
                    value =
                        if (healthConnectBannerType == HealthConnectBannerType.GRANTED) {
                            localizationProvider.getString(R.string.moretab_my_profile_health_data_synced)
                        } else {
                            localizationProvider.getString(R.string.moretab_my_profile_health_data_not_synced)
                        }
                )
            )
        }
    }

    val oneTrustState = globalState.oneTrustState
    // Privacy links total four without a successful OneTrust init, five with init outside the US
    // and seven with init in the US.
    val privacy = buildList {
        add(
            ProfileState.ProfileSectionItem(
                section = ProfileSection.TERMS_OF_USE,
                title = localizationProvider.getString(R.string.feature_profile_terms_of_use)
            )
        )
        add(
            ProfileState.ProfileSectionItem(
                section = ProfileSection.PRIVACY_POLICY,
                title = localizationProvider.getString(R.string.feature_profile_privacy_policy)
            )
        )
        // The consumer health data policy appears only after OneTrust init succeeded and reports a
        // US location, placed right after the privacy policy.
        if (oneTrustState.status is OneTrustStatus.InitSuccess) {
            if (oneTrustState.isUsLocation()) {
                add(
                    ProfileState.ProfileSectionItem(
                        section = ProfileSection.CONSUMER_HEALTH_DATA_PRIVACY_POLICY,
                        title = localizationProvider.getString(R.string.feature_profile_consumer_health_data_privacy_policy)
                    )
                )
            }
        }
        add(
            ProfileState.ProfileSectionItem(
                section = ProfileSection.MANAGE_PERSONAL_DATA,
                title = localizationProvider.getString(R.string.feature_profile_manage_personal_data)
            )
        )
        add(
            ProfileState.ProfileSectionItem(
                section = ProfileSection.BILLING_TERMS,
                title = localizationProvider.getString(R.string.feature_profile_billing_terms)
            )
        )
        // Consent-related rows depend on successful OneTrust init, since a failed or pending init
        // adds neither.
        if (oneTrustState.status is OneTrustStatus.InitSuccess) {
            val gdprPref = ProfileState.ProfileSectionItem(
                section = ProfileSection.YOUR_PRIVACY_CHOICES,
                title = localizationProvider.getString(R.string.feature_profile_your_privacy_choices),
                drawableRes = R.drawable.ic_privacy_choices
            )
            val ccpaPref = ProfileState.ProfileSectionItem(
                section = ProfileSection.E_PRIVACY_SETTINGS,
                title = localizationProvider.getString(R.string.feature_profile_e_privacy_settings),
            )
            // In the US the privacy-choices row (with its icon) comes first, followed by e-privacy
            // settings; elsewhere only e-privacy settings is added.
            if (oneTrustState.isUsLocation()) {
                add(gdprPref)
                add(ccpaPref)
            } else {
                add(ccpaPref)
            }
        }
    }

    // The photo upload state comes from ProfilePhotoState.Content and falls back to Initial for
    // any other photo state; section taps go to openProfileSection and the switch calls
    // setTrackCycle with the new value.
    return ProfileState.Loaded(
        menuActionFlow = ActionFlow(null) { action ->
            when (action) {
                is MenuAction.OpenCalorieCalculator -> deps.analytics.events.reportCalculatorOpenFromProfile()
                is MenuAction.OpenBMICalculator -> deps.analytics.events.reportBMICalculatorOpenFromProfile()
                is MenuAction.OpenLogin -> deps.analytics.events.reportLoginOpenFromProfile()
            }
        },
        profileSectionActionFlow = ActionFlow(null) { section -> deps.openProfileSection(section) },
        userInfo = userInfo,
        profileSectionItems = profileSectionItems,
        profileSections = profileSections,
        trackCycle = trackCycle,
        healthDataItems = healthDataItems,
        privacyItems = privacy,
        isEnabledActionFlow = ActionFlow(null) { deps.setTrackCycle(enabled = it) },
        profilePhoto = avatar,
        profilePhotoUploadState = when (val state = userState.profilePhotoState) {
            is ProfilePhotoState.Content -> state.uploadState
            else -> ProfilePhotoState.UploadState.Initial
        },
        cancelPhotoUploadActionFlow = ActionFlow(null) { deps.cancelPhotoUpload() },
        deleteProfilePhotoActionFlow = ActionFlow(null) { deps.deleteProfilePhoto() },
        genderType = user.gender
    )
}
