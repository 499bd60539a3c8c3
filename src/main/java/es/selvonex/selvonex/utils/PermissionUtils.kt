/*
 * Checks runtime permissions for a camera flow or a storage flow and asks for whichever one is
 * missing. checkPermissions picks the flow from a request code; the same codes are passed to
 * requestPermissions, so the answer comes back to checkPermissions under a matching code. With
 * fromResult true the checks only show a toast and never prompt again.
 */
package es.selvonex.selvonex.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import es.selvonex.selvonex.R

object PermissionUtils {

    /**
     * Request codes other than the two constants are ignored.
     */
    fun checkPermissions(activity: Activity, requestCode: Int, fromResult: Boolean) {
        when(requestCode) {
            PERMISSION_CAMERA -> checkCameraPermissions(activity, fromResult)
            PERMISSION_STORAGE -> checkStoragePermissions(activity, fromResult)
        }
    }

    private fun checkStoragePermissions(activity: Activity, fromResult: Boolean) {
        // Check Write External Storage Permission
        val writeStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, R.string.permission_storage_denied, Toast.LENGTH_LONG).show()
            // Only a check that is not answering a previous request prompts again; a denial
            // reported from a result just shows the toast.
            if (!fromResult) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_STORAGE)
            }
        }
    }

    /**
     * The camera flow needs both camera and write-storage access, requested one at a time with
     * camera first.
     */
    private fun checkCameraPermissions(activity: Activity, fromResult: Boolean) {
        // Check Camera Permission
        val cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        // Check Write External Storage Permission
        val writeStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        if (!cameraPermission || !writeStoragePermission) {
            if (!cameraPermission) {
                Toast.makeText(activity, R.string.permission_camera_denied, Toast.LENGTH_LONG).show()
                if (!fromResult) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
                }
            } else if (!writeStoragePermission) {
                if (!fromResult) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_STORAGE)
                }
            }
        }
    }

    /**
     * Request codes shared by requestPermissions and the dispatch in checkPermissions: 0 for
     * camera, 1 for storage.
     */
    private const val PERMISSION_CAMERA = 0
    private const val PERMISSION_STORAGE = 1
}
