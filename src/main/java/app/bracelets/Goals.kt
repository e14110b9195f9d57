package app.bracelets

/**
 * What GetBandInfoUseCase answers with; callers read nothing from it.
 */
class Goals
