package data

/**
 * Implements [DataSource] interface and interact with the passed [localDataSource]
 * and [remoteDataSource].
 *
 * @property localDataSource Interface to interact with localDataSource
 * @property remoteDataSource Interface to interact with remoteDataSource
 */
class DataSourceRepository(
    private val localDataSource: DataSource,
    private val remoteDataSource: DataSource
) : DataSource{

}
