package app.bracelet.model

/** One step measurement of a day in DailyBraceletHealthData (only its form: nothing reads its fields). */
class STMStepMeasureInfo
