/*
 * Counts finished benefit-row animations in a shared AtomicReference and, when the count reaches
 * one less than the number of benefits, scrolls the promo paywall to the bottom and starts the
 * fragment's slide-up animation.
 */
package es.selvonex.selvonex.fragments.services

import android.view.animation.Animation

import es.selvonex.selvonex.databinding.FragmentPromoPaywallBinding

import java.util.concurrent.atomic.AtomicReference

class LPPromoPaywallBenefitAnimationListener(private val completedAnimations: AtomicReference<Int?>, private val benefitList: ArrayList<String>,
                               private val binding: FragmentPromoPaywallBinding, private val fragment: LPPromoPaywallFragment
): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {  }
    override fun onAnimationRepeat(animation: Animation?) {  }
    override fun onAnimationEnd(animation: Animation?) {
        completedAnimations.set((completedAnimations.get() ?: 0) + 1)
        // A null count is read as 0; with 4 benefits this runs as the third animation ends, and
        // later endings overshoot the equality test.
        if (completedAnimations.get() == benefitList.size - 1) {
            val scrollView = binding.scrollView
            scrollView.post { scrollView.smoothScrollTo(0, fragment.binding.root.height, 2500) }
            fragment.initSlideUpAnimation()
        }
    }
}
