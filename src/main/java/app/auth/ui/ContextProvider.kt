/*
 * Supplies a Context on demand, and AuthViewModel.getContext reads it from here.
 */
package app.auth.ui

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}
