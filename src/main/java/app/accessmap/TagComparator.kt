package app.accessmap

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

/**
 * Orders access map tags newest first, so the latest tag is tried first.
 */
class TagComparator : Comparator<AccessMapTag> {
    override fun compare(o1: AccessMapTag, o2: AccessMapTag): Int = o2.createdAt.compareTo(o1.createdAt)
}
