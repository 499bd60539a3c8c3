/*
 * Holds one user's score and optional comment for sending; Jackson drops null fields when writing
 * and ignores unknown fields when reading.
 */
package es.selvonex.med.model.room.entities.nps

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

import es.selvonex.med.SelvoNexMedical

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LMNpsScore : Serializable {

    var userID : Int
    var score: Int? = null
    var comment: String? = null
    var id: Int? = null

    init{
        // Taken from the app's current user when the object is built, not when it is sent.
        userID = SelvoNexMedical.getInstance().user.id
    }
}
