/*
 * Turns the global app state into the view state for the body-metric details screen, with one
 * detail block for each of five metrics. It reads the user's gender, measurement system and
 * locale, then picks one entry from each local metric flow. For each metric it builds a
 * BodyMetricDetails with a formatted value, level range and texts, or a "--" placeholder block
 * when data is missing. Localized strings, weight conversion and the user actions all go through
 * the injected BodyMetricDetailsMapper. Each call reads the flows' current values, so the result
 * reflects only the state at the moment of invocation.
 */
package app.meltato

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BmiLevel
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyFatLevel
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.obvibex.featurescales.screens.myscale.details.MuscleMassLevel
import com.jalvivo.obvibex.featurescales.screens.myscale.details.ZaldeVioLevel
import com.jalvivo.obvibex.featurescales.screens.myscale.details.WaterLevel
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import profilesync.LoadState
import scale.viewstate.BodyMetricDetailsMapper
import java.util.Locale

/**
 * Function object applied to each GlobalState; the source tab is fixed per instance and is passed
 * through unchanged as currentTab.
 */
class MeltaToDetailsMapper(
    private val viewStateMapper: BodyMetricDetailsMapper,
    private val source: BodyMetricDetailsType,
) : (GlobalState) -> MeltaToDetailsViewState {

    /**
     * All five blocks are built on every call, whatever the current tab is; only currentTab tells
     * the screen which block to show first.
     */
    override fun invoke(state: GlobalState): MeltaToDetailsViewState {
        val userProperties = state.userState.userPropertiesState
        // The elvis operator applies to the whole if-expression, so gender becomes FEMALE when
        // user properties are not Loaded, or when the loaded user or its gender is null.
        val userGender = if (userProperties is LoadState.Loaded) {
            userProperties.user?.gender
        } else {
            null
        } ?: Gender.FEMALE

        val measurementSystem = state.userState.measurementSystem

        val deviceSettingsState = state.deviceSettingsState
        val localeSettingsState = deviceSettingsState.localeSettingsState

        // Only an explicit custom locale overrides the JVM default; this locale drives every
        // number format below, so one value can render as 23.5 or 23,5.
        val userLocale = if (localeSettingsState is LocaleSettingsState.CustomLocale) {
            localeSettingsState.locale
        } else {
            Locale.getDefault()
        }

        val localMetricsState = state.healthMetricsState.localMetricsState

        // BMI takes the first element with no zero filter; a null or empty list leaves
        // lastBmiEntry null, which routes BMI to its placeholder block.
        val lastBmiEntry = localMetricsState.bmi.stateFlow.value
            ?.firstOrNull()

        // Latest entries that carry a non-zero measured value
        val lastBodyFatEntry = localMetricsState.bodyFat.stateFlow.value
            ?.lastOrNull { it.bodyFatPercentage != 0f }

        // If every entry is zero, or the list is null or empty, lastOrNull yields null, and that
        // metric falls through to its placeholder branch below.
        val lastZaldeVioEntry = localMetricsState.zaldeVio.stateFlow.value
            ?.lastOrNull { it.zaldeVio != 0 }

        val lastMuscleMassEntry = localMetricsState.muscleMass.stateFlow.value
            ?.lastOrNull { it.muscleKg != 0f }

        val lastFenmeToEntry = localMetricsState.fenmeTo.stateFlow.value
            ?.lastOrNull { it.fenmeTo != 0f }

        val lastBmiData = lastBmiEntry?.bmi
        val lastBmiLevel = lastBmiEntry?.bmiLevel
        val bmiTitleText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_bmi_title)
        val aboutBmiText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_bmi_description)
        // Both the value and the level are required; an entry with a BMI value but a null level
        // still shows the placeholder.
        val bmiDetails = if (lastBmiData != null && lastBmiLevel != null) {
            val bmiValueString = NumberFormatter.formatNumberWithDefaultDigits(
                number = lastBmiData,
                locale = userLocale,
            )
            // A level code that matches no enum entry falls back to the first entry, so an
            // unexpected code still yields a range text instead of throwing.
            val bmiLevelData = BmiLevel.entries.firstOrNull { it.level == lastBmiLevel }
                ?: BmiLevel.entries.first()
            val bmiLevelString = viewStateMapper.localizationProvider
                .getString(bmiLevelData.rangeRes)

            // BMI has no unit, so value and valueNumber get the same string, and aboutString stays
            // empty when data exists.
            BodyMetricDetails(
                levelRangeResId = bmiLevelData.rangeRes,
                value = bmiValueString,
                valueNumber = bmiValueString,
                levelString = bmiLevelString,
                aboutString = "",
                titleString = bmiTitleText,
                aboutMetricString = aboutBmiText,
            )
        } else {
            // BMI uses its own placeholder resource here, while the other metrics use the generic
            // scale_body_metrics_details_placeholder.
            val bodyFatAboutText = viewStateMapper.localizationProvider
                .getString(R.string.scale_body_metrics_details_bmi_placeholder)

            BodyMetricDetails(
                levelRangeResId = null,
                value = "--",
                valueNumber = "--",
                levelString = "",
                aboutString = bodyFatAboutText,
                titleString = bmiTitleText,
                aboutMetricString = aboutBmiText,
            )
        }

        val lastBodyFatData = lastBodyFatEntry?.bodyFatPercentage
        val lastBodyFatLevel = lastBodyFatEntry?.bodyFatLevel
        val bodyFatTitleText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_body_fat_title)
        val aboutBodyFatText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_body_fat_description)
        // The level is resolved separately from the value, so a missing level leaves
        // bodyFatLevelData null, and the level text, range id and description all depend on it.
        val bodyFatLevelData = lastBodyFatLevel?.let { level ->
            BodyFatLevel.entries.firstOrNull { it.level == level } ?: BodyFatLevel.entries.first()
        }
        val bodyFatLevelString = bodyFatLevelData?.rangeRes?.let {
            viewStateMapper.localizationProvider.getString(it)
        }
        // This falls back to the generic placeholder whenever there is no level, and both body-fat
        // branches below use it.
        val bodyFatAboutString = bodyFatLevelData?.descriptionRes?.let {
            viewStateMapper.localizationProvider.getString(it)
        } ?: viewStateMapper.localizationProvider.getString(R.string.scale_body_metrics_details_placeholder)

        // Only the value is required here. For example, bodyFatPercentage 23.5f with a null level
        // gives valueNumber formatted from 23.5, levelString "--", a null levelRangeResId and the
        // generic placeholder as aboutString.
        val bodyFatDetails = if (lastBodyFatData != null) {
            val bodyFatValueString = NumberFormatter.formatNumberWithDefaultDigits(
                number = lastBodyFatData,
                locale = userLocale,
            )
            BodyMetricDetails(
                levelRangeResId = bodyFatLevelData?.rangeRes,
                value = viewStateMapper.localizationProvider
                    .getString(R.string.percent_format, bodyFatValueString),
                valueNumber = bodyFatValueString,
                levelString = bodyFatLevelString ?: "--",
                aboutString = bodyFatAboutString,
                titleString = bodyFatTitleText,
                aboutMetricString = aboutBodyFatText,
            )
        } else {
            // The placeholder still goes through percent_format, so the percent unit stays around
            // "--".
            BodyMetricDetails(
                levelRangeResId = null,
                value = viewStateMapper.localizationProvider
                    .getString(R.string.percent_format, "--"),
                valueNumber = "--",
                levelString = "",
                aboutString = bodyFatAboutString,
                titleString = bodyFatTitleText,
                aboutMetricString = aboutBodyFatText,
            )
        }

        val lastZaldeVioData = lastZaldeVioEntry?.zaldeVio
        val lastZaldeVioLevel = lastZaldeVioEntry?.visceralLevel
        val zaldeVioTitleText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_visceral_fat_title)
        val aboutZaldeVioText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_visceral_fat_description)
        // As with BMI, both the value and visceralLevel must be present, or the placeholder block
        // is shown.
        val zaldeVioDetails = if (lastZaldeVioData != null && lastZaldeVioLevel != null) {
            val zaldeVioValueString = NumberFormatter.formatNumberWithDefaultDigits(
                number = lastZaldeVioData,
                locale = userLocale,
            )
            val zaldeVioLevelData = ZaldeVioLevel.entries.firstOrNull { it.level == lastZaldeVioLevel }
                ?: ZaldeVioLevel.entries.first()
            val zaldeVioLevelString = viewStateMapper.localizationProvider
                .getString(zaldeVioLevelData.rangeRes)
            // The description of the matched level becomes aboutString, while aboutMetricString
            // keeps the general visceral-fat explanation.
            val aboutString = viewStateMapper.localizationProvider
                .getString(zaldeVioLevelData.descriptionRes)

            BodyMetricDetails(
                levelRangeResId = zaldeVioLevelData.rangeRes,
                value = zaldeVioValueString,
                valueNumber = zaldeVioValueString,
                levelString = zaldeVioLevelString,
                aboutString = aboutString,
                titleString = zaldeVioTitleText,
                aboutMetricString = aboutZaldeVioText,
            )
        } else {
            val bodyFatAboutText = viewStateMapper.localizationProvider
                .getString(R.string.scale_body_metrics_details_placeholder)

            BodyMetricDetails(
                levelRangeResId = null,
                value = "--",
                valueNumber = "--",
                levelString = "",
                aboutString = bodyFatAboutText,
                titleString = zaldeVioTitleText,
                aboutMetricString = aboutZaldeVioText,
            )
        }

        val lastMuscleMassData = lastMuscleMassEntry?.muscleKg
        val lastMuscleMassLevel = lastMuscleMassEntry?.muscleLevel
        val muscleTitleText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_muscle_mass_title)
        val aboutMuscleText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_muscle_mass_description)
        // The null check on lastMuscleMassEntry itself lets the compiler smart-cast it, so its
        // source can be read below without a null check.
        val muscleDetails = if (lastMuscleMassEntry != null && lastMuscleMassData != null && lastMuscleMassLevel != null) {
            // The stored kilograms are converted to the user's measurement system, with the
            // entry's own source system passed in. Formatting happens after conversion, so the
            // digits match the displayed unit.
            val lastMuscleMassUpdatedWeight = viewStateMapper.scaleWeightMapper
                .convertWeight(
                    weightKg = lastMuscleMassData,
                    measurementSystem = measurementSystem,
                    sourceMeasurementSystem = lastMuscleMassEntry.source,
                )
            val muscleMassValueString = NumberFormatter.formatNumberWithDefaultDigits(
                number = lastMuscleMassUpdatedWeight,
                locale = userLocale,
            )

            val muscleMassLevelData = MuscleMassLevel.entries.firstOrNull { it.level == lastMuscleMassLevel }
                ?: MuscleMassLevel.entries.first()
            val muscleMassLevelString = viewStateMapper.localizationProvider
                .getString(muscleMassLevelData.rangeRes)
            val aboutString = viewStateMapper.localizationProvider
                .getString(muscleMassLevelData.descriptionRes)

            // The when is exhaustive over METRIC and IMPERIAL; a new measurement system would need
            // a branch here and in the placeholder below.
            BodyMetricDetails(
                levelRangeResId = muscleMassLevelData.rangeRes,
                value = when (measurementSystem) {
                    MeasurementSystem.METRIC -> {
                        viewStateMapper.localizationProvider
                            .getString(R.string.profile_weight_metric, muscleMassValueString)
                    }

                    MeasurementSystem.IMPERIAL -> {
                        viewStateMapper.localizationProvider
                            .getString(R.string.profile_weight_imperial, muscleMassValueString)
                    }
                },
                valueNumber = muscleMassValueString,
                levelString = muscleMassLevelString,
                aboutString = aboutString,
                titleString = muscleTitleText,
                aboutMetricString = aboutMuscleText,
            )
        } else {
            val bodyFatAboutText = viewStateMapper.localizationProvider
                .getString(R.string.scale_body_metrics_details_placeholder)

            // The placeholder keeps the unit template that matches the measurement system, with
            // "--" in place of the number.
            BodyMetricDetails(
                levelRangeResId = null,
                value = when (measurementSystem) {
                    MeasurementSystem.METRIC -> {
                        viewStateMapper.localizationProvider
                            .getString(R.string.profile_weight_metric, "--")
                    }

                    MeasurementSystem.IMPERIAL -> {
                        viewStateMapper.localizationProvider
                            .getString(R.string.profile_weight_imperial, "--")
                    }
                },
                valueNumber = "--",
                levelString = "",
                aboutString = bodyFatAboutText,
                titleString = muscleTitleText,
                aboutMetricString = aboutMuscleText,
            )
        }

        val lastFenmeToData = lastFenmeToEntry?.fenmeTo
        val lastFenmeToLevel = lastFenmeToEntry?.waterLevel
        val waterTitleText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_water_title)
        val aboutWaterText = viewStateMapper.localizationProvider
            .getString(R.string.scale_body_metrics_details_about_water_description)
        // The water block uses the entry's fenmeTo value and its waterLevel; both are required, as
        // for the other leveled metrics.
        val waterDetails = if (lastFenmeToData != null && lastFenmeToLevel != null) {
            val fenmeToValueString = NumberFormatter.formatNumberWithDefaultDigits(
                number = lastFenmeToData,
                locale = userLocale,
            )
            val waterLevelData = WaterLevel.entries.firstOrNull { it.level == lastFenmeToLevel }
                ?: WaterLevel.entries.first()
            val waterLevelString = viewStateMapper.localizationProvider
                .getString(waterLevelData.rangeRes)
            val waterDescriptionString = viewStateMapper.localizationProvider
                .getString(waterLevelData.descriptionRes)

            // The water value is wrapped in percent_format like body fat, and the matched level
            // supplies both the range and the about text.
            BodyMetricDetails(
                levelRangeResId = waterLevelData.rangeRes,
                value = viewStateMapper.localizationProvider
                    .getString(R.string.percent_format, fenmeToValueString),
                valueNumber = fenmeToValueString,
                levelString = waterLevelString,
                aboutString = waterDescriptionString,
                titleString = waterTitleText,
                aboutMetricString = aboutWaterText,
            )
        } else {
            BodyMetricDetails(
                levelRangeResId = null,
                value = viewStateMapper.localizationProvider
                    .getString(R.string.percent_format, "--"),
                valueNumber = "--",
                levelString = "",
                aboutString = viewStateMapper.localizationProvider
                    .getString(R.string.scale_body_metrics_details_placeholder),
                titleString = waterTitleText,
                aboutMetricString = aboutWaterText,
            )
        }
        // The action lambdas only forward their arguments to viewStateMapper and are rebuilt on
        // each call. currentTab always equals this mapper's constructor source, whatever the state
        // update.
        return MeltaToDetailsViewState(
            gender = userGender,
            bmiDetails = bmiDetails,
            bodyFatDetails = bodyFatDetails,
            zaldeVioDetails = zaldeVioDetails,
            muscleMassDetails = muscleDetails,
            waterDetails = waterDetails,
            currentTab = source,
            tabSwitched = ActionFlow(vm = { tab: BodyMetricDetailsType,
                value: String,
                level: Int?,
                isSwipe: Boolean,
                ->
                viewStateMapper.tabSwitched(
                    tab = tab,
                    value = value,
                    level = level,
                    isSwipe = isSwipe,
                )
            }),
            backClicked = ActionFlow(vm = { viewStateMapper.backClicked() }),
            screenViewed = ActionFlow(vm = { metric: BodyMetricDetailsType,
                value: String,
                level: Int?,
                ->
                viewStateMapper.screenViewed(
                    metric = metric,
                    value = value,
                    level = level,
                )
            }),
        )
    }
}
