package com.bralefen.resource;

import com.bralefen.R;

/**
 * String ids of the common button labels.
 */
public class StringIds {
    public static final int confirm = R.string.confirm;
    public static final int cancel = R.string.cancel;
}
