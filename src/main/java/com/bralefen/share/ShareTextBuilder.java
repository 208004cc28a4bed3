/*
 * Static helpers that build share captions and share URLs. buildShareText picks a caption template
 * from shareInfo.from, whether the channel is Weibo, and shareInfo.isMe, but a non-empty type
 * argument overrides the template. It then fills {nickname}, {title}, {origin_nickname} and {song}
 * from shareInfo, where {title} takes shareInfo.content. replaceTokens does the same filling on
 * text the caller supplies. The URL helpers append query parameters by plain string concatenation,
 * with the version name and channel from AppEnv and the clock time in seconds.
 */
package com.bralefen.share;

import android.text.TextUtils;

import com.alimon.lib.asocial.share.ShareManager;
import com.evrefen.env.AppEnv;

import java.util.regex.Matcher;

public class ShareTextBuilder {
    /** 直播未开始 **/
    private static final String TEXT_LIVE_PREVIEW_TAG = "#星果直播#"+"我在星果的直播{title}即将开始，期待与你相遇";
    private static final String TEXT_LIVE_PREVIEW =  "我在星果的直播{title}即将开始，期待与你相遇";
    /** 用户直播中 **/
    private static final String TEXT_LIVING_TAG = "#星果直播#"+"我正在直播{title}，快来围观吧。";
    private static final String TEXT_LIVING =  "我正在星果直播{title}，快来围观吧。";
    /** 直播结束 **/
    private static final String TEXT_LIVED_TAG = "#星果直播#"+" 我直播了{title}，快来围观吧。";
    private static final String TEXT_LIVED =  "我在星果直播了{title}，快来围观吧。";
    /** 分享用户快照、保存拍照图片 **/
    private static final String TEXT_PHOTO_TAG = "#星果直播#"+"我的这张照片{title}你一定喜欢，快来看看！";
    private static final String TEXT_PHOTO = "我在星果直播的这张照片{title}你一定喜欢，快来看看！";
    private static final String TEXT_PHOTO_SHARED_TAG = "#星果直播#"+"{nickname}分享照片{title}，你一定喜欢！";
    private static final String TEXT_PHOTO_SHARED = "{nickname}在星果直播分享了照片{title}，你一定喜欢！";
    /** 查看 直播快照 **/
    private static final String TEXT_SNAPSHOT_TAG = "#星果直播#"+"我拍了{title}，一起来看看！";
    private static final String TEXT_SNAPSHOT =  "我在星果直播拍了{title}，一起来看看！";
    /** 直播录屏 **/
    private static final String TEXT_VIDEO_TAG = "#星果直播#"+"分享了{nickname}的视频{title}，一起来看看！";
    private static final String TEXT_VIDEO =  "分享了{nickname}在星果直播的视频{title}，一起来看看！";
    /** 入驻宣传过程 **/
    private static final String TEXT_ENTER_TAG = "#星果直播#"+"我入驻星果直播了，快来关注我吧，期待与你相遇！";
    private static final String TEXT_ENTER =  "我入驻星果直播了，快来关注我吧，期待与你相遇！";
    private static final String TEXT_ENTER_NICK_TAG = "#星果直播#"+"{nickname}入驻星果直播了，快来关注吧！";
    private static final String TEXT_ENTER_NICK =  "{nickname}入驻星果直播了，快来关注吧！";
    /** 点歌自动分享 **/
    private static final String TEXT_SONG =  "点开！{nickname}要唱《{song}》给你听！";
    /** 多人视频聊天 **/
    private static final String TEXT_MULTI_CHAT =  "最好玩的多人视频聊天！！";
    /**
     * Returns the live-preview caption with {title} replaced. title must be non-null, because
     * Matcher.quoteReplacement dereferences it.
     */
    public static String buildLiveStartText(boolean isWeibo, String title) {
        String result = isWeibo ? TEXT_LIVE_PREVIEW_TAG : TEXT_LIVE_PREVIEW;
        result = result.replaceAll("\\{title\\}", Matcher.quoteReplacement(title));
        return result;
    }
    private static final String SHARE_WEIBO_LIVE = "share_weibo_live";
    private static final String SHARE_OTHER_LIVE = "share_other_live";
    private static final String SHARE_WEIBO_REPLAY = "share_weibo_replay";
    private static final String SHARE_OTHER_REPLAY = "share_other_replay";
    private static final String SHARE_WEIBO_MY_LIVE_BEFORE = "share_weibo_my_live_before";
    private static final String SHARE_OTHER_MY_LIVE_BEFORE = "share_other_my_live_before";
    private static final String SHARE_WEIBO_MY_LIVE = "share_weibo_my_live";
    private static final String SHARE_OTHER_MY_LIVE = "share_other_my_live";
    private static final String SHARE_WEIBO_MY_REPLAY = "share_weibo_my_replay";
    private static final String SHARE_OTHER_MY_REPLAY = "share_other_my_replay";
    private static final String SHARE_WEIBO_MY_IMAGE = "share_weibo_my_image";
    private static final String SHARE_OTHER_MY_IMAGE = "share_other_my_image";
    private static final String SHARE_WEIBO_IMAGE = "share_weibo_image";
    private static final String SHARE_OTHER_IMAGE = "share_other_image";
    private static final String SHARE_WEIBO_MY_VIDEO = "share_weibo_my_video";
    private static final String SHARE_OTHER_MY_VIDEO = "share_other_my_video";
    private static final String SHARE_WEIBO_VIDEO = "share_weibo_video";
    private static final String SHARE_OTHER_VIDEO = "share_other_video";
    private static final String SHARE_WEIBO_MY_PROFILE = "share_weibo_my_profile";
    private static final String SHARE_OTHER_MY_PROFILE = "share_other_my_profile";
    private static final String SHARE_WEIBO_PROFILE = "share_weibo_profile";
    private static final String SHARE_OTHER_PROFILE = "share_other_profile";
    
