/*
 * Backs a profile settings screen that inflates its view binding, wires each row to a screen,
 * link, dialog or action, and hides optional rows according to remote config, the view model and
 * the Adeslas campaign check. Notification state is tracked across a trip to the system
 * notification settings: the launcher callback raises a flag, and onResume compares the saved
 * enabled state with the current one to tell the view model about a change. A new profile photo
 * comes from a camera preview bitmap or a content picker, goes through the view model, is stored
 * for the user as a URI string and is shown with Glide. The class is open, and subclasses can
 * replace the init, promo-code, version, logout and welcome steps.
 */
package es.selvonex.selvonex.activities.profile.settings

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.activities.login.AccessActivity
import es.selvonex.selvonex.common.LocaleManager
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.components.CustomToolbar
import es.selvonex.selvonex.common.components.ReferralComponent
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController
import es.selvonex.selvonex.databinding.ActivityProfileSettingsBinding
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.MeasurementsUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.RemoteConfigUtils
import es.selvonex.selvonex.utils.StringUtils
import es.selvonex.selvonex.utils.Utils

open class SettingsActivity : BaseActivity() {

    /**
     * Created in onCreate before initViews, so none of the view or listener code may run earlier.
     */
    protected lateinit var viewModel: SettingsViewModel

    protected lateinit var binding: ActivityProfileSettingsBinding

    /**
     * Passed to NavigationUtils.goToContactUs as the origin of the contact request, so the
     * technical-failure row and the improvements row open the same screen with different values.
     */
    protected val FROM_TECHNICAL_ISSUE: Int = 2
    protected val FROM_CONTACT_IMPROVEMENTS: Int = 0

    private val notificationSettingsContract =
        ActivityResultContracts.StartActivityForResult()
    /**
     * The result itself is ignored; returning from the system screen only sets
     * comesFromSettingsScreen, which onResume then uses to check whether the notification
     * permission changed.
     */
    private val notificationSettingsLauncher =
        registerForActivityResult(notificationSettingsContract) { _ ->
            comesFromSettingsScreen = true
        }

