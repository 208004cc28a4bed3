package com.evrefen.play.manager.info;

import com.lidroid.xutils.BaseBean;

/**
 * Answer of the follow-state and follow calls: data is "true" when the user now follows the other.
 */
public class FollowStateInfo extends BaseBean {
}
