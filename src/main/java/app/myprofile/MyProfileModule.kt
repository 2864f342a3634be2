/*
 * Koin module with two MyProfileDataSource singletons. The unqualified one is the repository,
 * which wraps the one named "RemoteMyProfileModule". ProfileViewModel gets its two constructor
 * arguments from get().
 */
package app.myprofile

import app.profile.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val myProfileModule = module {

    /**
     * Data sources
     */

    single<MyProfileDataSource>(definition = RepositoryFactory)

    single<MyProfileDataSource>(named("RemoteMyProfileModule"), definition = RemoteDataSourceFactory)

    viewModel { ProfileViewModel(get(), get()) }
}
