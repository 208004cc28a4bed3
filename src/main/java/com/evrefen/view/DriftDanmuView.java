/*
 * Shows floating chat messages in up to three slots inflated from view_drift_danmu, each slot
 * given its own lane listener that receives this view. addDanmu fills the slots strictly in order
 * (first, second, third), and onAction empties the waiting list and hides every slot.
 */
package com.evrefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;

import java.util.ArrayList;
import java.util.List;

/*
*  漂浮弹幕
* */
public class DriftDanmuView extends RelativeLayout implements ActionListener {


    DriftDanmuItemView firstItem;
    DriftDanmuItemView secondItem;
    DriftDanmuItemView thirdItem;
    List<LiveChatBean> pendingList=new ArrayList<>();

    public DriftDanmuView(Context context) {
        super(context);
        initViews();
    }

    public DriftDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_drift_danmu,this);
        firstItem = (DriftDanmuItemView) findViewById(R.id.item_view_1);
        firstItem.setListener(new DriftDanmuLeftLane(this));
        secondItem = (DriftDanmuItemView) findViewById(R.id.item_view_2);
        secondItem.setListener(new DriftDanmuCenterLane(this));
        thirdItem = (DriftDanmuItemView) findViewById(R.id.item_view_3);
        thirdItem.setListener(new DriftDanmuRightLane(this));
    }

    /**
     * A slot counts as free when hasChat() is false. With all three slots busy, the chat is
     * appended to pendingList instead of being shown, so the list keeps arrival order.
     */
    public void addDanmu(LiveChatBean chat){
        if(!firstItem.hasChat()){
            firstItem.show(chat);
        }else if(!secondItem.hasChat()){
            secondItem.show(chat);
        }else if(!thirdItem.hasChat()){
            thirdItem.show(chat);
        }else {
            pendingList.add(chat);
        }
    }

    /**
     * Hides all three slots and drops the waiting chats, so the next addDanmu starts again from
     * the first slot.
     */
    @Override
    public void onAction() {
        pendingList.clear();
        firstItem.hide();
        secondItem.hide();
        thirdItem.hide();
    }
}