    private static final String TEXT_INVITE_LIVING_TAG = "#星果直播#"+"{nickname}正在直播{title}，邀请你来围观";
    private static final String TEXT_INVITE_LIVING = "{nickname}正在星果直播{title}，邀请你来围观";

    private static final String TEXT_STARTED_FAST_TAG = "#星果直播#"+"{nickname}直播了{title}，速来围观";
    private static final String TEXT_STARTED_FAST = "{nickname}在星果直播了{title}，速来围观";
    /**
     * shareInfo must be non-null. Null or empty fields become "", so every token is still
     * replaced, by an empty string if need be.
     */
    public static String buildShareText(String type, ShareInfo shareInfo) {
        // Only the WEIBO channel selects the hashtag templates; any other channel, null included,
        // gets the plain ones.
        final boolean isWeibo = ShareManager.ShareChannel.WEIBO == shareInfo.channel;
        String nickName = "";
        String content = "";
        String origin_nickname = "";
        String song = "";
        if(!TextUtils.isEmpty(shareInfo.nickName)){
            nickName = shareInfo.nickName;
        }
        if(!TextUtils.isEmpty(shareInfo.origin_nickname)){
            origin_nickname = shareInfo.origin_nickname;
        }
        if(!TextUtils.isEmpty(shareInfo.content)){
            content = shareInfo.content;
        }
        if(!TextUtils.isEmpty(shareInfo.song)){
            song = shareInfo.song;
        }
        // Starting from type means that a from value with no branch below returns type with its
        // tokens filled, or "" when type is null.
        String shareText = type != null ? type : "";
        // Each branch passes type first to fallbackText, so a caller caption always wins and the
        // template is used only when type is null or empty. In branches 0 to 4, isMe picks the
        // first-person wording, and otherwise a template naming someone through {nickname}.
        if(shareInfo.from == 0){
            if(shareInfo.isMe){
                if(isWeibo){
                    shareText = fallbackText(type, TEXT_LIVING_TAG);
                }else{
                    shareText = fallbackText(type, TEXT_LIVING);
                }
            }else{
                    if(isWeibo){
                        shareText = fallbackText(type, TEXT_INVITE_LIVING_TAG);
                    }else{
                        shareText = fallbackText(type, TEXT_INVITE_LIVING);
                    }
            }
        }else if(1 == shareInfo.from){
            if(shareInfo.isMe){
                if(isWeibo){
                    shareText = fallbackText(type, TEXT_LIVED_TAG);
                }else{
                    shareText = fallbackText(type, TEXT_LIVED);
                }
            }else{
            	// Example: from 1, isMe false, a non-Weibo channel, an empty type, nickName "Ann"
            	// and content "Night show" select TEXT_STARTED_FAST, and the substitution below
            	// puts "Ann" and "Night show" in place of {nickname} and {title}.
            	if(isWeibo){
            		shareText = fallbackText(type, TEXT_STARTED_FAST_TAG);
            	}else{
            		shareText = fallbackText(type, TEXT_STARTED_FAST);
            	}
            }
        }else if(2 == shareInfo.from){
            if(shareInfo.isMe){
                if(isWeibo){
                    shareText = fallbackText(type, TEXT_SNAPSHOT_TAG);
                }else{
                    shareText = fallbackText(type, TEXT_SNAPSHOT);
                }
            }else{
                if(isWeibo){
                    shareText = fallbackText(type, TEXT_VIDEO_TAG);
                }else{
                    shareText = fallbackText(type, TEXT_VIDEO);
                }
            }
        }else if(4 == shareInfo.from){
            if(shareInfo.isMe){
                if(isWeibo){
                    shareText = fallbackText(type, TEXT_PHOTO_TAG);
                }else{
                    shareText = fallbackText(type, TEXT_PHOTO);
                }
            }else{
                if(isWeibo){
                    shareText = fallbackText(type, TEXT_PHOTO_SHARED_TAG);
                }else{
                    shareText = fallbackText(type, TEXT_PHOTO_SHARED);
                }
            }
        }else if(3 == shareInfo.from){
            if(shareInfo.isMe){
                if(isWeibo){
                    shareText = fallbackText(type, TEXT_ENTER_TAG);
                }else{
                    shareText = fallbackText(type, TEXT_ENTER);
                }
            }else{
                if(isWeibo){
                    shareText = fallbackText(type, TEXT_ENTER_NICK_TAG);
                }else{
                    shareText = fallbackText(type, TEXT_ENTER_NICK);
                }
            }
        }else if(7 == shareInfo.from){
            // from 7 ignores isMe; only the channel decides the template.
            if(isWeibo){
                shareText = fallbackText(type, TEXT_LIVE_PREVIEW_TAG);
            }else{
                shareText = fallbackText(type, TEXT_LIVE_PREVIEW);
            }
        }else if(9 == shareInfo.from){
            // from 9 has one template for every channel and ignores isMe, so Weibo gets no hashtag
            // here.
            shareText = fallbackText(type, TEXT_SONG);
        }else if(11 == shareInfo.from || 10 == shareInfo.from){
			if(isWeibo){
				shareText = fallbackText(type, TEXT_SNAPSHOT_TAG);
			}else{
				shareText = fallbackText(type, TEXT_SNAPSHOT);
			}
		}else if(12 == shareInfo.from){
			// On Weibo, from 12 replaces the caption with title plus serverContent, with null
			// taken as empty, even when type is set. Other channels keep type or "". Tokens inside
			// those strings are still substituted below.
			if(isWeibo){
				shareText = (shareInfo.title != null ? shareInfo.title : "")+(shareInfo.serverContent != null ? shareInfo.serverContent : "");
			}
		}
        // Quoting keeps $ and \ in user text literal inside replaceAll; without it a nickname such
        // as "x$2" would be read as a group reference and throw.
        String quotedNickName = Matcher.quoteReplacement(nickName);
        String quotedContent = Matcher.quoteReplacement(content);
        String quotedOrigin_Nickname = Matcher.quoteReplacement(origin_nickname);
        String quotedSong = Matcher.quoteReplacement(song);
        // The chain is assigned only once every replacement succeeds, so a throw leaves the text
        // with all its tokens still in place rather than partly filled.
        try {
            shareText = shareText.replaceAll("\\{nickname\\}", quotedNickName).replaceAll("\\{title\\}", quotedContent).replaceAll("\\{origin_nickname\\}", quotedOrigin_Nickname).replaceAll("\\{song\\}", quotedSong);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return shareText;
    }
    //优先使用传入的文案，为空时使用默认文案
    private static String fallbackText(String fallback, String replacement) {
        return TextUtils.isEmpty(fallback) ? replacement : fallback;
    }
    /**
     * Fills the same four tokens into caller text, with {title} again taking content. Null or
     * empty text is returned as is without reading shareInfo; otherwise shareInfo must be
     * non-null.
     */
    public static String replaceTokens(String shareText, ShareInfo shareInfo){
        if(!TextUtils.isEmpty(shareText)){
            String nickName = "";
            String content = "";
            String origin_nickname = "";
            String song = "";
            if(!TextUtils.isEmpty(shareInfo.nickName)){
                nickName = shareInfo.nickName;
            }
            if(!TextUtils.isEmpty(shareInfo.origin_nickname)){
                origin_nickname = shareInfo.origin_nickname;
            }
            if(!TextUtils.isEmpty(shareInfo.content)){
                content = shareInfo.content;
            }
            if(!TextUtils.isEmpty(shareInfo.song)){
                song = shareInfo.song;
            }
            String quotedNickName = Matcher.quoteReplacement(nickName);
            String quotedContent = Matcher.quoteReplacement(content);
            String quotedOrigin_Nickname = Matcher.quoteReplacement(origin_nickname);
            String quotedSong = Matcher.quoteReplacement(song);
            try {
                shareText = shareText.replaceAll("\\{nickname\\}", quotedNickName).replaceAll("\\{title\\}", quotedContent).replaceAll("\\{origin_nickname\\}", quotedOrigin_Nickname).replaceAll("\\{song\\}", quotedSong);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return shareText;
    }
    /**
     * Joins the arguments as given, so a null becomes the text "null". uid goes into author and
     * userid into userid.
     */
    public static String buildLiveUrl(String mLiveId, String uid, String userid) {
        String liveUrl = "http://h.starfruit.example/l/index?liveid=" + mLiveId + "&author=" + uid + "&version="
                + AppEnv.getVersionName() + "&channel=" + AppEnv.getChannel() + "&userid=" + userid;
        return liveUrl;
    }
    public static String appendReferenceParams(String url, String reference) {
    	if(TextUtils.isEmpty(url)) {
    		return null;
    	}
    	String result = url;
    	if(url.indexOf("?") == -1) {
    		result = result + "?"+"time=" + (System.currentTimeMillis() / 1000) + "&reference=" + reference + "&qd=" + reference;
    	}else {
    		result = result + "&"+"time=" + (System.currentTimeMillis() / 1000) + "&reference=" + reference + "&qd=" + reference;
    	}
        return result;
    }
    /**
     * Always joins with "&", so url is expected to carry a query already. liveId goes into author
     * and uid into userid, and reference is written twice, as in appendReferenceParams.
     */
    public static String buildAuthorUrl(String url, String liveId, String uid, String reference) {
        String authUrl = url + "&author=" + liveId + "&userid=" + uid + "&version=" + AppEnv.getVersionName() + "&time=" + (System.currentTimeMillis() / 1000) + "&reference=" + reference + "&qd=" + reference + "&channel=" + AppEnv.getChannel();
        return authUrl;
    }
}
