/*
 * Koin factory that makes the remote profile source. It ignores the parameters and resolves
 * ApiEndpoints with no qualifier.
 */
package app.myprofile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteDataSourceFactory : (Scope, ParametersHolder) -> MyProfileRemoteDataSource {

    override fun invoke(scope: Scope, params: ParametersHolder): MyProfileRemoteDataSource =
        MyProfileRemoteDataSource(
            endpoints = scope.get(
                qualifier = null,
                parameters = null
            )
        )
}
