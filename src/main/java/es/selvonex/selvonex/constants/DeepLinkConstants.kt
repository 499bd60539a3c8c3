/*
 * Collects the strings used to recognise and build deep links: path and host tokens, URL and
 * scheme prefixes, format templates and query parameter names. Most entries are compile-time
 * constants. The three prefix collections are plain properties, because arrays and lists cannot be
 * const. The two list-typed groups are mutable and live in a singleton object, so a change made
 * through one reference is seen by every reader.
 */
package es.selvonex.selvonex.constants

object DeepLinkConstants {

    const val DL_FAST_FEED = "feed-fast"
    const val DL_LA_DYNAMIC_LINKS = "links.maternal-app.example"
    const val DL_LM_DYNAMIC_LINKS = "links.medical.maternal-app.example"

    const val DL_ACCESS = "access"
    const val DL_ADESLAS_CAMPAIGN = "adeslas"
    const val DL_BENEFIT = "benefit"
    const val DL_BLOG = "blog"
    const val DL_CAMPAIGN = "campaign"
    const val DL_CASE = "case"
    const val DL_CHAT = "chat"
    const val DL_COURSE = "course"
    const val DL_DETAIL = "detail"
    const val DL_DYNAMIC_PAYMENT = "dynamic_payment"
    const val DL_FEED = "feed"
    const val DL_FROM = "from"
    const val DL_CAMPAIGN_FINISHED = "finished"
    const val DL_GIFT_CAMPAIGN = "gift"
    const val DL_GIFT_BENEFIT = "https://maternal-app.example/services/benefit/3"
    const val DL_GOOGLE_FORM = "https://docs.google.com/forms"
    const val DL_HOME = "home"
    const val DL_LA_SHOP = "https://shop.maternal-app.example"
    const val DL_LINKS_INTENTS = "intent://"
    const val DL_MAILTO_PREFIX = "mailto:"
    const val DL_MASTITIS = "mastitis"
    const val DL_NPS = "nps"
    const val DL_PAYWALL = "paywall"
    const val DL_PHONE_PREFIX = "tel:"
    const val DL_PLUS = "plus"
    const val DL_PLUS_UPPER = "PLUS"
    const val DL_PLUS_PUSH = "push"
    const val DL_PUSH_NOTIFICATIONS = "push_permissions"
    const val DL_POO = "poo"
    const val DL_PROFILE = "profile"
    const val DL_PURCHASE = "purchase"
    const val DL_QUESTION = "question"
    const val DL_REFERRAL_CAMPAIGN = "referral"
    const val DL_REPLY = "reply"
    const val DL_REPLY_PLAN = "reply-plan"
    /**
     * Format template in which %1\$s takes the first argument of String.format. The dollar sign is
     * escaped so that Kotlin does not read it as a string template.
     */
    const val DL_SHARE_REPLY = "https://maternal-app.example/reply/%1\$s?utm_source=app&utm_medium=consultation&utm_campaign=share-reply"
    /**
     * The same positional argument becomes the value of the link query parameter, and nothing here
     * encodes it.
     */
    const val DL_SHARE_REPLY_DYNAMIC = "https://links.maternal-app.example?apn=es.selvonex.selvonex&ibi=es.selvonex.selvonex&isi=APP_STORE_ID&link=%1\$s&apn=es.selvonex.selvonex&ibi=es.selvonex.selvonex&isi=APP_STORE_ID&utm_source=app&utm_medium=consultation&utm_campaign=share-reply&pt=PROVIDER_TOKEN&ct=share-reply&mt=8"
    /**
     * This template places its single argument as the path directly after the site root.
     */
    const val DL_SHARE_URL = "https://maternal-app.example/%1\$s"
    const val DL_SERVICES = "services"
    const val DL_SETTINGS = "settings"
    const val DL_SIZE = "size"
    const val DL_SCOPE = "scope"
    const val DL_SUBSCRIPTION = "subscription"
    const val DL_SYMPTOMS = "symptoms"
    const val DL_TEST = "test"
    const val DL_THEME = "theme"
    const val DL_TIMELINE = "timeline"
    const val DL_TRACK = "track"
    const val DL_URL_BLOG_EXTENDED = "blog.maternal-app.example"
    const val DL_VIDEO = "video"

    /**
     * Custom URI scheme prefixes; the first one also appears as the last entry of the general
     * prefix array below.
     */
    const val DEEP_LINK_GENERIC_PREFIX = "selvonex://"
    const val DEEP_LINK_GENERIC_MEDICAL_PREFIX = "selvonex.medical://"
    const val DL_HIDDEN_URL = "selvonex_hidden_url"



    /**
     * A query fragment that names the app package twice, under two different parameter keys.
     */
    const val DL_DYNAMIC_WA = "apn=es.selvonex.selvonex&ibi=es.selvonex.selvonex"

    /**
     * Five prefixes covering http and https, with and without www, plus the custom scheme.
     */
    val dlUrlLAPrefixes =
        arrayOf("https://maternal-app.example/", "http://maternal-app.example/", "http://www.maternal-app.example/","https://www.maternal-app.example/", "selvonex://")

    /**
     * Mixes full URLs, one bare host without a scheme, and the medical custom scheme. A startsWith
     * check against a full https URL matches the URL entries but never the bare host, which only a
     * contains-style check would catch.
     */
    val dlSelvoNexMedicalPrefixes =
        mutableListOf("https://links.medical.maternal-app.example/",
            "https://maternal-app.example/medical",
            "http://maternal-app.example/medical",
            "http://www.maternal-app.example/medical",
            "https://www.maternal-app.example/medical",
            "https://medical.maternal-app.example/",
            "medical.maternal-app.example",
            "selvonex.medical://")

    /**
     * Covers both the blog subdomain and the blog path on the www host, each over http and https.
     */
    val dlLABlogPrefixes = mutableListOf(
        "https://blog.maternal-app.example/",
        "http://blog.maternal-app.example/",
        "https://www.maternal-app.example/blog/",
        "http://www.maternal-app.example/blog/"
    )

    /**
     * Query parameter names. QPARAM_ORIGIN and QPARAM_ID share their values with the origin and id
     * event parameter keys in AppEventsConstants.
     */
    const val QPARAM_LAYOUT_COMPACT = "layout-compact"
    const val QPARAM_STANDALONE = "standalone"
    const val QPARAM_PLACEMENT_ID = "placement-id"
    const val QPARAM_ORIGIN = "origin"
    const val QPARAM_ID = "id"
    const val QPARAM_CODE = "code"

    const val QPARAM_CAMPAIGN = "campaign"

}
