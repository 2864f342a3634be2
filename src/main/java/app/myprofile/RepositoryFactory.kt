/*
 * Koin factory for the profile repository. The named qualifier must match the
 * "RemoteMyProfileModule" registration in myProfileModule, or Koin cannot resolve it when the
 * repository is created.
 */
package app.myprofile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RepositoryFactory : (Scope, ParametersHolder) -> MyProfileRepository {

    override fun invoke(scope: Scope, params: ParametersHolder): MyProfileRepository =
        MyProfileRepository(
            remoteDataSource = scope.get(
                qualifier = named("RemoteMyProfileModule"),
                parameters = null
            )
        )
}
