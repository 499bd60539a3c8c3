/*
 * Defines analytics event names as public static String fields on a single class that has no
 * methods, so callers refer to a field such as Metrics.Login_INI instead of writing the literal.
 * Most values spell out the field's own identifier, and related events share a prefix with
 * differing suffixes, for example the Login_ prefix with _INI and _FIN. There is no state beyond
 * these fields and no call order to follow. The first nine fields are not final and every later
 * one is a compile-time constant, and that difference changes how callers bind to them.
 */
package es.selvonex.selvonex.constants;

/**
 * Analytics event names.
 */
public class Metrics {

    /**
     * The five feedback fields, and the survey and store review fields that follow, are declared
     * without final. That makes them ordinary static variables: callers read their current value
     * at run time, any code can assign a new string to them, and they cannot be used as case
     * labels in a switch on a String.
     */
    public static String LA_NPS_FEEDBACK_seen = "LA_NPS_FEEDBACK_seen";
    public static String LA_NPS_FEEDBACK_ok = "LA_NPS_FEEDBACK_ok";
    public static String LA_NPS_FEEDBACK_ko = "LA_NPS_FEEDBACK_ko";
    public static String LA_NPS_FEEDBACK_send = "LA_NPS_FEEDBACK_send";
    public static String LA_NPS_FEEDBACK_dismiss = "LA_NPS_FEEDBACK_dismiss";

    /**
     * These three survey names are non-final like the feedback group, and a String switch needs
     * constant expressions, so code that branches on them has to compare with equals rather than
     * use case labels.
     */
    public static String LA_NPS_SURVEY_seen = "LA_NPS_SURVEY_seen";
    public static String LA_NPS_SURVEY_send = "LA_NPS_SURVEY_send";
    public static String LA_NPS_SURVEY_dismiss = "LA_NPS_SURVEY_dismiss";

    /**
     * This is the last of the nine non-final fields, and it has a dismiss event but no seen or
     * send counterpart, unlike the two groups above.
     */
    public static String LA_NPS_STORE_REVIEW_dismiss = "LA_NPS_STORE_REVIEW_dismiss";

    /**
     * Every field from here on is static final with a literal initializer, which makes it a
     * compile-time constant that javac copies into each class that reads it. After one of these
     * values changes, its callers must be recompiled or they keep the old string.
     */
    public static final String App_INI = "App_INI";
    /**
     * This name has no underscore at all, so it forms a group of its own for any grouping by the
     * text before an underscore.
     */
    public static final String Deeplink = "Deeplink";


    /**
     * This is the only constant with the ER_SYMPTOMS_ prefix; HOME_er_selected further down has
     * the same letters in lower case, and because Java string equality is case-sensitive the two
     * names share no prefix.
     */
    public static final String ER_SYMPTOMS_searched = "ER_SYMPTOMS_searched";

    // Tests (questions)
    public static final String Test_ACT_BACK = "Test_ACT_BACK";
    /**
     * Test_ and RespuestaTest_ use the same three suffixes, _ACT_BACK, _ACT_HOME and _INI; the
     * _ACT_BACK and _ACT_HOME pair appears again under Consulta_, Respuesta_ and RespuestaTV_.
     */
    public static final String Test_ACT_HOME = "Test_ACT_HOME";
    public static final String Test_INI = "Test_INI";
    public static final String RespuestaTest_ACT_BACK = "RespuestaTest_ACT_BACK";
    public static final String RespuestaTest_ACT_HOME = "RespuestaTest_ACT_HOME";
    public static final String RespuestaTest_INI = "RespuestaTest_INI";
    /**
     * The FEEDBACK, OK and KO trio recurs with the Opinion_ and OpinionTV_ prefixes further down,
     * and only the prefix differs, so each prefix keeps its results under distinct names.
     */
    public static final String OpinionTest_FEEDBACK = "OpinionTest_FEEDBACK";
    public static final String OpinionTest_OK = "OpinionTest_OK";
    public static final String OpinionTest_KO = "OpinionTest_KO";

    // Log in options
    public static final String ACT_Login = "ACT_Login";
    /**
     * In these five names the ACT_ marker comes first and the target second, the reverse of
     * Test_ACT_BACK, so a startsWith check on ACT_ finds these but none of the suffixed _ACT_
     * names.
     */
    public static final String ACT_Registro = "ACT_Registro";
    public static final String ACT_LoginFacebook = "ACT_LoginFacebook";
    public static final String ACT_Condiciones = "ACT_Condiciones";
    public static final String ACT_Restablecer = "ACT_Restablecer";


    /**
     * Login_, Registro_ and Restablecer_ each have an _INI and _FIN pair; Menu_Logout sits among
     * them but shares the Menu_ prefix of the group below, because position in the file has no
     * effect on the value.
     */
    public static final String Login_INI = "Login_INI";
    public static final String Login_FIN = "Login_FIN";
    public static final String Menu_Logout = "Menu_Logout";
    public static final String Registro_INI = "Registro_INI";
    public static final String Registro_FIN = "Registro_FIN";
    public static final String Error_Facebook = "Error_Facebook";
    public static final String Restablecer_INI = "Restablecer_INI";
    public static final String Restablecer_FIN = "Restablecer_FIN";

    // Categories
    public static final String Inicio_INI = "Inicio_INI";
    /**
     * Menu_Lang is a prefix of Menu_Lang_Change, so startsWith matches both while equals keeps
     * them apart; Blog_LIST is declared among the Menu_ names but has its own prefix.
     */
    public static final String Menu_FAQ = "Menu_FAQ";
    public static final String Menu_Consultas = "Menu_Consultas";
    public static final String Menu_Test = "Menu_Test";
    public static final String Blog_LIST = "Blog_LIST";
    public static final String Menu_Sorteo = "Menu_Sorteo";
    public static final String Menu_Perfil = "Menu_Perfil";
    public static final String Menu_Compartir = "Menu_Compartir";
    public static final String Menu_Contacto = "Menu_Contacto";
    public static final String Menu_Lang = "Menu_Lang";
    public static final String Menu_Lang_Change = "Menu_Lang_Change";

    /**
     * Contacto_INI and Contacto_FIN use the same _INI and _FIN pairing as the login block.
     */
    public static final String Contacto_INI = "Contacto_INI";
    public static final String Contacto_FIN = "Contacto_FIN";

    /**
     * Product_INI has no _FIN partner in this class, and Categoria_ adds only an _ACT_BACK event
     * beside its _INI.
     */
    public static final String Product_INI = "Product_INI";
    public static final String Categoria_INI = "Categoria_INI";
    public static final String Categoria_ACT_BACK = "Categoria_ACT_BACK";

    /**
     * The five Buscar_ names combine the _INI/_FIN pair with two _ACT_ events and a _NOINFO event;
     * Consulta_ below also has a _NOINFO suffix, so only the prefix separates the two.
     */
    public static final String Buscar_INI = "Buscar_INI";
    public static final String Buscar_FIN = "Buscar_FIN";
    public static final String Buscar_ACT_BACK = "Buscar_ACT_BACK";
    public static final String Buscar_ACT_SEARCH = "Buscar_ACT_SEARCH";
    public static final String Buscar_NOINFO = "Buscar_NOINFO";

