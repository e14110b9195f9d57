/*
 * Decodes a Base64 image and returns the raw text of the first barcode found; when no barcode is
 * found, first() throws and the call ends as Result.Failure.
 */
package photo.scanner

import android.graphics.BitmapFactory
import android.util.Base64
import usecase.Result
import kotlinx.coroutines.tasks.await

suspend fun scanBarcodesFromBase64(base64Image: String, scanner: BarcodeScanner): Result<String?> {
    return runCatching {
        // Drops everything up to the first comma, such as a data-URL header; with no comma, the
        // whole string is decoded.
        val imageBytes = Base64.decode(base64Image.substringAfter(",", base64Image), Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val inputImage = com.google.mlkit.vision.common.InputImage.fromBitmap(bitmap, 0)
        val result = scanner.client.process(inputImage).await()
        result.first().rawValue
    }.fold(
        onSuccess = { barcodeText -> Result.Success(barcodeText) },
        onFailure = { error -> Result.Failure(error) }
    )
}
