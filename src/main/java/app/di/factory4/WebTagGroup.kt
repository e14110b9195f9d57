/*
 * Groups fixed sets of WebTag entries, mostly from PridaTro, under named data objects, and gives
 * each group lookup sets of the string values of its main and upsell entries. Each object passes
 * its set to the sealed base constructor. That constructor filters the set by WebTag subtype and
 * collects the values into two HashSets once, when the object is first initialized. Groups may
 * share entries, and two groups take their sets from elsewhere: one from HomePilatesPridaTro and
 * one by filtering TelneTo's tags. Because TelneToUpsell reads TelneTo.tags while it initializes,
 * touching it initializes TelneTo first.
 */
package app.di.factory4

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import program.override.HomePilatesPridaTro

/**
 * Being sealed, all subtypes live in this file, so a when over WebTagGroup can be exhaustive;
 * adding a group may need new branches wherever such a when has no else. Both name sets are built
 * in this constructor from tags alone, so a subtype body cannot add to them. For example, if
 * wallPilatesYoungFemaleMain is a WebTag.Main and wallPilatesYoungFemaleUpsell a WebTag.Upsell,
 * each set gets one value. An entry of neither subtype stays in tags but reaches neither set, and
 * two entries with the same value yield one string.
 */
sealed class WebTagGroup(val tags: Set<WebTag>) {

    // Values of the main tags in this group
    val mainTagNames: HashSet<String> = tags.filterIsInstance<WebTag.Main>()
        .map { it.value }
        .toHashSet()

    // Values of the upsell tags in this group
    val upsellTagNames: HashSet<String> = tags.filterIsInstance<WebTag.Upsell>()
        .map { it.value }
        .toHashSet()

    /**
     * Nine entries, all from PridaTro. setOf keeps their listed order in tags, but the derived
     * name sets are HashSets and carry no order, so no code should rely on iteration order there.
     */
    data object HomePilates : WebTagGroup(
        setOf(
            PridaTro.homePilatesLanaFemaleMain,
            PridaTro.homePilatesNatalyFemaleMain,
            PridaTro.homePilatesSeniorFemaleMain,
            PridaTro.homePilatesYoungFemaleMain,
            PridaTro.homePilatesYoungMaleMain,
            PridaTro.homePilatesYoung99FemaleMain,
            PridaTro.homePilatesYoung129FemaleMain,
            PridaTro.homePilatesYoungEviaFemaleMain,
            PridaTro.toriRepaPilatesFemaleMain,
        )
    )

    /**
     * Two entries with different gender suffixes. Membership is decided only by this set, not by
     * the group's name.
     */
    data object Military : WebTagGroup(
        setOf(
            PridaTro.militarySeniorMaleMain,
            PridaTro.militaryWorkoutFemaleMain
        )
    )

    data object HomeWorkoutsSeniorMale : WebTagGroup(
        setOf(
            PridaTro.homeWorkoutsSeniorMaleMain
        )
    )

    data object ChairWorkoutsSeniorMale : WebTagGroup(
        setOf(
            PridaTro.chairWorkoutsSeniorMaleMain
        )
    )

    data object WallPilates : WebTagGroup(
        setOf(
            PridaTro.wallPilatesFemaleMain,
            PridaTro.wallPilatesSeniorFemaleMain
        )
    )

    /**
     * One of the few groups pairing a main-named entry with an upsell-named one. Each entry's
     * runtime subtype, not its name, picks the name set its value joins.
     */
    data object WallPilatesYoungFemale : WebTagGroup(
        setOf(
            PridaTro.wallPilatesYoungFemaleMain,
            PridaTro.wallPilatesYoungFemaleUpsell
        )
    )

    data object WallPilatesYoungMale : WebTagGroup(
        setOf(
            PridaTro.wallPilatesYoungMaleMain,
        )
    )

    data object WallPilatesBiWeeklyCallFemale : WebTagGroup(
        setOf(
            PridaTro.wallPilatesBiWeeklyCallFemaleMain,
        )
    )

    data object WallPilatesYoungPowerKitFemale : WebTagGroup(
        setOf(
            PridaTro.wallPilatesYoungPowerKitFemaleMain,
        )
    )

