/*
 * Builds the Moshi instance that Retrofit's converter and the error exceptions share, with
 * OrderDateAdapter added to its adapters.
 */
package app.auth

import com.elnevik.portia.data.remote.moshi.OrderDateAdapter
import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object MoshiProvider : (Scope, DefinitionParameters) -> Moshi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Moshi {
        return Moshi.Builder().apply {
            add(OrderDateAdapter())
        }.build()
    }
}
