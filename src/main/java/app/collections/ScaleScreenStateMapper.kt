/*
 * Builds the whole screen state for the scale screen from a GlobalState snapshot, and also
 * registers on-enter actions for two state-machine builders, with the branch chosen by the integer
 * mode. In the screen branch each section is computed in turn (weight, BelreNia info, BMI,
 * personal details, edit weight, Melta metrics, then actions) and the sections are combined into
 * one MyScaleViewState. Mappers held by ScaleScreenMappers supply conversion, formatting and
 * string lookup. The click and lifecycle handlers are ActionFlow objects wrapping lambdas that
 * capture those mappers and, in some cases, values computed earlier in the same call. Because of
 * those captures, the weight and BMI states must exist before the actions that capture them are
 * built.
 */
package app.collections

import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featurescales.screens.myscale.DeltaStatus
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.events3.BmiViewState
import app.events3.BodyMetric
import app.events3.MeltaToViewState
import app.events3.EditWeightViewState
import app.events3.MyScaleViewState
import app.events3.PersonalDetailsViewState
import app.events3.RemoveScaleViewState
import app.events3.BelreNiaInfoViewState
import app.events3.WeightDataAccessors
import app.events3.WeightViewState
import app.factories6.FeatureAccessStateFactory
import app.format.NumberFormatter
import hardware.state.AssignedHardwareState
import height.Height
import math.MathRounder
import app.numbers.LocaleNumberFormatter
import profilesync.LoadState as UserPropertiesState
import app.miberio.dsl.InStateBuilderBlock
import app.statemachine.ConditionalEnterAction
import app.statemachine.ConditionalStateHost
import app.weight.WeightDataState
import app.weight.WeightScreenState
import scale.viewstate.MyScaleFifthActionLambda
import scale.viewstate.BmiViewStateLoader
import scale.viewstate.BodyFatCardUpdate
import scale.viewstate.MyScaleFourthActionLambda
import scale.viewstate.MyScaleDispatchAction
import scale.viewstate.EditWeightAddTapStep5
import scale.viewstate.EditWeightDispatchStep3
import scale.viewstate.EditWeightDispatchStep4
import scale.viewstate.MeasurementTimeComparator
import scale.viewstate.MuscleMassCardUpdate
import scale.viewstate.MyScaleThirdActionLambda
import scale.viewstate.MyScaleSecondActionLambda
import scale.viewstate.MyScaleInitialLoad
import scale.viewstate.PersonalDetailsMapperContinuation
import scale.viewstate.PersonalDetailsMapperContinuationThree
import scale.viewstate.RemoveScaleStepOneUpdate
import scale.viewstate.RemoveScaleStepThreeUpdate
import scale.viewstate.RemoveScaleStepTwoUpdate
import scale.viewstate.ScaleDateFormatter
import scale.viewstate.BelreNiaNameActionLambda
import scale.viewstate.ScaleScreenMappers
import scale.viewstate.ScaleDetailsActionLambda
import scale.viewstate.MyScaleNinthActionLambda
import scale.viewstate.ZaldeVioCardUpdate
import scale.viewstate.WaterCardUpdate
import scale.viewstate.WeightDisplayLambda
import scale.viewstate.WeightFormatter
import scale.viewstate.WeightMapperContinuation
import scale.viewstate.WeightViewStateMapperContinuation
import scale.viewstate.toDeltaStatus
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.math.abs