    data object Kegel : WebTagGroup(
        setOf(
            PridaTro.kegelWorkoutMaleMain,
        )
    )

    data object WalkingWorkoutYoungFemale : WebTagGroup(
        setOf(PridaTro.walkingWorkoutYoungFemaleMain)
    )

    data object WalkingWorkoutYoungMale : WebTagGroup(
        setOf(PridaTro.walkingWorkoutYoungMaleMain)
    )

    data object WalkingWorkoutSeniorFemale : WebTagGroup(
        setOf(PridaTro.walkingWorkoutSeniorFemaleMain)
    )

    data object WalkingWorkoutSeniorMale : WebTagGroup(
        setOf(PridaTro.walkingWorkoutSeniorMaleMain)
    )

    data object OfficeWorkoutsFemale : WebTagGroup(
        setOf(PridaTro.officeWorkoutFemaleMain)
    )

    data object OfficeWorkoutsMale : WebTagGroup(
        setOf(PridaTro.officeWorkoutMaleMain)
    )

    data object ButtWorkoutFemale : WebTagGroup(
        setOf(PridaTro.buttWorkoutFemaleMain)
    )

    data object CombinedWalkingSeniorFemale : WebTagGroup(
        setOf(PridaTro.combinedWalkingSeniorFemaleMain)
    )

    data object MatPilatesYoungMale : WebTagGroup(
        setOf(
            PridaTro.matPilatesYoungMaleMain
        )
    )

    /**
     * Both entries are also listed in StatisticsExclusionTags. That set is kept by hand, so
     * renaming or replacing a tag here does not carry over.
     */
    data object AiCalorieTracker : WebTagGroup(
        setOf(
            PridaTro.aiCalorieTrackerMaleMain,
            PridaTro.aiCalorieTrackerFemaleMain
        )
    )

    /**
     * Seven of these eight entries also appear in StatisticsExclusionTags. The two sets are
     * written out separately, so a change to one is not reflected in the other.
     */
    data object MealPlan : WebTagGroup(
        setOf(
            PridaTro.lazyGirlMealPlanFemaleMain,
            PridaTro.cuttingMealPlanFemaleMain,
            PridaTro.bulkingMealPlanFemaleMain,
            PridaTro.bulkingMealPlanMaleMain,
            PridaTro.cuttingMealPlanMaleMain,
            PridaTro.timeSavingMealPlanFemaleMain,
            PridaTro.proteinDietFemaleMain,
            PridaTro.proteinDietMaleMain,
        )
    )

    data object AffiliateMale : WebTagGroup(
        setOf(PridaTro.affiliateMaleMain)
    )

    data object AffiliateFemale : WebTagGroup(
        setOf(PridaTro.affiliateFemaleMain)
    )

    data object AntiBurnoutCourse : WebTagGroup(
        setOf(PridaTro.antiBurnoutMaleMain, PridaTro.antiBurnoutFemaleMain)
    )

    data object CalisthenicsFemale : WebTagGroup(
        setOf(PridaTro.calisthenicsFemaleMain, PridaTro.calisthenicsEquipmentKitFemaleMain)
    )

    data object CalisthenicsMale : WebTagGroup(
        setOf(PridaTro.calisthenicsMaleMain, PridaTro.calisthenicsEquipmentKitMaleMain)
    )

    /**
     * Mixes a main-named and an upsell-named entry. As elsewhere, only their subtypes decide which
     * of mainTagNames and upsellTagNames holds each value.
     */
    data object DalnoLor : WebTagGroup(
        setOf(PridaTro.dalnoLorMain, PridaTro.dalnoLorUpsell)
    )

    /**
     * Holds an entry without a gender suffix plus female and male variants. If their values
     * differ, all three reach the name sets.
     */
    data object HighValueWomanCourse : WebTagGroup(
        setOf(
            PridaTro.courseHighValueWomanMain,
            PridaTro.courseHighValueWomanFemaleMain,
            PridaTro.courseHighValueWomanMaleMain,
        )
    )

    data object NutritionCourse : WebTagGroup(
        setOf(
            PridaTro.courseNutritionMaleMain,
            PridaTro.courseNutritionFemaleMain,
        )
    )

