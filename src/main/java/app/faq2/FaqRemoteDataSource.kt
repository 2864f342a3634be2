/*
 * Fetches FAQ questions from the API endpoints and converts the response into a repository result.
 */
package app.faq2

import app.auth.ErrorResponse
import app.auth.RepoResponse
import com.elnevik.portia.data.faq.Question
import com.elnevik.portia.data.remote.ApiEndpoints
import com.elnevik.portia.data.remote.GenericResponse

class FaqRemoteDataSource(
    private val apiEndpoints: ApiEndpoints
) : FaqDataSource {

    override suspend fun getAnswers(): RepoResponse<GenericResponse<List<Question>>> {
        return try {
            val response = apiEndpoints.getFAQs()
            RepoResponse.fromResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(e)
        }
    }
}
