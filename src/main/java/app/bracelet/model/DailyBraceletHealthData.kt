package app.bracelet.model

/** The band's health data of a range of days, as GetDailyHealthDataUseCase reads it (only its form: nothing reads it). */
class DailyBraceletHealthData