    // Consultas
    public static final String Consulta_INI = "Consulta_INI";
    /**
     * Counting Consulta_INI just above, there are nine Consulta_ names: the _INI/_FIN pair, two
     * _ACT_ events, and five suffixes that begin with NO or MOREINFO.
     */
    public static final String Consulta_FIN = "Consulta_FIN";
    public static final String Consulta_ACT_BACK = "Consulta_ACT_BACK";
    public static final String Consulta_ACT_HOME = "Consulta_ACT_HOME";
    public static final String Consulta_NOQUESTION = "Consulta_NOQUESTION";
    public static final String Consulta_NOINFO = "Consulta_NOINFO";
    public static final String Consulta_NOREPLY = "Consulta_NOREPLY";
    public static final String Consulta_MOREINFOPROFILE = "Consulta_MOREINFOPROFILE";
    public static final String Consulta_MOREINFOBABY = "Consulta_MOREINFOBABY";

    /**
     * There are eight Respuesta_ names, six of them under _ACT_. Respuesta_ACT_TEST and
     * RespuestaTest_INI are different strings, because an underscore follows Respuesta in one and
     * Test follows it directly in the other.
     */
    public static final String Respuesta_INI = "Respuesta_INI";
    public static final String Respuesta_ACT_BACK = "Respuesta_ACT_BACK";
    public static final String Respuesta_ACT_HOME = "Respuesta_ACT_HOME";
    public static final String Respuesta_ACT_FILE = "Respuesta_ACT_FILE";
    public static final String Respuesta_ACT_LINK = "Respuesta_ACT_LINK";
    public static final String Respuesta_ACT_TEST = "Respuesta_ACT_TEST";
    public static final String Respuesta_ACT_QTI = "Respuesta_ACT_QTI";
    public static final String Respuesta_ACT_SHARE = "Respuesta_ACT_SHARE";

    /**
     * The TV variant repeats only three Respuesta_ suffixes, so _ACT_FILE, _ACT_LINK and the other
     * actions have no RespuestaTV_ counterpart.
     */
    public static final String RespuestaTV_INI = "RespuestaTV_INI";
    public static final String RespuestaTV_ACT_BACK = "RespuestaTV_ACT_BACK";
    public static final String RespuestaTV_ACT_HOME = "RespuestaTV_ACT_HOME";

    /**
     * Opinion_ pairs _INI/_FIN with the FEEDBACK, OK and KO trio, while OpinionTV_ repeats just
     * the trio.
     */
    public static final String Opinion_INI = "Opinion_INI";
    public static final String Opinion_FIN = "Opinion_FIN";
    public static final String Opinion_FEEDBACK = "Opinion_FEEDBACK";
    public static final String Opinion_OK = "Opinion_OK";
    public static final String Opinion_KO = "Opinion_KO";
    public static final String OpinionTV_FEEDBACK = "OpinionTV_FEEDBACK";
    public static final String OpinionTV_OK = "OpinionTV_OK";
    public static final String OpinionTV_KO = "OpinionTV_KO";

    /**
     * This name is declared apart from the other Opinion_ names, but its value still begins with
     * Opinion_, so grouping by prefix places it with them whatever its position.
     */
    public static final String Opinion_ACT_BACK = "Opinion_ACT_BACK";

    // Perfil
    public static final String Perfil_INI = "Perfil_INI";
    /**
     * Counting Perfil_INI above, there are seven Perfil_ names: one _INI and six _ACT_ events,
     * with no _FIN.
     */
    public static final String Perfil_ACT_TRACKERS = "Perfil_ACT_TRACKERS";
    public static final String Perfil_ACT_BABYS = "Perfil_ACT_BABYS";
    public static final String Perfil_ACT_ADDBABY = "Perfil_ACT_ADDBABY";
    public static final String Perfil_ACT_EDITBABY = "Perfil_ACT_EDITBABY";
    public static final String Perfil_ACT_HISTORIAL = "Perfil_ACT_HISTORIAL";
    public static final String Perfil_ACT_ITEMHISTORIAL = "Perfil_ACT_ITEMHISTORIAL";

    /**
     * PerfilBebe_ and PerfilMama_ begin with Perfil but not with Perfil_, so a startsWith check on
     * Perfil_ leaves them out.
     */
    public static final String PerfilBebe_INI = "PerfilBebe_INI";
    public static final String PerfilBebe_ACT_DELETE = "PerfilBebe_ACT_DELETE";
    public static final String PerfilBebe_ACT_ADDPHOTO = "PerfilBebe_ACT_ADDPHOTO";
    public static final String PerfilBebe_ACT_ADDSEGUIMIENTO = "PerfilBebe_ACT_ADDSEGUIMIENTO";

    /**
     * PerfilMama_ has both _INI and _FIN, while PerfilBebe_ above has only _INI.
     */
    public static final String PerfilMama_INI = "PerfilMama_INI";
    public static final String PerfilMama_FIN = "PerfilMama_FIN";
    public static final String PerfilMama_ACT_ADDPHOTO = "PerfilMama_ACT_ADDPHOTO";
    public static final String PerfilMama_ACT_DELETEBABY = "PerfilMama_ACT_DELETEBABY";

    /**
     * Seguimiento_INI and Seguimiento_FIN form the last _INI/_FIN pair in the class, and most
     * later groups use lower-case suffixes such as _seen and _tapped instead.
     */
    public static final String Seguimiento_INI = "Seguimiento_INI";
    public static final String Seguimiento_FIN = "Seguimiento_FIN";

    // Medical Subscriptions.
    public static final String Medical_Subscription = "Medical_Subscription";

    // Blog Metrics
    public static final String Blog_DETAIL = "Blog_DETAIL";
    /**
     * These three Blog_ names share the casing of Blog_LIST, while the two disclaimer events use
     * BLOG_; Java string equality is case-sensitive, so Blog_ and BLOG_ are distinct prefixes.
     */
    public static final String Blog_SHARE = "Blog_SHARE";
    public static final String Blog_SHARE_DETAIL = "Blog_SHARE_DETAIL";
    public static final String BLOG_disclaimer_accepted = "BLOG_disclaimer_accepted";
    public static final String BLOG_disclaimer_closed = "BLOG_disclaimer_closed";

    /**
     * The REDEEM_CODE_ events continue with the two disclaimer names further down, and _ko_sent is
     * a separate value that equals cannot confuse with _ko.
     */
    public static final String REDEEM_CODE_view = "REDEEM_CODE_view";
    public static final String REDEEM_CODE_sent = "REDEEM_CODE_sent";
    public static final String REDEEM_CODE_ok = "REDEEM_CODE_ok";
    public static final String REDEEM_CODE_ko = "REDEEM_CODE_ko";
    public static final String REDEEM_CODE_ko_sent = "REDEEM_CODE_ko_sent";
    public static final String REDEEM_CODE_lead_selected = "REDEEM_CODE_lead_selected";

    /**
     * These six names share one prefix ahead of _SIGN_UP_GIFT, _WELCOME_POPUP, _DISCLAIMER_POPUP
     * and _ERROR_POPUP, and only the welcome popup has _closed and _cta_tapped besides _seen.
     */
    public static final String ADESLAS_SIGN_UP_GIFT_seen = "ADESLAS_SIGN_UP_GIFT_seen";
    public static final String ADESLAS_WELCOME_POPUP_seen = "ADESLAS_WELCOME_POPUP_seen";
    public static final String ADESLAS_WELCOME_POPUP_closed = "ADESLAS_WELCOME_POPUP_closed";
    public static final String ADESLAS_WELCOME_POPUP_cta_tapped = "ADESLAS_WELCOME_POPUP_cta_tapped";
    public static final String ADESLAS_DISCLAIMER_POPUP_seen = "ADESLAS_DISCLAIMER_POPUP_seen";
    public static final String ADESLAS_ERROR_POPUP_seen = "ADESLAS_ERROR_POPUP_seen";

