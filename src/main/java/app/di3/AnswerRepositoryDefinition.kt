/*
 * Koin factory that builds a TopicSubscriber from one dependency resolved by type from the scope,
 * ignoring the parameters.
 */
package app.di3

import app.push.TopicSubscriber
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnswerRepositoryDefinition : (Scope, ParametersHolder) -> TopicSubscriber {
    override fun invoke(it: Scope, p2: ParametersHolder): TopicSubscriber =
        TopicSubscriber(it.get())
}
