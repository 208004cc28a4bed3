/*
 * One cell of the hot-list grid: bind() takes a list position and an item, casts the item to
 * HomeTabBean.ContentBean and fills the cover image, name, place, viewer count, badges and live
 * state. Each branch sets both its shown and its hidden state, so a view bound again to another
 * item keeps no badge, count or icon from the last one.
 */
package com.evrefen.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.R;
import com.evrefen.bean.HomeTabBean;
import com.evrefen.play.utils.LiveRequestApi;

/*
*  热门列表项视图
* */
public class GridItemView extends RelativeLayout {

    //数据
    public Object item;
    /**
     * Both hold the values from the last bind() call.
     */
    public int position;

    private SimpleDraweeView videoBg;
    private TextView videoType;
    private TextView userName;
    private TextView cityText;
    private TextView weekStarMark;
    private TextView loverMark;
    private TextView watchNumText;
    public TextView livingText;

    private  Typeface typeface;

    public GridItemView(Context context) {
        super(context);
        initViews(context);
    }

    public GridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.fragment_hot_grid_item,this);

        videoBg = (SimpleDraweeView) findViewById(R.id.video_bg);
        videoType = (TextView) findViewById(R.id.video_type);
        userName = (TextView) findViewById(R.id.video_user_name);
        cityText = (TextView) findViewById(R.id.video_city);
        watchNumText = (TextView) findViewById(R.id.video_watch_num);
        livingText = (TextView) findViewById(R.id.video_living);

        weekStarMark = (TextView) findViewById(R.id.tv_weekstar);
        weekStarMark.setVisibility(View.GONE);
        loverMark = (TextView) findViewById(R.id.tv_valentine_mark);
        loverMark.setVisibility(View.GONE);

        // The font is loaded from assets once per view here, not on each bind.
        typeface = Typeface.createFromAsset(context.getAssets(),"fonts/DINCond-Medium.ttf");//字体
    }

    public void bind(int pos,Object object){
        this.item=object;
        this.position=pos;

        // Any other item type throws ClassCastException here.
        HomeTabBean.ContentBean contentBean = (HomeTabBean.ContentBean) object;

        // An empty head URL shows the placeholder drawable instead, so a rebound cell never keeps
        // the previous cover.
        if (!TextUtils.isEmpty(contentBean.getHead())) {
            ImageLoader.getInstance().displayImage(videoBg,contentBean.getHead());
        } else {
            ImageLoader.getInstance().displayResource(videoBg,R.drawable.feed_placeholder);
        }

        watchNumText.setTypeface(typeface);
        userName.setText(contentBean.getNickname());
        weekStarMark.setTypeface(typeface);
        weekStarMark.setVisibility(contentBean.getWeekstar()>0?VISIBLE:GONE);
        // A mark value of 0 or below hides the badge; its text and background still come from
        // LiveRequestApi for that value.
        loverMark.setVisibility(contentBean.getLoverMark()>0?VISIBLE:GONE);
        loverMark.setText(LiveRequestApi.getLoverMarkText(contentBean.getLoverMark()));
        loverMark.setBackgroundResource(LiveRequestApi.getLoverMarkBackground(contentBean.getLoverMark()));
        //城市位置
        if (TextUtils.isEmpty(contentBean.getPlace())) {
            cityText.setText("喵星");
        } else {
            cityText.setText(contentBean.getPlace());
        }
        //观看人数
        if (contentBean.isMic() || (contentBean.getOnline()) != 0) {
            watchNumText.setVisibility(View.VISIBLE);
            watchNumText.setText(String.valueOf(contentBean.getOnline()));
        } else {
            watchNumText.setVisibility(View.GONE);
        }
        //状态
        if (contentBean.isMic()) {
            livingText.setText("直播中");
            livingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_living, 0, 0, 0);
        } else {
            livingText.setText("休息中");
            // Clearing the compound drawable removes the live icon that an earlier bind may have
            // set.
            livingText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