    /**
     * REFERRAL_GIFT_tapped and REFERRAL_GIFT_DETAIL_seen share the REFERRAL_GIFT_ stem, so a
     * prefix match on that stem returns both.
     */
    public static final String REFERRAL_GIFT_tapped = "REFERRAL_GIFT_tapped";

    public static final String REFERRAL_GIFT_DETAIL_seen = "REFERRAL_GIFT_DETAIL_seen";

    /**
     * The three GIFT_PURCHASED_ events follow the seen, action, closed pattern that most popup
     * groups in this class use.
     */
    public static final String GIFT_PURCHASED_seen = "GIFT_PURCHASED_seen";
    public static final String GIFT_PURCHASED_share_tapped = "GIFT_PURCHASED_share_tapped";
    public static final String GIFT_PURCHASED_closed = "GIFT_PURCHASED_closed";


    /**
     * Referral and coupon events are interleaved here, and COUPON_WELCOME_ and COUPON_REDEEM_ each
     * carry the same three suffixes: _seen, _closed and _cta_tapped.
     */
    public static final String REFERRAL_COMPLETED_seen = "REFERRAL_COMPLETED_seen";
    public static final String COUPON_WELCOME_seen = "COUPON_WELCOME_seen";
    public static final String COUPON_WELCOME_closed = "COUPON_WELCOME_closed";
    public static final String COUPON_WELCOME_cta_tapped = "COUPON_WELCOME_cta_tapped";
    public static final String REFERRAL_CARD_tapped = "REFERRAL_CARD_tapped";
    public static final String REFERRAL_CARD_closed = "REFERRAL_CARD_closed";
    public static final String COUPON_REDEEM_seen = "COUPON_REDEEM_seen";
    public static final String COUPON_REDEEM_cta_tapped = "COUPON_REDEEM_cta_tapped";
    public static final String COUPON_REDEEM_closed = "COUPON_REDEEM_closed";

    /**
     * Coupon_ and CouponDetail_ use a capitalised prefix with an upper-case suffix in the style of
     * Login_INI, not the all-caps prefixes around them, and CouponDetail_ does not begin with
     * Coupon_.
     */
    public static final String Coupon_INI = "Coupon_INI";
    public static final String Coupon_SHARE = "Coupon_SHARE";
    public static final String CouponDetail_INI = "CouponDetail_INI";
    public static final String CouponDetail_USE = "CouponDetail_USE";

    /**
     * MT_REPLY and MT_PROFILE have no suffix, and the MT_FORM_, MT_INFO_ and MT_THANK_YOU_ groups
     * below extend the same MT_ prefix.
     */
    public static final String MT_REPLY = "MT_REPLY";
    public static final String MT_PROFILE = "MT_PROFILE";

    /**
     * There are six MT_FORM_ names, and the two sent outcomes put upper-case _OK and _KO after a
     * lower-case verb, for example MT_FORM_sent_OK.
     */
    public static final String MT_FORM_view = "MT_FORM_view";
    public static final String MT_FORM_tou_view = "MT_FORM_tou_view";
    public static final String MT_FORM_instructions_video_view = "MT_FORM_instructions_video_view";
    public static final String MT_FORM_send = "MT_FORM_send";
    public static final String MT_FORM_sent_OK = "MT_FORM_sent_OK";
    public static final String MT_FORM_sent_KO = "MT_FORM_sent_KO";

    /**
     * MT_INFO_ has a view plus next and back, and MT_THANK_YOU_ below begins with the same three
     * suffixes.
     */
    public static final String MT_INFO_view = "MT_INFO_view";
    public static final String MT_INFO_next = "MT_INFO_next";
    public static final String MT_INFO_back = "MT_INFO_back";

    /**
     * There are nine MT_THANK_YOU_ names. Six of them start with MT_THANK_YOU_delete: the bare
     * _delete plus _delete_send, _delete_cancel, _delete_confirm, _delete_OK and _delete_KO, so
     * that prefix matches all six.
     */
    public static final String MT_THANK_YOU_view = "MT_THANK_YOU_view";
    public static final String MT_THANK_YOU_next = "MT_THANK_YOU_next";
    public static final String MT_THANK_YOU_back = "MT_THANK_YOU_back";
    public static final String MT_THANK_YOU_delete = "MT_THANK_YOU_delete";
    public static final String MT_THANK_YOU_delete_send = "MT_THANK_YOU_delete_send";
    public static final String MT_THANK_YOU_delete_cancel = "MT_THANK_YOU_delete_cancel";
    public static final String MT_THANK_YOU_delete_confirm = "MT_THANK_YOU_delete_confirm";
    public static final String MT_THANK_YOU_delete_OK = "MT_THANK_YOU_delete_OK";
    public static final String MT_THANK_YOU_delete_KO = "MT_THANK_YOU_delete_KO";

    // Apertura de la app
    public static final String APP_first_open = "APP_first_open";

    // Benefit screen events
    public static final String BENEFIT_seen = "BENEFIT_seen";
    /**
     * Counting BENEFIT_seen above there are six BENEFIT_ names, and every one apart from _seen
     * ends in _tapped.
     */
    public static final String BENEFIT_cta_tapped = "BENEFIT_cta_tapped";
    public static final String BENEFIT_info_tapped = "BENEFIT_info_tapped";
    public static final String BENEFIT_conditions_tapped = "BENEFIT_conditions_tapped";
    public static final String BENEFIT_faq_tapped = "BENEFIT_faq_tapped";
    public static final String BENEFIT_url_tapped = "BENEFIT_url_tapped";

    /**
     * HOME_er_selected and HOME_chat_selected end in _selected, whereas the HOME_foryou_ group
     * below ends in _tapped, so the two sets share no suffix.
     */
    public static final String HOME_er_selected = "HOME_er_selected";

    public static final String HOME_chat_selected = "HOME_chat_selected";

    // Dynamic payment events
    public static final String DYNAMIC_PAYMENT_perk_view_ini = "DYNAMIC_PAYMENT_perk_view_ini";
    /**
     * Counting the _view_ini name above there are four DYNAMIC_PAYMENT_perk_ names;
     * _perk_purchased leaves out _view, so a prefix match on DYNAMIC_PAYMENT_perk_view returns
     * only three.
     */
    public static final String DYNAMIC_PAYMENT_perk_view_cta_selected = "DYNAMIC_PAYMENT_perk_view_cta_selected";
    public static final String DYNAMIC_PAYMENT_perk_view_closed = "DYNAMIC_PAYMENT_perk_view_closed";
    public static final String DYNAMIC_PAYMENT_perk_purchased = "DYNAMIC_PAYMENT_perk_purchased";

    /**
     * This name shares DYNAMIC_PAYMENT_ but not DYNAMIC_PAYMENT_perk_, since settings comes
     * between the two.
     */
    public static final String DYNAMIC_PAYMENT_settings_perk_reclaimed = "DYNAMIC_PAYMENT_settings_perk_reclaimed";