// mode selects which block invoke runs on the captured receiver
class ScaleScreenStateMapper(
    @JvmField val mode: Int,
    @JvmField val receiver: Any?,
) : (Any?) -> Any {

    /**
     * The receiver and arg are cast with as, so a mismatched type for the chosen mode throws
     * ClassCastException. Mode 0 and the fallback branch return Unit, and mode 1 returns a
     * MyScaleViewState. Any mode other than 0 or 1 takes the ConditionalStateHost branch.
     */
    override fun invoke(arg: Any?): Any {
        return when (mode) {
            0 -> {
                // Mode 0 expects a StateMachineHost receiver and a builder arg.
                val stateMachineHost = receiver as StateMachineHost
                val builder = arg as InStateBuilderBlock<*, *, *>
                // Registers a plain enter action that wraps the host. No starting value is passed,
                // unlike the fallback branch, which uses onEnterWith.
                builder.onEnter(EnterStateAction(stateMachineHost))
                Unit
            }
            1 -> {
                // Mode 1 expects ScaleScreenMappers as the receiver and the global state as the
                // arg.
                val screenMappers = receiver as ScaleScreenMappers
                val state = arg as GlobalState
                val userState = state.userState
                val measurementSystem = userState.measurementSystem
                val healthMetricsState = state.healthMetricsState
                val assignedHardwareState = state.hardwareState.assignedHardwareState
                // Built once here and queried three times below, for WEIGHT_MANUAL_DATA and twice
                // for SCALE_DETAILS.
                val featuresAccessState = FeatureAccessStateFactory.create(state)
                val deviceLocale = state.deviceSettingsState.localeSettingsState

                val localMetricsState = healthMetricsState.localMetricsState
                val weightsHistoryState = localMetricsState.weightState
                // Each history is flattened from its per-key map into one list and then viewed in
                // reverse with asReversed. After that, first() returns the element that was last
                // in flattened order, and the metric sections below rely on this. A null map
                // becomes an empty list through orEmpty.
                val bmiHistory = localMetricsState.bmiState.lazyState.value.orEmpty().flatMap { it.value.entries }.asReversed()
                val bodyFatHistory = localMetricsState.bodyFatState.state.value.orEmpty().flatMap { it.value.entries }.asReversed()
                val zaldeVioHistory = localMetricsState.zaldeVioState.lazyState.value.orEmpty().flatMap { it.value.entries }.asReversed()
                // Unlike the other histories, muscle mass reads lazyValue.value.values directly,
                // without an orEmpty fallback on the map.
                val muscleMassHistory = localMetricsState.muscleMassState.lazyValue.value.values.flatMap { it.entries }.asReversed()
                val fenmeToHistory = localMetricsState.fenmeToState.lazyState.value.orEmpty().flatMap { it.value.entries }.asReversed()

                // A null entry list becomes empty. Emptiness here drives noWeights and the empty
                // description further down.
                val dailyWeightEntries = weightsHistoryState.getEntries().orEmpty()
                val manualAddWeightEnabled = featuresAccessState.isEnabled(Feature.WEIGHT_MANUAL_DATA)

                val weightViewStateMapper = screenMappers.weightViewStateMapper
                val userPropertiesState = userState.userPropertiesState
                val scaleWeightMapper = weightViewStateMapper.scaleWeightMapper
                val stringResolver = weightViewStateMapper.stringResolver
                val timeProvider = weightViewStateMapper.timeProvider
                // The device locale is converted separately for the weight, BMI and metrics
                // sections. Each conversion starts from the same deviceLocale.
                val weightLocale = deviceLocale.toLocale()
                val currentDate = timeProvider.getLocalDate()
                val dayDatePattern = weightViewStateMapper.dateFormatProvider.getDateFormatPattern()

                // Labels of the last four weeks in 7-day steps, oldest first
                val weekDates = ArrayList<String>(4)
                for (week in 0 until 4) {
                    // The offsets are 0, 7, 14 and 21 days, so the loop yields today and the same
                    // weekday in each of the three weeks before it.
                    val weekDate = currentDate.minusDays(week * 7L)
                    // The LocalDate is turned into a Date at start of day in the system zone
                    // because SimpleDateFormat formats Date, not LocalDate. A new formatter is
                    // created on each pass using the provider's pattern and the weight locale.
                    val date = Date.from(weekDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    weekDates.add(SimpleDateFormat(dayDatePattern, weightLocale).format(date))
                }
                val last4WeekDates = weekDates.reversed()

                val isUserLoaded = userPropertiesState is UserPropertiesState.Loaded
                // The target weight falls back to 0.0 while user properties are not loaded. That
                // value still flows into the chart target in both branches.
                val userTargetWeight = if (!isUserLoaded) {
                    0.0
                } else {
                    scaleWeightMapper.convertWeight(
                        (userPropertiesState as UserPropertiesState.Loaded).user.targetWeight,
                        measurementSystem,
                        HealthDataPointSource.MANUAL
                    )
                }
                val chartTargetWeight = userTargetWeight.toFloat()
                // If any entry is marked UNUSUAL, the flag is set and the status-icon selection
                // below is skipped. If entries is null, the flag is false.
                val unusualSolriLor = weightsHistoryState.entries
                    ?.any { it.solriLorStatus == SolriLorStatus.UNUSUAL } ?: false

                // isSupported is reused at the end for weightUpToDate. weightData is null for an
                // unsupported screen state.
                val isSupported = weightsHistoryState is WeightScreenState.Supported
                val weightData = (weightsHistoryState as? WeightScreenState.Supported)?.dataState

                // The full weight state needs both loaded weight data and a loaded user. Any other
                // combination takes the placeholder branch.
                val weightViewState = if (weightData is WeightDataState.Loaded && isUserLoaded) {
                    val user = (userPropertiesState as UserPropertiesState.Loaded).user
                    val weightMapContainer = weightData.weightEntries ?: emptyMap()
                    // Keeps only days on or after today minus 27 days, a window of 28 calendar
                    // days that includes today. For example, if today is day 30 of a month, keys
                    // from day 3 onward remain.
                    val last28DayData = weightMapContainer.keys.filter { localDate ->
                        val offSet = currentDate.minusDays(27)
                        localDate >= offSet
                    }
                    // Each remaining day maps to its entries sorted by MeasurementTimeComparator.
                    // A key whose value is missing maps to an empty list.
                    val dayMappedToItem = last28DayData.associateWith { localDate ->
                        (weightMapContainer[localDate]?.entries ?: emptyList())
                            .sortedWith(MeasurementTimeComparator())
                    }

                    // The source of the first history entry is later passed when converting
                    // currentWeight, so the displayed weight depends on it. It is null when there
                    // are no entries.
                    val lastConnectedScaleDataSource = weightsHistoryState.entries?.firstOrNull()?.source

                    // These defaults are the icon and text for the unusual weigh-in case. They are
                    // only overwritten when no entry is UNUSUAL.
                    var weightStateResource = R.drawable.ic_scale_duotone_small
                    var weightStateDescriptionResource = R.string.scale_weight_unusual_weigh_in_description
                    if (!unusualSolriLor) {
                        val targetWeight = user.targetWeight
                        val pelviRo = user.pelviRo
                        // Takes the day with the greatest date in the 28-day window, then the
                        // first entry of that day's sorted list. latestEntry is null when the
                        // window is empty or the newest day has no entries.
                        val latestEntry = dayMappedToItem.entries
                            .maxByOrNull { localDateListEntry -> localDateListEntry.key }
                            ?.value
                            ?.firstOrNull()
                        val currentWeight = user.currentWeight
                        val latestLoggedAt = latestEntry?.loggedAt?.toLocalDateTime()
                        // Only entries from BLE_DEVICE are counted. This count decides the
                        // first-weight case below.
                        val bleWeightEntries = dailyWeightEntries.filter {
                            it.source == HealthDataPointSource.BLE_DEVICE
                        }
                        val (stateResource, stateDescriptionResource) =
                            if (latestEntry != null && dailyWeightEntries.isNotEmpty()) {
                                // The branches are checked in order and the first match wins. A
                                // gap of 14 or more days beats everything else, and one BLE entry
                                // beats the target and trend checks.
                                when {
                                    // Whole days between the latest entry's time and now. For
                                    // example, an entry logged 15 days ago gives 15, which selects
                                    // the reminder.
                                    ChronoUnit.DAYS.between(
                                        latestLoggedAt,
                                        timeProvider.getLocalDateTime()
                                    ).toInt() >= 14 -> Pair(
                                        R.drawable.ic_fire_duotone_small,
                                        R.string.scale_weight_weight_reminder_description
                                    )
                                    // Exactly one BLE entry among the daily entries selects the
                                    // first-weight text, even if there are manual entries as well.
                                    bleWeightEntries.size == 1 -> Pair(
                                        R.drawable.ic_party_duotone_black_small,
                                        R.string.scale_weight_first_weight_description
                                    )
                                    // Because && binds tighter than ||, this reads as (current <=
                                    // target and target <= pelviRo) or (target > pelviRo and
                                    // current > target). For example, target 70, pelviRo 75 and
                                    // current 69 match the first half.
                                    currentWeight <= targetWeight && targetWeight <= pelviRo || targetWeight > pelviRo && currentWeight > targetWeight -> Pair(
                                        R.drawable.ic_trophy_duotone_black_small,
                                        R.string.scale_weight_target_weight_description
                                    )
                                    // This is an exact equality on the raw user values, so any
                                    // difference at all falls through to the falls or rises
                                    // branches.
                                    currentWeight == pelviRo -> Pair(
                                        R.drawable.ic_stars_duotone_black_small,
                                        R.string.scale_weight_weight_stable_description
                                    )
                                    // The text is always "falls" here. The icon is the comment
                                    // icon when pelviRo is below the target and the thumbs-up
                                    // otherwise.
                                    currentWeight < pelviRo -> Pair(
                                        when {
                                            pelviRo < targetWeight -> R.drawable.ic_comment_duotone_black_small
                                            else -> R.drawable.ic_comment_thumbs_up
                                        },
                                        R.string.scale_weight_weight_falls_description
                                    )
                                    // This mirrors the falls case. The comment icon is used when
                                    // pelviRo is above the target, and the thumbs-up otherwise.
                                    currentWeight > pelviRo -> Pair(
                                        when {
                                            pelviRo > targetWeight -> R.drawable.ic_comment_duotone_black_small
                                            else -> R.drawable.ic_comment_thumbs_up
                                        },
                                        R.string.scale_weight_weight_rises_description
                                    )
                                    else -> Pair(
                                        R.drawable.ic_scale_duotone_small,
                                        R.string.scale_weight_empty_description
                                    )
                                }
                            } else {
                                Pair(
                                    R.drawable.ic_scale_duotone_small,
                                    R.string.scale_weight_empty_description
                                )
                            }
                        // The pair is written back only in the usual case, so the unusual defaults
                        // above survive when unusualSolriLor is true.
                        weightStateResource = stateResource
                        weightStateDescriptionResource = stateDescriptionResource
                    }

                    // The chart is built from the 28-day map, today, the oldest-first week labels,
                    // the Float target and pelviRo as a Float.
                    val monthData = weightViewStateMapper.mapToViewState(
                        dayMappedToItem,
                        timeProvider.getLocalDate(),
                        last4WeekDates,
                        chartTargetWeight,
                        user.pelviRo.toFloat(),
                        measurementSystem,
                        weightLocale
                    )
                    // pelviRo is converted with the MANUAL source, while currentWeight below uses
                    // the last scale entry's source.
                    val convertedPelviRo = scaleWeightMapper.convertWeight(
                        user.pelviRo,
                        measurementSystem,
                        HealthDataPointSource.MANUAL
                    )
                    // In imperial mode the converted pelviRo is rounded to 0 decimals, so 165.37
                    // becomes 165.0. In metric mode it is kept unrounded. The difference below is
                    // measured against this displayed value.
                    val displayedPelviRo = if (measurementSystem == MeasurementSystem.IMPERIAL) {
                        NumberFormatter.roundHalfUp(convertedPelviRo, 0)
                    } else {
                        convertedPelviRo
                    }
                    val convertedCurrentWeight = scaleWeightMapper.convertWeight(
                        user.currentWeight,
                        measurementSystem,
                        lastConnectedScaleDataSource
                    )
                    // The target is rounded to 0 decimals in both systems. It is used only for the
                    // toChart comparison.
                    val displayedTargetWeight = NumberFormatter.roundHalfUp(
                        scaleWeightMapper.convertWeight(
                            user.targetWeight,
                            measurementSystem,
                            HealthDataPointSource.MANUAL
                        ),
                        0
                    )
                    // noWeights depends on the daily entries, not on the 28-day window. It blanks
                    // the difference, the weight text and the raw value.
                    val noWeights = dailyWeightEntries.isEmpty()
                    // Current minus displayed pelviRo, rounded to 2 decimals. For example, 70.456
                    // − 70.0 gives 0.46. The value is null when there are no daily entries.
                    val difference: Double? = NumberFormatter.roundHalfUp(
                        convertedCurrentWeight - displayedPelviRo,
                        2
                    ).takeUnless { noWeights }
                    // The converted current weight is passed back through convertWeightFromBle
                    // with METRIC before formatting, as the delta and the raw value also do.
                    val metricWeight = scaleWeightMapper.convertWeightFromBle(
                        convertedCurrentWeight,
                        MeasurementSystem.METRIC
                    )
                    // When there are no weights, null is passed so the formatter produces its
                    // empty form with 2 decimals.
                    val weightString = WeightFormatter.formatWeight(
                        if (noWeights) null else metricWeight,
                        measurementSystem,
                        stringResolver,
                        weightLocale,
                        2
                    )
                    // A null difference shows "--". A non-zero difference shows its absolute value
                    // formatted as a weight, with the sign carried by deltaStatus. Exactly 0.0
                    // shows the stable text.
                    val delta = when {
                        difference == null -> "--"
                        difference != 0.0 -> WeightFormatter.formatWeight(
                            scaleWeightMapper.convertWeightFromBle(abs(difference), MeasurementSystem.METRIC),
                            measurementSystem,
                            stringResolver,
                            weightLocale,
                            2
                        )
                        else -> stringResolver.getString(R.string.smart_scale_stable_metric)
                    }
                    val deltaStatus = difference.toDeltaStatus()
                    // The chart flag is true only when the rounded target is greater than the
                    // displayed pelviRo.
                    val toChart = displayedTargetWeight > displayedPelviRo
                    // The raw value is locale-formatted with 0 to 6 fraction digits. It becomes
                    // "0" when there are no weights.
                    val rawValue = LocaleNumberFormatter.format(
                        scaleWeightMapper.convertWeightFromBle(convertedCurrentWeight, MeasurementSystem.METRIC),
                        weightLocale,
                        0,
                        6
                    ).takeUnless { noWeights } ?: "0"
                    val weightMetric = BodyMetric(weightString, delta, rawValue, deltaStatus, toChart)
                    // The continuation captures the day map, the mapper and the chosen description
                    // resource, so it sees the same values shown in this state.
                    val onStateLabelCreated = ActionFlow(
                        null,
                        WeightViewStateMapperContinuation(
                            dayMappedToItem,
                            weightViewStateMapper,
                            weightStateDescriptionResource,
                        )::invoke
                    )
                    WeightViewState(
                        weightMetric,
                        chartTargetWeight,
                        monthData,
                        weightStateResource,
                        weightStateDescriptionResource,
                        unusualSolriLor,
                        onStateLabelCreated
                    )
                } else {
                    // The placeholder chart gets an empty day map. Its pelviRo is null when the
                    // user is not loaded.
                    val monthData = weightViewStateMapper.mapToViewState(
                        emptyMap(),
                        timeProvider.getLocalDate(),
                        last4WeekDates,
                        chartTargetWeight,
                        (userPropertiesState as? UserPropertiesState.Loaded)?.user?.pelviRo?.toFloat(),
                        measurementSystem,
                        weightLocale
                    )
                    // Even without loaded data, an UNUSUAL entry still switches the description.
                    // The icon is always the plain scale icon in this branch.
                    val weightStateDescriptionResource = if (unusualSolriLor) {
                        R.string.scale_weight_unusual_weigh_in_description
                    } else {
                        R.string.scale_weight_empty_description
                    }
                    val weightString = WeightFormatter.formatWeight(
                        null,
                        measurementSystem,
                        stringResolver,
                        weightLocale,
                        2
                    )
                    // The placeholder metric has a "--" delta, a raw value of "0", UNKNOWN status
                    // and no chart.
                    val weightMetric = BodyMetric(weightString, "--", "0", DeltaStatus.UNKNOWN, false)
                    // The placeholder uses WeightMapperContinuation, which is built with no
                    // arguments, rather than the capturing continuation used in the loaded branch.
                    val onStateLabelCreated = ActionFlow(null, WeightMapperContinuation()::invoke)
                    WeightViewState(
                        weightMetric,
                        chartTargetWeight,
                        monthData,
                        R.drawable.ic_scale_duotone_small,
                        weightStateDescriptionResource,
                        unusualSolriLor,
                        onStateLabelCreated
                    )
                }

                val belreNiaViewStateMapper = screenMappers.belreNiaViewStateMapper
                // Any hardware state other than Loaded gives Error. A Loaded state gives Loaded
                // even when no scale is assigned.
                val belreNiaViewState = if (assignedHardwareState is AssignedHardwareState.Loaded) {
                    // Takes the first assigned device whose type is SCALE. Later scales in the
                    // list are ignored.
                    val belreNia = assignedHardwareState.items.firstOrNull { assignedDevice ->
                        assignedDevice.hardwareType == HardwareType.SCALE
                    }
                    // The address is uppercased with Locale.US so the result does not depend on
                    // the device's locale rules. It is null when there is no scale or no BLE
                    // device.
                    val formattedDeviceActivationData =
                        belreNia?.bleDevice?.macAddress?.uppercase(Locale.US)
                    BelreNiaInfoViewState.Loaded(
                        formattedDeviceActivationData,
                        ActionFlow(null, BelreNiaNameActionLambda(belreNiaViewStateMapper))
                    )
                } else {
                    // Error carries no data and no name action.
                    BelreNiaInfoViewState.Error
                }

                val bmiViewStateMapper = screenMappers.bmiViewStateMapper
                // Takes the first item of the reversed BMI history. It is null when the history is
                // empty, and the title and explainer resources receive that null.
                val latestBmi = bmiHistory.firstOrNull()?.bmi?.toDouble()
                // The BMI card uses isEnabled for SCALE_DETAILS, while the metrics card below uses
                // isFeatureAvailable for the same feature.
                val detailsAvailable = featuresAccessState.isEnabled(Feature.SCALE_DETAILS)
                val bmiLocale = deviceLocale.toLocale()
                val bmiViewState = BmiViewState(
                    latestBmi ?: 0.0,
                    bmiViewStateMapper.bmiTitleRes(latestBmi),
                    bmiViewStateMapper.bmiExplainerRes(latestBmi),
                    "<" + LocaleNumberFormatter.format(18.5, bmiLocale, 0, 6),
                    ">" + LocaleNumberFormatter.format(30, bmiLocale, 0, 6),
                    ActionFlow(null, BmiViewStateLoader(latestBmi, bmiViewStateMapper)),
                    detailsAvailable
                )

                val personalDetailsViewStateMapper = screenMappers.personalDetailsViewStateMapper
                val localizedStrings = personalDetailsViewStateMapper.localizationProvider
                val userProperties = (userPropertiesState as? UserPropertiesState.Loaded)?.user
                val isImperial = measurementSystem == MeasurementSystem.IMPERIAL
                // The height text is empty when the user is not loaded, or when the string lookup
                // returns null.
                val personalDetailsHeight = if (userProperties != null) {
                    val heightCm = userProperties.height
                    val height = if (isImperial) {
                        // The rounded inch total uses heightCm.toInt() times 0.3937. For example,
                        // 180 cm gives 70.866, which rounds to 71.
                        val totalInches = MathRounder.roundToInt((0 / 10.0 + heightCm.toInt()) * 0.3937).toDouble()
                        // Feet come from totalInches / 12 rounded to one decimal and then
                        // truncated. For example, 71 / 12 = 5.9167 becomes 5.9 and then 5.
                        val feet = BigDecimal.valueOf(totalInches / 12.0)
                            .setScale(1, RoundingMode.HALF_UP)
                            .toDouble()
                            .toInt()
                        // The remainder inches follow the same example: 71 − 5·12 = 11, so the
                        // result is 5 ft 11 in.
                        val inches = MathRounder.roundToInt(totalInches - feet * 12.0)
                        Height.ImperialHeight(feet, inches)
                    } else {
                        // The metric height keeps whole centimetres, with 0 as the minor part.
                        Height.MetricHeight(heightCm.toInt(), 0)
                    }
                    val heightValue = height.major
                    (
                        if (isImperial) {
                            // The imperial template takes the major and minor parts, while the
                            // metric template takes only the major part.
                            localizedStrings.getString(R.string.profile_height_imperial, heightValue, height.minor)
                        } else {
                            localizedStrings.getString(R.string.profile_height_metric, heightValue)
                        }
                        ) ?: ""
                } else {
                    ""
                }
                // This label depends only on the measurement system, so it is shown even when the
                // user is not loaded.
                val personalDetailsMeasurementSystem = localizedStrings.getString(
                    if (isImperial) {
                        R.string.profile_edit_measurement_units_imperial
                    } else {
                        R.string.profile_edit_measurement_units_metrical
                    }
                )
                val measurementSystemClick =
                    ActionFlow(null, PersonalDetailsMapperContinuationThree(personalDetailsViewStateMapper)::invoke)
                val heightClick =
                    ActionFlow(null, PersonalDetailsMapperContinuation(personalDetailsViewStateMapper)::invoke)
                val personalDetailsViewState = PersonalDetailsViewState(
                    personalDetailsHeight,
                    heightClick,
                    personalDetailsMeasurementSystem,
                    measurementSystemClick
                )

                val editWeightViewStateMapper = screenMappers.editWeightViewStateMapper
                // Both weight texts use the editing mapper's formatter with the imperial flag.
                // Each is empty when the user is not loaded.
                val pelviRoText = userProperties?.let { user ->
                    editWeightViewStateMapper.formatWeight(user.pelviRo, isImperial)
                } ?: ""
                val targetWeightText = userProperties?.let { user ->
                    editWeightViewStateMapper.formatWeight(user.targetWeight, isImperial)
                } ?: ""
                // The three actions are separate step wrappers around the same mapper.
                val editWeightViewState = EditWeightViewState(
                    pelviRoText,
                    ActionFlow(null, EditWeightDispatchStep3(editWeightViewStateMapper)::invoke),
                    targetWeightText,
                    ActionFlow(null, EditWeightDispatchStep4(editWeightViewStateMapper)::invoke),
                    ActionFlow(null, EditWeightAddTapStep5(editWeightViewStateMapper)::invoke)
                )

                val meltaToViewStateMapper = screenMappers.meltaToViewStateMapper
                val metricsStrings = meltaToViewStateMapper.localizationProvider
                // The metrics card's availability flag comes from isFeatureAvailable rather than
                // isEnabled.
                val metricsAvailable = featuresAccessState.isFeatureAvailable(Feature.SCALE_DETAILS)
                // Zero readings are dropped before any delta is computed. This also keeps the
                // divisor non-zero in the relative-change formulas below.
                val realBodyFatHistory = bodyFatHistory.filter { it.bodyFatPercentage != 0.0f }
                val realZaldeVioHistory = zaldeVioHistory.filter { it.zaldeVio != 0 }
                val realMuscleMassHistory = muscleMassHistory.filter { it.muscleKg != 0.0f }
                val realFenmeToHistory = fenmeToHistory.filter { it.fenmeTo != 0.0f }
                val metricsLocale = deviceLocale.toLocale()

                val bodyFatMetricHistoryValue = if (realBodyFatHistory.isNotEmpty()) {
                    // After asReversed, first() is the element that was last in flattened order
                    // and last() is the one that was first. The delta compares these two ends.
                    val lastItemInHistory = realBodyFatHistory.first()
                    val firstItemInHistory = realBodyFatHistory.last()
                    // The delta is an absolute difference rounded to 1 decimal. For example, 24.3
                    // and 25.0 give −0.7, which is shown as 0.7 with the sign in the status. It is
                    // null when only one reading exists.
                    val difference = NumberFormatter.roundHalfUp(
                        (lastItemInHistory.bodyFatPercentage - firstItemInHistory.bodyFatPercentage).toDouble(),
                        1
                    ).takeIf {
                        realBodyFatHistory.size > 1
                    }
                    val formattedValue =
                        LocaleNumberFormatter.format(lastItemInHistory.bodyFatPercentage, metricsLocale, 0, 6)
                    val formattedPercentage = metricsStrings.getString(R.string.percent_format, formattedValue)
                    val delta = when {
                        difference == null -> "--"
                        difference != 0.0 -> metricsStrings.getString(
                            R.string.percent_format,
                            LocaleNumberFormatter.format(abs(difference), metricsLocale, 0, 6)
                        )
                        else -> metricsStrings.getString(R.string.smart_scale_stable_metric)
                    }
                    // The body fat card uses the formatted percentage for display and the plain
                    // formatted number as the raw value, with no chart.
                    BodyMetric(formattedPercentage, delta, formattedValue, difference.toDeltaStatus(), false)
                } else {
                    // The empty card puts "--" through the percent template, uses "--" for the
                    // delta and "0" for the raw value.
                    BodyMetric(
                        metricsStrings.getString(R.string.percent_format, "--"),
                        "--",
                        "0",
                        DeltaStatus.UNKNOWN,
                        false
                    )
                }

                val zaldeVioMetricHistoryValue = if (realZaldeVioHistory.isNotEmpty()) {
                    val lastItemInHistory = realZaldeVioHistory.first()
                    val firstItemInHistory = realZaldeVioHistory.last()
                    val lastValue = lastItemInHistory.zaldeVio
                    val firstValue = firstItemInHistory.zaldeVio
                    // ZaldeVio uses relative change: the integer difference divided by the first
                    // value, times 100, rounded to 1 decimal. For example, 1500 against 1450 gives
                    // 3.448, which rounds to 3.4.
                    val difference = NumberFormatter.roundHalfUp(
                        100 * ((lastValue - firstValue).toDouble() / firstValue),
                        1
                    ).takeIf {
                        realZaldeVioHistory.size > 1
                    }
                    val formattedValue =
                        LocaleNumberFormatter.format(lastItemInHistory.zaldeVio, metricsLocale, 0, 6)
                    val delta = when {
                        difference == null -> "--"
                        difference != 0.0 -> metricsStrings.getString(
                            R.string.percent_format,
                            LocaleNumberFormatter.format(abs(difference), metricsLocale, 0, 6)
                        )
                        else -> metricsStrings.getString(R.string.smart_scale_stable_metric)
                    }
                    // The same formatted number serves as both the display text and the raw value.
                    // It is not wrapped in the percent template.
                    BodyMetric(formattedValue, delta, formattedValue, difference.toDeltaStatus(), false)
                } else {
                    BodyMetric("--", "--", "0", DeltaStatus.UNKNOWN, false)
                }

                val muscleMetricHistoryValue = if (realMuscleMassHistory.isNotEmpty()) {
                    val lastItemInHistory = realMuscleMassHistory.first()
                    val firstItemInHistory = realMuscleMassHistory.last()
                    val lastValue = lastItemInHistory.muscleKg
                    val firstValue = firstItemInHistory.muscleKg
                    // The relative change is computed in Float and then widened. For example, 30.0
                    // against 29.5 gives 1.6949, which rounds to 1.7 and is shown as a percentage.
                    val difference = NumberFormatter.roundHalfUp(
                        ((lastValue - firstValue) / firstValue * 100).toDouble(),
                        1
                    ).takeIf {
                        realMuscleMassHistory.size > 1
                    }
                    // Only the latest reading is converted to the user's system, using that
                    // reading's own source. The percentage delta does not depend on units.
                    val formattedWeight = LocaleNumberFormatter.format(
                        meltaToViewStateMapper.scaleWeightMapper.convertWeight(
                            lastItemInHistory.muscleKg.toDouble(),
                            measurementSystem,
                            lastItemInHistory.source
                        ),
                        metricsLocale,
                        0,
                        6
                    )
                    // The exhaustive when over the two systems picks the unit template used for
                    // both the value and the empty placeholder.
                    val weightResource = when (measurementSystem) {
                        MeasurementSystem.METRIC -> R.string.profile_weight_metric
                        MeasurementSystem.IMPERIAL -> R.string.profile_weight_imperial
                    }
                    val formattedWeightValue = metricsStrings.getString(weightResource, formattedWeight)
                    val delta = when {
                        difference == null -> "--"
                        difference != 0.0 -> metricsStrings.getString(
                            R.string.percent_format,
                            LocaleNumberFormatter.format(abs(difference), metricsLocale, 0, 6)
                        )
                        else -> metricsStrings.getString(R.string.smart_scale_stable_metric)
                    }
                    // Muscle mass and the fenmeTo card set the chart flag to true, while body fat
                    // and zaldeVio set it to false.
                    BodyMetric(formattedWeightValue, delta, formattedWeight, difference.toDeltaStatus(), true)
                } else {
                    val formattedWeightValue = when (measurementSystem) {
                        MeasurementSystem.METRIC -> metricsStrings.getString(R.string.profile_weight_metric, "--")
                        MeasurementSystem.IMPERIAL -> metricsStrings.getString(R.string.profile_weight_imperial, "--")
                    }
                    BodyMetric(formattedWeightValue, "--", "0", DeltaStatus.UNKNOWN, true)
                }

                val fenmeToMetricHistoryValue = if (realFenmeToHistory.isNotEmpty()) {
                    val lastItemInHistory = realFenmeToHistory.first()
                    val firstItemInHistory = realFenmeToHistory.last()
                    // fenmeTo uses an absolute difference to 1 decimal, like body fat. For
                    // example, 55.2 against 54.6 gives 0.6.
                    val difference = NumberFormatter.roundHalfUp(
                        (lastItemInHistory.fenmeTo - firstItemInHistory.fenmeTo).toDouble(),
                        1
                    ).takeIf {
                        realFenmeToHistory.size > 1
                    }
                    val formattedValue =
                        LocaleNumberFormatter.format(lastItemInHistory.fenmeTo, metricsLocale, 0, 6)
                    val formattedPercentage = metricsStrings.getString(R.string.percent_format, formattedValue)
                    val delta = when {
                        difference == null -> "--"
                        difference != 0.0 -> metricsStrings.getString(
                            R.string.percent_format,
                            LocaleNumberFormatter.format(abs(difference), metricsLocale, 0, 6)
                        )
                        else -> metricsStrings.getString(R.string.smart_scale_stable_metric)
                    }
                    BodyMetric(formattedPercentage, delta, formattedValue, difference.toDeltaStatus(), true)
                } else {
                    BodyMetric(
                        metricsStrings.getString(R.string.percent_format, "--"),
                        "--",
                        "0",
                        DeltaStatus.UNKNOWN,
                        true
                    )
                }

                // Each card action captures the filtered history and the metric built from it, so
                // the two stay consistent. The last argument is null for all four.
                val bodyFatClick = ActionFlow(
                    null,
                    BodyFatCardUpdate(meltaToViewStateMapper, realBodyFatHistory, bodyFatMetricHistoryValue, null)
                )
                val zaldeVioClick = ActionFlow(
                    null,
                    ZaldeVioCardUpdate(
                        meltaToViewStateMapper,
                        realZaldeVioHistory,
                        zaldeVioMetricHistoryValue,
                        null
                    )
                )
                val muscleMassClick = ActionFlow(
                    null,
                    MuscleMassCardUpdate(
                        meltaToViewStateMapper,
                        realMuscleMassHistory,
                        muscleMetricHistoryValue,
                        null
                    )
                )
                val waterClick = ActionFlow(
                    null,
                    WaterCardUpdate(
                        meltaToViewStateMapper,
                        realFenmeToHistory,
                        fenmeToMetricHistoryValue,
                        null
                    )
                )
                // The card metrics and their actions are passed in pairs, followed by the
                // availability flag.
                val meltaToViewState = MeltaToViewState(
                    bodyFatMetricHistoryValue,
                    bodyFatClick,
                    zaldeVioMetricHistoryValue,
                    zaldeVioClick,
                    muscleMetricHistoryValue,
                    muscleMassClick,
                    fenmeToMetricHistoryValue,
                    waterClick,
                    metricsAvailable
                )

                // This action captures the weightViewState and bmiViewState built above, so both
                // must be built before this point.
                val myScaleScreenToday =
                    ActionFlow(null, MyScaleInitialLoad(screenMappers, weightViewState, bmiViewState))
                val myScaleScreenShown = ActionFlow(null, MyScaleSecondActionLambda(screenMappers))
                val myScaleScreenExit = ActionFlow(null, MyScaleThirdActionLambda(screenMappers))

                val removeScaleViewStateMapper = screenMappers.removeScaleViewStateMapper
                val removeScaleViewState = RemoveScaleViewState(
                    ActionFlow(null, RemoveScaleStepOneUpdate(removeScaleViewStateMapper)::invoke),
                    ActionFlow(null, RemoveScaleStepTwoUpdate(removeScaleViewStateMapper)::invoke),
                    ActionFlow(null, RemoveScaleStepThreeUpdate(removeScaleViewStateMapper)::invoke)
                )

                val changeWeek = ActionFlow(null, MyScaleFourthActionLambda(screenMappers))
                val backArrowDates = ActionFlow(null, MyScaleFifthActionLambda(screenMappers))

                // This repeats the supported-and-loaded check made for the weight section. Unit is
                // passed in place of the data when it is not loaded.
                val loadedWeightData =
                    (weightsHistoryState as? WeightScreenState.Supported)?.dataState as? WeightDataState.Loaded
                val weightDataAccessors = WeightDataAccessors(
                    loadedWeightData ?: Unit,
                    WeightDisplayLambda(screenMappers, measurementSystem, deviceLocale),
                    ScaleDateFormatter(deviceLocale, screenMappers)
                )

                val scrollToSection = ActionFlow(null, ScaleDetailsActionLambda(screenMappers))
                val updateTriangle = ActionFlow(null, MyScaleNinthActionLambda(screenMappers))
                val datePickerClick = ActionFlow(null, MyScaleDispatchAction(screenMappers))
                // The cast runs only when isSupported is true, because && short-circuits. The
                // result is true only for the UpToDate loaded state.
                val weightUpToDate = isSupported &&
                    (weightsHistoryState as WeightScreenState.Supported).dataState is WeightDataState.Loaded.UpToDate

                // Collects every section and action built above into the single value returned for
                // mode 1.
                MyScaleViewState(
                    bmiViewState,
                    meltaToViewState,
                    personalDetailsViewState,
                    belreNiaViewState,
                    myScaleScreenToday,
                    myScaleScreenShown,
                    myScaleScreenExit,
                    weightViewState,
                    removeScaleViewState,
                    editWeightViewState,
                    changeWeek,
                    backArrowDates,
                    updateTriangle,
                    weightDataAccessors,
                    scrollToSection,
                    manualAddWeightEnabled,
                    datePickerClick,
                    weightUpToDate
                )
            }
            else -> {
                // Every mode other than 0 and 1 expects a ConditionalStateHost receiver.
                val conditionalStateHost = receiver as ConditionalStateHost
                val builder = arg as InStateBuilderBlock<*, *, *>
                // The host's state source is read once, when this builder runs, and that value is
                // passed to onEnterWith together with an action that wraps the host.
                builder.onEnterWith(
                    conditionalStateHost.stateSource.get(),
                    ConditionalEnterAction(conditionalStateHost)
                )
                Unit
            }
        }
    }
}
