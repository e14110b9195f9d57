/*
 * Turns program, access and feature state into the settings screen's view state: a list of option
 * items, two confirmation dialog titles and an optional promo banner. createViewState asks the
 * injected checkers which of the intensity, equipment and place options apply. It returns null
 * when none do, and otherwise builds the items in a fixed order. Every item and modal callback is
 * an ActionFlow that wraps an action built with this mapper. createErrorState builds the failure
 * state on its own and sends reload or back actions through the shared dispatcher.
 */
package com.jalvivo.obvibex.nortetix.screens.settings

import app.collections.BackClicked
import app.compose.settings.EquipmentOptionAction
import app.compose.settings.IntensityOptionAction
import app.compose.settings.PlaceOptionAction
import app.compose.settings.ProgressFlagAction
import app.compose.settings.ProgramSettingsViewState
import app.compose.settings.SettingsFlagAction
import app.compose.settings.SettingsStateAction
import app.compose.settings.SettingsStateUpdateAction
import app.di.factory4.PridaTroState
import app.di.factory4.getAccessMap
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import app.nortetix.calendar.ProgramStagesViewStateMapper
import app.policy2.NetworkErrorMapper
import app.program.model.VelreRixEntry
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import com.jalvivo.workoutme.R
import navigation.BannerProps
import navigation.BannerProvider
import navigation.ProvideBannerLambda
import navigation.ProvideBannerSecondLambda
import quavivo.NorteTixAction as ProgramScreenAction
import programaccess.NorteTixKeyChecker
import programaccess.ProgramAccessChecker
import programaccess.ProgramKeyOverrideHolder
import programaccess.PridaTroFocusChecker
import app.redux.ActionDispatcher
import actions.ActionFlow

/**
 * Keeps no mutable state of its own; each call derives its result from its arguments and the
 * injected collaborators.
 */