    /**
     * GIFT_REDEEM_ adds a _decline_tapped event beside the usual _seen, _cta_tapped and _closed.
     */
    public static final String GIFT_REDEEM_seen = "GIFT_REDEEM_seen";
    public static final String GIFT_REDEEM_cta_tapped = "GIFT_REDEEM_cta_tapped";
    public static final String GIFT_REDEEM_decline_tapped = "GIFT_REDEEM_decline_tapped";
    public static final String GIFT_REDEEM_closed = "GIFT_REDEEM_closed";

    /**
     * GIFT_CHECKOUT_ starts with _opened rather than _seen, and GIFT_REDEEM_, GIFT_PURCHASED_ and
     * GIFT_CHECKOUT_ all begin with GIFT_.
     */
    public static final String GIFT_CHECKOUT_opened = "GIFT_CHECKOUT_opened";
    public static final String GIFT_CHECKOUT_cta_tapped = "GIFT_CHECKOUT_cta_tapped";
    public static final String GIFT_CHECKOUT_conditions_tapped = "GIFT_CHECKOUT_conditions_tapped";
    public static final String GIFT_CHECKOUT_closed = "GIFT_CHECKOUT_closed";


    /**
     * This is a single completion event with no companion names in this class.
     */
    public static final String IAP_completed = "IAP_completed";

    /**
     * SIGN_UP_completed and SIGN_UP_email_success are distinct strings, and the
     * SIGN_UP_PLUS_POPUP_ names below also begin with SIGN_UP_, so a SIGN_UP_ prefix match
     * includes the popup events.
     */
    public static final String SIGN_UP_completed = "SIGN_UP_completed";
    public static final String SIGN_UP_email_success = "SIGN_UP_email_success";
    public static final String SIGN_UP_back = "SIGN_UP_back";
    // Services & benefits
    public static final String SERVICES_card_tapped = "SERVICES_card_tapped";
    /**
     * Although declared after SERVICES_card_tapped, the two popup names belong by prefix to the
     * SIGN_UP_ names.
     */
    public static final String SIGN_UP_PLUS_POPUP_cta_tapped = "SIGN_UP_PLUS_POPUP_cta_tapped";
    public static final String SIGN_UP_PLUS_POPUP_closed = "SIGN_UP_PLUS_POPUP_closed";


    /**
     * PROFILE_POPUP_ and PROFILE_SETTINGS_ share PROFILE_, and the push pair below differs only in
     * its last word, enabled or disabled.
     */
    public static final String PROFILE_POPUP_add_info_seen = "PROFILE_POPUP_add_info_seen";
    public static final String PROFILE_POPUP_add_info_closed = "PROFILE_POPUP_add_info_closed";

    public static final String PROFILE_SETTINGS_push_enabled = "PROFILE_SETTINGS_push_enabled";
    public static final String PROFILE_SETTINGS_push_disabled = "PROFILE_SETTINGS_push_disabled";

    /**
     * EDIT_BABY_ uses lower-case _ok and _ko, whereas MT_FORM_sent_OK uses upper case, so suffix
     * matching across groups has to account for case.
     */
    public static final String EDIT_BABY_ok = "EDIT_BABY_ok";
    public static final String EDIT_BABY_ko = "EDIT_BABY_ko";
    public static final String EDIT_BABY_close = "EDIT_BABY_close";


    public static final String HOME_carousel_card_tapped = "HOME_carrousel_card_tapped";
    public static final String PLUS_HOME_carousel_card_tapped = "PLUS_HOME_carousel_card_tapped";
    // Adeslas card in home page
    public static final String PLUS_HOME_ADESLAS_card_tapped = "PLUS_HOME_ADESLAS_card_tapped";


    // Timeline metrics
    public static final String TIMELINE_card_notification_tapped = "TIMELINE_card_notification_tapped";

    /**
     * This event shares the TIMELINE_card_notification_ stem with the _tapped event above and
     * differs only in the final word.
     */
    public static final String TIMELINE_card_notification_accepted = "TIMELINE_card_notification_accepted";




    /**
     * Each HOME_foryou_ name from here down to HOME_foryou_theme_tapped has a distinct value
     * ending in _tapped.
     */
    public static final String HOME_foryou_default_tapped = "HOME_foryou_default_tapped";
    public static final String HOME_foryou_plus_push_tapped = "HOME_foryou_plus_push_tapped";
    public static final String HOME_foryou_default_plus_tapped = "HOME_foryou_default_plus_tapped";
    public static final String HOME_foryou_custom_plan_tapped  = "HOME_foryou_custom_plan_tapped";
    public static final String HOME_foryou_plus_course_tapped = "HOME_foryou_plus_course_tapped";
    public static final String HOME_foryou_chat_tapped = "HOME_foryou_chat_tapped";
    public static final String HOME_foryou_test_tapped = "HOME_foryou_test_tapped";
    public static final String HOME_foryou_blog_tapped = "HOME_foryou_blog_tapped";
    // Themes
    public static final String HOME_foryou_theme_tapped = "HOME_foryou_theme_tapped";
    public static final String HOME_foryou_tracker_size_tapped = "HOME_foryou_tracker_poo_tapped";
    public static final String HOME_foryou_tracker_poo_tapped = "HOME_foryou_tracker_poo_tapped";
    public static final String HOME_foryou_tracker_feed_tapped = "HOME_foryou_tracker_feed_tapped";
    public static final String HOME_foryou_tracker_fast_feed_tapped = "HOME_foryou_tracker_feed_tapped";


    /**
     * There are four PC_BUTTON_ selections; PC_BUTTON_IAP_selected is a prefix of
     * PC_BUTTON_IAP_selected_out_of_office, so only equals, not startsWith, keeps them apart.
     */
    public static final String PC_BUTTON_IAP_FREE_selected = "PC_BUTTON_IAP_FREE_selected";
    public static final String PC_BUTTON_IAP_selected = "PC_BUTTON_IAP_selected";
    public static final String PC_BUTTON_IAP_selected_out_of_office = "PC_BUTTON_IAP_selected_out_of_office";
    public static final String PC_BUTTON_WAIT_selected = "PC_BUTTON_WAIT_selected";

    /**
     * ACCESS_ names are spread across the class, here, at ACCESS_slider_changed and in the block
     * starting at ACCESS_view; only the shared prefix groups them, not their position.
     */
    public static final String ACCESS_explore_tapped = "ACCESS_explore_tapped";
    /**
     * This name begins with SILENT_PUSH_, whereas the REFERRAL_SILENT_PUSH_ names below put that
     * stem after REFERRAL_, so neither prefix matches the other.
     */
    public static final String SILENT_PUSH_dynamic_payment_received = "SILENT_PUSH_dynamic_payment_received";

    /**
     * PC_SUBSCRIPTIONS_ continues with PC_SUBSCRIPTIONS_chat_answer_received further down, and
     * _suscribed_selected and _suscribed are separate values.
     */
    public static final String PC_SUBSCRIPTIONS_view = "PC_SUBSCRIPTIONS_view";
    public static final String PC_SUBSCRIPTIONS_suscribed_selected = "PC_SUBSCRIPTIONS_suscribed_selected";

    public static final String PC_SUBSCRIPTIONS_suscribed = "PC_SUBSCRIPTIONS_suscribed";
    public static final String PC_SUBSCRIPTIONS_tou = "PC_SUBSCRIPTIONS_tou";



    public static final String ACCESS_slider_changed = "ACCESS_slider_changed";


    /**
     * These are the ON_BOARDING_ profile and mother events; the interests events below share
     * ON_BOARDING_ and add an interests_ stem.
     */
    public static final String ON_BOARDING_profile_seen = "ON_BOARDING_profile_seen";
    public static final String ON_BOARDING_mother_pregnant_selected = "ON_BOARDING_mother_pregnant_selected";

