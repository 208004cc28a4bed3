/*
 * A RecyclerView adapter for the share channel grid. It inflates one item view per ShareChannel
 * and turns a clicked item's numeric code into the matching ShareViewListener callback.
 * setAllSelected sets the enabled state of every item at once.
 */
package com.bralefen.share;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralefen.base.BaseRVAdapter;
import com.bralefen.resource.Layouts;
import com.bralefen.share.bean.ShareChannel;

import java.util.List;

public class ShareTypesAdapter extends BaseRVAdapter<ShareChannel> {

    private ShareViewListener listener;

    void setListener(ShareViewListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.shareTypeItem, parent, false);
        return new ShareTypeViewHolder(this, view);
    }

    /**
     * Does nothing with no item or no listener. Only codes 0 to 4, 7, 10 and 11 have a callback,
     * so other codes are ignored. onShareUseMessage and onShareUseQrcode are never called from
     * here.
     */
    void dispatchShareClick(ShareChannel shareTypeItem) {
        if (shareTypeItem == null || listener == null) {
            return;
        }
        switch (shareTypeItem.code) {
            case 0:
                listener.onShareToWX();
                break;
            case 1:
                listener.onShareToWXGroup();
                break;
            case 2:
                listener.onShareToWeibo();
                break;
            case 3:
                listener.onShareToQQ();
                break;
            case 4:
                listener.onShareToQZone();
                break;
            case 7:
                listener.onShareCopyLink();
                break;
            case 10:
                listener.onShareToWeiBoStory();
                break;
            case 11:
                listener.onShareLivewallpaper();
                break;     

            default:
                break;
        }
    }
   
    /**
     * Sets the enabled flag on every item and then refreshes the whole list, since any row may
     * have changed. Does nothing when there is no data.
     */
    void setAllSelected(boolean bool){
       if(!isEmpty()){
           List<ShareChannel> t = getData();
           for(ShareChannel m:t){
               m.setEnabled(bool);
           }
           notifyDataSetChanged();
       }
    }
}
