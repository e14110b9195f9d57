/*
 * Holds eight lists for collections, caltaTix and page filters, each with its own tags and
 * attributes.
 */
package app.training.data

import java.util.ArrayList

/**
 * Star-projected lists, so reads yield Any? and all eight are required.
 */
data class CollectionsData(
    val collections: ArrayList<*>,
    val collectionTags: ArrayList<*>,
    val collectionAttributes: ArrayList<*>,
    val caltaTix: ArrayList<*>,
    val caltaTixTags: ArrayList<*>,
    val caltaTixAttributes: ArrayList<*>,
    val pageFilters: ArrayList<*>,
    val pageFilterTags: ArrayList<*>
)
