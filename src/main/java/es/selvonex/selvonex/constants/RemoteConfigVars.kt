/*
 * A singleton object of compile-time string keys for remote configuration, grouped by feature:
 * paywalls, campaigns, code redemption, a challenge modal, cards, carousels and offers. The string
 * value, not the constant name, is the key that gets looked up. Several values differ from their
 * names, so renaming a constant leaves the key unchanged, while editing a value changes which
 * entry is read.
 */
package es.selvonex.selvonex.constants

object RemoteConfigVars {

    /**
     * The value carries a _shown suffix that the constant name lacks.
     */
    const val LP_LANGS = "lp_langs_shown"
    const val LP_PAYWALL = "lp_paywall"
    const val LP_PUSH_REPLY_PAYWALL = "push_reply_paywall"

    const val CHAT_PAYWALL = "chat_paywall"

    const val COURSE_DETAIL_CTA_PAYWALL = "course_detail_cta_paywall"


    const val LP_SUBS_CURRENT_OFFER = "lp_current_offer_title"
    /**
     * The value ends in an _android suffix that the constant name omits.
     */
    const val LP_SUBS_CURRENT_OFFER_TAG = "lp_current_offer_key_suffix_android"
    /**
     * The constant name and the key value differ here, so search by value when tracing this key.
     */
    const val LP_SUBSCRIPTION_ORDER = "lp_semiannual_middle"
    const val LP_SUBSCRIPTION_TEXT = "lp_subscription_text"

    const val DL_CAMPAIGNS = "dl_campaigns"

    /**
     * Shares its value with the matching campaign token in DeepLinkConstants.
     */
    const val CAMPAIGN_ADESLAS_NAME = "adeslas"
    const val CAMPAIGN_ADESLAS_ALREADY_USER = "adeslas_already_user"

    const val CAMPAIGN_ERR_LANG_BODY = "campaign_err_lang_body"



    /**
     * Show keys split by platform, language and country, followed by the content keys for
     * redemption.
     */
    const val REDEEM_CODE_SHOW_ANDROID = "redeem_code_show_android"
    const val REDEEM_CODE_SHOW_LANGS = "redeem_code_show_langs"
    const val REDEEM_CODE_SHOW_COUNTRIES = "redeem_code_show_countries"
    const val REDEEM_CODE_INTRO = "redeem_code_intro"
    const val REDEEM_CODE_PROMO = "redeem_code_promo"
    const val REDEEM_CODE_COLOR = "redeem_code_color"
    const val REDEEM_CODE_LOGO = "redeem_code_logo"

    const val REDEEM_CODE_LOGO_SMALL = "redeem_code_logo_small"
    const val REDEEM_CODE_HINT = "redeem_code_hint"
    const val REDEEM_CODE_BTN = "redeem_code_btn"
    const val REDEEM_CODE_BTN_MORE_INFO = "redeem_code_btn_more_info"
    const val REDEEM_CODE_URL = "redeem_code_url"

    const val REDEEM_CODE_BODY = "redeem_code_body"
    const val REDEEM_CODE_SUCCESS_TITLE = "redeem_code_success_title"
    const val REDEEM_CODE_SUCCESS_BODY = "redeem_code_success_body"
    const val REDEEM_CODE_ERROR_TITLE = "redeem_code_error_title"
    const val REDEEM_CODE_ERROR_BODY = "redeem_code_error_body"
    const val REDEEM_CODE_ERROR_BTN = "redeem_code_error_btn"


    /**
     * These values mix upper and lower case, and any exact string lookup treats a differently
     * cased key as a different key.
     */
    const val SMLM_CHALLENGE = "SMLM_CHALLENGE_shown"
    const val SMLM_CHALLENGE_has_next = "SMLM_CHALLENGE_has_next"

    const val CHALLENGE_MODAL_TITLE = "challenge_modal_title"
    const val CHALLENGE_MODAL_DESCRIPTION = "challenge_modal_description"
    const val CHALLENGE_MODAL_CTA_START = "challenge_modal_cta_start"
    const val CHALLENGE_MODAL_CTA_CONTINUE = "challenge_modal_cta_continue"
    const val CHALLENGE_MODAL_CTA_ENDED = "challenge_modal_cta_ended"
    const val CHALLENGE_MODAL_IMAGE = "challenge_modal_image"

    const val ADESLAS_CARD_BKG = "adeslas_card_bkg"
    const val ADESLAS_CARD_CTA = "adeslas_card_cta"
    /**
     * The value spells out description where the name abbreviates it.
     */
    const val ADESLAS_CARD_DESC = "adeslas_card_description"
    const val ADESLAS_CARD_TITLE = "adeslas_card_title"
    const val ADESLAS_CARD_URL = "adeslas_card_url"

    /**
     * Follows the same mixed-case pattern as the challenge keys.
     */
    const val REFERRAL_CARD_SHOWN = "REFERRAL_CARD_shown"

    const val CAROUSEL_CARDS_HOME = "carousel_info_home"

    const val CAROUSEL_CARDS_PLUS = "carousel_info_plus"

    /**
     * Show keys exist per placement and carry an _android value suffix, with separate keys for
     * language and country.
     */
    const val CAROUSEL_SHOW_ANDROID = "carousel_show_android"
    const val CAROUSEL_SHOW_HOME_ANDROID = "carousel_show_home_android"
    const val CAROUSEL_SHOW_PLUS_ANDROID = "carousel_show_plus_android"
    const val CAROUSEL_SHOW_LANG = "carousel_show_lang"

    const val CAROUSEL_SHOW_COUNTRIES = "carousel_show_countries"

    const val SERVICES_REFERRAL_SHOWN = "SERVICES_referral_shown"

    // Lm Buy IAP

    const val PC_IAP_BUY_REMOTE_CONFIG = "pc_iap_buy"

    /**
     * Its value extends the pc_iap_buy key with an out-of-office suffix.
     */
    const val PC_IAP_BUY_OUT_OF_OFFICE = "pc_iap_buy_out_of_office"

    // Offer

    const val PC_OFFER_SHOW_ANDROID = "pc_offer_show_android"

    /**
     * Like the show key before it, this value and the next two end in _android, while the country
     * and language keys that follow carry no platform suffix.
     */
    const val PC_OFFER_ACTIVE_SKU_ANDROID = "pc_offer_active_sku_android"

    const val PC_OFFER_CTA_TEXT_ANDROID = "pc_offer_cta_text_android"

    const val PC_OFFER_MSG_TEXT_ANDROID = "pc_offer_msg_text_android"

    const val PC_OFFER_SHOW_COUNTRIES = "pc_offer_show_countries"

    const val PC_OFFER_SHOW_LANG = "pc_offer_show_lang"
}