    public static final String ON_BOARDING_mother_finished = "ON_BOARDING_mother_finished";
    public static final String ON_BOARDING_profile_baby_added = "ON_BOARDING_profile_baby_added";

    /**
     * The four ON_BOARDING_interests_ suffixes, received, seen, select_all and finished, repeat
     * exactly under EDIT_INTERESTS_, so only the prefix tells onboarding and editing apart.
     */
    public static final String ON_BOARDING_interests_received = "ON_BOARDING_interests_received";
    public static final String ON_BOARDING_interests_seen = "ON_BOARDING_interests_seen";
    public static final String ON_BOARDING_interests_select_all = "ON_BOARDING_interests_select_all";
    public static final String ON_BOARDING_interests_finished = "ON_BOARDING_interests_finished";

    /**
     * EDIT_PROFILE_pregnant_selected has the same ending as ON_BOARDING_mother_pregnant_selected,
     * but without the mother_ part.
     */
    public static final String EDIT_PROFILE_pregnant_selected = "EDIT_PROFILE_pregnant_selected";

    public static final String EDIT_INTERESTS_received = "EDIT_INTERESTS_received";
    public static final String EDIT_INTERESTS_seen = "EDIT_INTERESTS_seen";
    public static final String EDIT_INTERESTS_select_all = "EDIT_INTERESTS_select_all";
    public static final String EDIT_INTERESTS_finished = "EDIT_INTERESTS_finished";



    // AI events
    public static final String AI_consultation_dropped = "AI_consultation_dropped";
    /**
     * AI_consultation_ and AI_link_ have two events each, and the AI_feedback_ group further down
     * shares the same AI_ prefix.
     */
    public static final String AI_consultation_finished = "AI_consultation_finished";
    public static final String AI_link_received = "AI_link_received";
    public static final String AI_link_opened = "AI_link_opened";

    /**
     * These two events use APP_, as APP_first_open does, but App_INI near the top uses App_, which
     * is a different string prefix under case-sensitive comparison.
     */
    public static final String APP_destroyed = "APP_destroyed";
    public static final String APP_background = "APP_background";

    /**
     * The FLOATING_BTN_MODAL_ group further down also starts with FLOATING_BTN_, so a prefix match
     * on it returns this tap along with the modal events.
     */
    public static final String FLOATING_BTN_tapped = "FLOATING_BTN_tapped";

    /**
     * There are three PLUS_TIMELINE_ names, and only _push_opened among them ends in _opened.
     */
    public static final String PLUS_TIMELINE_default_tapped = "PLUS_TIMELINE_default_tapped";
    public static final String PLUS_TIMELINE_see_all_tapped = "PLUS_TIMELINE_see_all_tapped";
    public static final String PLUS_TIMELINE_push_opened = "PLUS_TIMELINE_push_opened";

    /**
     * EMAIL_PLUS_POPUP_ has only closing and an ok outcome, in lower case like EDIT_BABY_ok.
     */
    public static final String EMAIL_PLUS_POPUP_closed = "EMAIL_PLUS_POPUP_closed";
    public static final String EMAIL_PLUS_POPUP_ok = "EMAIL_PLUS_POPUP_ok";

    public static final String AGEAS_home_button_selected = "AGEAS_home_button_selected";
    /**
     * SERVICES_seen and SERVICES_benefit_tapped share SERVICES_ with SERVICES_card_tapped declared
     * earlier, while MENU_services further down puts the word last and in lower case.
     */
    public static final String SERVICES_seen = "SERVICES_seen";
    public static final String SERVICES_benefit_tapped = "SERVICES_benefit_tapped";
    // CHAT
    public static final String CHAT_DETAIL_seen = "CHAT_DETAIL_seen";
    /**
     * Counting _seen above there are six CHAT_DETAIL_ names, and four of them end in _tapped.
     */
    public static final String CHAT_DETAIL_closed = "CHAT_DETAIL_closed";
    public static final String CHAT_DETAIL_faq_tapped = "CHAT_DETAIL_faq_tapped";
    public static final String CHAT_DETAIL_tou_tapped = "CHAT_DETAIL_tou_tapped";
    public static final String CHAT_DETAIL_privacy_tapped = "CHAT_DETAIL_privacy_tapped";
    public static final String CHAT_DETAIL_expert_tapped = "CHAT_DETAIL_expert_tapped";

    // Expert services events
    public static final String CHAT_EXPERT_seen = "CHAT_EXPERT_seen";
    /**
     * CHAT_EXPERT_seen and CHAT_EXPERT_service_tapped fall under CHAT_, as do the
     * CHAT_nonplus_overlay_ names further down.
     */
    public static final String CHAT_EXPERT_service_tapped = "CHAT_EXPERT_service_tapped";


    /**
     * These seven QUESTIONNAIRE_ events cover the main flow, and the _ABANDON_POPUP_ and _RESULT_
     * groups below extend the same prefix, so QUESTIONNAIRE_ matches fourteen names.
     */
    public static final String QUESTIONNAIRE_seen = "QUESTIONNAIRE_seen";
    public static final String QUESTIONNAIRE_start = "QUESTIONNAIRE_start";
    public static final String QUESTIONNAIRE_choice_sent = "QUESTIONNAIRE_choice_sent";
    public static final String QUESTIONNAIRE_finish = "QUESTIONNAIRE_finish";
    public static final String QUESTIONNAIRE_info_tapped = "QUESTIONNAIRE_info_tapped";
    public static final String QUESTIONNAIRE_resource_tapped = "QUESTIONNAIRE_resource_tapped";
    public static final String QUESTIONNAIRE_closed = "QUESTIONNAIRE_closed";

    /**
     * The popup's choice is carried in the name as the suffix _yes or _no, alongside a separate
     * _seen.
     */
    public static final String QUESTIONNAIRE_ABANDON_POPUP_seen = "QUESTIONNAIRE_ABANDON_POPUP_seen";
    public static final String QUESTIONNAIRE_ABANDON_POPUP_yes = "QUESTIONNAIRE_ABANDON_POPUP_yes";
    public static final String QUESTIONNAIRE_ABANDON_POPUP_no = "QUESTIONNAIRE_ABANDON_POPUP_no";

    /**
     * The result events carry the reaction in the name as _liked or _disliked, alongside _seen and
     * _closed.
     */
    public static final String QUESTIONNAIRE_RESULT_seen = "QUESTIONNAIRE_RESULT_seen";
    public static final String QUESTIONNAIRE_RESULT_liked = "QUESTIONNAIRE_RESULT_liked";
    public static final String QUESTIONNAIRE_RESULT_disliked = "QUESTIONNAIRE_RESULT_disliked";
    public static final String QUESTIONNAIRE_RESULT_closed = "QUESTIONNAIRE_RESULT_closed";

    /**
     * PRO_form_ writes form in lower case, unlike MT_FORM_, so the two share no stem under
     * case-sensitive comparison.
     */
    public static final String PRO_form_view = "PRO_form_view";
    public static final String PRO_form_send = "PRO_form_send";

