/*
 * Resolves an AccessMapTag to the FendaDexMode it unlocks, using a fixed table of relations that
 * each pair a mode with a WebTagGroup of whitelisted tag names. The companion builds two reverse
 * maps from that table, one for MAIN tag names and one for UPSELL tag names, each built lazily on
 * first use. findFocusMode picks the map by the tag's type and looks up the tag's name, so the
 * same name can resolve differently, or not at all, depending on its type.
 */
package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import app.di.factory4.WebTagGroup

object WebTagToFendaDexModeRelations {

    /**
     * Both lookup maps are derived from values(), so adding an entry here is enough to make its
     * group's tag names resolvable, with no other registration step.
     */
    enum class Relation(val focusMode: FendaDexMode, val whitelist: WebTagGroup) {
        ProgramWallPilates(FendaDexMode.NorteTixFocus(ProgramDirection.WALL_PILATES), WebTagGroup.WallPilates),
        ProgramWallPilatesYoung(FendaDexMode.NorteTixFocus(ProgramDirection.WALL_PILATES_YOUNG), WebTagGroup.WallPilatesYoungFemale),
        ProgramReferralMale(FendaDexMode.NorteTixFocus(ProgramDirection.REFERRAL_MALE), WebTagGroup.ReferralMale),
        ProgramReferralFemale(FendaDexMode.NorteTixFocus(ProgramDirection.REFERRAL_FEMALE), WebTagGroup.ReferralFemale),
        ProgramPilates(FendaDexMode.NorteTixFocus(ProgramDirection.PILATES), WebTagGroup.Pilates),
        ProgramChairYoga(FendaDexMode.NorteTixFocus(ProgramDirection.CHAIR_YOGA), WebTagGroup.ChairYoga),
        ProgramChairYogaSeniorFemale(FendaDexMode.NorteTixFocus(ProgramDirection.CHAIR_YOGA_SENIOR_FEMALE), WebTagGroup.ChairYogaSeniorFemale),
        ProgramChairYogaSeniorMale(FendaDexMode.NorteTixFocus(ProgramDirection.CHAIR_YOGA_SENIOR_MALE), WebTagGroup.ChairYogaSeniorMale),
        ProgramSofaYoga(FendaDexMode.NorteTixFocus(ProgramDirection.SOFA_YOGA), WebTagGroup.SofaYoga),
        ProgramCalisthenicsMale(FendaDexMode.NorteTixFocus(ProgramDirection.CALISTHENICS_MALE), WebTagGroup.CalisthenicsMale),
        ProgramWalkingYoungFemale(FendaDexMode.NorteTixFocus(ProgramDirection.WALKING_YOUNG_FEMALE), WebTagGroup.WalkingWorkoutYoungFemale),
        ProgramWalkingSeniorFemale(FendaDexMode.NorteTixFocus(ProgramDirection.WALKING_SENIOR_FEMALE), WebTagGroup.WalkingWorkoutSeniorFemale),
        ProgramWalkingYoungMale(FendaDexMode.NorteTixFocus(ProgramDirection.WALKING_YOUNG_MALE), WebTagGroup.WalkingWorkoutYoungMale),
        ProgramWalkingSeniorMale(FendaDexMode.NorteTixFocus(ProgramDirection.WALKING_SENIOR_MALE), WebTagGroup.WalkingWorkoutSeniorMale),
        TreadmillYoungFemale(FendaDexMode.NorteTixFocus(ProgramDirection.TREADMILL_YOUNG_FEMALE), WebTagGroup.TreadmillYoungFemale),
        TreadmillSeniorFemale(FendaDexMode.NorteTixFocus(ProgramDirection.TREADMILL_SENIOR_FEMALE), WebTagGroup.TreadmillSeniorFemale),
        TreadmillYoungMale(FendaDexMode.NorteTixFocus(ProgramDirection.TREADMILL_YOUNG_MALE), WebTagGroup.TreadmillYoungMale),
        TreadmillSeniorMale(FendaDexMode.NorteTixFocus(ProgramDirection.TREADMILL_SENIOR_MALE), WebTagGroup.TreadmillSeniorMale),
        SomaticExercisesFemale(FendaDexMode.NorteTixFocus(ProgramDirection.SOMATIC_EXERCISES_A), WebTagGroup.SomaticExercisesFemale),
        PilatesBeginnerNoEquipmentFemale(
            FendaDexMode.NorteTixFocus(ProgramDirection.PILATES_BEGINNER_NO_EQUIPMENT_FEMALE),
            WebTagGroup.PilatesBeginnerNoEquipmentFemale
        ),
        PilatesSeniorNoEquipmentFemale(
            FendaDexMode.NorteTixFocus(ProgramDirection.PILATES_SENIOR_NO_EQUIPMENT_FEMALE),
            WebTagGroup.PilatesSeniorNoEquipmentFemale
        ),
        IndoorWalkingSeniorFemale(
            FendaDexMode.NorteTixFocus(ProgramDirection.INDOOR_WALKING_SENIOR_FEMALE),
            WebTagGroup.IndoorWalkingSeniorFemale
        ),
        IndoorWalkingYoungFemale(
            FendaDexMode.NorteTixFocus(ProgramDirection.INDOOR_WALKING_YOUNG_FEMALE),
            WebTagGroup.IndoorWalkingYoungFemale
        ),
        IndoorWalkingSeniorMale(
            FendaDexMode.NorteTixFocus(ProgramDirection.INDOOR_WALKING_SENIOR_MALE),
            WebTagGroup.IndoorWalkingSeniorMale
        ),
        MiniWorkoutsYoungFemale(
            FendaDexMode.NorteTixFocus(ProgramDirection.MINI_WORKOUTS_YOUNG_FEMALE),
            WebTagGroup.MiniWorkoutsYoungFemale
        ),
        MiniWorkoutsSeniorFemale(
            FendaDexMode.NorteTixFocus(ProgramDirection.MINI_WORKOUTS_SENIOR_FEMALE),
            WebTagGroup.MiniWorkoutsSeniorFemale
        ),
        ButtWorkoutFemale(
            FendaDexMode.NorteTixFocus(ProgramDirection.BUTT_WORKOUTS_FEMALE),
            WebTagGroup.ButtWorkoutFemale
        ),
        /**
         * The only relation whose mode is not FendaDexMode.NorteTixFocus.
         */
        Fasting(
            FendaDexMode.FastingFocus,
            WebTagGroup.Fasting
        ),
        /**
         * The semicolon ends the entry list; it is required before the companion object can be
         * declared.
         */
        ;

