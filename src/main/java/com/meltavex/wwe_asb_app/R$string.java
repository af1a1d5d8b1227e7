/*
 * Holds a flat table of int identifiers for the app's string resources: one public static final
 * field per named string, and no methods, mutable state or logic. A caller gets the text by
 * passing one of these ints to an Android Resources or Context lookup such as getString, which
 * reads the packaged resource table. Each value here must therefore agree with that table. The
 * fields form one gap-free block from 2131099648 to 2131099967, which is 320 values for 320
 * fields, and no value is used twice.
 */
package com.meltavex.wwe_asb_app;

/**
 * Declared final so it cannot be subclassed. Every member is static, so no instance is ever needed
 * and fields are read as R$string.name. Each field is a compile-time constant, so the Java
 * compiler copies its number into any class that uses it. A class compiled against an older copy
 * of this table keeps the old number until that class is itself recompiled.
 */
public final class R$string
{
  /**
   * Entries are listed by name, with the uppercase-initial PC_ and PIN_ names ahead of the
   * lowercase ones, and values rise by one down the list: PC_hint_livetext is 2131099649, the next
   * is 2131099650, and so on. The one exception is com_crashlytics_android_build_id further down,
   * which takes the lowest value, 2131099648, although it sits in the middle of the list.
   */
  public static final int PC_hint_livetext = 2131099649;
  public static final int PC_status_off_livetext = 2131099650;
  public static final int PC_status_on_livetext = 2131099651;
  public static final int PIN_mismatch_livetext = 2131099652;
  public static final int PIN_requested_livetext = 2131099653;
  /**
   * The abc_ entries take thirteen consecutive values, 2131099654 through 2131099666. Like every
   * field here they are independent constants, and nothing in this class groups them or lets code
   * iterate over them by prefix.
   */
  public static final int abc_action_bar_home_description = 2131099654;
  public static final int abc_action_bar_up_description = 2131099655;
  public static final int abc_action_menu_overflow_description = 2131099656;
  public static final int abc_action_mode_done = 2131099657;
  public static final int abc_activity_chooser_view_see_all = 2131099658;
  public static final int abc_activitychooserview_choose_application = 2131099659;
  public static final int abc_searchview_description_clear = 2131099660;
  public static final int abc_searchview_description_query = 2131099661;
  public static final int abc_searchview_description_search = 2131099662;
  public static final int abc_searchview_description_submit = 2131099663;
  public static final int abc_searchview_description_voice = 2131099664;
  public static final int abc_shareactionprovider_share_with = 2131099665;
  public static final int abc_shareactionprovider_share_with_application = 2131099666;
  /**
   * Many names come in _n_ and _s_ pairs, such as account_n_livetext (2131099667) and
   * account_s_livetext (2131099668). The _n_ member holds the lower value, and the two are usually
   * adjacent, but not always: jump, search and submit each have another entry between the two
   * halves. Code must name both fields rather than add one to the _n_ value.
   */
  public static final int account_n_livetext = 2131099667;
  public static final int account_s_livetext = 2131099668;
  public static final int account_warning_livetext = 2131099669;
  /**
   * The act_ entries run from 2131099670 to 2131099678, nine separate strings split into home,
   * launch and player subgroups only by name. A lookup on one never returns another's text.
   */
  public static final int act_home_featured = 2131099670;
  public static final int act_home_pay_per_view = 2131099671;
  public static final int act_home_up_next = 2131099672;
  public static final int act_launch_add_milestone = 2131099673;
  public static final int act_launch_remove_milestone = 2131099674;
  public static final int act_launch_watch = 2131099675;
  public static final int act_launch_watch_beginning = 2131099676;
  public static final int act_launch_watch_milestone = 2131099677;
  public static final int act_player_live = 2131099678;
  public static final int action_settings = 2131099679;
  public static final int add_collection_button_livetext = 2131099680;
  public static final int add_episode_button_livetext = 2131099681;
  /**
   * add_episode_pu_buttton_livetext is the exact field name, with three t's, and callers must
   * spell it that way. It is a different constant from add_episode_button_livetext on the line
   * above: 2131099682 against 2131099681.
   */
  public static final int add_episode_pu_buttton_livetext = 2131099682;
  public static final int add_series_button_livetext = 2131099683;
  public static final int add_series_pu_buttton_livetext = 2131099684;
  public static final int add_to_watchlist_button_livetext = 2131099685;
  /**
   * appRevisionPreference, appVersionPreference and the other camelCase names are ordinary string
   * ids like the rest. The field type is int in every case, so nothing here records how a caller
   * uses the string they resolve to.
   */
  public static final int appRevisionPreference = 2131099686;
  public static final int appVersionPreference = 2131099687;
  public static final int app_name = 2131099688;
  public static final int applicationENV = 2131099689;
  public static final int audioFeedSelectedPref = 2131099690;
  public static final int audioLowMemSelectedPref = 2131099691;
  public static final int audioPlatform = 2131099692;
  public static final int audioPlayback = 2131099693;
  public static final int audioPlayback3GP = 2131099694;
  public static final int audio_service = 2131099695;
  public static final int audio_service_alert = 2131099696;
  public static final int audio_service_label = 2131099697;
  /**
   * back_but_livetext (2131099698) and back_button_livetext (2131099699) are distinct entries. The
   * same holds for resume_but_livetext and resume_button_livetext (2131099855 and 2131099856) and
   * for rmv_series_button_livetext and remove_series_button_livetext. Swapping one name for its
   * near-twin changes which string is fetched.
   */
  public static final int back_but_livetext = 2131099698;
  public static final int back_button_livetext = 2131099699;
  public static final int begin_but_livetext = 2131099700;
  public static final int cc_hint_livetext = 2131099701;
  public static final int collections_n_livetext = 2131099702;
  public static final int collections_s_livetext = 2131099703;
  /**
   * The common_ entries from here through common_signin_button_text_long take 28 consecutive
   * values, 2131099704 to 2131099731. They carry the names used by the Google Play services client
   * library, and code may look them up by those names, so their names must stay exactly as they
   * are.
   */
  public static final int common_android_wear_notification_needs_update_text = 2131099704;
  public static final int common_android_wear_update_text = 2131099705;
  public static final int common_android_wear_update_title = 2131099706;
  public static final int common_google_play_services_enable_button = 2131099707;
  public static final int common_google_play_services_enable_text = 2131099708;
  public static final int common_google_play_services_enable_title = 2131099709;
  public static final int common_google_play_services_error_notification_requested_by_msg = 2131099710;
  public static final int common_google_play_services_install_button = 2131099711;
  public static final int common_google_play_services_install_text_phone = 2131099712;
  public static final int common_google_play_services_install_text_tablet = 2131099713;
  public static final int common_google_play_services_install_title = 2131099714;
  public static final int common_google_play_services_invalid_account_text = 2131099715;
  public static final int common_google_play_services_invalid_account_title = 2131099716;
  public static final int common_google_play_services_needs_enabling_title = 2131099717;
  public static final int common_google_play_services_network_error_text = 2131099718;
  public static final int common_google_play_services_network_error_title = 2131099719;
  public static final int common_google_play_services_notification_needs_installation_title = 2131099720;
  public static final int common_google_play_services_notification_needs_update_title = 2131099721;
  public static final int common_google_play_services_notification_ticker = 2131099722;
  public static final int common_google_play_services_unknown_issue = 2131099723;
  public static final int common_google_play_services_unsupported_text = 2131099724;
  public static final int common_google_play_services_unsupported_title = 2131099725;
  public static final int common_google_play_services_update_button = 2131099726;
  public static final int common_google_play_services_update_text = 2131099727;
  public static final int common_google_play_services_update_title = 2131099728;
  public static final int common_open_on_phone = 2131099729;
  public static final int common_signin_button_text = 2131099730;
  public static final int common_signin_button_text_long = 2131099731;
  /**
   * This entry holds the lowest value in the table, 2131099648, one below PC_hint_livetext, even
   * though it is listed among the c names. Any code that assumes list order matches numeric order
   * goes wrong at this entry.
   */
  public static final int com_crashlytics_android_build_id = 2131099648;
  public static final int confirm_pin_livetext = 2131099732;
  public static final int continue_but_livetext = 2131099733;
  public static final int continue_livetext = 2131099734;
  public static final int continue_tile_livetext = 2131099735;
  public static final int create_pin_body_livetext = 2131099736;
  public static final int create_pin_header_livetext = 2131099737;
  public static final int current_time_livetext = 2131099738;
  public static final int deviceManufacturerPreference = 2131099739;
  public static final int deviceModelPreference = 2131099740;
  public static final int email_title_livetext = 2131099741;
  public static final int episodes_livetext = 2131099742;
  public static final int ffwd_hint_livetext = 2131099743;
  public static final int flashVersionPreference = 2131099744;
  public static final int font_medium = 2131099745;
  public static final int forgot_pin_livetext = 2131099746;
  public static final int fri_jump_livetext = 2131099747;
  public static final int from_begin_but_livetext = 2131099748;
  public static final int fullscreen_but_livetext = 2131099749;
  public static final int gen_error_body_livetext = 2131099750;
  public static final int gen_error_livetext = 2131099751;
  public static final int hello = 2131099752;
  public static final int home_PC_hint_livetext = 2131099753;
  public static final int home_PC_status_off_livetext = 2131099754;
  public static final int home_PC_status_on_livetext = 2131099755;
  public static final int home_n_livetext = 2131099756;
  public static final int home_s_livetext = 2131099757;
  public static final int home_tile_livetext = 2131099758;
  public static final int in_ring_n_livetext = 2131099759;
  public static final int in_ring_s_livetext = 2131099760;
  /**
   * invalid_PIN_livetext (2131099761) and PIN_mismatch_livetext near the top (2131099652) sit far
   * apart because uppercase-initial names are listed before all lowercase ones. Their values say
   * nothing about how the two strings relate.
   */
  public static final int invalid_PIN_livetext = 2131099761;
  public static final int jump_date_livetext = 2131099762;
  /**
   * jump_n_livetext is 2131099763 and jump_s_livetext is 2131099765. jump_nav_date_livetext takes
   * the value between them, so this pair is not adjacent.
   */
  public static final int jump_n_livetext = 2131099763;
  public static final int jump_nav_date_livetext = 2131099764;
  public static final int jump_s_livetext = 2131099765;
  public static final int lastevent_hint_livetext = 2131099766;
  public static final int launch_date_livetext = 2131099767;
  public static final int launch_desc_livetext = 2131099768;
  public static final int launch_page_title_livetext = 2131099769;
  public static final int launch_rating_livetext = 2131099770;
  public static final int launch_title_livetext = 2131099771;
  public static final int live_disabled_livetext = 2131099772;
  public static final int live_enabled_livetext = 2131099773;
  public static final int livevideoUrl = 2131099774;
  public static final int log_out_but_livetext = 2131099775;
  public static final int logged_in_as_livetext = 2131099776;
  public static final int login_body2_livetext = 2131099777;
  public static final int login_body_livetext = 2131099778;
  public static final int login_title_livetext = 2131099779;
  public static final int login_warning_livetext = 2131099780;
  public static final int logout_body_livetext = 2131099781;
  public static final int logout_title_livetext = 2131099782;
  public static final int mediaPlatform = 2131099783;
  public static final int mediapluginSelectedPref = 2131099784;
  public static final int member_but_livetext = 2131099785;
  public static final int milestone_thumb_livetext = 2131099786;
  public static final int minutes_watched_livetext = 2131099787;
  public static final int mlbExtrasPrefKey = 2131099788;
  public static final int mlbTVMockLocationPrefKey = 2131099789;
  public static final int mlbTVMockPref = 2131099790;
  public static final int mlbTVMockPrefSelectedVal = 2131099791;
  public static final int mlbTVPlayback = 2131099792;
  public static final int mon_jump_livetext = 2131099793;
  public static final int most_recent_but_livetext = 2131099794;
  public static final int nextevent_hint_livetext = 2131099795;
  public static final int no_but_livetext = 2131099796;
  public static final int no_items = 2131099797;
  public static final int now_but_livetext = 2131099798;
  public static final int on_now_date_livetext = 2131099799;
  public static final int on_now_livetext = 2131099800;
  public static final int on_now_title_livetext = 2131099801;
  public static final int originals_n_livetext = 2131099802;
  public static final int originals_s_livetext = 2131099803;
  public static final int osVersionPreference = 2131099804;
  public static final int passwordResetTask_ConnectionError = 2131099805;
  public static final int passwordResetTask_InvalidEmail = 2131099806;
  public static final int password_title_livetext = 2131099807;
  public static final int paywall_back_but_livetext = 2131099808;
  public static final int pb_opt_title_livetext = 2131099809;
  public static final int pc_tile_livetext = 2131099810;
  /**
   * The twenty pin_ digit entries run from 2131099811 to 2131099830 in digit order. Digit d's _n_
   * id is 2131099811 + 2d and its _s_ id is one more; for d = 3 that gives 2131099817 and
   * 2131099818, matching pin_3 below. This is a property of the numbers in this table, not a rule
   * the class enforces, so any code that computes an id from a digit depends on the table staying
   * exactly as it is.
   */
  public static final int pin_0_n_livetext = 2131099811;
  public static final int pin_0_s_livetext = 2131099812;
  public static final int pin_1_n_livetext = 2131099813;
  public static final int pin_1_s_livetext = 2131099814;
  public static final int pin_2_n_livetext = 2131099815;
  public static final int pin_2_s_livetext = 2131099816;
  public static final int pin_3_n_livetext = 2131099817;
  public static final int pin_3_s_livetext = 2131099818;
  public static final int pin_4_n_livetext = 2131099819;
  public static final int pin_4_s_livetext = 2131099820;
  public static final int pin_5_n_livetext = 2131099821;
  public static final int pin_5_s_livetext = 2131099822;
  public static final int pin_6_n_livetext = 2131099823;
  public static final int pin_6_s_livetext = 2131099824;
  public static final int pin_7_n_livetext = 2131099825;
  public static final int pin_7_s_livetext = 2131099826;
  public static final int pin_8_n_livetext = 2131099827;
  public static final int pin_8_s_livetext = 2131099828;
  public static final int pin_9_n_livetext = 2131099829;
  public static final int pin_9_s_livetext = 2131099830;
  public static final int play_hint_livetext = 2131099831;
  public static final int please_visit_livetext = 2131099832;
  public static final int post_play_end_countdown_text = 2131099833;
  public static final int post_play_episode_countdown_text = 2131099834;
  public static final int post_play_more_episodes = 2131099835;
  /**
   * post_play_promo_countdown (2131099836) and post_play_promo_countdown_text (2131099837) are
   * separate constants with adjacent values. Choosing the wrong one still compiles and simply
   * fetches the other string.
   */
  public static final int post_play_promo_countdown = 2131099836;
  public static final int post_play_promo_countdown_text = 2131099837;
  public static final int post_play_return = 2131099838;
  public static final int post_play_select = 2131099839;
  public static final int ppv_n_livetext = 2131099840;
  public static final int ppv_s_livetext = 2131099841;
  public static final int promo2_livetext = 2131099842;
  public static final int promo3_leftalign_livetext = 2131099843;
  public static final int promo3_livetext = 2131099844;
  public static final int promo_livetext = 2131099845;
  public static final int quit_body_livetext = 2131099846;
  public static final int quit_title_livetext = 2131099847;
  public static final int remove_collection_button_livetext = 2131099848;
  public static final int remove_episode_button_livetext = 2131099849;
  public static final int remove_episode_pu_buttton_livetext = 2131099850;
  public static final int remove_from_watchlist_button_livetext = 2131099851;
  public static final int remove_series_button_livetext = 2131099852;
  public static final int remove_series_pu_buttton_livetext = 2131099853;
  public static final int results_sample_livetext = 2131099854;
  public static final int resume_but_livetext = 2131099855;
  public static final int resume_button_livetext = 2131099856;
  public static final int rewind_hint_livetext = 2131099857;
  public static final int rmv_series_button_livetext = 2131099858;
  public static final int sample_email_livetext = 2131099859;
  public static final int sample_password_livetext = 2131099860;
  public static final int sample_pin_livetext = 2131099861;
  public static final int sat_jump_livetext = 2131099862;
  public static final int sched_desc_livetext = 2131099863;
  public static final int sched_time_livetext = 2131099864;
  public static final int sched_title_livetext = 2131099865;
  public static final int schedule_n_livetext = 2131099866;
  public static final int schedule_s_livetext = 2131099867;
  public static final int scoreboardRefreshSelectedPref = 2131099868;
  /**
   * search_n_livetext (2131099869) and search_s_livetext (2131099871) are split by
   * search_results_livetext (2131099870). Another search_ group follows whose names share the
   * prefix but are otherwise unrelated.
   */
  public static final int search_n_livetext = 2131099869;
  public static final int search_results_livetext = 2131099870;
  public static final int search_s_livetext = 2131099871;
  public static final int search_tile_date_livetext = 2131099872;
  public static final int search_tile_desc_livetext = 2131099873;
  public static final int search_tile_episode_title_livetext = 2131099874;
  public static final int search_tile_series_title_livetext = 2131099875;
  public static final int search_title_livetext = 2131099876;
  public static final int sel_year_button_livetext = 2131099877;
  public static final int select_year_but_livetext = 2131099878;
  public static final int select_year_title_livetext = 2131099879;
  public static final int series_livetext = 2131099880;
  public static final int series_tile_desc_livetext = 2131099881;
  public static final int series_tile_title_livetext = 2131099882;
  public static final int series_title_livetext = 2131099883;
  /**
   * The eight setting_label_ language entries, 2131099885 to 2131099892, are plain independent
   * constants. No array or mapping from a language to one of them exists in this class, so any
   * such mapping must be built by the caller.
   */
  public static final int setting_label_close_settings = 2131099884;
  public static final int setting_label_english = 2131099885;
  public static final int setting_label_german = 2131099886;
  public static final int setting_label_hindi = 2131099887;
  public static final int setting_label_japanese = 2131099888;
  public static final int setting_label_mandarin = 2131099889;
  public static final int setting_label_portuguese = 2131099890;
  public static final int setting_label_russian = 2131099891;
  public static final int setting_label_spanish = 2131099892;
  public static final int settings_auto_play = 2131099893;
  public static final int settings_closed_captions = 2131099894;
  public static final int settings_languages = 2131099895;
  public static final int settings_no_languages = 2131099896;
  public static final int settings_title = 2131099897;
  /**
   * The shows_l2_ entries take seven consecutive values, 2131099898 to 2131099904, followed by the
   * shows_n, shows_s and shows_title entries. The shared prefix gives them no common type or
   * container here.
   */
  public static final int shows_l2_tile_date_livetext = 2131099898;
  public static final int shows_l2_tile_desc_livetext = 2131099899;
  public static final int shows_l2_tile_episode_title_livetext = 2131099900;
  public static final int shows_l2_tile_series_title_livetext = 2131099901;
  public static final int shows_l2_tile_title_livetext = 2131099902;
  public static final int shows_l2_title_livetext = 2131099903;
  public static final int shows_l2_year_title_livetext = 2131099904;
  public static final int shows_n_livetext = 2131099905;
  public static final int shows_s_livetext = 2131099906;
  public static final int shows_title_livetext = 2131099907;
  public static final int sm_on_now_livetext = 2131099908;
  public static final int span_but_livetext = 2131099909;
  public static final int spanish_but_livetext = 2131099910;
  public static final int ss_blk_livetext = 2131099911;
  public static final int ss_desc_livetext = 2131099912;
  public static final int ss_wht_livetext = 2131099913;
  /**
   * The statusbean_ entries take thirteen consecutive values, 2131099914 through 2131099926. Since
   * each is an int, code that keeps one of these as a status marker cannot tell from the value
   * alone which group it came from.
   */
  public static final int statusbean_buffering = 2131099914;
  public static final int statusbean_checking_connection = 2131099915;
  public static final int statusbean_error = 2131099916;
  public static final int statusbean_initcomplete = 2131099917;
  public static final int statusbean_initplayer = 2131099918;
  public static final int statusbean_low_memory = 2131099919;
  public static final int statusbean_nolongeravailable = 2131099920;
  public static final int statusbean_paused = 2131099921;
  public static final int statusbean_playing = 2131099922;
  public static final int statusbean_retrying_feed = 2131099923;
  public static final int statusbean_signon_restriction = 2131099924;
  public static final int statusbean_stopped = 2131099925;
  public static final int statusbean_unabletoconnect = 2131099926;
  /**
   * submit_n_livetext (2131099927) and submit_s_livetext (2131099930) have submit_pin_n_livetext
   * and submit_pin_s_livetext between them. The submit pair's values differ by three, not one.
   */
  public static final int submit_n_livetext = 2131099927;
  public static final int submit_pin_n_livetext = 2131099928;
  public static final int submit_pin_s_livetext = 2131099929;
  public static final int submit_s_livetext = 2131099930;
  public static final int success_livetext = 2131099931;
  public static final int sun_jump_livetext = 2131099932;
  public static final int thu_jump_livetext = 2131099933;
  public static final int tl_total_time_livetext = 2131099934;
  public static final int to_create_pin_livetext = 2131099935;
  public static final int today_date_livetext = 2131099936;
  public static final int today_marker_livetext = 2131099937;
  public static final int today_n_livetext = 2131099938;
  public static final int today_s_livetext = 2131099939;
  /**
   * Both tomorow_ and tomorrow_ sets exist, three entries each: 2131099940 to 2131099942, and
   * 2131099943 to 2131099945. They are unrelated constants, so changing which spelling a caller
   * uses changes which string it gets.
   */
  public static final int tomorow_date_livetext = 2131099940;
  public static final int tomorow_n_livetext = 2131099941;
  public static final int tomorow_s_livetext = 2131099942;
  public static final int tomorrow_date_livetext = 2131099943;
  public static final int tomorrow_n_livetext = 2131099944;
  public static final int tomorrow_s_livetext = 2131099945;
  public static final int total_runtime_livetext = 2131099946;
  public static final int track_pos_livetext = 2131099947;
  public static final int track_rem_livetext = 2131099948;
  public static final int trackingSuite = 2131099949;
  public static final int tues_jump_livetext = 2131099950;
  public static final int turn_pc_off_livetext = 2131099951;
  public static final int turn_pc_on_livetext = 2131099952;
  public static final int username_livetext = 2131099953;
  public static final int vault_n_livetext = 2131099954;
  public static final int vault_s_livetext = 2131099955;
  /**
   * version and versionprefix are ordinary string ids, 2131099956 and 2131099957. Neither holds a
   * version number itself: the text is fetched through the resource lookup like every other entry.
   */
  public static final int version = 2131099956;
  public static final int versionprefix = 2131099957;
  public static final int videoPlatform = 2131099958;
  public static final int watchlist_episodes_livetext = 2131099959;
  public static final int watchlist_series_livetext = 2131099960;
  public static final int watchlist_tile_livetext = 2131099961;
  public static final int wed_jump_livetext = 2131099962;
  public static final int widgetRefreshSelectedPref = 2131099963;
  public static final int wwe_url_livetext = 2131099964;
  public static final int year_livetext = 2131099965;
  public static final int year_page_title_livetext = 2131099966;
  /**
   * yes_but_livetext holds the highest value, 2131099967, which closes the gap-free block. An
   * entry added to this table needs a value not already used here, because two fields sharing an
   * id would make both lookups return the same string.
   */
  public static final int yes_but_livetext = 2131099967;
}
