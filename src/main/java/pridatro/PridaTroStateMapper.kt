/*
 * Builds the view state for a web tag screen from the global state. The access map in the pridaTro
 * slice fills two tag groups. Each member of PridaTro whose declared type is WebTag.Main or
 * WebTag.Upsell is collected by reflection, sorted and turned into an AccessMapTag whose deeplink
 * comes from an ordered when table keyed on the tag's value string. invoke drives this path: it
 * calls the companion's two sorters and passes every result through toAccessMapTag. Nothing is
 * cached between calls, so the reflection scan, the table lookup, the id generation and the
 * timestamp all run again on every invocation.
 */
package pridatro

import app.access.tags.AccessTags
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import ids.IdGenerator
import java.time.OffsetDateTime
import app.locale.formatting.LocalizedStrings
import logging.Logger2
import app.di.factory4.getAccessMap

/**
 * As a (GlobalState) -> PridaTroViewState function, it can be passed wherever a state selector is
 * expected. It keeps only the two dependencies, so each call rebuilds the whole view state from
 * scratch.
 */
class PridaTroStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> PridaTroViewState {

    /**
     * Arguments are passed by position, so their order must match the PridaTroViewState
     * constructor, and two neighbouring arguments of the same type could be swapped without a
     * compile error. Each sorter is called twice, so the reflection scan runs four times per call.
     * Each pass calls IdGenerator.generate and OffsetDateTime.now afresh, so the first and third
     * lists hold the same tags in the same order but need not share ids or timestamps.
     */
    override fun invoke(state: GlobalState): PridaTroViewState {
        // getAccessMap is called on this slice four separate times below. When it returns null,
        // each tag list falls back to an empty list through orEmpty, so a missing map produces
        // empty groups rather than an error.
        val pridaTroState = state.pridaTroState

        // The title comes from a string resource. The first ActionFlow wraps a no-op async source,
        // while the other three are built with this mapper as the first argument of their lambda
        // classes. The second ForMeTags and ProfileTags pair is empty whatever the state holds.
        return PridaTroViewState(
            localizationProvider.getString(R.string.mocked_web_tags_screen_title),
            ActionFlow(null, EmptyAsyncSource()),
            ActionFlow(null, PridaTroViewStateMapperInvoke(this, null)),
            AccessTags.ForMeTags(
                mainTags = pridaTroState.getAccessMap()?.forMeMainTags.orEmpty(),
                upsellTags = pridaTroState.getAccessMap()?.forMeUpsellTags.orEmpty()
            ),
            AccessTags.ProfileTags(
                mainTags = pridaTroState.getAccessMap()?.profileMainTags.orEmpty(),
                upsellTags = pridaTroState.getAccessMap()?.profileUpsellTags.orEmpty(),
            ),
            AccessTags.ForMeTags(mainTags = emptyList(), upsellTags = emptyList()),
            AccessTags.ProfileTags(mainTags = emptyList(), upsellTags = emptyList()),
            ActionFlow(null, PridaTroFetchLambda(this, null)),
            ActionFlow(null, PridaTroResetLambda(this, null)),
            getSortedMainPridaTro().map { it.toAccessMapTag() },
            getSortedPridaTro().map { it.toAccessMapTag() },
            getSortedMainPridaTro().map { it.toAccessMapTag() },
            getSortedPridaTro().map { it.toAccessMapTag() },
        )
    }