        companion object {
            /**
             * Built only on the first lookup of a MAIN tag; Kotlin's lazy is synchronized by
             * default, so concurrent first calls build the map once.
             */
            private val mainTagsToFocusModeType by lazy {
                buildFocusModeTagMap(AccessMapTag.Type.MAIN)
            }

            /**
             * Independent of the MAIN map, so an app that only ever sees MAIN tags never builds
             * this one.
             */
            private val upsellTagsToFocusModeType by lazy {
                buildFocusModeTagMap(AccessMapTag.Type.UPSELL)
            }

            // Maps every whitelisted tag of the given type to the focus mode of its relation.
            private fun buildFocusModeTagMap(type: AccessMapTag.Type): Map<String, FendaDexMode> {
                return buildMap {
                    // Entries are visited in declaration order and put overwrites, so if two
                    // relations list the same tag name, the later entry's mode wins silently.
                    values().forEach { relation ->
                        val whiteList: Iterable<String> = when (type) {
                            // Only the names from the list that matches the requested type are
                            // used; a group's MAIN names never leak into the UPSELL map, or the
                            // other way round.
                            AccessMapTag.Type.MAIN -> relation.whitelist.mainTagNames
                            AccessMapTag.Type.UPSELL -> relation.whitelist.upsellTagNames
                        }
                        // An empty name list contributes nothing, so that relation is unreachable
                        // for this type.
                        whiteList.forEach { whiteListElement ->
                            put(whiteListElement, relation.focusMode)
                        }
                    }
                }
            }

            /**
             * Exact, case-sensitive match on tag.tag within the map for tag.type. Returns null
             * when no relation whitelists the tag for that type.
             */
            fun findFocusMode(tag: AccessMapTag): FendaDexMode? {
                // The type decides which map is used. For example, a MAIN tag named in
                // WebTagGroup.Pilates.mainTagNames yields NorteTixFocus(PILATES). A tag with the
                // same name but type UPSELL is only looked up among upsell names and yields null
                // unless it is listed there too.
                return when (tag.type) {
                    AccessMapTag.Type.MAIN -> mainTagsToFocusModeType[tag.tag]
                    AccessMapTag.Type.UPSELL -> upsellTagsToFocusModeType[tag.tag]
                }
            }
        }
    }
}
