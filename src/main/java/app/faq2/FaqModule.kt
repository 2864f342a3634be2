package app.faq2

import org.koin.core.module.Module
import app.faq.AnswerAdapter
import app.faq.AnswerImagesAdapter
import app.faq.QuestionAdapter
import faq.FAQViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object FaqModuleDefinition : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        with(module) {
            // Both definitions are registered under the data source type; the remote one is qualified
            single<FaqDataSource>(definition = RepositoryDefinition)
            single<FaqDataSource>(named("remote"), definition = RemoteDataSourceDefinition)
            // The FAQ screen: its view model and the question, answer and image list adapters
            // (a new adapter for each nested list).
            viewModel { FAQViewModel(dataSource = get(), ctx = get()) }
            factory { QuestionAdapter() }
            factory { AnswerAdapter() }
            factory { AnswerImagesAdapter() }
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
