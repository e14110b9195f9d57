package usecases

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerAiImageRecord
import app.usecase.UseCase2

/**
 * The stored records of the AI scanner's meal and barcode photos (the repository's
 * getAiImageRecords), which the calorie tracker effects match to the diary's meals.
 */
internal class GetAiScannerImageRecordsUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<List<CalorieTrackerAiImageRecord>>() {

    override suspend fun invoke(): List<CalorieTrackerAiImageRecord> =
        repository.getAiImageRecords()
}
