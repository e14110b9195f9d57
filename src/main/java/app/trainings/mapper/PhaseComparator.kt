/*
 * Orders fitness phase previews ascending by phase.position, the response index stored by
 * toEntity.
 */
package app.trainings.mapper

import ixvaren.FitnessPhasePreviewView as FitnessPhasePreview

internal class PhaseComparator : Comparator<FitnessPhasePreview> {

	override fun compare(p1: FitnessPhasePreview, p2: FitnessPhasePreview): Int {
		return p1.phase.position.compareTo(p2.phase.position)
	}
}