    /**
     * There are four REFERRAL_SILENT_PUSH_ events; _cta_tapped and _no_tapped are distinct taps,
     * and _closed is separate from both.
     */
    public static final String REFERRAL_SILENT_PUSH_seen = "REFERRAL_SILENT_PUSH_seen";
    public static final String REFERRAL_SILENT_PUSH_cta_tapped = "REFERRAL_SILENT_PUSH_cta_tapped";
    public static final String REFERRAL_SILENT_PUSH_no_tapped = "REFERRAL_SILENT_PUSH_no_tapped";
    public static final String REFERRAL_SILENT_PUSH_closed = "REFERRAL_SILENT_PUSH_closed";

    /**
     * REFERRAL_INVITATION_ and REFERRAL_DETAIL_ below join REFERRAL_GIFT_, REFERRAL_CARD_,
     * REFERRAL_COMPLETED_ and REFERRAL_SILENT_PUSH_ under the REFERRAL_ prefix.
     */
    public static final String REFERRAL_INVITATION_cta_tapped = "REFERRAL_INVITATION_cta_tapped";
    public static final String REFERRAL_INVITATION_later_tapped = "REFERRAL_INVITATION_later_tapped";


    public static final String REFERRAL_DETAIL_info_tapped = "REFERRAL_DETAIL_info_tapped";
    public static final String REFERRAL_DETAIL_cta_tapped = "REFERRAL_DETAIL_cta_tapped";
    public static final String REFERRAL_DETAIL_invitation_tapped = "REFERRAL_DETAIL_invitation_tapped";

    /**
     * There are six PLUS_DAILYVIDEO_ names, two for the card and four under _detail_.
     */
    public static final String PLUS_DAILYVIDEO_card_seen = "PLUS_DAILYVIDEO_card_seen";
    public static final String PLUS_DAILYVIDEO_card_tapped = "PLUS_DAILYVIDEO_card_tapped";
    public static final String PLUS_DAILYVIDEO_detail_opened = "PLUS_DAILYVIDEO_detail_opened";
    public static final String PLUS_DAILYVIDEO_detail_paused = "PLUS_DAILYVIDEO_detail_paused";
    public static final String PLUS_DAILYVIDEO_detail_message_sent = "PLUS_DAILYVIDEO_detail_message_sent";
    public static final String PLUS_DAILYVIDEO_detail_dismissed = "PLUS_DAILYVIDEO_detail_dismissed";

    /**
     * FLOATING_BTN_MODAL_ ends with _dismiss, the same word the non-final NPS fields use, rather
     * than _closed.
     */
    public static final String FLOATING_BTN_MODAL_seen = "FLOATING_BTN_MODAL_seen";
    public static final String FLOATING_BTN_MODAL_cta_tapped = "FLOATING_BTN_MODAL_cta_tapped";
    public static final String FLOATING_BTN_MODAL_dismiss = "FLOATING_BTN_MODAL_dismiss";

    public static final String CHAT_disclaimer_accepted = "CONTACT_disclaimer_accepted";
    public static final String CHAT_disclaimer_closed = "CONTACT_disclaimer_closed";
    public static final String CONTACT_disclaimer_accepted = "CONTACT_disclaimer_accepted";
    public static final String CONTACT_disclaimer_closed = "CONTACT_disclaimer_closed";

    /**
     * REPLY_ and CHAT_ each get the same three nonplus_overlay_ suffixes, see_more_tapped,
     * cta_tapped and seen, so the first word is the only difference.
     */
    public static final String REPLY_chat_selected = "REPLY_chat_selected";
    public static final String CHAT_nonplus_overlay_see_more_tapped = "CHAT_nonplus_overlay_see_more_tapped";
    public static final String CHAT_nonplus_overlay_cta_tapped = "CHAT_nonplus_overlay_cta_tapped";
    public static final String CHAT_nonplus_overlay_seen = "CHAT_nonplus_overlay_seen";
    public static final String REPLY_nonplus_overlay_see_more_tapped = "REPLY_nonplus_overlay_see_more_tapped";
    public static final String REPLY_nonplus_overlay_cta_tapped = "REPLY_nonplus_overlay_cta_tapped";
    public static final String REPLY_nonplus_overlay_seen = "REPLY_nonplus_overlay_seen";

    /**
     * There are seven AI_feedback_ names, split between the dropped_ and finished_ stems plus
     * link_unused, and the finished outcomes use upper-case _KO and _OK.
     */
    public static final String AI_feedback_dropped_opened = "AI_feedback_dropped_opened";
    public static final String AI_feedback_dropped_mistake = "AI_feedback_dropped_mistake";
    public static final String AI_feedback_dropped_purpose = "AI_feedback_dropped_purpose";
    public static final String AI_feedback_finished_opened= "AI_feedback_finished_opened";
    public static final String AI_feedback_finished_KO = "AI_feedback_finished_KO";
    public static final String AI_feedback_finished_OK = "AI_feedback_finished_OK";
    public static final String AI_feedback_link_unused = "AI_feedback_link_unused";

    /**
     * PLUS_PPC_purchased comes with four PLUS_PPC_dialog_ events, and _ppc_selected and
     * _subscription_selected name the two options in their suffix.
     */
    public static final String PLUS_PPC_purchased = "PLUS_PPC_purchased";
    public static final String PLUS_PPC_dialog_shown = "PLUS_PPC_dialog_shown";
    public static final String PLUS_PPC_dialog_ppc_selected = "PLUS_PPC_dialog_ppc_selected";
    public static final String PLUS_PPC_dialog_closed = "PLUS_PPC_dialog_closed";
    public static final String PLUS_PPC_dialog_subscription_selected = "PLUS_PPC_dialog_subscription_selected";

    /**
     * DP_PROJECT_ and DP_REPLY_ share DP_, and DP_REPLY_ has only two selection events with no
     * view or closed name.
     */
    public static final String DP_PROJECT_view = "DP_PROJECT_view";
    public static final String DP_PROJECT_cta_selected = "DP_PROJECT_cta_selected";
    public static final String DP_PROJECT_closed = "DP_PROJECT_closed";

    public static final String DP_REPLY_cta_selected = "DP_REPLY_cta_selected";
    public static final String DP_REPLY_more_info_selected = "DP_REPLY_more_info_selected";

    /**
     * SC_interaction_count is a prefix of both SC_interaction_count_expert and
     * SC_interaction_count_user, so startsWith on the first value matches all three.
     */
    public static final String SC_interaction_count = "SC_interaction_count";
    public static final String SC_interaction_count_expert = "SC_interaction_count_expert";
    public static final String SC_interaction_count_user = "SC_interaction_count_user";

    /**
     * These are eight more SC_ names, two of which share the SC_skfin_ stem.
     */
    public static final String SC_start_user = "SC_start_user";
    public static final String SC_view_chat = "SC_view_chat";
    public static final String SC_toolbar_tapped = "SC_toolbar_tapped";
    public static final String SC_reply_selvonex = "SC_reply_selvonex";
    public static final String SC_view_info = "SC_view_info";
    public static final String SC_skfin_recieved = "SC_skfin_recieved";
    public static final String SC_skfin_accept = "SC_skfin_accept";
    public static final String SC_closed = "SC_closed";

    /**
     * PAYWALL_ follows the seen, see_more_tapped, cta_tapped pattern of the nonplus overlay events
     * and adds _closed.
     */
    public static final String PAYWALL_seen = "PAYWALL_seen";
    public static final String PAYWALL_see_more_tapped = "PAYWALL_see_more_tapped";
    public static final String PAYWALL_cta_tapped = "PAYWALL_cta_tapped";
    public static final String PAYWALL_closed = "PAYWALL_closed";

