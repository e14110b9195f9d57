package app.ui.lists

/**
 * Maps one list item to its list of items (written from its caller, the list-mapper half of
 * BandDebugSelraTixPanelFragmentMembersInjector, which invokes it with a ListItem and reads an
 * Iterable: only its form).
 */
interface ItemsMapper : (ListItem) -> Iterable<*>
