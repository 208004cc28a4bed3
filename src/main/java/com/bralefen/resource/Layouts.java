package com.bralefen.resource;

import com.bralefen.R;

/**
 * Layout ids used by the library code.
 */
public class Layouts {
    public static final int shareTypeItem = R.layout.share_type_item;
}
