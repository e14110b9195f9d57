/*
 * Turns onboarding answers and consent decisions into analytics events sent through
 * AnalyticsTracker. The two consent methods map each ConsentType to an event name and return
 * without sending anything for types they do not list. trackPhase takes the phase just finished
 * and a ParametersContainer, reads the typed answers with get, formats them with the injected
 * mapper, the BMI helpers and the time provider, and sends at most one event. Phases that are not
 * listed, and some answers as noted below, send nothing. trackPhaseDone forwards to finishCaching
 * on the tracker. No state is kept between calls beyond the injected collaborators.
 */
package app.usermapping

import app.analytics.events8.ConsentChoiceEvent
import app.analytics.events8.ConsentEvent
import app.analytics.onboarding.AlreadyHaveAnAccountNextTapEvent
import app.analytics.onboarding.OnbAgeNextTapEvent
import app.analytics.onboarding.OnbBadHabitsNextTapEvent
import app.analytics.onboarding.OnbBmiNextTapEvent
import app.analytics.onboarding.OnbBodyTypeNextTapEvent
import app.analytics.onboarding.OnbCurrentWeightNextTapEvent
import app.analytics.onboarding.OnbDietNextTapEvent
import app.analytics.onboarding.OnbEnergyLevelNextTapEvent
import app.analytics.onboarding.OnbEventDateNextTapEvent
import app.analytics.onboarding.OnbEventNextTapEvent
import app.analytics.onboarding.OnbGenderNextTapEvent
import app.analytics.onboarding.OnbGoalWeightNextTapEvent
import app.analytics.onboarding.OnbHeightNextTapEvent
import app.analytics.onboarding.OnbInsightsNextTapEvent
import app.analytics.onboarding.OnbLackOfMotivationNextTapEvent
import app.analytics.onboarding.OnbLackOfTimeNextTapEvent
import app.analytics.onboarding.OnbLastIdealNextTapEvent
import app.analytics.onboarding.OnbLevelNextTapEvent
import app.analytics.onboarding.OnbMainGoalNextTapEvent
import app.analytics.onboarding.OnbNameNextTapEvent
import app.analytics.onboarding.OnbPhysicalActivityNextTapEvent
import app.analytics.onboarding.OnbDormeViaNextTapEvent
import app.analytics.onboarding.OnbPlanNextTapEvent
import app.analytics.onboarding.OnbProblemAreaNextTapEvent
import app.analytics.onboarding.OnbRecoveryInjuryNextTapEvent
import app.analytics.onboarding.OnbRestNextTapEvent
import app.analytics.onboarding.OnbSummaryNextTapEvent
import app.analytics.onboarding.OnbTypeNextTapEvent
import app.analytics.onboarding.OnbTypicalDayNextTapEvent
import app.analytics.onboarding.OnbWaterIntakeNextTapEvent
import app.analytics8.AnalyticsTracker
import app.bmi.BmiCalculator
import app.bmi.BmiClassifier
import app.diet2.Diet
import app.userprofile.model.get
import app.domain.model.DateYears
import app.domain.model.TimeProvider
import app.userprofile.model.BadHabits
import app.userprofile.model.DateOfBirth
import app.userprofile.model.FirstStatement
import app.userprofile.model.FitnessActivity
import app.userprofile.model.JalviVel
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.Name
import app.userprofile.model.ParametersContainer
import app.userprofile.model.EltaLioList
import app.userprofile.model.PreferredActivityList
import app.userprofile.model.SecondStatement
import app.userprofile.model.SpecialEventDate
import app.userprofile.model.TargetWeight
import bmi.summary.BmiDescriptionFormatter
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainuser.models.ActivityLevel
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.obvibex.domainuser.models.DailyWater
import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight
import com.jalvivo.obvibex.domainuser.models.TalreLio
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.domainuser.models.TypicalDay
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import di.congrats.WeightChangeTypeMapper
import fitness.FitnessLevel

