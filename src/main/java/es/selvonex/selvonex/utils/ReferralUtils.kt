/*
 * Decides whether the current user counts as referred and whether referral UI should appear.
 * isUserReferred compares a stored referral user ID with the current user's ID, and the other
 * checks build on it.
 */
package es.selvonex.selvonex.utils

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController

class ReferralUtils {

    enum class UserType(val type: String) {
        REFERRED("referred"),
        REFEREE("referee")
    }

    companion object {
        private fun userType() = if (isUserReferred()) UserType.REFERRED else UserType.REFEREE

        fun getUserType(): UserType {
            return userType()
        }

        fun isReferralSilentModalShown(): Boolean {
            // The silent modal follows exactly the same conditions as the referral card.
            return isReferralCardShown()
        }

        fun isReferralCardShown() : Boolean {
            return RemoteConfigUtils.getRemoteBoolean("REFERRAL_CARD_shown") && !AdeslasController.isAdeslas() && !isUserReferred()
        }

        fun isUserReferred(): Boolean {
            if (SelvoNex.getInstance().user_2 != null && PreferencesManager.getInstance().referralUser != null) {
                val refUserID = PreferencesManager.getInstance().referralUser
                val refUserIDInt = refUserID.toInt()
                val userID = SelvoNex.getInstance().user_2.id
                // A stored ID equal to the user's own ID, such as both 42, is not a referral. Any
                // other stored ID, or a null user ID, counts as referred.
                return if (userID != null && refUserIDInt == userID) {
                    false
                } else {
                    true
                }
            }
            return false
        }
    }

}