    /**
     * The helpers live in the companion, so invoke calls them without an instance. They read
     * nothing from GlobalState, and their output depends only on the PridaTro declarations.
     */
    companion object {
        /**
         * Only members whose declared return type is exactly WebTag.Main are picked, and members
         * typed with a supertype are skipped. Members are found by reflection on every call, so a
         * new Main constant in PridaTro shows up here automatically. If the fallback call without a
         * receiver also throws, the exception is not caught and propagates out of invoke.
         */
        fun getSortedMainPridaTro(): List<WebTag.Main> = PridaTro::class
            .members
            .filter { it.returnType.classifier == WebTag.Main::class }
            .map {
                // Falls back to calling without a receiver when the call on the object fails or yields null
                runCatching { it.call(PridaTro) }.getOrNull() ?: it.call()
            }
            .filterIsInstance<WebTag.Main>()
            .sortedWith { o1, o2 -> compareValues(o1.value, o2.value) }

        /**
         * Only members declared as WebTag.Upsell are collected, even though the result is typed as
         * List<WebTag>. There is no fallback call here, so a member that throws when called with
         * PridaTro aborts the whole mapping.
         */
        fun getSortedPridaTro(): List<WebTag> = PridaTro::class
            .members
            .filter { it.returnType.classifier == WebTag.Upsell::class }
            .map { it.call(PridaTro) }
            .filterIsInstance<WebTag>()
            .sortedWith { o1, o2 -> compareValues(o1.value, o2.value) }

        /**
         * Produces a tag record from these fields, in order: a generated id, the tag's type, its
         * value, the deeplink chosen below, the value again, two nulls and the current time. Only
         * the else branch yields null, so the when has a nullable type and the trailing elvis
         * turns that null into an empty string. For example, a tag whose value equals that of
         * ketoDietFemaleMain matches the combined keto branch and gets the meal-plan link with
         * dietId=4, while a value listed nowhere falls to else and is logged.
         */
        fun WebTag.toAccessMapTag(): AccessMapTag = AccessMapTag(
                IdGenerator.generate("toString(...)"),
                type,
                value,
                when (this.value) {
                    // Branches are checked top to bottom against the tag's value string, so if two
                    // PridaTro constants share a value, only the first branch that lists it
                    // applies. Many different tags share one link; for example,
                    // chairYogaFemaleMain and seniorChairYogaFemaleMain both lead to
                    // collectionId=61.
                    PridaTro.kegelWorkoutMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=20"

                    PridaTro.naturalFlowFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=194"

                    PridaTro.taiChiMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=71"

                    PridaTro.militarySeniorMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=50"

                    PridaTro.pilatesPelvicFloorNoEquipmentFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=110"

                    PridaTro.stretchingEquipmentKitFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=192"

                    PridaTro.indoorWalkingKitFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=101"
                    // walkingWorkoutFemaleMain shares its link with the Young and Senior female
                    // walking tags further down, while the male walking variants use a different
                    // collection.
                    PridaTro.walkingWorkoutFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=21"

                    // fastingMaleMain and mealPlanFemaleMain are matched here, far from
                    // fastingFemaleMain and mealPlanMaleMain below. Both pairs resolve to the same
                    // links, so the order between these branches does not change the result.
                    PridaTro.fastingMaleMain.value -> "appscheme://app.example/weightloss/fasting"
                    PridaTro.mealPlanFemaleMain.value -> "appscheme://app.example/weightloss/meal-plan"

                    PridaTro.dancingWorkoutFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=46"

                    // A comma-separated branch matches when the value equals any listed constant.
                    // Both keto tags get the meal-plan link with an added diet parameter, unlike
                    // the plain meal-plan branches.
                    PridaTro.ketoDietMaleMain.value, PridaTro.ketoDietFemaleMain.value ->
                        "appscheme://app.example/weightloss/meal-plan?dietId=4"

                    PridaTro.gymWorkoutMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=132"
                    // An Upsell tag shares this branch with a Main tag, so fastingFemaleUpsell,
                    // which reaches this function through getSortedPridaTro, receives the same
                    // fasting link as the Main tags.
                    PridaTro.fastingFemaleMain.value,
                    PridaTro.fastingFemaleUpsell.value ->
                        "appscheme://app.example/weightloss/fasting"
                    PridaTro.mealPlanMaleMain.value ->
                        "appscheme://app.example/weightloss/meal-plan"
                    PridaTro.pilatesWorkoutFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=7"
                    PridaTro.gymWorkoutFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=8"
                    // The butt and summer workouts map to one collection. pilatesWorkoutFemaleMain
                    // above and pilatesWorkoutMaleMain below share another, so these links are not
                    // split by gender.
                    PridaTro.buttWorkoutFemaleMain.value,
                    PridaTro.summerWorkoutFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=9"

                    PridaTro.pilatesWorkoutMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=7"
                    PridaTro.seniorChairYogaFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=61"
                    PridaTro.seniorPilatesFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=109"
                    PridaTro.seniorChairYogaMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=75"
                    PridaTro.seniorPilatesMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=57"

                    PridaTro.sexualWellnessMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=213"

                    // Both sofa yoga tags resolve to one link, whatever their gender.
                    PridaTro.sofaYogaFemaleMain.value,
                    PridaTro.sofaYogaMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=68"

                    PridaTro.chairYogaFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=61"
                    // chairYogaMaleMain repeats the link of seniorChairYogaMaleMain, just as the
                    // female pair noted at the top of the table share theirs.
                    PridaTro.chairYogaMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=75"

                    // These band Upsell tags share their link with intercomFemaleUpsell,
                    // intercomMaleUpsell and the two mobTelneTo Main tags further down.
                    PridaTro.obvibexBandFemaleUpsell.value,
                    PridaTro.obvibexBandMaleUpsell.value -> "appscheme://app.example/weightloss/better_me_band"

                    PridaTro.wallPilatesFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=72"

                    // The burnout tags use the second link scheme, with a challenge number in the
                    // path instead of a collectionId query. The female and male variants point to
                    // different challenges.
                    PridaTro.burnoutFemaleMain.value -> "appscheme-weightloss://challenges/362"
                    // Both telneTo tags resolve to the bare root path of the main link scheme,
                    // with no collection or feature segment.
                    PridaTro.telneToMaleMain.value,
                    PridaTro.telneToFemaleMain.value -> "appscheme://app.example/weightloss/"
                    PridaTro.burnoutMaleMain.value -> "appscheme-weightloss://challenges/361"

                    // wallPilatesSeniorFemaleMain shares its collection with seniorPilatesMaleMain
                    // rather than with the other wall pilates tags, which reuse the link of
                    // wallPilatesFemaleMain.
                    PridaTro.wallPilatesSeniorFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=57"

                    // The Young wall pilates Main and Upsell tags reuse the link of
                    // wallPilatesFemaleMain, as do wallPilatesBiWeeklyCallFemaleMain and
                    // adventCalendarFemaleMain below.
                    PridaTro.wallPilatesYoungFemaleMain.value,
                    PridaTro.wallPilatesYoungFemaleUpsell.value -> "appscheme://app.example/weightloss/collection_details?collectionId=72"

                    PridaTro.wallPilatesYoungMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=165"

                    PridaTro.calisthenicsMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=102"

                    PridaTro.heelsLeopardDanceFemaleMain.value -> "appscheme-weightloss://challenges/365"
                    // leopardSuitFemale has no Main or Upsell suffix in its name. It is matched
                    // only by its value string, exactly like the suffixed tags in the same branch.
                    PridaTro.leopardSuitFemale.value,
                    PridaTro.hiphopLeopardDanceFemaleMain.value -> "appscheme-weightloss://challenges/364"

                    PridaTro.calisthenicsFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=84"

                    PridaTro.intercomFemaleUpsell.value -> "appscheme://app.example/weightloss/better_me_band"
                    // The Young and Senior walking variants share one link per gender, and the
                    // female pair also shares it with walkingWorkoutFemaleMain above.
                    PridaTro.walkingWorkoutYoungFemaleMain.value, PridaTro.walkingWorkoutSeniorFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=21"

                    PridaTro.walkingWorkoutYoungMaleMain.value, PridaTro.walkingWorkoutSeniorMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=22"

                    PridaTro.treadmillYoungFemaleMain.value, PridaTro.treadmillSeniorFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=78"

                    PridaTro.treadmillYoungMaleMain.value, PridaTro.treadmillSeniorMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=79"

                    PridaTro.mobTelneToFemaleMain.value, PridaTro.mobTelneToMaleMain.value ->
                        "appscheme://app.example/weightloss/better_me_band"

                    PridaTro.miniWorkoutsYoungFemaleMain.value, PridaTro.miniWorkoutsSeniorFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=59"

                    PridaTro.intercomMaleUpsell.value ->
                        "appscheme://app.example/weightloss/better_me_band"

                    PridaTro.somaticExercisesFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=98"

                    PridaTro.officeWorkoutFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=100"
                    PridaTro.officeWorkoutMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=99"

                    // Indoor walking tags are split by gender only. The female Senior, Young and
                    // Kit tags share one collection, and the male Senior and Young tags share
                    // another.
                    PridaTro.indoorWalkingSeniorFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=101"
                    PridaTro.indoorWalkingSeniorMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=103"

                    PridaTro.pilatesBeginnerNoEquipmentFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=106"
                    PridaTro.pilatesSeniorNoEquipmentFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=109"

                    PridaTro.indoorWalkingYoungFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=101"
                    PridaTro.indoorWalkingYoungMaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=103"
                    PridaTro.wallPilatesYoungPowerKitFemaleMain.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=186"
                    // Referral and affiliate tags map pairwise to the same two collections, male
                    // to one and female to the other, even though they are matched in separate
                    // branches.
                    PridaTro.referralProgramMale.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=127"
                    PridaTro.referralProgramFemale.value ->
                        "appscheme://app.example/weightloss/collection_details?collectionId=126"
                    // Several of the one-line branches below reuse earlier links. For example,
                    // homePilatesYoungFemaleMain shares with pilatesKitFemaleUpsell, and
                    // homePilatesYoungMaleMain shares with matPilatesYoungMaleMain.
                    PridaTro.wallPilatesBiWeeklyCallFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=72"
                    PridaTro.pilatesKitFemaleUpsell.value -> "appscheme://app.example/weightloss/collection_details?collectionId=131"
                    PridaTro.matPilatesYoungMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=134"
                    PridaTro.pilatesChairYoungMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=136"
                    PridaTro.homePilatesYoungFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=131"
                    PridaTro.affiliateMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=127"
                    PridaTro.affiliateFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=126"
                    // dalnoLorMain uses the second scheme with a workout collection path, so its
                    // number sits in the path rather than in a collectionId query.
                    PridaTro.dalnoLorMain.value -> "appscheme-weightloss://workout-collection/20"
                    PridaTro.adventCalendarFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=72"
                    PridaTro.homePilatesSeniorFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=106"
                    PridaTro.homePilatesYoungMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=134"
                    PridaTro.pilatesKitMaleUpsell.value ->"appscheme://app.example/weightloss/collection_details?collectionId=147"
                    PridaTro.seniorChairYogaEquipmentFemaleMain.value ->"appscheme://app.example/weightloss/collection_details?collectionId=148"
                    // recoveryFemaleMain shares its link with homePilatesSeniorFemaleMain and
                    // pilatesBeginnerNoEquipmentFemaleMain, while recoveryMaleMain has a
                    // collection of its own.
                    PridaTro.recoveryFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=106"
                    PridaTro.recoveryMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=125"
                    PridaTro.postnatalFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=161"
                    // Five course tags share this single branch and resolve to the same collection
                    // link as kegelWorkoutMaleMain at the top of the table.
                    PridaTro.courseNutritionFemaleMain.value,
                    PridaTro.courseNutritionMaleMain.value,
                    PridaTro.courseHighValueWomanMain.value,
                    PridaTro.courseHighValueWomanMaleMain.value,
                    PridaTro.courseHighValueWomanFemaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=20"
                    PridaTro.homeGymFemale.value -> "appscheme://app.example/weightloss/collection_details?collectionId=162"
                    PridaTro.tennisMaleMain.value -> "appscheme://app.example/weightloss/collection_details?collectionId=171"
                    PridaTro.chairYogaKitFemaleUpsell.value -> "appscheme://app.example/weightloss/collection_details?collectionId=148"

                    // This link keeps a literal %s placeholder. Nothing in this function
                    // substitutes it, so the stored deeplink contains %s exactly as written.
                    PridaTro.aiCalorieTrackerFemaleMain.value,
                    PridaTro.aiCalorieTrackerMaleMain.value -> "appscheme://app.example/weightloss/calorie-tracker-new?viewSource=%s"

                    else -> {
                        // Unmapped tags are only logged and get an empty deeplink
                        Logger2.error("Not added to debug panel mapper map - $value")
                        // This is the only null the when can yield, and the elvis after the block
                        // replaces it, so the deeplink field is never null.
                        null
                    }
                } ?: "",
                value,
                null,
                null,
                OffsetDateTime.now()
            )
    }
}
