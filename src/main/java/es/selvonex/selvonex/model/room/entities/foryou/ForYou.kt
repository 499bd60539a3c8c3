/*
 * Builds a feed card either empty or from a historic item, deriving title, message, deeplink and
 * type from that item's type. The secondary constructor calls three private helpers that each
 * branch on whether the item is a test, then wraps the raw item type in a ForYouType. Cards
 * compare and hash by deeplink alone.
 */
package es.selvonex.selvonex.model.room.entities.foryou

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ForYou() : Serializable {

    var id: Int? = null

    lateinit var type: ForYouType

    lateinit var title: LALocalizedString

    var message: LALocalizedString? = null

    var cta: LALocalizedString? = null

    lateinit var deeplink: String


    /**
     * These assignments set every lateinit field; after the no-arg constructor, type, title and
     * deeplink stay unset until assigned, and reading them earlier throws.
     */
    constructor(historicItem: LAHistoricItem) : this() {
        title = getTitleFromType(historicItem)
        message = getMessageFromType(historicItem)
        deeplink = getDLForType(historicItem)

        type = ForYouType(historicItem.type)
    }

    private fun getDLForType(historicItem: LAHistoricItem): String {
        return if (historicItem.type == ForYouType.SHAPE_TYPE_TEST) {
            "https://app.example/test/${historicItem.themeID}"
        } else "selvonex://theme/" + historicItem.themeID
    }

    private fun getMessageFromType(historicItem: LAHistoricItem): LALocalizedString? {
        if (historicItem.type == ForYouType.SHAPE_TYPE_TEST) {
            return LALocalizedString(-1, historicItem.title, historicItem.title, historicItem.title)
        }
        return null
    }

    /**
     * For tests the fixed word Test is the title and the item's own title moves into the message;
     * other types show the item title as the title and have no message.
     */
    private fun getTitleFromType(historicItem: LAHistoricItem): LALocalizedString {
        if (historicItem.type == ForYouType.SHAPE_TYPE_TEST) {
            return LALocalizedString(-1, "Test", "Test", "Test")
        }
        return LALocalizedString(-1, historicItem.title, historicItem.title, historicItem.title)
    }

    /**
     * Cards with the same deeplink are equal whatever their title or type, so a set keeps one card
     * per destination.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ForYou

        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        return deeplink.hashCode()
    }
}
