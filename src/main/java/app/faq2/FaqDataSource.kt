/*
 * Contract for loading FAQ questions in a suspending call, wrapped in a repository result.
 */
package app.faq2

import app.auth.RepoResponse
import com.elnevik.portia.data.faq.Question
import com.elnevik.portia.data.remote.GenericResponse

interface FaqDataSource {
    suspend fun getAnswers(): RepoResponse<GenericResponse<List<Question>>>
}