    /**
     * One of three single-entry indoor walking groups whose entry is repeated in IndoorWalking
     * below. Editing the tag here does not update that group.
     */
    data object IndoorWalkingSeniorFemale : WebTagGroup(
        setOf(PridaTro.indoorWalkingSeniorFemaleMain)
    )

    data object IndoorWalkingYoungFemale : WebTagGroup(
        setOf(PridaTro.indoorWalkingYoungFemaleMain)
    )

    data object IndoorWalkingSeniorMale : WebTagGroup(
        setOf(PridaTro.indoorWalkingSeniorMaleMain)
    )

    /**
     * Shares three entries with IndoorWalkingSeniorFemale, IndoorWalkingSeniorMale and
     * IndoorWalkingYoungFemale above, so one tag value can match several groups. Code that maps a
     * value to a single group has to choose which match wins.
     */
    data object IndoorWalking : WebTagGroup(
        setOf(
            PridaTro.indoorWalkingSeniorFemaleMain,
            PridaTro.indoorWalkingSeniorMaleMain,
            PridaTro.indoorWalkingYoungFemaleMain,
            PridaTro.indoorWalkingYoungMaleMain,
            PridaTro.indoorWalkingKitFemaleMain,
        )
    )

    data object Recovery : WebTagGroup(
        setOf(
            PridaTro.recoveryMaleMain,
            PridaTro.recoveryFemaleMain
        )
    )

    data object Stretching : WebTagGroup(
        setOf(
            PridaTro.stretchingEquipmentKitFemaleMain,
            PridaTro.stretchingEquipmentKitMaleMain
        )
    )

    data object Pilates : WebTagGroup(
        setOf(
            PridaTro.pilatesWorkoutFemaleMain,
            PridaTro.pilatesWorkoutMaleMain,
            PridaTro.seniorPilatesFemaleMain,
            PridaTro.seniorPilatesMaleMain,
            PridaTro.pilatesPelvicFloorNoEquipmentFemaleMain
        )
    )

    /**
     * Both entries are also in StatisticsExclusionTags, so a value found here is found there too.
     */
    data object Fasting : WebTagGroup(
        setOf(
            PridaTro.fastingFemaleMain,
            PridaTro.fastingMaleMain,
        )
    )

    data object SexualWellness : WebTagGroup(
        setOf(
            PridaTro.sexualWellnessMaleMain
        )
    )

    /**
     * Single entry whose name does not echo the group name. Membership comes only from this set.
     */
    data object TortaTia : WebTagGroup(
        setOf(
            PridaTro.newChallengesMain
        )
    )

    /**
     * The members come from HomePilatesPridaTro rather than being listed here. Its main and upsell
     * name sets depend entirely on that shared set.
     */
    data object SolteBexPilatesChallenge : WebTagGroup(
        HomePilatesPridaTro.homePilatesPridaTro
    )

    data object NaturalFlow : WebTagGroup(
        setOf(
            PridaTro.naturalFlowFemaleMain,
        )
    )

    data object PilatesBeginnerNoEquipmentFemale : WebTagGroup(
        setOf(
            PridaTro.pilatesBeginnerNoEquipmentFemaleMain,
        )
    )

    data object PilatesChairYoungMale : WebTagGroup(
        setOf(
            PridaTro.pilatesChairYoungMaleMain,
        )
    )

    data object PilatesSeniorNoEquipmentFemale : WebTagGroup(
        setOf(
            PridaTro.pilatesSeniorNoEquipmentFemaleMain,
        )
    )

    /**
     * The entry's name carries no Main or Upsell suffix. Its subtype alone decides which name set,
     * if either, receives its value.
     */
    data object ReferralMale : WebTagGroup(
        setOf(
            PridaTro.referralProgramMale
        )
    )

    data object ReferralFemale : WebTagGroup(
        setOf(
            PridaTro.referralProgramFemale
        )
    )

    /**
     * Female and male entries share this group. The senior chair yoga groups further down use
     * different entries and have none in common with it.
     */
    data object ChairYoga : WebTagGroup(
        setOf(
            PridaTro.chairYogaFemaleMain,
            PridaTro.chairYogaMaleMain,
        )
    )

