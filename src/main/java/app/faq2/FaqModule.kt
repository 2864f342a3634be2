package app.faq2

import app.di2.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object FaqModuleDefinition : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        with(module) {
            // Both definitions are registered under the data source type; the remote one is qualified
            single<FaqDataSource>(definition = RepositoryDefinition)
            single<FaqDataSource>(named("remote"), definition = RemoteDataSourceDefinition)
        }
    }
}

object FaqModule {

    /**
     * JvmField makes this a plain static field for Java callers.
     */
    @JvmField
    val faqModule = module(moduleDeclaration = FaqModuleDefinition)
}
