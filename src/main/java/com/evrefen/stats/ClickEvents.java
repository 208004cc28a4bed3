/*
 * Collects event-name strings for clicks as public static final String constants, grouped by the
 * first word of each value: login, live, home, search, list, like, me and charge. Nearly every
 * value is the field name rewritten in lowercase with underscores. As compile-time constants the
 * strings are copied into each class that uses them, so a changed value takes effect only where
 * those callers are recompiled. Any edit to a value changes the exact event name sent, since names
 * are passed on as plain strings.
 */
package com.evrefen.stats;

public class ClickEvents {
	/**
	 * Login events: one constant per sign-in choice named in the value, plus one for moving into
	 * registration; all values start with "login_".
	 */
	public static  final String loginWeiboClick = "login_weibo_click";
	public static  final String loginWechatClick = "login_wechat_click";
	public static  final String loginIntoRegisterClick= "login_into_register_click";
	public static  final String loginQqClick= "login_qq_click";
	public static  final String login360Click= "login_360_click";
	public static  final String loginPhoneClick= "login_phone_click";

	/**
	 * Live-room events start here; "midlle" is spelled the same way in both the name and the
	 * value, so a search for the usual spelling will miss this constant.
	 */
	public static  final String liveMidlleUserClick = "live_midlle_user_click";
	public static  final String liveBottomChatClick = "live_bottom_chat_click";
	public static  final String livePrivacyChatClick = "live_privacy_chat_click";
	public static  final String liveBottomPrivacyChatClick = "live_bottom_privacy_chat_click";
	public static  final String liveBottomGiftClick = "live_bottom_gift_click";
	public static  final String liveBottomShareClick = "live_bottom_share_click";
	public static  final String liveBottomCloseClick = "live_bottom_close_click";
	/**
	 * The cancel and sure variants add one more word to the close event's value, so all three
	 * share the prefix "live_bottom_close".
	 */
	public static  final String liveBottomCloseCancelClick = "live_bottom_close_cancel_click";
	public static  final String liveBottomCloseSureClick = "live_bottom_close_sure_click";
	public static  final String liveBottomFishClick = "live_bottom_fish_click";
	/**
	 * Gift-board events: three tab constants come first, then the action constants, all starting
	 * with "live_giftboard_".
	 */
	public static final String liveGiftboardTabGiftClick = "live_giftboard_tab_gift_click";
	public static final String liveGiftboardTabBagClick = "live_giftboard_tab_bag_click";
	public static final String liveGiftboardTabProtectClick = "live_giftboard_tab_protect_click";
	public static final String liveGiftboardSendClick = "live_giftboard_send_click";
	public static final String liveGiftboardChargeClick = "live_giftboard_charge_click";
	public static final String liveGiftboardProtectClick = "live_giftboard_protect_click";
	public static final String liveGiftboardNumberClick = "live_giftboard_number_click";
	public static final String liveUsercardLikeClick = "live_usercard_like_click";
	public static final String liveUsercardPrivatechatClick = "live_usercard_privatechat_click";
	public static final String liveUsercardReportClick = "live_usercard_report_click";
	/**
	 * Shares the "live_top_" prefix with the three constants declared further down, although it
	 * sits among the usercard ones.
	 */
	public static final String liveTopProtectClick = "live_top_protect_click";
	public static final String liveUsercardPointClick = "live_usercard_point_click";
	public static final String liveUsercardShutClick = "live_usercard_shut_click";
	/**
	 * A home-tab constant sits between usercard constants; the position has no effect, since each
	 * string is read by name.
	 */
	public static final String homeBottomTabHomeClick = "home_bottom_tab_home_click";
	public static final String liveUsercardKickClick = "live_usercard_kick_click";
	public static final String liveUsercardSilenceClick = "live_usercard_silence_click";
	public static final String liveUsercardManageClick = "live_usercard_manage_click";
	public static final String homeBottomTabLikeClick = "home_bottom_tab_like_click";
	public static final String homeBottomTabMeClick = "home_bottom_tab_me_click";
	public static final String homeTopTabSearchClick = "home_top_tab_search_click";
	public static final String homeTopTabListClick = "home_top_tab_list_click";
	/**
	 * The value ends in "clicke" rather than following the field name, and senders pass exactly
	 * this string on, so editing it changes which event name is reported.
	 */
	public static final String homeMiddlePlayClick= "home_middle_play_clicke";
	public static final String searchKeyboardSearchClick= "search_keyboard_search_click";
	public static final String searchListLikeClick= "search_list_like_click";
	public static final String searchListIntoClick= "search_list_into_click";
	/**
	 * Like the home-play value, this value ends in "clicke" instead of matching the field name's
	 * pattern.
	 */
	public static final String listAnchorLikeClick= "list_anchor_like_clicke";
	public static final String likePlayIntoClick= "like_play_into_click";
	public static final String meInfoIntoClick= "me_info_into_click";
	public static final String meChargeIntoClick= "me_charge_into_click";

	public static final String liveTopAnchorClick= "live_top_anchor_click";
	public static final String liveTopUserClick= "live_top_user_click";
	public static final String liveTopListClick= "live_top_list_click";

	/**
	 * Charge-screen events use the prefix "charge_", and the "me_" constants after them continue
	 * the group declared above.
	 */
	public static final String chargeChargeClick= "charge_charge_click";
	public static final String chargeHistoryClick= "charge_history_click";
	public static final String meWalletIntoClick= "me_wallet_into_click";
	public static final String meLevelIntoClick= "me_level_into_click";
	/**
	 * "survice" is written the same in the name and the value, so both are found by the same
	 * search.
	 */
	public static final String meSurviceIntoClick= "me_survice_into_click";
	public static final String meSettingIntoClick= "me_setting_into_click";
	public static final String meSettingLogoutClick= "me_setting_logout_click";
}