internal class NorteTixSettingsViewStateMapper(
    private val equipmentSettingsChecker: ProgramAccessChecker,
    private val intensitySettingsChecker: NorteTixKeyChecker,
    private val placeSettingsChecker: ProgramKeyOverrideHolder,
    private val pilatesKitEquipmentChecker: PridaTroFocusChecker,
    val programStagesViewStateMapper: ProgramStagesViewStateMapper,
    private val errorTypeMapper: NetworkErrorMapper,
    val actionDispatcher: ActionDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val ixvoTroProvider: BannerProvider,
) {

    /** The name the welcome stories' mapper calls createViewState by. */
    fun mapToViewState(
        pridaTroState: PridaTroState,
        programEntry: VelreRixEntry,
        featureAccessState: FeatureAccessState,
    ): ProgramSettingsViewState? = createViewState(pridaTroState, programEntry, featureAccessState)

    fun createViewState(
        pridaTroState: PridaTroState,
        programEntry: VelreRixEntry,
        featureAccessState: FeatureAccessState,
    ): ProgramSettingsViewState? {
        val programKey = programEntry.programKey
        // isCustomProgram drives the equipment toggle's checked state and also picks between the
        // equipment dialog titles.
        val isCustomProgram = equipmentSettingsChecker.hasOverride(programEntry)
        val isUsersEquipmentSettingsEnabled = equipmentSettingsChecker
            .isProgramAccessible(featureAccessState, programKey)
        val isIntensitySettingsEnabled = intensitySettingsChecker.containsProgramKey(programKey)
        val isUsersPlaceSettingsEnabled = placeSettingsChecker.isSupportPlaceType(programKey)
        // Only COMMERCIAL counts as the gym place, so any other place leaves the place toggle
        // unchecked and selects the with-gym-machines dialog title.
        val isCommercialPlace = placeSettingsChecker.findWorkoutPlace(programEntry) == WorkoutPlace.COMMERCIAL
        // Depends on pridaTroState alone. It switches the equipment toggle and dialog titles to
        // their pilates kit forms, but it never adds an item by itself.
        val isPilatesKitEquipmentEnabled = pilatesKitEquipmentChecker.hasFocusModeWebTag(pridaTroState)
        // The promo banner is shown only while no upsell has been bought yet
        val isShowPilatesKitPromoBanner = !isCustomProgram
                && pilatesKitEquipmentChecker.hasFocusModeWebTag(pridaTroState)
                && pridaTroState.getAccessMap()?.upsellTags.isNullOrEmpty()

        // With none of the three options available there is nothing to show, so the caller gets
        // null instead of an empty screen; the pilates kit flag alone cannot produce a state.
        if (!isIntensitySettingsEnabled && !isUsersEquipmentSettingsEnabled && !isUsersPlaceSettingsEnabled) {
            return null
        }

        // The order of the adds fixes the on-screen order: intensity, then equipment, then place.
        val settings = buildList {
            if (isIntensitySettingsEnabled) {
                // This when has no else branch, so it must cover every DifficultyLevel, and a new
                // level will not compile until it is mapped to a string here.
                val strId = when (programEntry.difficultyLevel) {
                    DifficultyLevel.EASY -> R.string.program_info_intensity_low
                    DifficultyLevel.MEDIUM -> R.string.program_info_intensity_medium
                    DifficultyLevel.ADVANCED -> R.string.program_info_intensity_high
                }
                add(SettingsItem.Button2(
                    title = localizationProvider.getString3(R.string.program_info_intensity),
                    value = localizationProvider.getString3(strId),
                    onClick = ActionFlow(IntensityOptionAction(this@NorteTixSettingsViewStateMapper, null)),
                    testTag = "overview_program_intensity_button_test_tag",
                ))
            }
            // This condition and the next one are mutually exclusive, so at most one equipment
            // toggle is added; the kit flag only changes its title.
            if (isUsersEquipmentSettingsEnabled && !isPilatesKitEquipmentEnabled) {
                add(createEquipmentToggle(isCustomProgram = isCustomProgram, isPilatesKitEquipment = false))
            }
            if (isUsersEquipmentSettingsEnabled && isPilatesKitEquipmentEnabled) {
                add(createEquipmentToggle(isCustomProgram = isCustomProgram, isPilatesKitEquipment = true))
            }
            if (isUsersPlaceSettingsEnabled) {
                // The place toggle keeps Toggle's default test tag, unlike the intensity button,
                // which passes its own.
                add(SettingsItem.Toggle(
                    title = localizationProvider.getString3(R.string.program_info_choose_plan_gym_machines_option),
                    checked = isCommercialPlace,
                    onClick = ActionFlow(PlaceOptionAction(this@NorteTixSettingsViewStateMapper, null)),
                ))
            }
        }

        // The branches are checked top to bottom, so the kit cases take precedence. For example,
        // kit enabled with a custom program gives the without-pilates-kit title, kit enabled alone
        // gives the with-pilates-kit title, and a custom program without the kit gives the
        // start-without-equipment title.
        val noEquipmentDialogTitle = localizationProvider.getString3(when {
            isPilatesKitEquipmentEnabled && isCustomProgram -> {
                R.string.personal_program_settings_plan_without_pilates_kit_confirmation_title
            }
            isPilatesKitEquipmentEnabled -> {
                R.string.personal_program_settings_plan_with_pilates_kit_confirmation_title
            }
            isCustomProgram -> {
                R.string.program_settings_start_without_equipment_title
            }
            else -> {
                R.string.program_settings_start_with_equipment_title
            }
        })
        // A commercial place yields the without-gym-machines title, and any other place yields the
        // with-gym-machines title.
        val noGymDialogTitle = localizationProvider.getString3(if (isCommercialPlace) {
            R.string.program_settings_start_without_gym_machines_title
        } else {
            R.string.program_settings_start_with_gym_machines_title
        })
        // The discount text is built in two steps: the percent string is formatted first and then
        // passed as the argument of the members-only sale string. The viewed and clicked lambdas
        // call ixvoTroProvider only when they are invoked, not while the state is being mapped.
        val bannerProps = if (isShowPilatesKitPromoBanner) {
            with(ixvoTroProvider) {
                BannerProps(
                    productTitle = localizationProvider.getString3(R.string.personal_program_promo_banner_pilates_kit_title),
                    discount = localizationProvider.getString3(
                        id = R.string.personal_program_promo_banner_members_only_sale,
                        localizationProvider.getString3(R.string.percent_format, 25),
                    ),
                    actionText = localizationProvider.getString3(R.string.personal_program_promo_banner_buy_now),
                    viewed = ActionFlow { ProvideBannerLambda(ixvoTroProvider)() },
                    clicked = ActionFlow { ProvideBannerSecondLambda(ixvoTroProvider)() },
                )
            }
        } else {
            null
        }
        // The header title is kept only when equipment or place settings exist and there are at
        // least two items. For example, intensity plus equipment gives two items and a title,
        // while equipment alone or intensity alone gives no title.
        return ProgramSettingsViewState(
            title = localizationProvider.getString3(R.string.personal_program_customize_plan)
                .takeIf { (isUsersEquipmentSettingsEnabled || isUsersPlaceSettingsEnabled) && settings.size > 1 },
            options = settings,
            equipmentConfirmationModalTitle = noEquipmentDialogTitle,
            workoutPlaceConfirmationModalTitle = noGymDialogTitle,
            equipmentConfirmationDescription = localizationProvider
                .getString3(R.string.program_settings_keep_progress_or_start_fresh),
            bannerProps = bannerProps,
            switchEquipmentModalDismissed = ActionFlow(SettingsStateAction(this, null)),
            switchEquipmentModalConfirmed = ActionFlow(ProgressFlagAction(this, null)),
            switchPlaceModalDismissed = ActionFlow(SettingsStateUpdateAction(this, null)),
            switchPlaceModalConfirmed = ActionFlow(SettingsFlagAction(this, null)),
        )
    }

    /**
     * Any throwable is reduced to an error type by errorTypeMapper. Reload and back clicks
     * dispatch through actionDispatcher, and screenViewed does nothing.
     */
    fun createErrorState(throwable: Throwable): SettingsViewState.Error {
        return SettingsViewState.Error(
            errorType = errorTypeMapper.map(throwable),
            screenViewed = ActionFlow {},
            onReloadClick = ActionFlow { actionDispatcher.dispatch(ProgramScreenAction.LoadAction.Reload) },
            backClick = ActionFlow { actionDispatcher.dispatch(BackClicked) },
        )
    }

    /**
     * checked mirrors isCustomProgram whichever title is chosen, and both title variants dispatch
     * the same EquipmentOptionAction when clicked.
     */
    fun createEquipmentToggle(isCustomProgram: Boolean, isPilatesKitEquipment: Boolean): SettingsItem.Toggle {
        val title = if (isPilatesKitEquipment) {
            R.string.personal_program_use_pilates_kit_equipment
        } else {
            R.string.personal_program_use_equipment
        }
        return SettingsItem.Toggle(
            title = localizationProvider.getString3(title),
            checked = isCustomProgram,
            onClick = ActionFlow(EquipmentOptionAction(this@NorteTixSettingsViewStateMapper, null)),
        )
    }
}
