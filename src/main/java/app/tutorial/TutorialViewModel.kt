package app.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The tutorial's pages: 0 to 2, forwards through nextPage and backwards through previousPage.
 */
class TutorialViewModel(ctx: ContextProvider) : AuthViewModel(ctx) {

    private val mutableNextPage = MutableLiveData<Int>()
    val nextPage: LiveData<Int> = mutableNextPage

    private val mutablePreviousPage = MutableLiveData<Int>()
    val previousPage: LiveData<Int> = mutablePreviousPage

    /**
     * Starts again from the first page.
     */
    fun loadTutorial() {
        mutableNextPage.value = 0
    }
}

val tutorialModule = module {
    viewModel { TutorialViewModel(get()) }
}