    /**
     * TelneToUpsell is derived from this set by keeping only its WebTag.Upsell entries. Any
     * upsell added or removed here changes that group as well, with no separate edit.
     */
    data object TelneTo : WebTagGroup(
        setOf(
            PridaTro.telneToFemaleMain,
            PridaTro.telneToMaleMain,
            PridaTro.mobTelneToFemaleMain,
            PridaTro.mobTelneToMaleMain,
            PridaTro.telneToFemaleUpsell,
            PridaTro.telneToMaleUpsell,
        )
    )

    // Only the upsell tags of the premium pack
    data object TelneToUpsell : WebTagGroup(TelneTo.tags.filterIsInstance<WebTag.Upsell>().toSet())

    data object SofaYoga : WebTagGroup(
        setOf(
            PridaTro.sofaYogaFemaleMain,
            PridaTro.sofaYogaMaleMain,
        )
    )

    data object TaiChi : WebTagGroup(
        setOf(
            PridaTro.taiChiMaleMain,
        )
    )

    data object TaiChiChair : WebTagGroup(
        setOf(
            PridaTro.taiChiChairMaleMain,
        )
    )

    /**
     * Neither entry has a Main or Upsell suffix, so as with ReferralMale, the name sets depend
     * only on their subtypes.
     */
    data object TaiChiWalk : WebTagGroup(
        setOf(
            PridaTro.taiChiWalkingFemale,
            PridaTro.taiChiWalkingMale,
        )
    )

    data object SolmeLinCourse : WebTagGroup(
        setOf(
            PridaTro.solmeLinFemaleMain,
            PridaTro.solmeLinMaleMain,
        )
    )

    data object ChildhoodTraumaCourse : WebTagGroup(
        setOf(
            PridaTro.childhoodTraumaFemaleMain,
            PridaTro.childhoodTraumaMaleMain,
        )
    )

    data object TennisMale : WebTagGroup(
        setOf(
            PridaTro.tennisMaleMain,
        )
    )

    data object ChairYogaSeniorFemale : WebTagGroup(
        setOf(
            PridaTro.seniorChairYogaFemaleMain,
            PridaTro.seniorChairYogaEquipmentFemaleMain,
        )
    )

    data object ChairYogaSeniorMale : WebTagGroup(
        setOf(
            PridaTro.seniorChairYogaMaleMain,
        )
    )

    data object Postnatal : WebTagGroup(
        setOf(
            PridaTro.postnatalFemaleMain,
        )
    )

    data object MiniWorkoutsYoungFemale : WebTagGroup(
        setOf(
            PridaTro.miniWorkoutsYoungFemaleMain,
        )
    )

    data object MiniWorkoutsSeniorFemale : WebTagGroup(
        setOf(
            PridaTro.miniWorkoutsSeniorFemaleMain,
        )
    )

    data object TripleWorkoutFemale : WebTagGroup(
        setOf(
            PridaTro.tripleWorkoutFemaleMain,
        )
    )

    data object SomaticExercisesFemale : WebTagGroup(
        setOf(
            PridaTro.somaticExercisesFemaleMain,
            PridaTro.somaticExercisesKitFemaleMain,
        )
    )

    data object AdventCalendar : WebTagGroup(
        setOf(
            PridaTro.adventCalendarFemaleMain,
        )
    )

    data object TreadmillSeniorFemale : WebTagGroup(
        setOf(
            PridaTro.treadmillSeniorFemaleMain,
        )
    )

    data object TreadmillSeniorMale : WebTagGroup(
        setOf(
            PridaTro.treadmillSeniorMaleMain,
        )
    )

    /**
     * homeGymFemale has no Main suffix, yet it sits beside a main-named entry. The value lands in
     * mainTagNames only if the entry is a WebTag.Main.
     */
    data object GymWorkoutFemale : WebTagGroup(
        setOf(
            PridaTro.gymWorkoutFemaleMain,
            PridaTro.homeGymFemale,
        )
    )

    data object GymWorkoutMale : WebTagGroup(
        setOf(
            PridaTro.gymWorkoutMaleMain,
        )
    )

    data object TreadmillYoungMale : WebTagGroup(
        setOf(
            PridaTro.treadmillYoungMaleMain,
        )
    )

