package util.mapentries

/**
 * A list of options a view state carries (profile sections, sleep scores, limitations): what its builders give
 * (buildList, filterTo) and its readers read (forEachIndexed, isEmpty, lastIndex). Written from those uses alone.
 */
typealias MutableOptionList<T> = List<T>
