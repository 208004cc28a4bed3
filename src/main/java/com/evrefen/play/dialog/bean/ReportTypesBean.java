package com.evrefen.play.dialog.bean;

import com.lidroid.xutils.BaseBean;

import java.util.List;

/**
 * The report reasons the server offers, in the order their index is sent.
 */
public class ReportTypesBean extends BaseBean {
    public List<String> reportTypes;
}
