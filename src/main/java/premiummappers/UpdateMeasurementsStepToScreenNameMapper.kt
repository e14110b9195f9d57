package premiummappers

/** The measurement update step's screen mapper the premium pack handler is built with; it reads no member of it. */
class UpdateMeasurementsStepToScreenNameMapper
