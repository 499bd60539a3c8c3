/*
 * Shows a paywall screen, but only after confirming that a user is set and is not already Plus. It
 * reads the launch extras and places either a promo fragment or a standard paywall fragment in the
 * container. It finishes when the back icon is tapped or when request code 800 returns OK.
 */
package es.selvonex.selvonex.activities.services

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.databinding.ActivityPaywallBinding
import es.selvonex.selvonex.fragments.services.LPPaywallFragment
import es.selvonex.selvonex.fragments.services.LPPromoPaywallFragment
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.ThemeUtils

class LPPaywallActivity: BaseActivity() {

    private var paywallFragment: LPPaywallFragment? = null
    private var promoPaywallFragment: LPPromoPaywallFragment? = null
    /**
     * These come from the launch extras in onCreate, and initViews turns a null from into an empty
     * string before passing it to either fragment.
     */
    private var from: String? = null
    /**
     * Set from the COMPACT_LAYOUT extra and false when it is absent; true selects the promo
     * fragment.
     */
    private var isCompactLayout: Boolean = false
    private var placementId:String? = null

    /**
     * Set only after both onCreate checks pass, so the toolbar methods need a screen that went
     * past them.
     */
    private lateinit var binding: ActivityPaywallBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup when the helper returns false, which leaves no content view and no binding.
        if (!NavigationUtils.continueIfUserIsSet(this)) {
            return
        }

        if(SelvoNex.getInstance().user.isPlus){
            showPlusDialog()
            return
        }

        binding = ActivityPaywallBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        from = intent.getStringExtra("FROM")
        placementId = intent.getStringExtra("PLACEMENT_ID")
        isCompactLayout = intent.getBooleanExtra("COMPACT_LAYOUT", false)

        initViews()
        ThemeUtils.getPrimaryColorStatusBar(this)
    }

    /**
     * Accept, decline and cancel all finish the activity, so a Plus user never reaches the
     * paywall.
     */
    private fun showPlusDialog() {
        DialogUtils.customCallbackDialogInfoNoTitle(this, getString(R.string.lp_subs_err_plus_user),
            getString(R.string.action_accept), object : DialogCustomListener {
                override fun accept() {
                    finish()
                }

                override fun decline() {
                    finish()
                }

                override fun cancel() {
                    finish()
                }
            })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 800 closes the paywall; any other result
        // leaves it open.
        if(requestCode == 800 && resultCode == RESULT_OK) {
            finish()
        }
    }
    /**
     * Makes the toolbar and back icon visible again, undoing hideToolbar, and then paints the
     * toolbar.
     */
    fun setToolbarColor(color:Int){
        binding.paywallToolbar.visibility = View.VISIBLE
        binding.ivBack.visibility = View.VISIBLE
        binding.paywallToolbar.setBackgroundColor(color)
    }
    fun hideToolbar() {
        binding.paywallToolbar.visibility = View.GONE
        binding.ivBack.visibility = View.GONE
    }
    private fun initViews(){
        if(from == null) from = ""
        // Compact layout uses the promo fragment, which also receives this activity. Otherwise the
        // standard fragment is created with false as its third argument.
        val fragment = if(isCompactLayout)
            LPPromoPaywallFragment(from, placementId, this){
            }
        else LPPaywallFragment(from, placementId, false) {
        }

        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragmentPaywall, fragment as Fragment, fragment::class.simpleName)
        }.commit()

        binding.ivBack.setOnClickListener {
            // The shown fragment runs its close handling before the activity finishes.
            if(fragment is LPPaywallFragment) {
                (fragment as LPPaywallFragment).paywallClosed()
            } else if(fragment is LPPromoPaywallFragment){
                (fragment as LPPromoPaywallFragment).paywallClosed()
            }
            finish()
        }
    }
}
