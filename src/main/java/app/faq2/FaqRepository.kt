/*
 * Wraps another FAQ data source and moves its call onto the IO dispatcher, so callers on the main
 * thread can await it without blocking.
 */
package app.faq2

import app.auth.RepoResponse
import com.elnevik.portia.data.faq.Question
import com.elnevik.portia.data.remote.GenericResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaqRepository(
    private val dataSource: FaqDataSource
) : FaqDataSource {

    override suspend fun getAnswers(): RepoResponse<GenericResponse<List<Question>>> {
        return withContext(Dispatchers.IO) {
            dataSource.getAnswers()
        }
    }
}
