/*
 * Renders one row of the live-room chat list from a LiveChatBean and chooses the layout by the
 * runtime type of the bean's message object. bind first resets every optional view, then a
 * per-type method turns on the icons it needs and builds the row text. That text starts with a
 * blank prefix whose width applyBadges widens or narrows by the badges shown, and nickname colour
 * spans start at that width. Gift rows may fetch their icon through GiftImageSubscriber, which
 * fills the adapter's shared span cache and posts back through this holder's handler. Row taps
 * pass the last bound bean to the adapter's OnChatClickListener.
 */
package com.evrefen.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bralefen.utils.DisplayUtils;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.bean.GuardianBean;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000007;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.msg.proto2.client.Socket0000$SSC000013;
import com.evrefen.msg.proto2.client.Socket0000$SSC000015;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017;
import com.evrefen.msg.proto2.client.Socket0000$SSC000018;
import com.evrefen.msg.proto2.client.Socket0000$SSC000024;
import com.evrefen.msg.proto2.client.Socket0000$SSC000036;
import com.evrefen.msg.proto2.client.Socket0000$SSC000039;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.view.LevelTextView;

import java.lang.ref.SoftReference;

class LiveChatViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
  final LiveChatAdapter adapter;
  /**
   * Set on every bind and read by onClick. It is null until the first bind.
   */
  private LiveChatBean currentBean;
  /**
   * Created with the holder and used by GiftImageSubscriber to post the text refresh after a gift
   * bitmap arrives.
   */
  Handler handler = new Handler();

  private ImageView bgView;
  private ImageView firstImgView;
  private TextView firstTxtView;
  private ImageView adminImgView;
  private LevelTextView levelView;
  private SimpleDraweeView nameplateImgView;
  private ImageView medalImgView;
  private ImageView guardImgView;
  /**
   * Package-private because GiftTextRunnable sets its text directly.
   */
  TextView contentView;

  /**
   * Built once per holder and reused by bindEnter and bindUpgrade for every bean they show.
   */
  private Animation slideInAnim;

  public LiveChatViewHolder(LiveChatAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    // The whole row is clickable; onClick reports whichever bean was bound last.
    itemView.setOnClickListener(this);

    bgView = (ImageView) itemView.findViewById(R.id.bg_view);
    bgView.setVisibility(View.GONE);

    firstImgView = (ImageView) itemView.findViewById(R.id.first_img_view);
    firstTxtView = (TextView) itemView.findViewById(R.id.first_txt_view);
    adminImgView = (ImageView) itemView.findViewById(R.id.admin_img_view);
    levelView = (LevelTextView) itemView.findViewById(R.id.level_view);
    nameplateImgView = (SimpleDraweeView) itemView.findViewById(R.id.nameplate_img_view);
    medalImgView = (ImageView) itemView.findViewById(R.id.medal_img_view);
    guardImgView = (ImageView) itemView.findViewById(R.id.guard_img_view);
    contentView = (TextView) itemView.findViewById(R.id.content_view);

    // Loads the slide-in animation with a fixed 500 ms duration and a decelerating curve, and
    // attaches a SlideInAnimationListener that gets this holder and the adapter.
    slideInAnim = AnimationUtils.loadAnimation(adapter.context, R.anim.slide_in_right);
    slideInAnim.setInterpolator(new DecelerateInterpolator());
    slideInAnim.setDuration(500);
    slideInAnim.setAnimationListener(new SlideInAnimationListener(this, adapter));
  }

  /**
   * Holders are reused for different message types, so every optional view is hidden here and each
   * bind method turns back on only what it needs.
   */
  private void hideAllViews() {
    bgView.setVisibility(View.GONE);
    firstImgView.setVisibility(View.GONE);
    firstTxtView.setVisibility(View.GONE);
    adminImgView.setVisibility(View.GONE);
    levelView.setVisibility(View.GONE);
    nameplateImgView.setVisibility(View.GONE);
    medalImgView.setVisibility(View.GONE);
    guardImgView.setVisibility(View.GONE);
    // bindEnter and bindUpgrade switch the content view to one ellipsized line, so both settings
    // are undone here before the next bind.
    contentView.setSingleLine(false);
    contentView.setEllipsize(null);
    contentView.setText("");
  }

  // Shows the admin, nameplate, noble and guard badges and adjusts the indent width reserved for them.
  private int applyBadges(int prefixCount, Socket0000$PBPlayer player, LiveChatBean bean) {
    // Example: bindEnter starts at 9. With an admin badge only, the count goes 10, then 9 (no
    // medal), then 8 (no noble), and stays 8 with no guard. With no badges it goes 8, 7, 6 and
    // returns 6.
    int result = prefixCount;
    if (bean.adminBean != null) {
      result++;
      adminImgView.setVisibility(View.VISIBLE);
    } else if (result >= 0) {
      result--;
    }

    GiftInfo medalGiftInfo = bean.medalGiftInfo;
    if (medalGiftInfo != null && !TextUtils.isEmpty(medalGiftInfo.getPng_url())) {
      result++;
      // The medal gift's image is shown in the nameplate view.
      ImageLoader.getInstance().displayImage(nameplateImgView, medalGiftInfo.getPng_url());
      nameplateImgView.setVisibility(View.VISIBLE);
    } else if (result >= 0) {
      result--;
    }

    int nobleId = player.getNobleId();
    if (nobleId > 0) {
      result++;
      setNobleBadge(nobleId);
    } else if (result >= 0) {
      result--;
    }

    GuardianBean guardianBean = bean.guardianBean;
    // A missing guardian only leaves the count unchanged; unlike the other three badges, it does
    // not narrow the prefix.
    if (guardianBean != null) {
      result++;
      setGuardBadge(guardianBean.guardLevel);
    }
    return result;
  }

  private void setGuardBadge(int guardLevel) {
    // Levels 1 to 3 each pick a drawable. For any other level, the view is still made visible but
    // no new image is set.
    switch (guardLevel) {
      case 1:
        guardImgView.setImageResource(R.drawable.medal_guard_bronze);
        break;
      case 2:
        guardImgView.setImageResource(R.drawable.medal_guard_silver);
        break;
      case 3:
        guardImgView.setImageResource(R.drawable.medal_guard_gold);
        break;
    }
    guardImgView.setVisibility(View.VISIBLE);
  }

  private void setNobleBadge(int nobleId) {
    // Ids 1 to 10 each pick a medal drawable. For any other id, the view is shown without a new
    // image being set.
    switch (nobleId) {
      case 1:
        medalImgView.setImageResource(R.drawable.medal_qishi);
        break;
      case 2:
        medalImgView.setImageResource(R.drawable.medal_jueshi);
        break;
      case 3:
        medalImgView.setImageResource(R.drawable.medal_xunjue);
        break;
      case 4:
        medalImgView.setImageResource(R.drawable.medal_nanjue);
        break;
      case 5:
        medalImgView.setImageResource(R.drawable.medal_zijue);
        break;
      case 6:
        medalImgView.setImageResource(R.drawable.medal_bojue);
        break;
      case 7:
        medalImgView.setImageResource(R.drawable.medal_houjue);
        break;
      case 8:
        medalImgView.setImageResource(R.drawable.medal_gongjue);
        break;
      case 9:
        medalImgView.setImageResource(R.drawable.medal_qinwang);
        break;
      case 10:
        medalImgView.setImageResource(R.drawable.medal_guowang);
        break;
    }
    medalImgView.setVisibility(View.VISIBLE);
  }

  private String guardLevelName(int guardLevel) {
    // Returns the guard tier name for levels 1 to 3, or an empty string for any other level.
    String name = "";
    switch (guardLevel) {
      case 1:
        name = "青铜";
        break;
      case 2:
        name = "白银";
        break;
      case 3:
        name = "黄金";
        break;
    }
    return name;
  }

  private String nobleTitle(int nobleId) {
    // Maps noble ids 1 to 10 to their title text and returns an empty string for any other id.
    String title = "";
    switch (nobleId) {
      case 1:
        title = "骑士";
        break;
      case 2:
        title = "爵士";
        break;
      case 3:
        title = "勋爵";
        break;
      case 4:
        title = "男爵";
        break;
      case 5:
        title = "子爵";
        break;
      case 6:
        title = "伯爵";
        break;
      case 7:
        title = "侯爵";
        break;
      case 8:
        title = "公爵";
        break;
      case 9:
        title = "亲王";
        break;
      case 10:
        title = "国王";
        break;
    }
    return title;
  }

  // Blank full-width spaces that leave room for the icons drawn in front of the text.
  private String indentPrefix(int count) {
    String prefix = "";
    // Appends count - 1 ideographic spaces (U+3000) and then one ASCII space, so the result is
    // exactly count characters long for any count of 1 or more. Callers rely on this to start
    // spans at index count. For example, count 3 gives two U+3000 plus a space. A count of 0 or
    // less still yields the single space.
    for (int i = 0; i < count - 1; i++) {
      prefix += "\u3000";
    }
    prefix += " ";
    return prefix;
  }

  public void bind(int position) {
    // The position must be valid for adapter.chatList.
    LiveChatBean chatBean = adapter.chatList.get(position);
    currentBean = chatBean;

    Object object = chatBean.msgObj;
    // Must run before the type dispatch. A msgObj that matches none of the branches leaves the row
    // fully blank.
    hideAllViews();

    if (object instanceof String) {
      bindSystemText(chatBean);
    } else if (object instanceof Socket0000$SSC000004) {
      bindEnter(chatBean);
    } else if (object instanceof Socket0000$SSC000006) {
      bindFollow(chatBean);
    } else if (object instanceof Socket0000$SSC000007) {
      bindUpgrade(chatBean);
    } else if (object instanceof Socket0000$SSC000012) {
      bindGift(chatBean);
    } else if (object instanceof Socket0000$SSC000013) {
      bindKick(chatBean);
    } else if (object instanceof Socket0000$SSC000015) {
      bindMute(chatBean);
    } else if (object instanceof Socket0000$SSC000017) {
      bindBroadcastMessage(chatBean);
    } else if (object instanceof Socket0000$SSC000018) {
      bindSystemList(chatBean);
    } else if (object instanceof Socket0000$SSC000024) {
      bindGuardOpen(chatBean);
    } else if (object instanceof Socket0000$SSC000036) {
      bindNobleUpgrade(chatBean);
    } else if (object instanceof Socket0000$SSC000039) {
      bindDryFishGift(chatBean);
    } else if (object instanceof Socket0000$SSC000040) {
      bindWeekStar(chatBean);
    }
  }

  /**
   * Shows a system-style line announcing the player's new noble title, with the title taken from
   * nobleTitle.
   */
  private void bindNobleUpgrade(LiveChatBean chatBean) {
    Socket0000$SSC000036 ssc000036 = (Socket0000$SSC000036) chatBean.msgObj;

    firstImgView.setVisibility(View.VISIBLE);
    firstImgView.setImageResource(R.drawable.live_icon_systemmessage);

    String content = indentPrefix(3);
    content += "贵族升级：恭喜 " + ssc000036.getNickname();
    content += " 荣升" + nobleTitle(ssc000036.getNobleId()) + "贵族";
    SpannableString spannableString = new SpannableString(content);

    contentView.setText(spannableString);
  }

  /**
   * Shows a system-style line naming the player and the guard tier they opened. An unknown level
   * gives an empty tier name.
   */
  private void bindGuardOpen(LiveChatBean chatBean) {
    Socket0000$SSC000024 ssc000024 = (Socket0000$SSC000024) chatBean.msgObj;

    firstImgView.setVisibility(View.VISIBLE);
    firstImgView.setImageResource(R.drawable.live_icon_systemmessage);

    String content = indentPrefix(3);
    content += " " + ssc000024.getPlayer().getNickname();
    content += " 开通了" + guardLevelName(ssc000024.getGuardLevel()) + "守护";
    SpannableString spannableString = new SpannableString(content);

    contentView.setText(spannableString);
  }

  /**
   * Plain server text after the system icon, with no spans and the fixed 3-character prefix.
   */
  private void bindSystemText(LiveChatBean chatBean) {
    String msg = (String) chatBean.msgObj;

    firstImgView.setVisibility(View.VISIBLE);
    firstImgView.setImageResource(R.drawable.live_icon_systemmessage);

    String content = indentPrefix(3);
    content += msg;
    contentView.setText(content);
  }

  /**
   * The entry row uses the entry player stored on the bean, not one read from msgObj. It shows a
   * background image, a leading caption, the level badge, any badges from applyBadges and a
   * highlighted nickname.
   */
  private void bindEnter(LiveChatBean chatBean) {
    Socket0000$PBPlayer player = chatBean.enterPlayer;

    bgView.setVisibility(View.VISIBLE);
    bgView.setImageResource(R.drawable.live_admission_background);
    firstTxtView.setVisibility(View.VISIBLE);
    firstTxtView.setText("欢迎");
    levelView.setVisibility(View.VISIBLE);
    // Only an isAnchor value of 1 is passed as 1; any other value becomes 0.
    levelView.setLevel(player.getIsAnchor() == 1 ? 1 : 0, player.getLevel());

    String nickname = LiveChatAdapter.formatNickname(player.getNickname());
    int prefixCount = 9;
    prefixCount = applyBadges(prefixCount, player, chatBean);

    String content = indentPrefix(prefixCount);
    content += nickname;
    content += " 进入直播间";
    SpannableString spannableString = new SpannableString(content);
    // The nickname span starts at prefixCount because indentPrefix returns exactly prefixCount
    // characters. For example, with 6 the nickname occupies indexes 6 up to 6 + its length.
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC925")),
        prefixCount, prefixCount + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    contentView.setEllipsize(TextUtils.TruncateAt.END);
    contentView.setSingleLine(true);
    contentView.setText(spannableString);

    // Clearing the flag after starting the animation makes it play only the first time this bean
    // is bound, not when the holder scrolls back onto it.
    if (chatBean.isShowAnim) {
      this.itemView.startAnimation(slideInAnim);
      chatBean.isShowAnim = false;
    }
  }

  private void bindFollow(LiveChatBean chatBean) {
    Socket0000$SSC000006 ssc000006 = (Socket0000$SSC000006) chatBean.msgObj;

    levelView.setVisibility(View.VISIBLE);
    levelView.setLevel(ssc000006.getPlayer().getIsAnchor() == 1 ? 1 : 0, ssc000006.getPlayer().getLevel());
    String nickname = LiveChatAdapter.formatNickname(ssc000006.getPlayer().getNickname());
    // Chat type 3 gets the follow seal icon, a wider starting prefix of 8 and one colour over the
    // whole line, prefix included. Other types start at 6, colour the nickname plus the colon and
    // colour the message by the player's noble id.
    if (ssc000006.getChat().getType() == 3) {
      firstImgView.setVisibility(View.VISIBLE);
      firstImgView.setImageResource(R.drawable.seal_follow);
      int prefixCount = 8;
      prefixCount = applyBadges(prefixCount, ssc000006.getPlayer(), chatBean);
      String content = indentPrefix(prefixCount);
      content += nickname + "：" + ssc000006.getChat().getContent();

      SpannableString spannableString = new SpannableString(content);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC925")), 0,
          content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      contentView.setText(spannableString);
    } else {
      int prefixCount = 6;
      prefixCount = applyBadges(prefixCount, ssc000006.getPlayer(), chatBean);
      String content = indentPrefix(prefixCount);
      content += nickname + "：" + ssc000006.getChat().getContent();
      SpannableString spannableString = new SpannableString(content);
      // The + 1 extends the nickname span over the full-width colon appended right after the
      // nickname.
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC925")), prefixCount,
          prefixCount + nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC925")), prefixCount,
          prefixCount + nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(nobleColor(ssc000006.getPlayer().getNobleId()))),
          prefixCount + nickname.length() + 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      contentView.setText(spannableString);
    }
  }

  private String nobleColor(int nobleId) {
    // White by default; only noble ids 7 to 10 get their own message colours.
    String color = "#FFFFFF";
    switch (nobleId) {
      case 7:
        color = "#00B6FF";
        break;
      case 8:
        color = "#B000FF";
        break;
      case 9:
        color = "#FF009C";
        break;
      case 10:
        color = "#FF7800";
        break;
    }
    return color;
  }

  /**
   * Rank-change row: same background, caption, level and ellipsized single-line layout as
   * bindEnter, with a starting prefix of 7. The new rank number is inserted into the text, and the
   * slide-in plays once per bean.
   */
  private void bindUpgrade(LiveChatBean chatBean) {
    Socket0000$SSC000007 ssc000007 = (Socket0000$SSC000007) chatBean.msgObj;
    Socket0000$PBPlayer player = ssc000007.getPlayer();

    bgView.setVisibility(View.VISIBLE);
    bgView.setImageResource(R.drawable.live_upgrade_background);
    firstTxtView.setVisibility(View.VISIBLE);
    // The caption view is made visible but given empty text.
    firstTxtView.setText("");
    levelView.setVisibility(View.VISIBLE);
    levelView.setLevel(player.getIsAnchor() == 1 ? 1 : 0, player.getLevel());

    String nickname = LiveChatAdapter.formatNickname(player.getNickname());
    int prefixCount = 7;
    prefixCount = applyBadges(prefixCount, player, chatBean);
    String content = indentPrefix(prefixCount);
    content += nickname;
    content += " 飞升至七日排行榜第" + ssc000007.getNewRank() + "名!";
    SpannableString spannableString = new SpannableString(content);
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC925")), prefixCount,
        prefixCount + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    contentView.setEllipsize(TextUtils.TruncateAt.END);
    contentView.setSingleLine(true);
    contentView.setText(spannableString);

    if (chatBean.isShowAnim) {
      this.itemView.startAnimation(slideInAnim);
      chatBean.isShowAnim = false;
    }
  }

  /**
   * The gift line ends with an ideographic space and an ASCII space. The ideographic space at
   * length - 2 is the slot an ImageSpan takes for the gift icon. Without gift info, the name is
   * empty and no icon is attempted.
   */
  private void bindGift(LiveChatBean chatBean) {
    Socket0000$SSC000012 ssc000012 = (Socket0000$SSC000012) chatBean.msgObj;
    Socket0000$PBPlayer player = ssc000012.getPlayer();

    levelView.setVisibility(View.VISIBLE);
    levelView.setLevel(player.getIsAnchor() == 1 ? 1 : 0, player.getLevel());
    int prefixCount = 6;
    prefixCount = applyBadges(prefixCount, player, chatBean);

    String nickname = LiveChatAdapter.formatNickname(player.getNickname());
    String content = indentPrefix(prefixCount);
    content += nickname + " 送了" + ssc000012.getPresentGift().getGoodsCount() + "个"
        + (chatBean.giftInfo != null ? chatBean.giftInfo.getName() : "") + "\u3000 ";
    SpannableString spannableString = new SpannableString(content);
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC925")), prefixCount,
        prefixCount + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Everything after the nickname, including the icon slot, takes the player's noble colour.
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(nobleColor(player.getNobleId()))),
        prefixCount + nickname.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (chatBean.giftInfo != null && !TextUtils.isEmpty(chatBean.giftInfo.getPng_url())) {
      SoftReference<ImageSpan> softReference = adapter.giftSpanCache.get(chatBean.giftInfo.getPng_url());
      // A cache entry whose soft reference was cleared counts as a miss. One cached span instance
      // can sit on several rows' strings.
      if (softReference != null && softReference.get() != null) {
        spannableString.setSpan(softReference.get(), content.length() - 2,
            content.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      } else {
        // Cache miss: GiftImageSubscriber caches the span, sets it on this same string and
        // reapplies the text after the bitmap loads.
        ImageLoader.getInstance().loadBitmap(chatBean.giftInfo.getPng_url(), adapter.context,
            new GiftImageSubscriber(this, chatBean, spannableString, content));
      }
    }
    // Set at once, with the icon if it was cached or without it until the async load finishes.
    contentView.setText(spannableString);
  }

  private void bindKick(LiveChatBean chatBean) {
    Socket0000$SSC000013 ssc000013 = (Socket0000$SSC000013) chatBean.msgObj;

    firstImgView.setVisibility(View.VISIBLE);
    firstImgView.setImageResource(R.drawable.live_icon_systemmessage);
    String content = indentPrefix(3);
    // Shows the kicked player's name with their id in parentheses after the system icon.
    content += "系统消息：" + ssc000013.getPlayerName() + "(" + ssc000013.getPlayerId() + ")被踢出";
    SpannableString spannableString = new SpannableString(content);
    contentView.setText(spannableString);
  }

  private void bindMute(LiveChatBean chatBean) {
    Socket0000$SSC000015 ssc000015 = (Socket0000$SSC000015) chatBean.msgObj;

    firstImgView.setVisibility(View.VISIBLE);
    firstImgView.setImageResource(R.drawable.live_icon_systemmessage);
    String content = indentPrefix(3);
    // Same layout as bindKick, reporting a muted player instead.
    content += "系统消息：" + ssc000015.getPlayerName() + "(" + ssc000015.getPlayerId() + ")被禁言";
    SpannableString spannableString = new SpannableString(content);
    contentView.setText(spannableString);
  }

  /**
   * Ordinary chat message: the nickname plus the full-width colon is highlighted, and the message
   * text takes the player's noble colour. This mirrors the non-type-3 branch of bindFollow.
   */
  private void bindBroadcastMessage(LiveChatBean chatBean) {
    Socket0000$SSC000017 ssc000017 = (Socket0000$SSC000017) chatBean.msgObj;
    Socket0000$PBPlayer player = ssc000017.getPlayer();

    levelView.setVisibility(View.VISIBLE);
    levelView.setLevel(player.getIsAnchor() == 1 ? 1 : 0, player.getLevel());

    String nickname = LiveChatAdapter.formatNickname(ssc000017.getPlayer().getNickname());
    int prefixCount = 6;
    prefixCount = applyBadges(prefixCount, player, chatBean);
    String content = indentPrefix(prefixCount);
    content += nickname + "：" + ssc000017.getMsg().getContent();
    SpannableString spannableString = new SpannableString(content);
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC925")), prefixCount,
        prefixCount + nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(nobleColor(ssc000017.getPlayer().getNobleId()))),
        prefixCount + nickname.length() + 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    contentView.setText(spannableString);
  }

  private void bindSystemList(LiveChatBean chatBean) {
    Socket0000$SSC000018 ssc000018 = (Socket0000$SSC000018) chatBean.msgObj;

    firstImgView.setVisibility(View.VISIBLE);
    firstImgView.setImageResource(R.drawable.live_icon_systemmessage);
    String text = "";
    // Joins every content string with no separator. An empty list leaves only the prefix.
    for (String txt : ssc000018.getContentList()) {
      text += txt;
    }
    String content = indentPrefix(3);
    content += text;
    contentView.setText(content);
  }

  /**
   * Same layout as bindGift, but the icon is a bundled drawable loaded synchronously, so no cache
   * or async load is needed. It fills the same length - 2 slot.
   */
  private void bindDryFishGift(LiveChatBean chatBean) {
    Socket0000$SSC000039 ssc000039 = (Socket0000$SSC000039) chatBean.msgObj;
    Socket0000$PBPlayer player = ssc000039.getPlayer();

    levelView.setVisibility(View.VISIBLE);
    levelView.setLevel(player.getIsAnchor() == 1 ? 1 : 0, player.getLevel());
    int prefixCount = 6;
    prefixCount = applyBadges(prefixCount, player, chatBean);

    String nickname = LiveChatAdapter.formatNickname(player.getNickname());
    String content = indentPrefix(prefixCount);
    content += nickname + " 送了一个小鱼干\u3000 ";
    SpannableString spannableString = new SpannableString(content);
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC925")), prefixCount,
        prefixCount + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(nobleColor(player.getNobleId()))),
        prefixCount + nickname.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    Drawable drawable = adapter.context.getResources().getDrawable(R.drawable.live_dry_fish_normal);
    drawable.setBounds(0, 0, DisplayUtils.dip2px(16), DisplayUtils.dip2px(16));
    ImageSpan imageSpan = new ImageSpan(drawable);
    spannableString.setSpan(imageSpan, content.length() - 2, content.length() - 1,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    contentView.setText(spannableString);
  }

  private void bindWeekStar(LiveChatBean chatBean) {
    // Only opType 1 produces visible text; any other bean leaves the row blank after hideAllViews.
    if (chatBean != null && chatBean.weekStarResultBean != null
        && chatBean.weekStarResultBean.opType == 1) {
      firstImgView.setVisibility(View.VISIBLE);
      firstImgView.setImageResource(R.drawable.live_icon_systemmessage);
      String text = indentPrefix(3) + "系统消息：" + chatBean.weekStarResultBean.msg;
      // The assembled text is passed through Utils.transToHtmlText before being shown.
      contentView.setText(Utils.transToHtmlText(text));
    }
  }

  @Override public void onClick(View v) {
    // Does nothing before the first bind or when the adapter has no listener set.
    if (currentBean != null && adapter.onChatClickListener != null) {
      adapter.onChatClickListener.onChatClick(currentBean);
    }
  }
}
