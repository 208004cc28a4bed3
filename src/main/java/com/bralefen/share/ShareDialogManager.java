/*
 * Builds a share dialog with a randomly chosen title and message, then shows it through a fragment
 * transaction. Call prepareRandomShare before showShareDialog, because showShareDialog only shows
 * the dialog the earlier call stored in shareDialog.
 */
package com.bralefen.share;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.bralefen.utils.DialogFragmentUtils;

import java.util.Random;

public class ShareDialogManager {
    private ShareDialog shareDialog;
    /**
     * Titles are paired by position with shareContents, so both arrays must keep the same length
     * (six each) for one index to fit both.
     */
    String[] shareTitles = new String[]{
            "腻害了，这是要搞事情啊！",
            "我这里什么都有，你想要嘛？",
            "你最想看的（主播昵称）开播拉~",
            "点击有惊喜",
            "一个人么？我也是呢。",
            "手慢无"
    };
    String[] shareContents = new String[]{
            "{nickname}正在示例应用，示例应用-你想要的都能得到",
            "{nickname}吐血大放送，绝版坐骑、免费猫粮，TA全都包了",
            "{nickname}正处在你怎么凶TA，TA都爱你的时候！真的不来看看嘛？！",
            "我分享出来，就是为了让你戳进来撩妹的！",
            "那些拿美貌与智慧直播的主播，播着播着你就来了",
            "对方推荐给你一款银河系炒鸡无敌好看的直播平台并向你丢了一个专属大礼包"
    };

    /**
     * Picks one index in 0..5 and uses it for both the title and the content, so a title always
     * travels with its matching message.
     */
    public void prepareRandomShare() {
        Random random = new Random();
        int index = random.nextInt(shareTitles.length);
        // The braces are escaped because replaceAll takes a regex, where a bare { is a quantifier;
        // every {nickname} placeholder becomes a fixed nickname.
        shareDialog = ShareDialog.newInstance(shareTitles[index], shareContents[index].replaceAll("\\{nickname\\}", "加菲猫"), "http://image.share.example/67188983c28d6c3ffb650340c79b4961.jpg", "http://www.share.example/", "加菲猫", 0);
    }

    void showShareDialog(FragmentActivity fa) {
        FragmentTransaction ft = DialogFragmentUtils.createDialogFragmentTransaction(fa, "ShareDialog");
        shareDialog.show(ft, "ShareDialog");
    }
}
