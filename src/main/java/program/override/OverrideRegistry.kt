/*
 * Holds the fixed lists of overrides that ProgramKeyResolver consults when mapping a program key.
 * webTagOverrides are matched first, by comparing the key with the values of their web tags.
 * programKeyResolvers are then matched against the strings their getPridaTro returns. Both sets
 * are built with setOf, which keeps insertion order, and every lookup takes the first match, so an
 * entry's position decides which one wins when two claim the same tag. programOverrides and
 * keyProviders are recomputed on every read. An entry is visible to hasOverride and
 * findWorkoutPlace only if it implements the matching provider interface.
 */
package program.override

import nortetix.overrides.BarreWorkoutFemaleProgram
import nortetix.overrides.CalisthenicsFemaleProgram
import nortetix.overrides.CalisthenicsFemaleWithEquipmentConfig
import nortetix.overrides.CalisthenicsFemaleWithEquipmentOverride
import nortetix.overrides.CalisthenicsMaleEquipmentLevels
import nortetix.overrides.CalisthenicsMaleNoEquipmentConfig
import nortetix.overrides.CalisthenicsMaleProgram
import nortetix.overrides.ChairWorkoutsSeniorMaleLevels
import nortetix.overrides.ChairWorkoutsSeniorMaleProgram
import nortetix.overrides.FemaleGymPrograms
import nortetix.overrides.GymFemaleProgram
import nortetix.overrides.GymMaleProgram
import nortetix.overrides.HomeGymMaleProgram
import nortetix.overrides.HomePilatesLanaFemaleOverride
import nortetix.overrides.HomePilatesNatalyFemaleOverride
import nortetix.overrides.HomePilatesSeniorFemaleOverride
import nortetix.overrides.HomePilatesYoungConfig
import nortetix.overrides.HomePilatesYoungFemaleProgram
import nortetix.overrides.HomePilatesYoungFemaleWithEquipmentProgram
import nortetix.overrides.HomePilatesYoungMaleProgram
import nortetix.overrides.HomePilatesYoungPowerConfig
import nortetix.overrides.HomePilatesYoungSculptConfig
import nortetix.overrides.HomePilatesYoungStudioConfig
import nortetix.overrides.HomePilatesYoungEviaFemaleOverride
import nortetix.overrides.HomeWorkoutsSeniorMaleProgram
import nortetix.overrides.IndoorWalkingFemaleProgram
import nortetix.overrides.KegelWorkoutMaleProgram
import nortetix.overrides.MaleGymPrograms
import nortetix.overrides.MenopauseFemaleProgram
import nortetix.overrides.MiniReformerYoungFemaleProgram
import nortetix.overrides.MilitaryFemaleNoEquipmentConfig
import nortetix.overrides.MilitaryFemaleProgram
import nortetix.overrides.MilitaryFemaleWithEquipmentConfig
import nortetix.overrides.MilitarySeniorMaleEquipmentLevels
import nortetix.overrides.MilitarySeniorMaleNoKitLevels
import nortetix.overrides.MilitarySeniorMaleProgram
import nortetix.overrides.NaturalFlowFemaleProgram
import nortetix.overrides.PilatesChairMaleProgram
import nortetix.overrides.PilatesPelvicFloorFemaleProgram
import nortetix.overrides.ReferralFemaleProgram
import nortetix.overrides.ReferralMaleProgram
import nortetix.overrides.SexualWellnessMaleOverride
import nortetix.overrides.SeniorChairYogaFemaleOverride
import nortetix.overrides.SeniorChairYogaFemaleProgram
import nortetix.overrides.SeniorChairYogaMaleProgram
import nortetix.overrides.SofaWorkoutsFemaleOverride
import nortetix.overrides.SomaticExercisesFemaleProgram
import nortetix.overrides.SomaticFemaleKitOverride
import nortetix.overrides.StretchingFemaleConfig
import nortetix.overrides.StretchingMaleConfig
import nortetix.overrides.TaiChiChairMaleConfig
import nortetix.overrides.TaiChiMaleConfig
import nortetix.overrides.TaiChiWalkingFemaleProgram
import nortetix.overrides.TaiChiWalkingMaleProgram
import nortetix.overrides.TransitionFemaleProgram
import nortetix.overrides.TreadmillYoungFemaleProgram
import nortetix.overrides.WallPilatesFemaleResolver
import nortetix.overrides.WallPilatesYoungMediumPowerKitConfig
import nortetix.overrides.WallPilatesYoungNoEquipmentConfig
import nortetix.overrides.WorkoutsInBedFemaleProgram

/**
 * As an object, its sets are created once on first access and shared by all callers. They are
 * read-only, so adding an override means editing the lists here.
 */