    /**
     * TakePicturePreview hands back a small bitmap, or null when the user cancels, in which case
     * nothing is saved or shown. The view model turns the bitmap into a URI, and that URI is both
     * stored for the user and loaded into the image view.
     */
    private val takePictureLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
            bitmap?.let {
                val uri = viewModel.processCapturedBitmap(it, this)
                val uriString = uri.toString()
                viewModel.setUserImageInDB(uriString, user)

                Glide.with(this)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.profileImage)
            }
        }

    /**
     * GetContent returns the chosen content URI, or null on cancel. The picked URI itself is what
     * gets stored for the user and loaded; the value returned by processSelectedImage is not used
     * here.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                viewModel.processSelectedImage(it, this)
                val uriString = uri.toString()
                viewModel.setUserImageInDB(uriString, user)

                Glide.with(this)
                    .load(uri)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(
                        binding.profileImage.measuredWidth,
                        binding.profileImage.measuredHeight
                    )
                    .into(binding.profileImage)

            }
        }

    /**
     * Set to true only by the notification settings launcher callback, and read in onResume.
     */
    var comesFromSettingsScreen: Boolean = false
    /**
     * Snapshot of whether notifications are enabled, taken in initViews and refreshed in onResume
     * when a change is detected.
     */
    var isNotificationActivated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationUtils.continueIfUserIsSet(this)
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        // Inflation has to happen before initViews, because every init step reads views through
        // binding.
        binding = ActivityProfileSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    protected open fun initViews() {
        setVersion()
        initToolBar()
        viewModel.determinePlusSectionVisibility(this)
        // This snapshot must be taken before the user can open the system settings, so that
        // onResume has a baseline to compare against.
        isNotificationActivated = Utils.isNotificationsEnabled(this)
        initListeners()
        initReferral()
        initProfilePicture()
    }

    protected fun initProfilePicture() {
        // With no user or no stored image, the layout's default picture stays in place.
        if (user == null || user.image == null) return

        Glide.with(this)
            .load(user.image)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(binding.profileImage.measuredWidth, binding.profileImage.measuredHeight)
            .into(binding.profileImage)


    }

    private fun deleteUser() {
        // Only the accept branch deletes the account on the server. Cancel and decline leave the
        // account untouched, and logging out is handled by the observer registered in
        // initListeners.
        DialogUtils.customCallbackTwoButtonsDialogInfo(
            this,
            getString(R.string.dialog_delete_account_title),
            getString(R.string.dialog_delete_account_body),
            getString(R.string.action_yes),
            getString(R.string.action_no), object : DialogCustomListener {
                override fun accept() {
                    viewModel.deleteUserOnServer()
                }

                override fun cancel() {

                }

                override fun decline() {

                }
            })
    }

    override fun onResume() {
        super.onResume()
        binding.rlNotifications.setOnClickListener {
            onClickNotificationsSwitch()
        }

        setPromoCode()
        setPlusVisibility()

        // Worked case: the snapshot is false, the user turns notifications on in system settings
        // and comes back. The flag is true and false differs from the current true, so the
        // snapshot becomes true and handleNotificationsEnabled runs. If the state did not change,
        // the view model is not called.
        if (comesFromSettingsScreen && isNotificationActivated != Utils.isNotificationsEnabled(
                this
            )
        ) {
            isNotificationActivated = Utils.isNotificationsEnabled(this)
            if (isNotificationActivated) {

                viewModel.handleNotificationsEnabled()
            } else {

                viewModel.handleNotificationsDisabled()
            }
        }
    }

    private fun setPlusVisibility() {
        viewModel.isPlusSectionVisible.observe(this) {
            // Even when the view model reports the section as visible, it is hidden while the
            // Adeslas check is true.
            if (it && !AdeslasController.isAdeslas()) {
                binding.settingsLytManagePlus.visibility = View.VISIBLE
                binding.settingsLytManagePlus.setIconNextTextResource(R.drawable.ic_plus)
            } else {
                binding.settingsLytManagePlus.visibility = View.GONE
            }
        }
    }

    open fun setPromoCode() {
        // The redeem row appears only when isRedeemCodeShow passes and the Adeslas check is false.
        // The remote logo is optional, and without it the row is shown without an icon URL.
        if (isRedeemCodeShow() && !AdeslasController.isAdeslas()) {
            binding.settingsLytRedeemCode.visibility = View.VISIBLE
            val logo = RemoteConfigUtils.getRemoteLocalizable("redeem_code_logo_small")
            logo?.let {
                binding.settingsLytRedeemCode.setIconNextTextUrl(logo)
            }
        } else {
            binding.settingsLytRedeemCode.visibility = View.GONE
        }
    }

    private fun isRedeemCodeShow(): Boolean {
        // All three conditions must hold. For example, with the flag on and the country in the
        // list but the current language missing from the language list, the result is false.
        val show = SelvoNex.getFirebaseRemoteConfig().getBoolean("redeem_code_show_android")
        val countries = StringUtils.getListFromString("redeem_code_show_countries")
        val langs = StringUtils.getListFromString("redeem_code_show_langs")

        return show && countries.contains(Utils.getCountryCode(this)) && langs.contains(
            LocaleManager.getLanguage()
        )
    }

    protected fun initToolBar() {
        // The toolbar is looked up by id rather than through binding, and its close button behaves
        // like the back button.
        val toolbar = findViewById<CustomToolbar>(R.id.toolbar)
        toolbar.setCloseBtnColor(R.color.colorWhite)
        toolbar.setCloseButtonClickListener { onBackPressed() }
    }

    open fun setVersion() {
        // Fills the version label by formatting the settings_version string with the app's current
        // version.
        binding.settingsTvVersion.text = getString(
            R.string.settings_version,
            SelvoNex.getInstance().currentVersion
        )
    }

    protected open fun initListeners() {
        binding.settingsLytEditProfile.setOnClickListener { onClickEditProfile() }
        binding.settingsLytChangeLang.setOnClickListener { onClickChangeLang() }
        binding.settingsLytUnits.setOnClickListener { changeUnitSystem() }
        binding.rlNotifications.setOnClickListener { onClickNotificationsSwitch() }
        binding.settingsLytMedical.setOnClickListener { clickMedical() }
        binding.settingsLytFaq.setOnClickListener { onClickFAQ() }
        binding.settingsLytPrivacyPolicy.setOnClickListener { onClickPrivacyPolicy() }
        binding.settingsLytTouV2.setOnClickListener { onClickTOU() }
        binding.settingsLytRedeemCode.setOnClickListener { redeemCode() }
        binding.settingsLytManagePlus.setOnClickListener { clickManagePlus() }
        binding.settingsLytDeleteUser.setOnClickListener {
            deleteUser()
            // Each tap removes the previous observers before adding a new one, so repeated taps do
            // not stack logouts. Logout happens only once the LiveData emits true.
            viewModel.isAccountDeleted.removeObservers(this)
            viewModel.isAccountDeleted.observe(this) {
                if (it) logoutFromApp()
            }
        }
        binding.settingsLytLogout.setOnClickListener { logoutFromApp() }
        binding.settingsLytPhoto.setOnClickListener { changeProfilePic() }
        binding.settingsLytAppFailure.setOnClickListener { openContactUs(FROM_TECHNICAL_ISSUE) }
        binding.settingsLytImprovements.setOnClickListener { openContactUs(FROM_CONTACT_IMPROVEMENTS) }
        binding.settingsLytGift.setOnClickListener {
            NavigationUtils.goToLink(
                this@SettingsActivity,
                "https://benefits.example/services/benefit/3"
            )
        }
    }

    private fun initReferral() {
        // The referral card is built and made visible for every language except "pt"; otherwise it
        // keeps the visibility set in the layout.
        if (LocaleManager.getLanguage() != "pt") {
            ReferralComponent(
                this,
                binding.referralCard.root,
                "settings"
            )
            binding.referralCard.root.visibility = View.VISIBLE
        }
    }

    private fun onClickEditProfile() {
        val intent = Intent(applicationContext, EditProfileActivity::class.java)
        startActivity(intent)
    }

    private fun onClickChangeLang() {
        val intent = Intent(applicationContext, LanguageActivity::class.java)
        startActivity(intent)
    }

    private fun onClickFAQ() {
        MetricUploader.sendMetric("Menu_FAQ")
        NavigationUtils.goToLink(this, getString(R.string.settings_faq_link))
    }

    private fun onClickPrivacyPolicy() {
        NavigationUtils.goToLink(this, getString(R.string.settings_privacy_policy_link))
    }

    private fun onClickTOU() {
        NavigationUtils.goToLink(this, getString(R.string.settings_terms_link))
    }

    private fun shareSelvonex() {
        MetricUploader.sendMetric("Menu_Compartir")
        NavigationUtils.shareText(this, getString(R.string.settings_share_text), null)
    }

    protected open fun logoutFromApp() {
        // The order here is: record the metric, log out through the application instance, then
        // leave for the access screen.
        MetricUploader.sendMetric("Menu_Logout")
        SelvoNex.getInstance().logOut(this)
        goToWelcome()
    }

    protected open fun goToWelcome() {
        val intent = Intent(this, AccessActivity::class.java)
        // NEW_TASK with CLEAR_TOP, together with finish(), takes this screen off the back stack so
        // that back does not return to settings after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
        finish()
    }

    private fun changeUnitSystem() {
        MeasurementsUtils.openUnitPicker(this)
    }

    private fun redeemCode() {
        val intent = Intent(applicationContext, DetailRedeemCodeActivity::class.java)
        startActivity(intent)
    }

    private fun clickMedical() {
        NavigationUtils.openLinkInExternalBrowser(this, getString(R.string.settings_get_medical_link))
    }

    private fun clickManagePlus() {
        NavigationUtils.openLinkInExternalBrowser(this, getString(R.string.settings_cancel_plus_link))
    }

    private fun openContactUs(from: Int) {
        NavigationUtils.goToContactUs(this, from, null, null, false)
    }

    fun onClickNotificationsSwitch() {

        // Builds the system intent that opens the per-app notification settings, naming this app
        // through EXTRA_APP_PACKAGE.
        val intent = Intent()
        val packageName = packageName

        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Launching through the result launcher, rather than startActivity, is what makes the
        // return set comesFromSettingsScreen.
        notificationSettingsLauncher.launch(intent)

    }

    private fun changeProfilePic() {
        val cameraPermission =
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        // On Android R and later the storage check counts as passed, so only the camera permission
        // decides. On older versions both permissions are required.
        val storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED


        if (cameraPermission && storagePermission) {
            showImageSourceDialog()
        } else {
            // When either check fails, both permissions are requested with request code 200 and no
            // dialog is shown from this call.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                200
            )
        }

    }

    private fun showImageSourceDialog() {
        val options = arrayOf<CharSequence>(
            getString(R.string.Smooch_takePhoto),
            getString(R.string.Smooch_chooseFromLibrary)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.Smooch_chooseOption))
            .setItems(options) { _, which ->
                when (which) {
                    // Index 0 launches the camera preview, which takes no input. Index 1 opens the
                    // picker limited to image MIME types.
                    0 -> takePictureLauncher.launch(null)
                    1 -> pickImageLauncher.launch("image/*")
                }
            }
        builder.create().show()
    }
}
