package app.bracelet.model

/** One heart-rate measurement of a day in DailyBraceletHealthData (only its form: nothing reads its fields). */
class STMHeartRateMeasureInfo
