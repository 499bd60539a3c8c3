/*
 * Base for onboarding pages: each page handles the Next click, and its host supplies loading and
 * paging callbacks.
 */
package es.selvonex.selvonex.fragments.welcome.onboarding

import es.selvonex.selvonex.fragments.BaseFragment

abstract class BaseOnBoardingFragment: BaseFragment() {

    abstract fun onClickNext()

    interface OnBoardingFragmentListener {
        fun showLoading()
        fun hideLoading()
        fun goToNextPage()
    }
}
