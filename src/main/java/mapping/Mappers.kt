package mapping

/** The mapper forms (written from their caller, BandDebugSelraTixPanelFragmentMembersInjector: only their form). */
interface Mappers {
    /** Maps one item to a list. */
    interface ListMapper {
        fun map(item: Any?): Iterable<*>
    }
}
