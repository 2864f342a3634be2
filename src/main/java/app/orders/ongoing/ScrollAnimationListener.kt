package app.orders.ongoing

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * Moves the toolbar with the list's scroll; lastScrollTime is shared with the fragment that
 * creates this listener.
 */
class ScrollAnimationListener (
  private val lastScrollTime: Ref.LongRef,
  private val fragment: OrdersOngoingFragment,
  private val maxTranslation: Int
) : RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      // When scrolling stops, direction 1 slides the toolbar fully above its own height, 2 returns
      // it to 0, and 0 leaves it where it is.
      if (fragment.scrollDirection == 1) {
        fragment.viewBinding.toolbarInclude.root.let {
          ObjectAnimator.ofFloat(it, "translationY", -it.height.toFloat()).apply {
            duration = 100
            start()
          }
        }
      } else if (fragment.scrollDirection == 2) {
        ObjectAnimator.ofFloat(fragment.viewBinding.toolbarInclude.root, "translationY", 0f).apply {
          duration = 100
          start()
        }
      }
    }
  }

  /**
   * Updates within 30 ms of the last handled one are dropped along with their dy. A dy of 0 counts
   * as scrolling up. Example: height 150, y 0, dy 40 gives y -40, and y never goes below -150.
   */
  @SuppressLint("RestrictedApi")
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // On scroll changed is called a zillion things and we don't want to respond that much.
    if (System.currentTimeMillis() - lastScrollTime.element > 30) {
      // If true, the user is scrolling down and we need to hide the toolbar
      if (dy > 0) {
        // first, check if the scrollView is not at the top level already
        // or in other terms, if the distance scrolled is more than the toolbar's height
        if (fragment.viewBinding.recyclerView.computeVerticalScrollOffset() >= fragment.viewBinding.toolbarInclude.root.height) {
          // Move the toolbar up from its original position, but don't go further
          // than the toolbar's height.
          fragment.viewBinding.toolbarInclude.root.y = max(fragment.viewBinding.toolbarInclude.root.y - dy, (0 - fragment.viewBinding.toolbarInclude.root.height).toFloat())

          // Update the direction to hide it in the transition if the user has stopped scrolling
          fragment.scrollDirection = 1
        }
      }
      // The user is scrolling up, show the toolbar
      else {
        // We need to stop the toolbar from going further down than maxTranslation.
        fragment.viewBinding.toolbarInclude.root.y = min(fragment.viewBinding.toolbarInclude.root.y - dy, maxTranslation.toFloat())

        // Update the direction to show it when the user has stopped scrolling
        fragment.scrollDirection = 2
      }

      // The timestamp only advances when an update is handled, so a fast stream still yields one
      // update per 30 ms window.
      lastScrollTime.element = System.currentTimeMillis()
    }
  }
}
