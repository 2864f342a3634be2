/*
 * Gathers the feature's Koin bindings into one module that is not created at start. The
 * declaration object registers one view model and four singletons, each built by its own
 * definition object. A singleton is therefore created on its first request and then reused, while
 * the view model definition runs each time Koin builds a new view model.
 */
package app.di3

import landabex.LandaBex
import app.auth.ui.ContextProvider
import app.push.TopicSubscription
import app.ui.AppViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import printer.sunmi.PrinterDriver

object FaqKoinModule {

    val module: Module =
        org.koin.dsl.module(createdAtStart = false, moduleDeclaration = FaqKoinModuleDefinitions)

    private object FaqKoinModuleDefinitions : Function1<Module, Unit> {
        override fun invoke(scopeModule: Module) {
            with(scopeModule) {
                viewModel<AppViewModel>(definition = FaqViewModelDefinition)
                single<LandaBex>(definition = EmptyDataSourceDefinition)
                single<TopicSubscription>(definition = AnswerRepositoryDefinition)
                single<PrinterDriver>(definition = QuestionRepositoryDefinition)
                single<ContextProvider>(definition = ApplicationRepositoryDefinition)
            }
        }
    }

}
