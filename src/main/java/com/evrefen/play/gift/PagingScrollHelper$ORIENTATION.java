package com.evrefen.play.gift;

/**
 * 主要是为了兼容横向竖向滚动
 */
enum PagingScrollHelper$ORIENTATION {
    /**
     * NULL means neither direction applies, and paging is then switched off.
     */
    HORIZONTAL, VERTICAL,NULL,
}
