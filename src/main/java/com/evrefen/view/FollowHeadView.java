/*
 * Header for the follow list: inflates view_follow_head and lets the caller attach a click handler
 * to its refresh text, the only child it keeps a reference to.
 */
package com.evrefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrefen.R;

/*
*  直播关注页头部
* */
public class FollowHeadView extends RelativeLayout {

    private TextView refreshView;

    public FollowHeadView(Context context) {
        super(context);
        initViews(context);
    }

    public FollowHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_follow_head,this);
        refreshView = (TextView) findViewById(R.id.follow_refresh);
    }

    public void setRefreshListener(View.OnClickListener listener){
        // The lookup returns null if the inflated layout lacks that id; the listener is then
        // silently dropped.
        if(refreshView != null){
            refreshView.setOnClickListener(listener);
        }
    }
}
