/*
 * Turns item semantics into descriptions for a CancelDowngradeLambda consumer. applyLayoutMarks
 * adds one for any node with ItemInfo. It adds a second one for a Selected node whose parent is an
 * ItemGroup with an absent or non-negative CollectionRange, built from the parent's Selected
 * children. isWithinRange, via distances, decides which argument slot gets their count.
 */
package chart.spacing

import geometry3.PackedOffset
import kotlin.math.abs
import nodeinfo.CancelDowngradeLambda
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

object SpacingUtil {

  // Sums the distances between neighbouring nodes; true when they spread further along x than along y.
  fun isWithinRange(nodes: ArrayList<SemanticsNode>): Boolean {
    // Zero or one node gives true, which also keeps distances() from calling first() on an empty
    // list; equal sums give false.
    return nodes.size < 2 ||
      nodes.distances().reduce { acc, offset -> acc + offset }.let { (x, y) -> y < x }
  }

  private fun List<SemanticsNode>.distances(): List<PackedOffset> {
    var prev = first()
    // prev is updated inside the lazy map, and toList() runs it in order, so each pair compared is
    // (previous, current).
    return asSequence().drop(1).map { node ->
      val (px, py) = prev.coordinates.positionInRoot()
      val (nx, ny) = node.coordinates.positionInRoot()
      prev = node
      PackedOffset(x = abs(px - nx), y = abs(py - ny))
    }.toList()
  }

  fun isPlaceholder(node: SemanticsNode) =
    node.config.getOrNull(SemanticsProperties.CollectionRange) != null ||
      node.config.getOrNull(SemanticsProperties.ItemGroup) != null

  fun applyLayoutMarks(node: SemanticsNode, consumer: CancelDowngradeLambda) {
    if (node.config.getOrNull(SemanticsProperties.ItemInfo) != null) {
      consumer.add(
        CancelDowngradeLambda.ItemDescription.create(
          node.config.getOrElse(SemanticsProperties.Selected) { false },
          0,
          0,
          0,
          0
        )
      )
    }

    val parent = node.parent ?: return
    if (parent.config.getOrNull(SemanticsProperties.ItemGroup) == null) {
      return
    }
    val scrollAxisRange = parent.config.getOrNull(SemanticsProperties.CollectionRange)
    // An absent CollectionRange lets the node through; a present one needs both minValue and value
    // to be at least zero.
    if (if (scrollAxisRange != null) {
        scrollAxisRange.minValue >= 0 && scrollAxisRange.value >= 0
      } else true) {

      if (node.config.contains(SemanticsProperties.Selected)) {
        val neighbours = ArrayList<SemanticsNode>()
        var depth = 0
        for (neighbour in SemanticsNode.collectChildren(4, parent)) {
          if (neighbour.config.contains(SemanticsProperties.Selected)) {
            neighbours.add(neighbour)
            if (neighbour.layoutNode.depth < node.layoutNode.depth) depth++
          }
        }

        if (neighbours.isNotEmpty()) {
          // Example: three Selected children, one shallower than node; spread along x gives
          // create(selected, 0, 1, 1, 1), spread along y gives create(selected, 1, 1, 0, 1).
          val isPreviousYDistanceRange = isWithinRange(neighbours)
          consumer.add(
            CancelDowngradeLambda.ItemDescription.create(
              node.config.getOrElse(SemanticsProperties.Selected) { false },
              if (isPreviousYDistanceRange) 0 else depth,
              1,
              if (isPreviousYDistanceRange) depth else 0,
              1
            )
          )
        }
      }
    }
  }
}
