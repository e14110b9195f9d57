/*
 * Reduces handles to one representative per group of members that override each other both ways.
 * The loop ends only as the extract call drains pending, each pass taking the group of its head.
 */
package resolution.overrides

import java.util.LinkedList

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

import utils.SmartSet

fun <H> Collection<H>.collectOverridable(
    descriptorByHandle: (H) -> CallableDescriptor,
): Collection<H> {
    // An empty or single-element collection is returned unchanged.
    if (size <= 1) return this

    val pending = LinkedList(this)
    val result = SmartSet.create<H>()

    while (pending.isNotEmpty()) {
        val first = pending.first()
        val overridable = SmartSet.create<H>()
        val groupForFirst = OverridingUtil.extractMembersOverridableInBothWays(first, pending, descriptorByHandle) { overReflexiveHandle ->
            overridable.add(overReflexiveHandle)
        }

        // A lone member with no over-reflexive extras is kept as is.
        if (groupForFirst.size == 1 && overridable.isEmpty()) result.add(groupForFirst.single())
        else {
            val mostSpecific = OverridingUtil.selectMostSpecificMember(groupForFirst, descriptorByHandle)
            val mostSpecificDescriptor = descriptorByHandle(mostSpecific)
            for (de in groupForFirst) {
                // Members the chosen one is not more specific than survive alongside it.
                if (!OverridingUtil.isMoreSpecific(mostSpecificDescriptor, descriptorByHandle(de))) {
                    overridable.add(de)
                }
            }
            if (overridable.isNotEmpty()) result.addAll(overridable)
            result.add(mostSpecific)
        }
    }

    return result
}
