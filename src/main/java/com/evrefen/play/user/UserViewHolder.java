/*
 * Row holder that shows one user's avatar and, when the row is tapped, hands that user to the
 * adapter's click listener.
 */
package com.evrefen.play.user;

import android.view.View;

import com.bralefen.base.BaseRVAdapter;
import com.evrefen.R;
import com.evrefen.play.user.info.UserInfo;

class UserViewHolder extends BaseRVAdapter.BaseViewHolder<UserInfo> implements View.OnClickListener {

    private UserInfo userInfo;

    final UserListRecyclerViewAdapter adapter;

    private AvatarView avatarView;

    UserViewHolder(UserListRecyclerViewAdapter adapter, View convertView) {
        super(convertView);
        this.adapter = adapter;
        convertView.setOnClickListener(this);
        avatarView = (AvatarView) findView(R.id.user_header_view);
    }

    @Override
    public void bindData(UserInfo data, int position) {
        // Kept so that a tap reports the user most recently bound to this reused row.
        userInfo = data;
        avatarView.loadAvatar(data.head);
    }

    @Override
    public void onClick(View v) {
        if (adapter.userClickListener != null) {
            // Before any bind, userInfo is null, and that null is passed on.
            adapter.userClickListener.onUserClick(userInfo);
        }
    }
}