    /**
     * There are twelve PLUS_SUBSCRIPTION_ names; both trialcheck events begin with
     * PLUS_SUBSCRIPTION_trialcheck_, and the two change events begin with
     * PLUS_SUBSCRIPTION_change_.
     */
    public static final String PLUS_SUBSCRIPTION_opened = "PLUS_SUBSCRIPTION_opened";
    public static final String PLUS_SUBSCRIPTION_closed = "PLUS_SUBSCRIPTION_closed";
    public static final String PLUS_SUBSCRIPTION_cta_tapped = "PLUS_SUBSCRIPTION_cta_tapped";
    public static final String PLUS_SUBSCRIPTION_moredetail_tapped = "PLUS_SUBSCRIPTION_moredetail_tapped";
    public static final String PLUS_SUBSCRIPTION_plan_selected = "PLUS_SUBSCRIPTION_plan_selected";
    public static final String PLUS_SUBSCRIPTION_plan_subscribed = "PLUS_SUBSCRIPTION_plan_subscribed";
    public static final String PLUS_SUBSCRIPTION_trialcheck_tapped = "PLUS_SUBSCRIPTION_trialcheck_tapped";
    public static final String PLUS_SUBSCRIPTION_trialcheck_not_tapped = "PLUS_SUBSCRIPTION_trialcheck_not_tapped";
    public static final String PLUS_SUBSCRIPTION_trial_tou_tapped = "PLUS_SUBSCRIPTION_trial_tou_tapped";
    public static final String PLUS_SUBSCRIPTION_cancel_selected = "PLUS_SUBSCRIPTION_cancel_selected";
    public static final String PLUS_SUBSCRIPTION_change_completed = "PLUS_SUBSCRIPTION_change_completed";
    public static final String PLUS_SUBSCRIPTION_change_selected = "PLUS_SUBSCRIPTION_change_selected";

    /**
     * PC_PAYING_USER_SURVEY_ is not a prefix of PC_NON_PAYING_USER_SURVEY_, because NON_ comes
     * before PAYING in the second, so the two surveys match separately.
     */
    public static final String PC_NON_PAYING_USER_SURVEY_replied = "PC_NON_PAYING_USER_SURVEY_replied";
    public static final String PC_PAYING_USER_SURVEY_option_selected = "PC_PAYING_USER_SURVEY_option_selected";
    public static final String PC_NON_COMPLIANCE_message_received = "PC_NON_COMPLIANCE_message_received";

    /**
     * This name belongs by prefix to PC_SUBSCRIPTIONS_, although it is declared away from that
     * group.
     */
    public static final String PC_SUBSCRIPTIONS_chat_answer_received = "PC_SUBSCRIPTIONS_chat_answer_received";

    /**
     * PLUS_CONFIRMATION_ uses the _seen, _closed and _cta_tapped trio.
     */
    public static final String PLUS_CONFIRMATION_seen = "PLUS_CONFIRMATION_seen";
    public static final String PLUS_CONFIRMATION_closed = "PLUS_CONFIRMATION_closed";
    public static final String PLUS_CONFIRMATION_cta_tapped = "PLUS_CONFIRMATION_cta_tapped";

    /**
     * Like BABY_AGE and DUE_DATE, this name is entirely upper case with no lower-case action
     * suffix.
     */
    public static final String TRACKER_PREMIUM_FAVORITE = "TRACKER_PREMIUM_FAVORITE";

    /**
     * PLUS_COURSE_CARD_tapped, the six PLUS_COURSE_DETAIL_ events and PLUS_COURSE_LIST_opened all
     * begin with PLUS_COURSE_, and three of the detail events have a video_ stem.
     */
    public static final String PLUS_COURSE_CARD_tapped = "PLUS_COURSE_CARD_tapped";
    public static final String PLUS_COURSE_DETAIL_opened = "PLUS_COURSE_DETAIL_opened";
    public static final String PLUS_COURSE_DETAIL_video_description_opened = "PLUS_COURSE_DETAIL_video_description_opened";
    public static final String PLUS_COURSE_DETAIL_video_played = "PLUS_COURSE_DETAIL_video_played";
    public static final String PLUS_COURSE_DETAIL_video_dismissed = "PLUS_COURSE_DETAIL_video_dismissed";
    public static final String PLUS_COURSE_DETAIL_resource_tapped = "PLUS_COURSE_DETAIL_resource_tapped";
    public static final String PLUS_COURSE_DETAIL_related_tapped = "PLUS_COURSE_DETAIL_related_tapped";

    public static final String PLUS_COURSE_LIST_opened = "PLUS_COURSE_LIST_opened";

    /**
     * These disclaimer events belong to the REDEEM_CODE_ flow declared near the top, and they use
     * the same _accepted and _closed pair as the BLOG_disclaimer names.
     */
    public static final String REDEEM_CODE_disclaimer_accepted = "REDEEM_CODE_disclaimer_accepted";
    public static final String REDEEM_CODE_disclaimer_closed = "REDEEM_CODE_disclaimer_closed";

    /**
     * There are four BABY_DETAIL_ names; _poo and _feeding also occur in TRACKER_ names below, but
     * the values differ because the prefixes differ.
     */
    public static final String BABY_DETAIL_tracing = "BABY_DETAIL_tracing";
    public static final String BABY_DETAIL_poo = "BABY_DETAIL_poo";
    public static final String BABY_DETAIL_feeding = "BABY_DETAIL_feeding";
    public static final String BABY_DETAIL_tapped = "BABY_DETAIL_tapped";

    /**
     * MEASURES_CHARTS_detail and TRACKER_CHARTS_detail share the _CHARTS_detail ending but not
     * their prefix.
     */
    public static final String MEASURES_CHARTS_detail = "MEASURES_CHARTS_detail";

    public static final String TRACKER_CHARTS_list = "TRACKER_CHARTS_list";
    public static final String TRACKER_CHARTS_detail = "TRACKER_CHARTS_detail";

    /**
     * This name uses upper-case MENU_, while the Menu_ names near the top are mixed case, so the
     * two never share a prefix under case-sensitive comparison.
     */
    public static final String MENU_services = "MENU_services";

    /**
     * PLUS_HALL_ has one seen event and one tapped event.
     */
    public static final String PLUS_HALL_seen = "PLUS_HALL_seen";
    public static final String PLUS_HALL_courses_list_tapped = "PLUS_HALL_courses_list_tapped";

    /**
     * These two names share only the PLUS_ prefix and no second word with each other or with the
     * other PLUS_ groups.
     */
    public static final String PLUS_BFS_push_opened = "PLUS_BFS_push_opened";
    public static final String PLUS_chat_tapped = "PLUS_chat_tapped";

    /**
     * TRACKER_SETTINGS_ has _view and _finished plus one name for each setting listed after them.
     */
    public static final String TRACKER_SETTINGS_view = "TRACKER_SETTINGS_view";
    public static final String TRACKER_SETTINGS_finished = "TRACKER_SETTINGS_finished";
    public static final String TRACKER_SETTINGS_pain = "TRACKER_SETTINGS_pain";
    public static final String TRACKER_SETTINGS_emotions = "TRACKER_SETTINGS_emotions";
    public static final String TRACKER_SETTINGS_supplements = "TRACKER_SETTINGS_supplements";
    public static final String TRACKER_SETTINGS_cracks = "TRACKER_SETTINGS_cracks";
    public static final String TRACKER_SETTINGS_nippleColor = "TRACKER_SETTINGS_nipleColor";
    public static final String TRACKER_SETTINGS_nippleShape = "TRACKER_SETTINGS_nipleShape";
    public static final String TRACKER_SETTINGS_milkPearl = "TRACKER_SETTINGS_milkPearl";
    public static final String TRACKER_SETTINGS_breast = "TRACKER_SETTINGS_breast";
    public static final String TRACKER_SETTINGS_endTime = "TRACKER_SETTINGS_endTime";
    public static final String TRACKER_SETTINGS_notes = "TRACKER_SETTINGS_notes";

