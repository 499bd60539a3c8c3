/*
 * Turns a deep-link URL into in-app navigation. handleUrl stores the activity, id, standalone flag
 * and path segments in shared singleton state, and handleNextPath then uses up the segments one at
 * a time to open a course fragment or a video activity. The state is cleared once no segments
 * remain, and checkDeeplink resumes from any segments left over.
 */
package es.selvonex.selvonex.controllers.common

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.activities.plus.LPCourseVideoActivity
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.fragments.plus.LPCourseFragment
import java.io.Serializable
import java.util.LinkedList

object DeeplinkManager {

    private var activity: BaseActivity? = null
    internal var pathList: LinkedList<String>? = null
    private var standalone: Boolean? = null
    internal var id: Int? = null

    fun handleUrl(activity: BaseActivity, url: String) {
        this.activity = activity
        val uri = Uri.parse(url)
        // An absent parameter leaves id null, and a non-numeric value makes toInt throw.
        this.id = uri.getQueryParameter("")?.toInt()
        this.standalone = uri.getQueryParameter("standalone")?.toBoolean()
        // The path is trimmed before splitting, so "/course/42/" gives [course, 42] and an empty
        // path gives one empty segment.
        this.pathList = LinkedList(uri.path.orEmpty().trim('/').split('/'))
        handleNextPath()
    }

    private fun handleNextPath() {
        val activity = activity ?: return
        val path = pathList?.pollFirst()

        when (path) {
            "course" -> handlePath {
                handlePathWithoutOpeningSection {
                    // With [42] left, this opens course 42; with an empty list, nothing is added.
                    pathList?.pollFirst()?.let { courseId ->
                        val courseFragment = LPCourseFragment(courseId.toInt())
                        add(courseFragment)
                    }
                }
            }
            "video" -> handlePath {
                handlePathWithoutOpeningSection {
                    val intent = Intent(activity, LPCourseVideoActivity::class.java)
                    intent.putExtra("ENTITY_ID", id as Serializable?)
                    activity.startActivity(intent)
                }
            }
            else -> Log.e("DeeplinkManager", "Path unknown: $path")
        }

        // Nested calls may clear the state first, so state is kept only while segments remain for
        // checkDeeplink.
        if (pathList == null || pathList!!.isEmpty()) {
            this.activity = null
            this.pathList = null
        }
    }

    private fun handlePath(pathHandler: () -> Unit) {
        // A standalone link skips the current segment, so /course/video opens only the video.
        if (standalone == true) {
            handleNextPath()
        } else {
            pathHandler()
        }
    }

    // Runs the handler only when nothing but an optional numeric id is left in the path
    internal fun handlePathWithoutOpeningSection(pathHandler: () -> Unit) {
        if (pathList == null || pathList!!.isEmpty()) {
            pathHandler()
        } else if (pathList!!.size == 1 && TextUtils.isDigitsOnly(pathList!![0])) {
            pathHandler()
        } else {
            // Here a non-numeric segment such as video in /course/video is dispatched in place of
            // the current handler.
            handleNextPath()
        }
    }

    internal fun add(fragment: BaseFragment) {
        // The activity must still be set, since handlers run before the state is cleared.
        activity!!.supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .setCustomAnimations(R.anim.pull_in_left, R.anim.pull_in_right)
                .addToBackStack(null)
                .commit()
    }

    fun checkDeeplink() {
        handleNextPath()
    }
}
