package app.dailyactivity.collector

import app.dalnolor.prefs.DalnoLorPrefs

/**
 * Holds only the period tracker preferences and declares no behavior here.
 */
public class GoalCollector(private val preferences: DalnoLorPrefs)
