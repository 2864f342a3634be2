/*
 * Exposes the ads Koin module, built from AdsModuleDefinition's declarations.
 */
package app.ads2

import org.koin.core.module.Module
import org.koin.dsl.module

public val adsModule: Module = module(moduleDeclaration = AdsModuleDefinition)
