package app.personaldata.ui2

/** The option kind a consent option shows (ConsentOptionItem's uiType): the options' title and description. */
typealias PersonalDataUiType = PersonalDataOption
