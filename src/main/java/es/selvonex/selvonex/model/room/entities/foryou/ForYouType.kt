/*
 * Describes a card's category: a numeric id from the TYPE_ constants, a shape string used for
 * display, and flags. The secondary constructor maps a historic item type to an id through
 * getHistoricType, then derives the shape from that id, so the two calls must run in that order.
 * On that path name is never set.
 */
package es.selvonex.selvonex.model.room.entities.foryou

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ForYouType() : Serializable {

    companion object {
        const val TYPE_THEME = 1
        const val TYPE_TEST = 2
        const val TYPE_TRACKER = 3
        const val TYPE_CUSTOM_PLAN = 4
        const val TYPE_PLUS_COURSE = 5
        const val TYPE_CHAT = 6
        const val TYPE_PLUS_PUSH = 7
        const val TYPE_BLOG = 8
        const val TYPE_DEFAULT = 9
        const val TYPE_DEFAULT_PLUS = 10

        const val SHAPE_TEST = "shape-test"
        const val SHAPE_THEME = "shape-theme"
        const val SHAPE_TRACKER = "shape-tracker"
        const val SHAPE_PLUS_COURSE = "shape-plus-course"
        const val SHAPE_CHAT = "shape-chat"
        const val SHAPE_PLUS_PUSH = "shape-plus-push"

        /**
         * These SHAPE_TYPE_ values share their numbers with the matching TYPE_ values, and ForYou
         * compares raw historic item types against SHAPE_TYPE_TEST.
         */
        const val SHAPE_TYPE_THEME = 1
        const val SHAPE_TYPE_TEST = 2
        const val SHAPE_TYPE_TRACKER = 3
        const val SHAPE_TYPE_PLUS_COURSE = 5
        const val SHAPE_TYPE_CHAT = 6
        const val SHAPE_TYPE_PLUS_PUSH = 7
        const val SHAPE_TYPE_DEFAULT = 9
        const val SHAPE_TYPE_DEFAULT_PLUS = 10
    }

    var id: Int = -1

    @JsonIgnore
    var isLastItem: Boolean = false

    @JsonProperty("isPlus")
    var isPlus: Boolean = false

    lateinit var name: LALocalizedString

    lateinit var shape: String


    /**
     * Since shape is read from id, id must be assigned first; a historic test maps to TYPE_TEST
     * (2), which yields shape-test.
     */
    constructor(historicItemType: Int) : this() {
        id = getHistoricType(historicItemType)
        shape = getShapeFromType()
        isLastItem = true // This item will be in the last position
    }


    /**
     * Blog entries share the test shape and custom plans share the theme shape; ids with no shape,
     * such as TYPE_DEFAULT (9), give an empty string.
     */
    private fun getShapeFromType(): String {
        return when (id) {
            TYPE_TEST, TYPE_BLOG -> SHAPE_TEST
            TYPE_THEME, TYPE_CUSTOM_PLAN -> SHAPE_THEME
            TYPE_TRACKER -> SHAPE_TRACKER
            TYPE_PLUS_COURSE -> SHAPE_PLUS_COURSE
            TYPE_CHAT -> SHAPE_CHAT
            TYPE_PLUS_PUSH -> SHAPE_PLUS_PUSH
            else -> ""
        }
    }

    // Maps a historic item type (3 = custom plan, 2 = test) to a ForYou type
    private fun getHistoricType(historicItemType: Int): Int {
        // Only three ids can come out, and any unknown historic type falls back to TYPE_THEME, so
        // ids built here always have the test or theme shape.
        return when (historicItemType) {
            LAHistoricItem.CUSTOM_PLAN -> TYPE_CUSTOM_PLAN
            LAHistoricItem.TEST -> TYPE_TEST
            else -> TYPE_THEME
        }
    }
}
