/*
 * Backs the profile settings screen with LiveData flags for account deletion and Plus section
 * visibility, and with helpers that copy a picked or captured image into a new MediaStore entry.
 * Account deletion and profile image saving both go through one GetUserUseCase, which is built on
 * a UserRepository this view model creates itself. Their repository results arrive in callbacks,
 * which either update a LiveData flag or save the returned user locally. The notification handlers
 * only send metrics and change no state.
 */
package es.selvonex.selvonex.activities.profile.settings

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.activities.profile.settings.domain.GetUserUseCase
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.controllers.plus.PlusController
import es.selvonex.selvonex.model.user.User
import es.selvonex.selvonex.repository.UserRepository
import es.selvonex.selvonex.utils.BillingInstance

class SettingsViewModel : ViewModel() {

    /**
     * The repository and use case are created here rather than passed in, so each
     * SettingsViewModel has its own pair.
     */
    private val userRepository: UserRepository = UserRepository()
    private var getUserUseCase = GetUserUseCase(userRepository)

    /*
    User
     */

    private val _isNotificationActivated = MutableLiveData<Boolean>()
    val isNotificationActivated: LiveData<Boolean> get() = _isNotificationActivated


    /*
    Promocode
     */
    private val _promoCodeVisibility = MutableLiveData<Boolean>()
    val promoCodeVisibility: LiveData<Boolean> get() = _promoCodeVisibility


    /*
    Plus message
     */
    private val _isPlusSectionVisible = MutableLiveData<Boolean>()
    val isPlusSectionVisible: LiveData<Boolean>
        get() = _isPlusSectionVisible

    /*
    Delete account
     */
    private val _isAccountDeleted = MutableLiveData<Boolean>()
    /**
     * Stays unset until deleteUserOnServer's callback runs, then holds true after a confirmed
     * deletion and false after an error.
     */
    val isAccountDeleted: LiveData<Boolean> get() = _isAccountDeleted

    fun deleteUserOnServer() {
        val app = SelvoNex.getInstance()
        // The id is read from the app-wide user_2 object at call time, so it targets whichever
        // user is loaded then.
        val userId = app.user_2.id

        // The Int overload of invoke deletes the user, despite the use case's name, and reports
        // Success or Error with no payload.
        getUserUseCase.invoke((userId)) { result ->
            when (result) {
                is Result.Success -> {
                    _isAccountDeleted.value = true
                    Log.d("Success", "user deleted")
                }

                is Result.Error -> {
                    _isAccountDeleted.value = false
                    Log.d("Error", "user not deleted")
                }
            }
        }
    }

    fun setUserImageInDB(profileBitmapPath: String, newUser: User) {
        // The String overload first sets newUser's image to the path, then edits the user with the
        // current language. On success, the server's copy is saved; an error leaves local data
        // unchanged.
        getUserUseCase.invoke(profileBitmapPath, PreferencesManager.getInstance().language, newUser) { result ->
            when (result) {
                is Result.Success -> {
                    saveUserLocallyAndEmailPrefs(result.data)
                }
                is Result.Error -> {}
            }
        }
    }

    fun determinePlusSectionVisibility(activity: Activity) {
        PlusController.isPlusUser(activity, object : PlusController.IsPlusCallback {
            override fun isPlus() {
                // Plus status alone is not enough: if PlusController calls isPlus but
                // BillingInstance has no current subscription, the section is still hidden
                // (false).
                val hasPlus = BillingInstance.getCurrentPlusSubscription() != null
                _isPlusSectionVisible.value = hasPlus
            }

            override fun isNotPlus() {
                _isPlusSectionVisible.value = false
            }
        })
    }

    /**
     * Keeps the app singleton and the stored email in step with the user returned by the server.
     */
    private fun saveUserLocallyAndEmailPrefs(newUser: User) {
        SelvoNex.getInstance().saveUserLocally(newUser)
        PreferencesManager.getInstance().saveUserEmailInPrefs(newUser.email)
    }

    fun handleNotificationsEnabled() {
        MetricUploader.sendMetric("PROFILE_SETTINGS_push_enabled")
    }

    fun handleNotificationsDisabled() {
        MetricUploader.sendMetric("PROFILE_SETTINGS_push_disabled")
    }

    fun processSelectedImage(selectedImageUri: Uri, context: Context): Uri {
        val resolver: ContentResolver = context.contentResolver

        // Crear una nueva entrada de imagen en MediaStore
        val fileName = "selected_image_${System.currentTimeMillis()}.jpg"
        // The entry gets only a display name and MIME type. The timestamp suffix, for example 123
        // giving "selected_image_123.jpg", keeps repeated picks from sharing a name.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // If insert returns null, no copy is attempted and the caller gets the original
        // selectedImageUri back.
        val newUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // Copiar la imagen al nuevo archivo
        newUri?.let { uri ->
            resolver.openOutputStream(uri)?.use { outputStream ->
                resolver.openInputStream(selectedImageUri)?.use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }

        // Devolver la URI del nuevo archivo (o la URI original si no se pudo crear un nuevo archivo)
        return newUri ?: selectedImageUri
    }

    fun processCapturedBitmap(capturedBitmap: Bitmap, context: Context): Uri {
        val resolver: ContentResolver = context.contentResolver

        val fileName = "captured_image_${System.currentTimeMillis()}.jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }

        val newUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // The bitmap is written as JPEG at quality 100, the highest setting, so it is only as
        // small as the format allows.
        newUri?.let { uri ->
            resolver.openOutputStream(uri)?.use { outputStream ->
                capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
        }

        // Unlike processSelectedImage, there is no source Uri to fall back on here, so a failed
        // insert returns Uri.EMPTY.
        return newUri ?: run {
            Uri.EMPTY
        }
    }
}
