/*
 * Creates a Module with the given flag and runs the declaration block on it before returning it.
 */
package app.di2

import app.di2.Module

fun module(
    createdAtStart: Boolean = false,
    moduleDeclaration: Module.() -> Unit
): Module {
    val module = Module(createdAtStart)
    moduleDeclaration(module)
    return module
}
