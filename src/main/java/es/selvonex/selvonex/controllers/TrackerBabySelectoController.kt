/*
 * Fills a LinearLayout with one inflated row per baby and tracks which rows are selected, keeping
 * all of its state in companion fields shared by every caller. addBabiesToLayout must run first:
 * it stores the layout, the selection limit and the listener, then builds rows from either the
 * given baby or the current user's motherBabies. Each row has one click handler that toggles the
 * row's activated state, updates selectedBabies and notifies the listener. setUpFeedTrackBaby
 * reuses that handler by simulating taps. When there are no babies, the user is offered to create
 * one and the screen is closed.
 */
package es.selvonex.selvonex.controllers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.activities.profile.baby.EditBabyActivity
import es.selvonex.selvonex.model.baby.FeedingTracker
import es.selvonex.selvonex.model.user.Baby
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.ImageUtils
import es.selvonex.selvonex.utils.ThemeUtils

import java.io.File
import java.util.TreeSet

class TrackerBabySelectoController {

    companion object {
        /**
         * These lateinit fields are set only by addBabiesToLayout, so calling the other methods
         * before it throws UninitializedPropertyAccessException.
         */
        private lateinit var babyList: MutableList<Baby>
        private lateinit var lytBabies: LinearLayout
        private lateinit var listener: BabySelectorListener
        /**
         * The set is ordered by Baby's natural ordering, which TreeSet needs in order to add
         * elements, and a baby already present is not added twice.
         */
        private val selectedBabies: TreeSet<Baby> = TreeSet()
        /**
         * A value of 1 means tapping an unselected row first unselects the active one; with any
         * other value that loop is skipped and selections accumulate.
         */
        private var maxSelectedBabies: Int = 1

        fun addBabiesToLayout(
            activity: BaseActivity,
            lytBabies: LinearLayout,
            maxSelectedBabies: Int, listener: BabySelectorListener, baby: Baby?
        ) {

            this.lytBabies = lytBabies
            this.maxSelectedBabies = maxSelectedBabies
            this.listener = listener
            val user = SelvoNex.getInstance().user_2
            // With no user, the layout is left untouched.
            user?.let { u ->
                babyList = if (baby != null) {
                    val babies = mutableListOf<Baby>()
                    babies.add(baby)
                    babies
                } else {
                    u.motherBabies
                }
                // The set lives in the companion object, so selections from an earlier call are
                // dropped before the new rows fire onSelectBaby.
                selectedBabies.clear()
                for (baby in babyList) {
                  setBabyInfo(activity, baby)
                }
                // This is checked after the loop: an empty list adds no rows and leads to the
                // create-baby prompt instead.
                if (babyList.size == 0) {
                  showMsgGoToCreateBaby(activity)
                }
            }
        }

        private fun setBabyInfo(activity: BaseActivity, babyInfo: Baby) {
            val inflater = LayoutInflater.from(activity)
            val babyView: View =
              inflater.inflate(R.layout.section_tracker_listitem_baby, null)
            setBabyName(babyView, babyInfo)
            setBabyPhoto(babyInfo, babyView)
            setBabyClickListener(activity, babyInfo, babyView, lytBabies)
            lytBabies.addView(babyView)
            // A single baby is selected automatically
            if (babyList.size == 1) {
              selectBaby(activity, babyView, babyInfo)
            }
        }

        private fun showMsgGoToCreateBaby(activity: BaseActivity) {
            DialogUtils.showYesNoMsg(
              activity,
              activity.resources.getString(R.string.consultation_baby_not_found),
              object : DialogUtils.ShowMessageCallback {
                // Opens the baby editor and closes this screen; declining in No closes the screen
                // as well.
                override fun Ok() {
                    val intent =
                      Intent(activity, EditBabyActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }

                override fun No() {
                    activity.finish()
                }
              },
              false
            )
        }

        private fun setBabyName(
            babyView: View,
            babyInfo: Baby
        ) {
            val babyName =
              babyView.findViewById<TextView>(R.id.trackerBabySelectorTvName)
            babyName.text = babyInfo.name
        }

        private fun setBabyPhoto(
            babyInfo: Baby,
            babyView: View
        ) {
            val imgPhoto =
              babyView.findViewById<ImageView>(R.id.trackerBabySelectorImgPhoto)

            // Without a stored path, the row keeps the layout's default image.
            if (babyInfo.image != null && babyInfo.image != "") {
                val imageUri: Uri = Uri.fromFile(File(babyInfo.image))
                // If the file can't be decoded, the method returns early and again leaves the
                // default image.
                val bitmap: Bitmap =
                  ImageUtils.loadBitmap(imageUri, true) ?: return
                imgPhoto.setImageBitmap(ImageUtils.getCircleBitmap(bitmap))
            }
        }

        private fun setBabyClickListener(
            activity: BaseActivity,
            baby: Baby,
            babyView: View,
            lytBabies: LinearLayout
        ) {
            babyView.setOnClickListener { view ->
                    if (babyList.size == 1 && view.isActivated) {
                        Toast.makeText(
                          activity,
                          activity.getString(
                            R.string.error_validation_field_required,
                            activity.getString(R.string.baby)
                          ),
                          Toast.LENGTH_SHORT
                        )
                          .show()
                        return@setOnClickListener
                    }
                    if (!view.isActivated) {
                        if (maxSelectedBabies == 1) {
                            // This relies on child i matching babyList[i], since rows are added in
                            // list order. Example: with A and B and A active, tapping B finds
                            // child 0 active, unselects A, then selects B.
                            for (i in 0 until lytBabies.childCount) {
                                val childAt: View =
                                  lytBabies.getChildAt(i)
                                if (childAt.isActivated) {
                                    unselectBaby(
                                      babyList[i], activity,
                                      childAt
                                    )
                                    break
                                }
                            }
                        }
                        selectBaby(activity, view, baby)
                    } else {
                        unselectBaby(baby, activity, view)
                    }
                }
        }

        private fun selectBaby(activity: BaseActivity, view: View, baby: Baby) {
            selectBabyView(activity, view)
            // The listener is notified before the baby is recorded; unselectBaby likewise notifies
            // before removing it.
            listener.onSelectBaby(baby)
            selectedBabies.add(baby)
        }

        private fun unselectBaby(
            baby: Baby,
            activity: BaseActivity,
            unselectView: View
        ) {
            listener.onUnselectBaby(baby)
            selectedBabies.remove(baby)
            unselectBabyView(activity, unselectView)
        }

        private fun selectBabyView(context: Context, view: View) {
            val babyName =
              view.findViewById<TextView>(R.id.trackerBabySelectorTvName)
            val babyImage =
              view.findViewById<ImageView>(R.id.trackerBabySelectorImgAvatar)
            view.isActivated = true
            babyImage.isActivated = true
            // Selected names take the theme's primary color, and unselectBabyView restores the
            // grey hint color.
            babyName.setTextColor(ThemeUtils.fetchCurrentPrimaryColor(context))
        }

        private fun unselectBabyView(context: Context, view: View) {
            val babyName =
              view.findViewById<TextView>(R.id.trackerBabySelectorTvName)
            val babyImage =
              view.findViewById<ImageView>(R.id.trackerBabySelectorImgAvatar)
            view.isActivated = false
            babyImage.isActivated = false
            babyName.setTextColor(context.resources.getColor(R.color.colorGreyHint))
        }

        // Selects the babies stored in the tracker by clicking their views
        @JvmStatic
        fun setUpFeedTrackBaby(tracker: FeedingTracker) {
            val user = SelvoNex.getInstance().user_2
            // Index i addresses the layout's children, so this assumes the rows were built from
            // motherBabies in the same order. With a single baby, its row was already selected
            // automatically and is skipped here. Example: with babies [A, B, C] and baby2ID equal
            // to C.id, child 2 is tapped.
            if (user.motherBabies.size > 1) {
                for (i in user.motherBabies.indices) {
                    val baby = user.motherBabies.get(i)
                    // Babies without an id are never tapped, even if a tracker ID is also null.
                    if ((baby.id != null && baby.id == tracker.baby1ID) || (baby.id != null && baby.id == tracker.baby2ID)) {
                        // callOnClick runs the row's click listener, so the selection limit, the
                        // set and the listener callbacks behave as they do for a real tap.
                        lytBabies.getChildAt(i).callOnClick()
                    }
                }
            }
        }
    }
}
