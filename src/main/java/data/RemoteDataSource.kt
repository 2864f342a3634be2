package data

import com.elnevik.portia.data.remote.ApiEndpoints

/**
 * Implements [DataSource] interface and interacts with remote endpoints
 * through [ApiEndpoints]
 * @property apiEndpoints Interface to interact with server
 */
class RemoteDataSource(
    private val apiEndpoints: ApiEndpoints,
) : DataSource {
}
