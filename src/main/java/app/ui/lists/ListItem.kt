package app.ui.lists

/** An item of a mapped list (written from its caller, the list-mapper half of BandDebugSelraTixPanelFragmentMembersInjector: only its form). */
interface ListItem