object OverrideRegistry {

    /**
     * Entries must implement WebTagOverride. Some are objects, and others are the instance or a
     * named property of an imported holder. resolveOverriddenProgramKey takes the first entry
     * whose getPridaTro holds a tag whose value equals the incoming key, so a new override that
     * shares a tag with an existing one must sit above it to take effect. An expression that
     * yields an object already in the set adds nothing, because setOf drops equal elements.
     */
    val webTagOverrides: Set<WebTagOverride> = setOf(
        BarreWorkoutFemaleProgram.instance,
        WallPilatesFemaleResolver,
        SomaticFemaleKitOverride.instance,
        CalisthenicsFemaleWithEquipmentOverride,
        CalisthenicsMaleProgram,
        PilatesChairMaleProgram,
        FemaleGymPrograms,
        MaleGymPrograms,
        ReferralMaleProgram.instance,
        ReferralFemaleProgram.instance,
        HomePilatesYoungMaleProgram.instance,
        HomePilatesYoungEviaFemaleOverride.instance,
        HomePilatesYoungPowerConfig.homePilatesYoungPower,
        HomePilatesYoungSculptConfig.homePilatesYoungSculpt,
        HomePilatesYoungStudioConfig.homePilatesYoungStudio,
        HomePilatesYoungConfig.homePilatesYoung,
        HomePilatesLanaFemaleOverride.instance,
        HomePilatesNatalyFemaleOverride.instance,
        HomePilatesSeniorFemaleOverride.instance,
        SeniorChairYogaFemaleOverride.instance,
        SeniorChairYogaMaleProgram,
        TreadmillYoungFemaleProgram.instance,
        MiniReformerYoungFemaleProgram,
        WallPilatesYoungMediumPowerKitConfig,
        MenopauseFemaleProgram.instance,
        TransitionFemaleProgram.instance,
        NaturalFlowFemaleProgram,
        TaiChiChairMaleConfig.taiChiChairMale,
        TaiChiMaleConfig.taiChiMale,
        TaiChiWalkingFemaleProgram.instance,
        TaiChiWalkingMaleProgram.instance,
        KegelWorkoutMaleProgram.instance,
        PilatesPelvicFloorFemaleProgram,
        IndoorWalkingFemaleProgram.instance,
        MilitarySeniorMaleProgram,
        StretchingFemaleConfig.stretchingFemale,
        StretchingMaleConfig.stretchingMale,
        ChairWorkoutsSeniorMaleProgram.Instance,
        MilitaryFemaleProgram,
        SexualWellnessMaleOverride.instance,
        WorkoutsInBedFemaleProgram,
        SofaWorkoutsFemaleOverride.instance,
    )

    /**
     * These are second-stage resolvers: each is a ProgramOverride that also receives the
     * difficulty level. They see the key after the web tag stage, so a resolver's getPridaTro must
     * list either the key a web tag override produces or the incoming key when no web tag override
     * matched. Only the first resolver listing that key runs, and its output is returned without
     * another pass. Entries that also implement ProgramKeyProvider or WorkoutPlaceProvider are
     * searched before webTagOverrides by hasOverride and findWorkoutPlace.
     */
    val programKeyResolvers: Set<ProgramOverride> = setOf(
        MilitarySeniorMaleEquipmentLevels,
        MilitarySeniorMaleNoKitLevels,
        CalisthenicsMaleNoEquipmentConfig,
        CalisthenicsMaleEquipmentLevels,
        CalisthenicsFemaleProgram.instance,
        CalisthenicsFemaleWithEquipmentConfig,
        SeniorChairYogaFemaleProgram,
        SomaticExercisesFemaleProgram,
        HomePilatesYoungFemaleProgram,
        HomePilatesYoungFemaleWithEquipmentProgram,
        HomeWorkoutsSeniorMaleProgram,
        GymFemaleProgram,
        GymMaleProgram,
        WallPilatesYoungNoEquipmentConfig,
        HomeGymMaleProgram,
        MilitaryFemaleNoEquipmentConfig,
        MilitaryFemaleWithEquipmentConfig,
        ChairWorkoutsSeniorMaleLevels,
    )

    /** The program overrides as the access checkers read them: the program key resolvers. */
    val programOverrides: Set<ProgramOverride> get() = programKeyResolvers

    /** The overrides that list program keys (ProgramKeyProvider), as hasOverride scans them. */
    val keyProviders: Set<ProgramKeyProvider>
        get() = (programKeyResolvers.filterIsInstance<ProgramKeyProvider>() +
            webTagOverrides.filterIsInstance<ProgramKeyProvider>()).toSet()
}
