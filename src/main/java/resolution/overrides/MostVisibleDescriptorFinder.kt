/*
 * Scans the list once, keeping a running winner and replacing it only when the candidate is
 * strictly more visible.
 */
package resolution.overrides

import java.util.LinkedList

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities

/**
 * Finds the descriptor with the most visible visibility; on equal or incomparable
 * visibilities the earlier descriptor is kept.
 */
fun findMostVisible(descriptors: LinkedList<CallableMemberDescriptor>): CallableMemberDescriptor {
    // Assertions may be disabled; then an empty list reaches the final !! and throws
    // NullPointerException.
    assert(descriptors.isNotEmpty())
    var mostVisibleDescriptor: CallableMemberDescriptor? = null

    for (callableMemberDescriptor in descriptors) {
        if (mostVisibleDescriptor == null) {
            mostVisibleDescriptor = callableMemberDescriptor
            continue
        } else {
            // compare visibility
            val delta = DescriptorVisibilities.compare(
                mostVisibleDescriptor.visibility,
                callableMemberDescriptor.visibility,

                )
            // Null means incomparable and zero means equal, so both keep the current winner. A
            // negative delta, such as private against public, switches to the candidate.
            if (delta != null && delta < 0) {
                mostVisibleDescriptor = callableMemberDescriptor
            }
        }

    }

    return mostVisibleDescriptor!!
}
