package app.di3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import printer.sunmi.PrinterDriver
import printer.sunmi.SunmiPrinterDriver

object QuestionRepositoryDefinition : (Scope, ParametersHolder) -> PrinterDriver {
    /**
     * Always builds the Sunmi driver; both arguments are resolved by type.
     * The single is built once, and binds the printer service once for the whole run.
     */
    override fun invoke(it: Scope, p2: ParametersHolder): PrinterDriver =
        SunmiPrinterDriver(it.get(), it.get())
            .apply { connect() }
}
