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

    /** The page shown, 0 to 2. */
    var page = 0
        private set

    /**
     * Starts again from the first page.
     */
    fun loadTutorial() {
        page = 0
        mutableNextPage.value = 0
    }

    /** Moves to the next page; false on the last one, which ends the tutorial. */
    fun next(): Boolean {
        if (page == 2) return false
        page++
        mutableNextPage.value = page
        return true
    }

    /** Moves back a page, if there is one. previousPage counts from the second page: 0 shows it, 2 the first. */
    fun back() {
        if (page == 0) return
        page--
        mutablePreviousPage.value = (page + 2) % 3
    }
}

val tutorialModule = module {
    viewModel { TutorialViewModel(get()) }
}
