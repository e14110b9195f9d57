package app.prilafen

/** The circle's edit button as DalnoLorCircle calls it: runs the state's edit click. */
internal suspend fun PeriodCircleViewState.onEditClick() = editClick.action()