    /**
     * TRACKER_FEED_accept and TRACKER_FEEDING_accept further down are separate values, and
     * TRACKER_FEED_ is not a prefix of TRACKER_FEEDING_, because an underscore follows FEED in one
     * and ING in the other.
     */
    public static final String TRACKER_FEED_accept = "TRACKER_FEED_accept";

    /**
     * There are four TRACKER_POO_ events: view, accept, delete and cancel.
     */
    public static final String TRACKER_POO_view = "TRACKER_POO_view";
    public static final String TRACKER_POO_accept = "TRACKER_POO_accept";
    public static final String TRACKER_POO_delete = "TRACKER_POO_delete";
    public static final String TRACKER_POO_cancel = "TRACKER_POO_cancel";

    /**
     * TRACKER_POO_SETTINGS_ also starts with TRACKER_POO_, so that prefix matches these six names
     * as well as the four above.
     */
    public static final String TRACKER_POO_SETTINGS_view = "TRACKER_POO_SETTINGS_view";
    public static final String TRACKER_POO_SETTINGS_finished = "TRACKER_POO_SETTINGS_finished";
    public static final String TRACKER_POO_SETTINGS_texture = "TRACKER_POO_SETTINGS_texture";
    public static final String TRACKER_POO_SETTINGS_color = "TRACKER_POO_SETTINGS_color";
    public static final String TRACKER_POO_SETTINGS_size = "TRACKER_POO_SETTINGS_size";
    public static final String TRACKER_POO_SETTINGS_notes = "TRACKER_POO_SETTINGS_notes";

        /**
         * The extra indentation on these three lines has no effect. Their names have no middle
         * word, so a TRACKER_ prefix match returns them together with every other TRACKER_ group.
         */
        public static final String TRACKER_view = "TRACKER_view";
        public static final String TRACKER_accept = "TRACKER_accept";
        public static final String TRACKER_cancel = "TRACKER_cancel";

    /**
     * There are eight TRACKER_FAST_FEED_ names, with _start and _stop beside _accept and _cancel,
     * and because TRACKER_FAST_FEED_ does not begin with TRACKER_FEED_, the two feed groups stay
     * apart under prefix matching.
     */
    public static final String TRACKER_FAST_FEED_min = "TRACKER_FAST_FEED_min";
    public static final String TRACKER_FAST_FEED_max = "TRACKER_FAST_FEED_max";
    public static final String TRACKER_FAST_FEED_start = "TRACKER_FAST_FEED_start";
    public static final String TRACKER_FAST_FEED_stop = "TRACKER_FAST_FEED_stop";
    public static final String TRACKER_FAST_FEED_accept = "TRACKER_FAST_FEED_accept";
    public static final String TRACKER_FAST_FEED_cancel = "TRACKER_FAST_FEED_cancel";
    public static final String TRACKER_FAST_FEED_view = "TRACKER_FAST_FEED_view";
    public static final String TRACKER_FAST_FEED_close = "TRACKER_FAST_FEED_close";

    public static final String TRACKER_FEEDING_accept = "TRACKER_FEEDING_accept";

    /**
     * These five CAMPAIGN_ names are distinct _seen events, and the trial-expired group below
     * shares the CAMPAIGN_ prefix.
     */
    public static final String CAMPAIGN_SIGN_UP_seen = "CAMPAIGN_SIGN_UP_seen";
    public static final String CAMPAIGN_ALREADY_APPLIED_seen = "CAMPAIGN_ALREADY_APPLIED_seen";
    public static final String CAMPAIGN_ALREADY_PLUS_seen = "CAMPAIGN_ALREADY_PLUS_seen";
    public static final String CAMPAIGN_APPLIED_seen = "CAMPAIGN_APPLIED_seen";
    public static final String CAMPAIGN_ERR_LANG_seen = "CAMPAIGN_ERR_LANG_seen";

    /**
     * The two CTA outcomes append _ok and _rejected after _cta_tapped, so
     * CAMPAIGN_TRIAL_EXPIRED_cta_tapped matches both by prefix.
     */
    public static final String CAMPAIGN_TRIAL_EXPIRED_seen = "CAMPAIGN_TRIAL_EXPIRED_seen";
    public static final String CAMPAIGN_TRIAL_EXPIRED_cta_tapped_ok = "CAMPAIGN_TRIAL_EXPIRED_cta_tapped_ok";
    public static final String CAMPAIGN_TRIAL_EXPIRED_cta_tapped_rejected = "CAMPAIGN_TRIAL_EXPIRED_cta_tapped_rejected";
    public static final String CAMPAIGN_TRIAL_EXPIRED_dismissed = "CAMPAIGN_TRIAL_EXPIRED_dismissed";

    /**
     * BABY_AGE and DUE_DATE have no action suffix at all.
     */
    public static final String BABY_AGE = "BABY_AGE";

    public static final String DUE_DATE = "DUE_DATE";


    /**
     * These four payment names mix the upper-case PAGAMENT_PER_CONSULTA_ with the mixed-case
     * PagamentConsulta and Pagament_Consulta_; PagamentConsulta has no underscore, so it is not a
     * prefix of Pagament_Consulta_no_products.
     */
    public static final String PAGAMENT_PER_CONSULTA_CERRAR = "PAGAMENT_PER_CONSULTA_CERRAR";
    public static final String PAGAMENT_PER_CONSULTA_PREU = "PAGAMENT_PER_CONSULTA_PREU";
    public static final String PagamentConsulta = "PagamentConsulta";
    public static final String Pagament_Consulta_no_products = "Pagament_Consulta_no_products";


    /**
     * There are eleven ACCESS_ names here; the login and signup outcomes end in _ok, the error
     * event ends in _error, and the two medical banner events share ACCESS_medical_banner_.
     */
    public static final String ACCESS_view = "ACCESS_view";
    public static final String ACCESS_google_login_ok = "ACCESS_google_login_ok";
    public static final String ACCESS_google_signup_ok = "ACCESS_google_signup_ok";
    public static final String ACCESS_fb_signup_ok = "ACCESS_fb_signup_ok";
    public static final String ACCESS_fb_login_ok = "ACCESS_fb_login_ok";
    public static final String ACCESS_google_error = "ACCESS_google_error";
    public static final String ACCESS_email_signup_tapped = "ACCESS_email_signup_tapped";
    public static final String ACCESS_email_login_tapped = "ACCESS_email_login_tapped";
    public static final String ACCESS_google_tapped = "ACCESS_google_tapped";
    public static final String ACCESS_medical_banner_tapped = "ACCESS_medical_banner_tapped";
    public static final String ACCESS_medical_banner_closed = "ACCESS_medical_banner_closed";

    /**
     * This name is declared after a blank line but shares the ACCESS_ prefix with the block above.
     */
    public static final String ACCESS_adeslas_seen = "ACCESS_adeslas_seen";

}