/**
 * Holds no mutable state; each call reads only its arguments and the four collaborators. Two time
 * sources are in use: the Birthday and BMI branches take today from timeProvider, while the
 * SpecialEventDate branch takes it from paramsMapper.timeProvider. Branches that read a date
 * should keep to the source they already use.
 */
class OnboardingEventTracker(
    val analytics: AnalyticsTracker,
    private val paramsMapper: UserProfileValueMapper,
    val timeProvider: TimeProvider,
    private val weightDataCalculator: BmiDescriptionFormatter,
) {

    /**
     * Sends a ConsentEvent for one toggle. The analytics and personalization variants of each of
     * the five conditions share one event name, so DIABETES_ANALYTICS and DIABETES_PERSONALIZATION
     * both report as gl_status_consent. Any other ConsentType makes the first when yield null, and
     * the elvis return drops the event.
     */
    fun trackConsent(consentType: ConsentType, toggleState: Boolean) {
        val eventName = when (consentType) {
            ConsentType.PRENATAL_ANALYTICS, ConsentType.PRENATAL_PERSONALIZATION -> PREGNANCY_CONSENT
            ConsentType.POSTNATAL_ANALYTICS, ConsentType.POSTNATAL_PERSONALIZATION -> POSTPARTUM_CONSENT
            ConsentType.GETTING_BACK_ANALYTICS, ConsentType.GETTING_BACK_PERSONALIZATION -> GETTING_BACK_CONSENT
            ConsentType.DIABETES_ANALYTICS, ConsentType.DIABETES_PERSONALIZATION -> DIABETES_CONSENT
            ConsentType.MENOPAUSAL_ANALYTICS, ConsentType.MENOPAUSAL_PERSONALIZATION -> FEMINATION_CONSENT
            else -> null
        } ?: return
        // Lists the same ten types as the name mapping above, so its early return cannot fire once
        // the name was found. A new consent type must be added to both lists, or it is still
        // dropped here.
        val stageName = when (consentType) {
            ConsentType.PRENATAL_ANALYTICS, ConsentType.PRENATAL_PERSONALIZATION -> ""
            ConsentType.POSTNATAL_ANALYTICS, ConsentType.POSTNATAL_PERSONALIZATION -> ""
            ConsentType.GETTING_BACK_ANALYTICS, ConsentType.GETTING_BACK_PERSONALIZATION -> ""
            ConsentType.DIABETES_ANALYTICS, ConsentType.DIABETES_PERSONALIZATION -> ""
            ConsentType.MENOPAUSAL_ANALYTICS, ConsentType.MENOPAUSAL_PERSONALIZATION -> ""
            else -> null
        } ?: return
        // Groups by the ANALYTICS or PERSONALIZATION suffix rather than by condition. Only the ten
        // listed types reach this point, so the else branch just keeps the when complete and never
        // returns.
        val consentGroup = when (consentType) {
            ConsentType.PRENATAL_ANALYTICS,
            ConsentType.POSTNATAL_ANALYTICS,
            ConsentType.GETTING_BACK_ANALYTICS,
            ConsentType.DIABETES_ANALYTICS,
            ConsentType.MENOPAUSAL_ANALYTICS -> ""
            ConsentType.PRENATAL_PERSONALIZATION,
            ConsentType.POSTNATAL_PERSONALIZATION,
            ConsentType.GETTING_BACK_PERSONALIZATION,
            ConsentType.DIABETES_PERSONALIZATION,
            ConsentType.MENOPAUSAL_PERSONALIZATION -> ""
            else -> ""
        }
        // The tracked state comes from the toggle's new position, passed in as toggleState.
        val state = when (toggleState) {
            true -> ""
            false -> ""
        }
        // The source is always "onboarding" here. The arguments are positional, so their order
        // must match the ConsentEvent constructor.
        analytics.track(ConsentEvent(eventName, stageName, consentGroup, state, "onboarding"), null)
    }

    /**
     * Records the answer to a whole consent screen: whether the user agreed or put it off, and
     * whether each of the two grants is on. The consent type is mapped to a name and a stage the
     * same way as in trackConsent, with the same early returns for unlisted types.
     */
    fun trackConsentWithChoice(
        consentType: ConsentType,
        isAnalyticsGranted: Boolean,
        isPersonalisationGranted: Boolean,
        isAgreed: Boolean,
    ) {
        val eventName = when (consentType) {
            ConsentType.PRENATAL_ANALYTICS, ConsentType.PRENATAL_PERSONALIZATION -> PREGNANCY_CONSENT
            ConsentType.POSTNATAL_ANALYTICS, ConsentType.POSTNATAL_PERSONALIZATION -> POSTPARTUM_CONSENT
            ConsentType.GETTING_BACK_ANALYTICS, ConsentType.GETTING_BACK_PERSONALIZATION -> GETTING_BACK_CONSENT
            ConsentType.DIABETES_ANALYTICS, ConsentType.DIABETES_PERSONALIZATION -> DIABETES_CONSENT
            ConsentType.MENOPAUSAL_ANALYTICS, ConsentType.MENOPAUSAL_PERSONALIZATION -> FEMINATION_CONSENT
            else -> null
        } ?: return
        val stageName = when (consentType) {
            ConsentType.PRENATAL_ANALYTICS, ConsentType.PRENATAL_PERSONALIZATION -> ""
            ConsentType.POSTNATAL_ANALYTICS, ConsentType.POSTNATAL_PERSONALIZATION -> ""
            ConsentType.GETTING_BACK_ANALYTICS, ConsentType.GETTING_BACK_PERSONALIZATION -> ""
            ConsentType.DIABETES_ANALYTICS, ConsentType.DIABETES_PERSONALIZATION -> ""
            ConsentType.MENOPAUSAL_ANALYTICS, ConsentType.MENOPAUSAL_PERSONALIZATION -> ""
            else -> null
        } ?: return
        // Only two outcomes exist: true gives "agree", and false, whatever the grant flags, gives
        // "later".
        val agreementChoice = if (isAgreed) "agree" else "later"
        val analyticsState = when (isAnalyticsGranted) {
            true -> ""
            false -> ""
        }
        val personalisationState = when (isPersonalisationGranted) {
            true -> ""
            false -> ""
        }
        // Unlike ConsentEvent, the constant "onboarding" is the second argument here. These
        // arguments are positional too and must follow the ConsentChoiceEvent parameter order.
        analytics.track(
            ConsentChoiceEvent(
                eventName,
                "onboarding",
                agreementChoice,
                stageName,
                analyticsState,
                personalisationState,
            ),
            null
        )
    }

    /**
     * Sends the event for the phase the user has just passed. Every branch except TrackCycle reads
     * its answers with get, so it expects those answers to be in the container already when the
     * phase is tracked. Some get calls have no type argument. There the type is inferred from the
     * mapper parameter or the event field that takes the result. Phases that reach the final else
     * send nothing.
     */
    @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
    fun trackPhase(phase: OnboardingPhase, paramContainer: ParametersContainer) {
        when (phase) {
            // The Welcome phase reports a fixed guest result. It reads nothing from the container.
            OnboardingPhase.Welcome -> {
                analytics.track(
                    AlreadyHaveAnAccountNextTapEvent(
                        result = "as_guest",
                        disabled = "",
                    ),
                    null
                )
            }
            // Sends the raw Gender id next to the mapped main goal. The Gender phase below sends
            // only the id.
            OnboardingPhase.MainGoal -> {
                analytics.track(
                    OnbMainGoalNextTapEvent(
                        gender = paramContainer.get<Gender>(paramContainer.parameters).id,
                        mainGoal = paramsMapper.mainGoalValue(paramContainer.get<MainGoal>(paramContainer.parameters))
                    )
                )
            }
            OnboardingPhase.Gender -> {
                analytics.track(
                    OnbGenderNextTapEvent(
                        gender = paramContainer.get<Gender>(paramContainer.parameters).id,
                    )
                )
            }
            // Maps each selected area through SolreDexLabelMapper and joins the results with "|".
            // Two selections give label|label, one gives a single label, and none gives an empty
            // string. The gender here goes through genderValue, not the raw id.
            OnboardingPhase.JalviVel -> {
                analytics.track(
                    OnbProblemAreaNextTapEvent(
                        gender = paramsMapper.genderValue(paramContainer.get(paramContainer.parameters)),
                        problemArea = paramContainer.get<JalviVel>(paramContainer.parameters)
                            .jalviVel
                            .joinToString(separator = "|", transform = SolreDexLabelMapper()),
                    )
                )
            }
            OnboardingPhase.Name -> {
                analytics.track(
                    OnbNameNextTapEvent(
                        userName = paramContainer.get<Name>(paramContainer.parameters).name,
                    )
                )
            }
            // The age is the whole number of years between the stored date of birth and today's
            // local date from timeProvider, sent as text.
            OnboardingPhase.Birthday -> {
                analytics.track(
                    OnbAgeNextTapEvent(
                        age = DateYears
                            .yearsBetween(
                                paramContainer.get<DateOfBirth>(paramContainer.parameters).dateOfBirth,
                                timeProvider.getLocalDate()
                            ).toString()
                    )
                )
            }
            OnboardingPhase.Height -> {
                analytics.track(
                    OnbHeightNextTapEvent(
                        height = paramContainer.get<Height>(paramContainer.parameters)
                            .height.toString(),
                    )
                )
            }
            // Both fields come from the same BodyType answer. bodyTypeValue gives the result, and
            // bodyTypeKey, with its type inferred, gives the screen name.
            OnboardingPhase.BodyType -> {
                analytics.track(
                    OnbBodyTypeNextTapEvent(
                        result = paramsMapper.bodyTypeValue(paramContainer.get<BodyType>(paramContainer.parameters)),
                        screenName = paramsMapper.bodyTypeKey(paramContainer.get(paramContainer.parameters)),
                    )
                )
            }
            // Both BMI phases send the same event. daysLeft comes from the wellness plan built
            // from the initial and target weights, gender, age in years and a weight change type,
            // and that type is derived from the same two weights. Initial and target weight are
            // each read twice, so both reads see the same container state.
            OnboardingPhase.CalculatingBmi, OnboardingPhase.Bmi -> {
                analytics.track(
                    OnbBmiNextTapEvent(
                        daysLeft = paramsMapper.wellnessPlanResourcesProvider.getWellnessPlan(
                            weightData = paramContainer.get<InitialWeight>(paramContainer.parameters).initialWeight,
                            weightGoal = paramContainer.get<TargetWeight>(paramContainer.parameters).value,
                            gender = paramContainer.get(paramContainer.parameters),
                            age = DateYears.yearsBetween(
                                paramContainer.get<DateOfBirth>(paramContainer.parameters).dateOfBirth,
                                timeProvider.getLocalDate()
                            ),
                            weightChangeType = paramsMapper.weightChangeTypeMapper.typeOf(
                                paramContainer.get<InitialWeight>(paramContainer.parameters).initialWeight,
                                paramContainer.get<TargetWeight>(paramContainer.parameters).value
                            )
                        ).daysLeft.toString()
                    )
                )
            }
            // The current weight is sent as plain text. The BMI class comes from the injected
            // formatter, which gets the whole container and reads what it needs from it.
            OnboardingPhase.CurrentWeight -> {
                analytics.track(
                    OnbCurrentWeightNextTapEvent(
                        currentWeight = paramContainer.get<InitialWeight>(paramContainer.parameters).initialWeight.toString(),
                        bmiStartClass = weightDataCalculator.bmiCategoryLabel(paramContainer),
                    )
                )
            }
            // diff and goal come from the injected formatter instance. lossType comes from the
            // weightLossGoalLabel function called on BmiDescriptionFormatter itself. All three get
            // the whole container.
            OnboardingPhase.TargetWeight -> {
                analytics.track(
                    OnbGoalWeightNextTapEvent(
                        goalWeight = paramContainer.get<TargetWeight>(paramContainer.parameters).value.toString(),
                        diff = weightDataCalculator.weightDifferenceText(
                            paramContainer
                        ),
                        goal = weightDataCalculator.weightGoalKey(paramContainer),
                        lossType = BmiDescriptionFormatter.weightLossGoalLabel(
                            paramContainer
                        ),
                    )
                )
            }
            // toSet drops repeated activity types before both the join and the count. A list
            // holding A, A and B therefore reports two activities.
            OnboardingPhase.PreferredActivity -> {
                val activityTypes = paramContainer.get<PreferredActivityList>(paramContainer.parameters)
                    .activityTypes
                    .toSet()
                analytics.track(
                    OnbTypeNextTapEvent(
                        gender = paramContainer.get<Gender>(paramContainer.parameters).id,
                        type = paramsMapper
                            .joinPreferredActivities(activityTypes),
                        numOfActivities = activityTypes.size.toString(),
                        screenName = "",
                    )
                )
            }
            // The when checks each FitnessLevel subtype with is and has no else. A new level must
            // get its own branch here before this compiles.
            OnboardingPhase.FitnessActivityLevel -> {
                analytics.track(
                    OnbLevelNextTapEvent(
                        level = when (paramContainer.get<FitnessActivity>(paramContainer.parameters).fitnessLevel) {
                            is FitnessLevel.Advanced -> ""
                            is FitnessLevel.Medium -> ""
                            is FitnessLevel.PreMedium -> ""
                            is FitnessLevel.Newbie -> ""
                        }
                    ),
                    null
                )
            }
            // The wheelchair flow reads the same PreferredActivityList and also removes repeats
            // with toSet. It differs only in using joinPreferredActivityCodes and the fixed screen
            // name onb_type_mobility, which tells it apart from the PreferredActivity event.
            OnboardingPhase.PreferredWheelchairActivity -> {
                val activityTypes = paramContainer.get<PreferredActivityList>(paramContainer.parameters)
                    .activityTypes
                    .toSet()
                analytics.track(
                    OnbTypeNextTapEvent(
                        gender = paramContainer.get<Gender>(paramContainer.parameters).id,
                        type = paramsMapper
                            .joinPreferredActivityCodes(activityTypes),
                        numOfActivities = activityTypes.size.toString(),
                        screenName = "onb_type_mobility",
                    )
                )
            }
            // dormeViaValue may return null for the selection. The safe call then skips the event,
            // so this phase can finish without tracking anything.
            OnboardingPhase.EltaLio -> {
                paramContainer
                    .get<EltaLioList>(paramContainer.parameters)
                    .let(paramsMapper::dormeViaValue)
                    ?.let {
                        analytics.track(OnbDormeViaNextTapEvent(result = it))
                    }
            }
            // Sends an event only when general recovery is selected. Otherwise the phase ends
            // silently. The result maps the list's dormeVia field, not the whole list.
            OnboardingPhase.Recovery -> {
                val limitationList =
                    paramContainer.get<EltaLioList>(paramContainer.parameters)
                if (limitationList.isGeneralRecoverySelected) {
                    analytics.track(
                        OnbRecoveryInjuryNextTapEvent(
                            result = paramsMapper.limitationExcisionName(limitationList.dormeVia)
                        )
                    )
                }
            }
            // Sends a prebuilt event from OnbPlanNextTapEvent. No answers are read.
            OnboardingPhase.WellnessPlan -> {
                analytics.track(OnbPlanNextTapEvent.planNextTap)
            }
            // The rounded BMI is computed twice from the same weight and height. One value is
            // passed through String.format for bmiStart. The other goes to classifyBmiChecked
            // together with the raw height and weight, and the .value of its result becomes
            // bmiStartClass. A change to the inputs must be made in both calls, or the two fields
            // will disagree.
            OnboardingPhase.SummaryFitnessLevel -> {
                analytics.track(
                    OnbSummaryNextTapEvent(
                        bmiStart = "".format(
                            BmiCalculator.calculateBmiRounded(
                                parametersHandler = paramsMapper.bmiCalculator,
                                weightKg = paramContainer.get<InitialWeight>(paramContainer.parameters).initialWeight,
                                height = paramContainer.get<Height>(paramContainer.parameters)
                                    .height
                            )
                        ),
                        bmiStartClass = BmiClassifier.classifyBmiChecked(
                            bmi = BmiCalculator.calculateBmiRounded(
                                parametersHandler = paramsMapper.bmiCalculator,
                                weightKg = paramContainer.get<InitialWeight>(paramContainer.parameters).initialWeight,
                                height = paramContainer.get<Height>(paramContainer.parameters)
                                    .height
                            ),
                            height = paramContainer.get<Height>(paramContainer.parameters)
                                .height,
                            weight = paramContainer.get<InitialWeight>(paramContainer.parameters).initialWeight,
                        ).value
                    ),
                    null
                )
            }
            // The screen name and the result both come from the EnergyLevel answer, through
            // energyLevelKey and energyLevelValue.
            OnboardingPhase.EnergyLevel -> {
                analytics.track(
                    OnbEnergyLevelNextTapEvent(
                        screenName = paramsMapper.energyLevelKey(paramContainer.get(paramContainer.parameters)),
                        result = paramsMapper.energyLevelValue(paramContainer.get<EnergyLevel>(paramContainer.parameters)),
                    )
                )
            }
            // Reads the answer with filterIsInstance and firstOrNull instead of get. Only YES is
            // matched, and any other answer, like a missing one, falls to else.
            OnboardingPhase.TrackCycle -> {
                analytics.track(
                    OnbInsightsNextTapEvent(
                        // A missing answer is reported as not added instead of failing
                        answer = paramContainer.parameters.filterIsInstance<TrackCycle>().firstOrNull().let {
                            when (it) {
                                TrackCycle.YES -> "yes"
                                else -> ""
                            }
                        }
                    )
                )
            }
            // The screen name groups FEMALE with NON_BINARY and keeps MALE apart. The when has no
            // else, so a new Gender value must be placed here, and in the same gender switches
            // further down.
            OnboardingPhase.IdealWeight -> {
                analytics.track(
                    OnbLastIdealNextTapEvent(
                        screenName = when (paramContainer.get<Gender>(paramContainer.parameters)) {
                            Gender.MALE -> ""
                            Gender.FEMALE, Gender.NON_BINARY -> ""
                        },
                        result = paramsMapper.lastTimeIdealWeightValue(paramContainer.get<LastTimeIdealWeight>(paramContainer.parameters))
                    )
                )
            }
            // Diets are matched by comparing ids with the DietType constants. Menopausal, type 1
            // diabetes and type 2 diabetes get fixed labels, and any other diet sends its own
            // name. The id is sent separately as text in every case.
            OnboardingPhase.DietType -> {
                analytics.track(
                    OnbDietNextTapEvent(
                        diet = paramContainer.get<Diet>(paramContainer.parameters).let {
                            when (it.id) {
                                DietType.Menopausal.id -> "fem_changes"
                                DietType.DiabetesType1.id -> "gl_status_1"
                                DietType.DiabetesType2.id -> "gl_status_2"
                                else -> it.name
                            }
                        },
                        dietId = paramContainer.get<Diet>(paramContainer.parameters).id.toString(),
                    )
                )
            }
            // Two exhaustive whens with no else, one on Gender for the screen name and one on
            // TypicalDay for the result. A new enum value in either must get a branch here.
            OnboardingPhase.TypicalDay -> {
                analytics.track(
                    OnbTypicalDayNextTapEvent(
                        screenName = paramContainer.get<Gender>(paramContainer.parameters).let {
                            when (it) {
                                Gender.MALE -> ""
                                Gender.FEMALE, Gender.NON_BINARY -> ""
                            }
                        },
                        result = paramContainer.get<TypicalDay>(paramContainer.parameters).let {
                            when (it) {
                                TypicalDay.WORK -> ""
                                TypicalDay.WALKS -> ""
                                TypicalDay.ACTIVITY -> ""
                                TypicalDay.HOME -> ""
                            }
                        }
                    )
                )
            }
            // The goal goes through the same mainGoalValue mapping as the MainGoal phase. Every
            // SpecialEvent value, including NO_SPECIAL_EVENT, is listed, so each answer sends an
            // event.
            OnboardingPhase.SpecialEvent -> {
                analytics.track(
                    OnbEventNextTapEvent(
                        goal = paramsMapper.mainGoalValue(paramContainer.get<MainGoal>(paramContainer.parameters)),
                        specialEvent = paramContainer.get<SpecialEvent>(paramContainer.parameters).let {
                            when (it) {
                                SpecialEvent.WEDDING -> ""
                                SpecialEvent.TRIP -> ""
                                SpecialEvent.BEACH_VACATION -> ""
                                SpecialEvent.PARTY -> ""
                                SpecialEvent.OTHER -> ""
                                SpecialEvent.NO_SPECIAL_EVENT -> ""
                                SpecialEvent.REUNION -> ""
                                SpecialEvent.FAMILY_GATHERING -> ""
                            }
                        },
                    )
                )
            }
            // The screen name follows the same gender split as the other phases. Each
            // ActivityLevel value has its own branch, with no else.
            OnboardingPhase.ActivityLevel -> {
                analytics.track(
                    OnbPhysicalActivityNextTapEvent(
                        screenName = paramContainer.get<Gender>(paramContainer.parameters)
                            .let {
                                when (it) {
                                    Gender.MALE -> ""
                                    Gender.FEMALE, Gender.NON_BINARY -> ""
                                }
                            },
                        result = paramContainer.get<ActivityLevel>(paramContainer.parameters)
                            .let {
                                when (it) {
                                    ActivityLevel.NOT_MUCH -> ""
                                    ActivityLevel.ONE_TWO -> ""
                                    ActivityLevel.THREE_FIVE -> ""
                                    ActivityLevel.FIVE_SEVEN -> ""
                                }
                            }
                    )
                )
            }
            // todayMs holds an epoch-day count from paramsMapper.timeProvider, so the difference
            // is a number of days. An event ten days ahead sends "10", today sends "0", and a past
            // date gives a negative count.
            OnboardingPhase.SpecialEventDate -> {
                val date =
                    paramContainer.get<SpecialEventDate>(paramContainer.parameters).date
                val todayMs =
                    paramsMapper.timeProvider.getLocalDateTime().toLocalDate().toEpochDay()
                analytics.track(
                    OnbEventDateNextTapEvent(
                        result = "next",
                        daysFromCurrentDay = (date.toEpochDay() - todayMs).toString(),
                    ),
                    null
                )
            }
            // Both fields come from exhaustive whens, on Gender and on TalreLio, so a new value in
            // either must be added here.
            OnboardingPhase.TalreLio -> {
                analytics.track(
                    OnbRestNextTapEvent(
                        screenName = paramContainer.get<Gender>(paramContainer.parameters).let {
                            when (it) {
                                Gender.MALE -> ""
                                Gender.FEMALE, Gender.NON_BINARY -> ""
                            }
                        },
                        result = paramContainer.get<TalreLio>(paramContainer.parameters).let {
                            when (it) {
                                TalreLio.MINIMAL -> ""
                                TalreLio.SOME_SHUT_EYE -> ""
                                TalreLio.WELL -> ""
                                TalreLio.HERO -> ""
                            }
                        },
                    )
                )
            }
            // The water answer is passed whole to dailyWaterValue, which supplies the text that is
            // sent.
            OnboardingPhase.DailyWater -> {
                analytics.track(
                    OnbWaterIntakeNextTapEvent(
                        result = paramsMapper.dailyWaterValue(
                            paramContainer.get<DailyWater>(paramContainer.parameters)
                        )
                    )
                )
            }
            // Joins each habit's name with commas and no spaces. Two habits X and Y give "X,Y",
            // and an empty list gives an empty string.
            OnboardingPhase.BadHabits -> {
                analytics.track(
                    OnbBadHabitsNextTapEvent(
                        result = paramContainer.get<BadHabits>(paramContainer.parameters)
                            .badHabits
                            .joinToString(separator = ",") { it.name }
                    )
                )
            }
            // The first statement reports as the lack-of-time event. The second statement below
            // uses the same relateStatementValue mapping but reports as the lack-of-motivation
            // event.
            OnboardingPhase.FirstRelateStatement -> {
                analytics.track(
                    OnbLackOfTimeNextTapEvent(
                        result = paramsMapper.relateStatementValue(
                            paramContainer.get<FirstStatement>(paramContainer.parameters)
                                .relateStatement
                        )
                    )
                )
            }
            OnboardingPhase.SecondRelateStatement -> {
                analytics.track(
                    OnbLackOfMotivationNextTapEvent(
                        result = paramsMapper.relateStatementValue(
                            paramContainer.get<SecondStatement>(paramContainer.parameters)
                                .relateStatement
                        )
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Forwards to finishCaching on the tracker. trackConsentsProcessed ends in the same call.
     */
    fun trackPhaseDone() {
        analytics.finishCaching()
    }

    /** The mapper of profile values, under the name the onboarding effects read it by. */
    val valueMapper: UserProfileValueMapper
        get() = paramsMapper

    /** A consent screen answered, in the form the onboarding effects call it. */
    fun trackConsentAction(
        consentType: ConsentType,
        isAnalyticsGranted: Boolean,
        isPersonalisationGranted: Boolean,
        isAgreed: Boolean,
    ) = trackConsentWithChoice(consentType, isAnalyticsGranted, isPersonalisationGranted, isAgreed)

    /** The consents are decided: the events held until then go out (trackPhaseDone). */
    fun trackConsentsProcessed() = trackPhaseDone()

    /**
     * The five consent event names are used only by the two consent methods above. Each stands for
     * both the analytics and the personalization variant of its condition.
     */
    companion object {
        private const val PREGNANCY_CONSENT = "prenatal_health_data_consent"
        private const val POSTPARTUM_CONSENT = "postnatal_health_data_consent"
        private const val GETTING_BACK_CONSENT = "recovery_health_data_consent"
        private const val DIABETES_CONSENT = "gl_status_consent"
        private const val FEMINATION_CONSENT = "fem_changes_data_consent"

        // JvmStatic lets Java callers use authStatusParam as a static method on the class. EMAIL
        // maps to "email", OTT maps to its own value, and INVISIBLE maps to null, so callers must
        // handle a missing parameter.
        @JvmStatic
        fun authStatusParam(status: AuthLoaderStatus): String? = when (status) {
            AuthLoaderStatus.OTT -> ""
            AuthLoaderStatus.EMAIL -> "email"
            AuthLoaderStatus.INVISIBLE -> null
        }
    }
}
