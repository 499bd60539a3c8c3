/*
 * Gives model objects a nullable backID, written to JSON as "backid", and bases equality, hashing
 * and ordering on that field alone.
 */
package es.selvonex.selvonex.model.room.entities.common

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Objects

open class LAModel : Serializable, Comparable<LAModel> {

    @JsonProperty("backid")
    @JvmField
    var backID: Int? = null

    fun getBackID(): Int? = backID

    fun setBackID(backID: Int?) {
        this.backID = backID
    }

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is LAModel)
            return false

        return backID == other.backID
    }

    /**
     * A null backID sorts before any non-null one, and two nulls compare as 0; otherwise the
     * result is the difference, so 3 against 5 gives -2.
     */
    override fun compareTo(other: LAModel): Int {
        return backID?.let {
            other.backID?.let { otherBackID -> it - otherBackID } ?: 1
        } ?: if (other.backID == null) 0 else -1
    }

    override fun hashCode(): Int {
        // Hashing only backID keeps this consistent with equals.
        return Objects.hash(backID)
    }
}
