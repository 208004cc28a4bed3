/*
 * Holds everything one share needs and passes it between screens as a Parcelable: text, links, the
 * target channel, optional video details and tracking labels. The constants give the values used
 * for the source (from), the page and the resource type. from2Str and channel2Towhere turn the
 * source and channel into short labels, and copyShareInfo makes a field-by-field copy. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.bralefen.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.alimon.lib.asocial.share.ShareManager.ShareChannel;

public class ShareInfo implements Parcelable{

    /**
     * Values for the from field. from2Str maps only some of them to a label.
     */
    public static final int FROM_LIVE = 0;//直播
    public static final int FROM_REPLAY = 1;//重播
    public static final int FROM_VIDEO = 2;//视频
    public static final int FROM_USER = 3;//用户主页
    public static final int FROM_IMAGE = 4;//图片
    public static final int FROM_INVITE = 5;//邀请
    public static final int FROM_H5 = 6;//h5分享
    public static final int FROM_BEFORE_LIVE = 7;//直播前
    public static final int FROM_DAKA = 8;
    public static final int FROM_MV = 9;//MV
    public static final int FROM_DAKA_NEW = 10;
    public static final int FROM_FESTIVAL = 11;
    public static final int FROM_PARTY = 12;

    /**
     * Labels for the page and resourceType fields. Some different constants share one value, such
     * as RESOURCE_REPLAY and REPLAY_SHARE_PAGE, both "replay".
     */
    public static final String RESOURCE_LIVE = "live";
    public static final String PROFILE_SHARE_PAGE = "profile";
    public static final String LIVING_SHARE_PAGE = "living";
    public static final String PREPARE_SHARE_PAGE = "prelive";
    public static final String H5_SHARE_PAGE = "h5";
    public static final String SCREENSHOT_SHARE_PAGE = "screenshot";
    public static final String REPLAY_SHARE_PAGE = "replay";
    public static final String RESOURCE_VIDEO = "video";
    public static final String RESOURCE_REPLAY = "replay";
    public static final String RESOURCE_PROFILE = "profile";
    public static final String RESOURCE_IMAGE = "pic";
    public static final String RESOURCE_DAKA = "daka";
    public static final String PREPARE = "prepare";
    public static final String RESOURCE_PREPARE = "prepare";
    public static final String RESOURCE_MV = "mv";
    public static final String RESOURCE_LIVE_PLAY = "live_play";
    public static final String RESOURCE_BIG_GIFT_PIC = "big_gift";

    public static final String SENDPIC = "sendpic";

    /**
     * Short channel labels for sharing that does not go through ShareChannel, such as SMS, QR
     * code, copy link and private message.
     */
    public static final String CHANNEL_SMS = "sms";
    public static final String CHANNEL_QRCODE = "ewm";
    public static final String CHANNEL_COPY = "fz";
    public static final String CHANNEL_COMMAND = "jkl";
    public static final String CHANNEL_SIXIN = "sx";
    public static final String LIVE_VIP_ANCHOR = "live_vip_anchor";
    public static final String MV_PUBLISH = "mvpublish";
    public static final String VIDEO_PUBLISH =  "videopublish";
    public static final String IMAGE_PREVIEW =  "livesplendid";
    public static final String VIDEO_PLAY = "video";
    public static final String VIDEO_PREVIEW =  "videopreview";
    public static final String PIC_DETAIL = "pic";
    public static final String DAKA_SHARE = "daka_share";
    public static final String OTHER_PROFILE = "other_profile";
    public static final String PROFILE = "me_profile";
    public static final String CHOICE_LIST = "choice_list";
    public static final String VIDEO_LIST = "video_list";
    public static final String FOCUSE_LIST = "focuse_list";
    public static final String PK = "pk";
    public static final String YEARBAG_SHARE = "yearbag_share";
    public static final String RESOURCE_VIDEO_LIST = "resource_video_list";
    public static final String LIVE_FINISH = "live_finish";
    public static final String PARTY = "party";
    public static final String REPLAY_FINISH = "replay_finish";
    public static final String LIVE_ARCHIVE_SHARE = "live_archive";
    public static final String WATCH_FINISH = "watch_finish";
    public static final String LIVE_ANCHOR = "live_anchor";
    public static final String LIVE_ERROR = "live_error";

    public static final String CAPTURE_CUT = "share_cutscreen";
    public static final String CAPTURE_GIF = "share_gifscreen";

    public static final int HJ_CAMERA = 1;
    public static final int SYS_ALBUM = 2;

    public String url;
    public String title;
    public String desc;
    public String imageUrl;
    /**
     * A null channel is allowed. It is parcelled as -1 and gives empty labels from
     * channel2Towhere.
     */
    public ShareChannel channel;
    public VideoParam mVideoParam;
    public boolean onlyImage;
    public String author;
    public String origin_author;
    public String page;
    public String roomId;
    public String resourceType;
    public String song;
    /**
     * pluginType is not written to the parcel, so a copy read back from a Parcel always has 0
     * here.
     */
    public int pluginType = 0;
    /**
     * The default source is FROM_LIVE (0) unless a caller sets it.
     */
    public int from = FROM_LIVE;
    public String nickName;
    public String content;
    public boolean isMe;
    public String origin_nickname;
    public String urlsuffix;
    /**
     * Holds the server's share text. ShareOperation hashes it into the url's copy parameter and
     * checks it again in onSuccess.
     */
    public String serverContent;

    public ShareInfo(){

    }

    /**
     * Reads fields in the order writeToParcel writes them. Adding a field means inserting it at
     * the same position in both methods.
     */
    protected ShareInfo(Parcel in) {
        url = in.readString();
        title = in.readString();
        desc = in.readString();
        imageUrl = in.readString();
        int tmpChannel = in.readInt();
        // -1 means no channel. Any other value is an index into ShareChannel.values(), so
        // reordering that enum changes which channel a stored ordinal points to.
        channel = tmpChannel == -1 ? null : ShareChannel.values()[tmpChannel];
        onlyImage = in.readByte() != 0;
        // VideoParam's class loader is passed so a nested VideoParam can be rebuilt, or null if
        // none was written.
        mVideoParam = in.readParcelable(VideoParam.class.getClassLoader());
        author = in.readString();
        origin_author = in.readString();
        page = in.readString();
        roomId = in.readString();
        resourceType = in.readString();
        from = in.readInt();
        nickName = in.readString();
        content = in.readString();
        isMe = in.readByte() != 0;
        origin_nickname = in.readString();
        urlsuffix = in.readString();
        serverContent = in.readString();
        song = in.readString();
    }

    /**
     * Android uses this creator to rebuild a ShareInfo from a Parcel, for example the
     * "share_info_extra" intent extra that ShareOperation sends.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ShareInfo{" +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", channel=" + channel +
                ",mVideoParam" + mVideoParam +
                ", author='" + author + '\'' +
                ", page='" + page + '\'' +
                ", from=" + from +
                ", nickName='" + nickName + '\'' +
                ", content='" + content + '\'' +
                ", isMe=" + isMe +
                ", urlsuffix='" + urlsuffix + '\'' +
                ", serverContent='" + serverContent + '\'' +
                '}';
    }

    /**
     * Sources without a case, such as FROM_INVITE, FROM_H5 and FROM_DAKA, give an empty string.
     * For example, from = 10 gives "star_video".
     */
    public String from2Str(){
        String ret = "";
        switch (from){
            case FROM_LIVE:
                ret = "live";
                break;
            case FROM_REPLAY:
                ret = "replay";
                break;
            case FROM_VIDEO:
                ret = "video";
                break;
            case FROM_USER:
                ret = "user";
                break;
            case FROM_IMAGE:
                ret = "image";
                break;
            case FROM_BEFORE_LIVE:
                ret = "before_live";
                break;
            case FROM_MV:
                ret = "mv";
                break;
            case FROM_DAKA_NEW:
                ret = "star_video";
                break;
            case FROM_FESTIVAL:
                ret = "festival_video";
                break;
            case FROM_PARTY:
                ret = "party";
                break;
        }
        return ret;
    }

    /**
     * Compares enum identity in a fixed order. A null channel, or one not listed here, gives "".
     */
    public String channel2Towhere(){
        String ret = "";
        if(ShareChannel.WEIXIN == channel){
            ret = "wx";
        }else if(ShareChannel.WEIXIN_CIRCLE == channel){
            ret = "circle";
        }else if(ShareChannel.WEIBO == channel){
            ret = "weibo";
        }else if(ShareChannel.QQ == channel){
            ret = "qq";
        }else if(ShareChannel.QZONE == channel){
            ret = "qzone";
        }else if(ShareChannel.WEIBO_STORY == channel){
            ret = "weibo_story";
        }

        return ret;
    }

    /**
     * Copies only the listed fields. onlyImage, roomId, origin_author, origin_nickname,
     * serverContent and pluginType keep their defaults in the copy. mVideoParam is the same object
     * in both, so changes to it show up in both.
     */
    public static ShareInfo copyShareInfo(ShareInfo src){
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.url = src.url;
        shareInfo.title = src.title;
        shareInfo.desc = src.desc;
        shareInfo.channel = src.channel;
        shareInfo.imageUrl = src.imageUrl;
        shareInfo.mVideoParam = src.mVideoParam;
        shareInfo.author = src.author;
        shareInfo.from = src.from;
        shareInfo.song = src.song;
        shareInfo.content = src.content;
        shareInfo.isMe = src.isMe;
        shareInfo.nickName = src.nickName;
        shareInfo.page = src.page;
        shareInfo.resourceType = src.resourceType;
        shareInfo.urlsuffix = src.urlsuffix;

        return shareInfo;
    }

    /**
     * Does the same as ShareHelper.setShareMeta, but on the ShareInfo itself.
     */
    public void setOptionalShareData(String pAuthor, String pPage, String pResourceType) {
        author = pAuthor;
        page = pPage;
        resourceType = pResourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here sets the order the Parcel constructor must read in. Booleans are
     * written as one byte each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imageUrl);
        dest.writeInt(channel == null ? -1 : channel.ordinal());
        dest.writeByte((byte) (onlyImage ? 1 : 0));
        // writeParcelable also writes the class name, so a null mVideoParam reads back as null.
        dest.writeParcelable(mVideoParam, 0);
        dest.writeString(author);
        dest.writeString(origin_author);
        dest.writeString(page);
        dest.writeString(roomId);
        dest.writeString(resourceType);
        dest.writeInt(from);
        dest.writeString(nickName);
        dest.writeString(content);
        dest.writeByte((byte) (isMe ? 1 : 0));
        dest.writeString(origin_nickname);
        dest.writeString(urlsuffix);
        dest.writeString(serverContent);
        dest.writeString(song);
    }
}
