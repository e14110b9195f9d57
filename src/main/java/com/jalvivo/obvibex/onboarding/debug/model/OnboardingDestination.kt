/*
 * Lists the onboarding destinations used in debug code. Each entry pairs a readable label with the
 * OnboardingPhase it stands for. Every key and every phase appears only once. Labels are written
 * by hand and are not derived from constant or phase names, so the three names can differ for the
 * same screen.
 */
package com.jalvivo.obvibex.onboarding.debug.model

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

/**
 * The key is display text that the compiler does not check for uniqueness. Any lookup by key
 * depends on the labels staying distinct. The phase links each entry to the onboarding state.
 */
enum class OnboardingDestination(val key: String, val phase: OnboardingPhase) {
    ActivityLevel("Activity level", OnboardingPhase.ActivityLevel),
    BadHabits("Bad habits", OnboardingPhase.BadHabits),
    Birthday("Birthday", OnboardingPhase.Birthday),
    Bmi("BMI", OnboardingPhase.Bmi),
    BodyType("Body type", OnboardingPhase.BodyType),
    /**
     * The constant and the phase use opposite word order (BmiCalculating vs CalculatingBmi). Match
     * on the phase value, not on the names.
     */
    BmiCalculating("BMI calculating", OnboardingPhase.CalculatingBmi),
    Congratulations("Congratulations", OnboardingPhase.Congratulations),
    CurrentWeight("Current weight", OnboardingPhase.CurrentWeight),
    DailyWater("Daily water", OnboardingPhase.DailyWater),
    DiabetesHealthData("Diabetes health data", OnboardingPhase.DiabetesHealthData),
    DietType("Diet type", OnboardingPhase.DietType),
    EnergyLevel("Energy level", OnboardingPhase.EnergyLevel),
    FirstRelateStatement("First relate statement", OnboardingPhase.FirstRelateStatement),
    FitnessActivityLevel("Fitness activity level", OnboardingPhase.FitnessActivityLevel),
    /**
     * Maps to the plural JalviVel phase.
     */
    SolreDex("Focus zone", OnboardingPhase.JalviVel),
    Gender("Gender", OnboardingPhase.Gender),
    Height("Height", OnboardingPhase.Height),
    IdealWeight("Ideal weight", OnboardingPhase.IdealWeight),
    MainGoal("Main goal", OnboardingPhase.MainGoal),
    Name("Name", OnboardingPhase.Name),
    /**
     * The label, constant and phase names all differ here, so no one of them can be derived from
     * another.
     */
    TalreLio("Night rest", OnboardingPhase.TalreLio),
    EltaLio("Physical limitation", OnboardingPhase.EltaLio),
    PreferredActivity("Preferred activity", OnboardingPhase.PreferredActivity),
    PreferredWheelchairActivity(
        "Preferred wheelchair activity",
        OnboardingPhase.PreferredWheelchairActivity
    ),
    SecondRelateStatement("Second relate statement", OnboardingPhase.SecondRelateStatement),
    SpecialEvent("Special event", OnboardingPhase.SpecialEvent),
    SpecialEventDate("Special event date", OnboardingPhase.SpecialEventDate),
    SummaryFitnessLevel("Summary fitness level", OnboardingPhase.SummaryFitnessLevel),
    TargetWeight("Target weight", OnboardingPhase.TargetWeight),
    TypicalDay("Typical day", OnboardingPhase.TypicalDay),
    TrackCycle("TrackCycle", OnboardingPhase.TrackCycle),
    Welcome("Welcome", OnboardingPhase.Welcome),
    /**
     * The last entry has no trailing semicolon because the enum has no body members. Adding
     * members would require a semicolon after this entry.
     */
    WellnessPlan("Wellness plan", OnboardingPhase.WellnessPlan)
}
