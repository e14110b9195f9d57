package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

import featurewhitelist.FeatureWhitelist

object WebTagToFendaDexModeRelations {

    /**
     * Each constant pairs a focus mode with the whitelist whose tags select it. Declaration order
     * matters: see buildFocusModeTagMap.
     */
    enum class Relation(val focusMode: FocusMode, val whitelist: FeatureWhitelist) {
        ProgramWallPilates(FocusMode.Program(Program.WALL_PILATES), FeatureWhitelist.WallPilates),
        ProgramWallPilatesYoung(FocusMode.Program(Program.WALL_PILATES_YOUNG), FeatureWhitelist.WallPilatesYoung),
        ProgramReferralMale(FocusMode.Program(Program.REFERRAL_MALE), FeatureWhitelist.ReferralMale),
        ProgramReferralFemale(FocusMode.Program(Program.REFERRAL_FEMALE), FeatureWhitelist.ReferralFemale),
        ProgramPilates(FocusMode.Program(Program.PILATES), FeatureWhitelist.Pilates),
        ProgramChairYoga(FocusMode.Program(Program.CHAIR_YOGA), FeatureWhitelist.ChairYoga),
        ProgramChairYogaSeniorFemale(FocusMode.Program(Program.CHAIR_YOGA_SENIOR_FEMALE), FeatureWhitelist.ChairYogaSeniorFemale),
        ProgramChairYogaSeniorMale(FocusMode.Program(Program.CHAIR_YOGA_SENIOR_MALE), FeatureWhitelist.ChairYogaSeniorMale),
        ProgramSofaYoga(FocusMode.Program(Program.SOFA_YOGA), FeatureWhitelist.SofaYoga),
        ProgramCalisthenicsMale(FocusMode.Program(Program.CALISTHENICS_MALE), FeatureWhitelist.CalisthenicsMale),
        ProgramWalkingYoungFemale(FocusMode.Program(Program.WALKING_YOUNG_FEMALE), FeatureWhitelist.WalkingYoungFemale),
        ProgramWalkingSeniorFemale(FocusMode.Program(Program.WALKING_SENIOR_FEMALE), FeatureWhitelist.WalkingSeniorFemale),
        ProgramWalkingYoungMale(FocusMode.Program(Program.WALKING_YOUNG_MALE), FeatureWhitelist.WalkingYoungMale),
        ProgramWalkingSeniorMale(FocusMode.Program(Program.WALKING_SENIOR_MALE), FeatureWhitelist.WalkingSeniorMale),
        TreadmillYoungFemale(FocusMode.Program(Program.TREADMILL_YOUNG_FEMALE), FeatureWhitelist.TreadmillYoungFemale),
        TreadmillSeniorFemale(FocusMode.Program(Program.TREADMILL_SENIOR_FEMALE), FeatureWhitelist.TreadmillSeniorFemale),
        TreadmillYoungMale(FocusMode.Program(Program.TREADMILL_YOUNG_MALE), FeatureWhitelist.TreadmillYoungMale),
        TreadmillSeniorMale(FocusMode.Program(Program.TREADMILL_SENIOR_MALE), FeatureWhitelist.TreadmillSeniorMale),
        SomaticExercisesFemale(FocusMode.Program(Program.SOMATIC_EXERCISES_A), FeatureWhitelist.SomaticExercisesFemale),
        PilatesBeginnerNoEquipmentFemale(
            FocusMode.Program(Program.PILATES_BEGINNER_NO_EQUIPMENT_FEMALE),
            FeatureWhitelist.PilatesBeginnerNoEquipmentFemale
        ),
        PilatesSeniorNoEquipmentFemale(
            FocusMode.Program(Program.PILATES_SENIOR_NO_EQUIPMENT_FEMALE),
            FeatureWhitelist.PilatesSeniorNoEquipmentFemale
        ),
        IndoorWalkingSeniorFemale(
            FocusMode.Program(Program.INDOOR_WALKING_SENIOR_FEMALE),
            FeatureWhitelist.IndoorWalkingSeniorFemale
        ),
        IndoorWalkingYoungFemale(
            FocusMode.Program(Program.INDOOR_WALKING_YOUNG_FEMALE),
            FeatureWhitelist.IndoorWalkingYoungFemale
        ),
        IndoorWalkingSeniorMale(
            FocusMode.Program(Program.INDOOR_WALKING_SENIOR_MALE),
            FeatureWhitelist.IndoorWalkingSeniorMale
        ),
        MiniWorkoutsYoungFemale(
            FocusMode.Program(Program.MINI_WORKOUTS_YOUNG_FEMALE),
            FeatureWhitelist.MiniWorkoutsYoungFemale
        ),
        MiniWorkoutsSeniorFemale(
            FocusMode.Program(Program.MINI_WORKOUTS_SENIOR_FEMALE),
            FeatureWhitelist.MiniWorkoutsSeniorFemale
        ),
        ButtWorkoutFemale(
            FocusMode.Program(Program.BUTT_WORKOUTS_FEMALE),
            FeatureWhitelist.ButtWorkoutFemale
        ),
        /**
         * The only relation whose mode is not FocusMode.Program.
         */
        Fasting(
            FocusMode.Fasting,
            FeatureWhitelist.Fasting
        ),
        ;

        companion object {
            /**
             * Built lazily on the first lookup, then reused. Main and upsell tags are kept in
             * separate maps, so the same tag string can map to different modes depending on its
             * type.
             */
            private val mainTagsToFocusModeType by lazy {
                buildFocusModeTagMap(AccessMapTag.Type.MAIN)
            }

            private val upsellTagsToFocusModeType by lazy {
                buildFocusModeTagMap(AccessMapTag.Type.UPSELL)
            }

            // Maps every whitelisted tag of the given type to the focus mode of its relation.
            private fun buildFocusModeTagMap(type: AccessMapTag.Type): Map<String, FocusMode> {
                return buildMap {
                    // values() runs in declaration order. If two relations whitelist the same tag
                    // of one type, put overwrites it, so the later constant wins.
                    values().forEach { relation ->
                        val whiteList: Iterable<String> = when (type) {
                            AccessMapTag.Type.MAIN -> relation.whitelist.mainTags
                            AccessMapTag.Type.UPSELL -> relation.whitelist.upsellTags
                        }
                        whiteList.forEach { whiteListElement ->
                            put(whiteListElement, relation.focusMode)
                        }
                    }
                }
            }

            /**
             * Exact, case-sensitive match on tag.value within the map for tag.type. Returns null
             * when no relation whitelists the tag for that type.
             */
            fun findFocusMode(tag: AccessMapTag): FocusMode? {
                return when (tag.type) {
                    AccessMapTag.Type.MAIN -> mainTagsToFocusModeType[tag.value]
                    AccessMapTag.Type.UPSELL -> upsellTagsToFocusModeType[tag.value]
                }
            }
        }
    }
}
