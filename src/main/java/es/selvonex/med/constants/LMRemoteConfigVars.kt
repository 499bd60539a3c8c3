/*
 * Holds the parameter names looked up in remote config, grouped into news card, home carousel and
 * subscription offer keys.
 */
package es.selvonex.med.constants

class LMRemoteConfigVars {
    /**
     * Companion const vals are compile-time constants, so their values are inlined wherever they
     * are referenced.
     */
    companion object {
        /**
         * These are only the names; changing a string changes which remote parameter is read.
         */
        const val LM_NEWS_SHOW_LANG = "lm_news_show_lang"
        const val LM_NEWS_SHOW_COUNTRIES = "lm_news_show_countries"
        const val LM_NEWS_SHOW_ANDROID = "lm_news_show_android"
        const val LM_NEWS_CARD_TITLE = "lm_news_card_title"
        const val LM_NEWS_CARD_SUBTITLE = "lm_news_card_subtitle"
        const val LM_NEWS_CARD_TEXT = "lm_news_card_text"
        const val LM_NEWS_CARD_URL = "lm_news_card_url"
        const val LM_NEWS_CARD_CTA = "lm_news_card_cta"
        const val LM_NEWS_CARD_BKG = "lm_news_card_bkg"

        const val LM_CAROUSEL_INFO_HOME = "lm_carousel_info_home"

        /**
         * The constant name ends in TAG but the key string ends in _key; LMBillingProduct reads it
         * to pick the current offer.
         */
        const val LM_SUBS_CURRENT_OFFER_TAG = "lm_subs_current_offer_key"
        const val LM_SUBS_OFFER_LABELS = "lm_subs_offer_labels"

        const val LM_CAROUSEL_SHOW_LANG = "lm_carousel_show_lang"
        const val LM_CAROUSEL_SHOW_COUNTRIES = "lm_carousel_show_countries"
        const val LM_CAROUSEL_SHOW_HOME_ANDROID = "lm_carousel_show_home_android"
    }
}
