package app.bracelet.model

/** One HRV measurement of a day in DailyBraceletHealthData (only its form: nothing reads its fields). */
class STMHRVMeasureInfo
