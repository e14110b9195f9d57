/*
 * Lists workout kits as a sealed hierarchy of data objects, so a when over WorkoutKit can be
 * exhaustive without an else branch, and equality and toString come from the data objects.
 */
package app.workout.model

sealed class WorkoutKit {
	data object StretchingKit : WorkoutKit()

	data object PilatesKitGray : WorkoutKit()

	data object PilatesKitIvory : WorkoutKit()

	data object PilatesStudioKit : WorkoutKit()

	data object PilatesSculptKit : WorkoutKit()

	data object PilatesPowerKit : WorkoutKit()

	data object MiniReformerKitFemale : WorkoutKit()

	/**
	 * Groups the pink Pilates kits: matching PilatesKitPink covers all three sizes, while size
	 * tells them apart.
	 */
	sealed class PilatesKitPink(val size: Int) : WorkoutKit() {
		data object PilatesKitPink25 : PilatesKitPink(size = 25)
		data object PilatesKitPink35 : PilatesKitPink(size = 35)
		data object PilatesKitPink50 : PilatesKitPink(size = 50)
	}

	data object SomaticKit : WorkoutKit()

	data object SculptAndRecoveryKitGray : WorkoutKit()

	data object SculptAndRecoveryKitPink : WorkoutKit()

	data object ChairYogaKitFemale : WorkoutKit()

	data object CalisthenicsKitMale : WorkoutKit()

	data object CalisthenicsKitFemale : WorkoutKit()

	data object WalkingKit : WorkoutKit()

	data object FullBodyKitFemale : WorkoutKit()
}