    data object TreadmillYoungFemale : WebTagGroup(
        setOf(
            PridaTro.treadmillYoungFemaleMain,
        )
    )

    data object BarreWorkoutFemale : WebTagGroup(
        setOf(
            PridaTro.barreWorkoutFemaleMain
        )
    )

    data object MiniReformerFemale : WebTagGroup(
        setOf(
            PridaTro.miniReformerYoungFemaleMain
        )
    )

    /**
     * None of these three kit entries is in HomePilates' nine-entry set, so checks against
     * HomePilates do not match them.
     */
    data object HomePilatesYoungFemaleKit : WebTagGroup(
        setOf(
            PridaTro.homePilatesYoungPowerKitFemaleMain,
            PridaTro.homePilatesYoungStudioKitFemaleMain,
            PridaTro.homePilatesYoungSculptKitFemaleMain,
        )
    )

    /**
     * Both entries are upsell-named. If both are WebTag.Upsell instances, mainTagNames stays empty
     * and only upsellTagNames is filled.
     */
    data object PriviZa : WebTagGroup(
        setOf(
            PridaTro.priviZaFemaleUpsell,
            PridaTro.priviZaMaleUpsell,
        )
    )

    data object WorkoutInBedFemale : WebTagGroup(
        setOf(
            PridaTro.workoutsInBedFemaleMain,
            PridaTro.sofaWorkoutsFemaleMain,
        )
    )

    data object HealingPlanCourse : WebTagGroup(
        setOf(
            PridaTro.healingPlanFemaleMain,
            PridaTro.healingPlanMaleMain,
        )
    )

    /**
     * Fifteen entries that fully cover Fasting and AiCalorieTracker and most of MealPlan. It is a
     * hand-kept list rather than a union built from those groups' tags, so adding a tag to one of
     * them leaves this set as it is.
     */
    data object StatisticsExclusionTags : WebTagGroup(
        setOf(
            PridaTro.ketoDietMaleMain,
            PridaTro.ketoDietFemaleMain,
            PridaTro.mealPlanMaleMain,
            PridaTro.mealPlanFemaleMain,
            PridaTro.fastingMaleMain,
            PridaTro.fastingFemaleMain,
            PridaTro.lazyGirlMealPlanFemaleMain,
            PridaTro.cuttingMealPlanFemaleMain,
            PridaTro.bulkingMealPlanFemaleMain,
            PridaTro.bulkingMealPlanMaleMain,
            PridaTro.timeSavingMealPlanFemaleMain,
            PridaTro.proteinDietFemaleMain,
            PridaTro.proteinDietMaleMain,
            PridaTro.aiCalorieTrackerMaleMain,
            PridaTro.aiCalorieTrackerFemaleMain,
        )
    )

    /**
     * Six upsell-named kit entries across genders. If all are WebTag.Upsell, a lookup in
     * mainTagNames finds none of them.
     */
    data object PilatesKit : WebTagGroup(
        setOf(
            PridaTro.pilatesKitFemaleUpsell,
            PridaTro.pilatesKitMaleUpsell,
            PridaTro.pilatesPowerKitFemaleUpsell,
            PridaTro.pilatesStudioKitFemaleUpsell,
            PridaTro.pilatesSculptKitFemaleUpsell,
            PridaTro.fullBodyKitFemaleUpsell,
        )
    )

    /**
     * Two differently named entries form one group, so a value matching either one counts as a
     * member.
     */
    data object TransitionFemale : WebTagGroup(
        setOf(
            PridaTro.menopauseFemaleMain,
            PridaTro.transitionFemaleMain
        )
    )

    /**
     * Two upsell-named entries, not taken from TelneTo, so TelneToUpsell does not include them
     * despite the shared prefix.
     */
    data object TelneToMindLight : WebTagGroup(
        setOf(
            PridaTro.intercomMindFemaleUpsell,
            PridaTro.intercomMindMaleUpsell,
        )
    )

    /**
     * Like TelneToMindLight, a two-entry group independent of TelneTo. Its tags must be kept in
     * step by hand with any related group.
     */
    data object TelneToLight : WebTagGroup(
        setOf(
            PridaTro.intercomFemaleUpsell,
            PridaTro.intercomMaleUpsell,
        )
    )
}
