/*
 * Models one calling-code entry (English name, Chinese name, short name, code) and builds these
 * entries from server JSON. parseString turns the content array into beans, derives pinyin and
 * initial from the Chinese name, and sorts the result. getPhoneNumberBean makes fixed entries
 * marked with the initial ☆. Beans also cross a Parcel through PhoneNumberCreator and order
 * themselves by the first letter of pinyin.
 */
package com.bralefen.phonenumber.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.bralefen.phonenumber.views.PhoneNumberListsView;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhoneNumberBean implements Parcelable, Comparable<PhoneNumberBean> {

    public String en;
    public String zh;
    public String shorts;
    public String codes;
    public String pinyin;
    public String initial;
    /**
     * Whether the row shows its header view; both adapters read this flag.
     */
    public boolean isShowPY = false;
    /**
     * Optional highlighted name, which PhoneNumberClearAdapter shows in place of zh when it is
     * non-null; it is not written to a Parcel.
     */
    public SpannableStringBuilder spannableStringBuilder;


    public PhoneNumberBean() {

    }

    /**
     * Expects a JSON object whose content field is a string holding a JSON array of objects with
     * en, zh, short and code. Empty input gives an empty list. Any exception stops parsing and
     * returns the beans read so far, unsorted.
     */
    public static ArrayList<PhoneNumberBean> parseString(String string) {
        ArrayList<PhoneNumberBean> list = new ArrayList<PhoneNumberBean>();
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                String strIssue = jsonObject.getString("content");
                JSONArray array = new JSONArray(strIssue);
                LivingLog.e(PhoneNumberListsView.TAG, "手机号归属地分类==list===" + array);
                for (int i = 0; i < array.length(); i++) {
                    PhoneNumberBean bean = new PhoneNumberBean();
                    JSONObject jsonObject1 = (JSONObject) array.get(i);
                    if (jsonObject1 != null) {
                        bean.en = jsonObject1.optString("en");
                        bean.zh = jsonObject1.optString("zh");
                        bean.shorts = jsonObject1.optString("short");
                        bean.codes = jsonObject1.optString("code");
                        // pinyin and initial are derived from zh only when en is non-empty;
                        // otherwise both become empty strings rather than staying null.
                        if (!TextUtils.isEmpty(bean.en)) {
                            bean.pinyin = PinyinUtils.getPinyin(bean.zh);
                            bean.initial = PinyinUtils.getInitial(bean.zh);
                        } else {
                            bean.pinyin = "";
                            bean.initial = "";
                        }
                        LivingLog.e("pinyi",bean.pinyin);
                        list.add(bean);
                    }
                }
                Collections.sort(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Builds a fixed entry whose initial ☆ PhoneNumberAdapter renders as the 常用 header; pinyin is
     * left null.
     */
    public static PhoneNumberBean getPhoneNumberBean(String en, String zh, String shorts, String codes) {
        PhoneNumberBean bean = new PhoneNumberBean();
        bean.en = en;
        bean.zh = zh;
        bean.shorts = shorts;
        bean.codes = codes;
        bean.initial = "☆";
        return bean;
    }

    /**
     * Returns -1 for null or empty input, and 0 when the text fails to parse or has no version.
     * Otherwise it returns the int version field of the JSON object held as a string in content.
     */
    public static int parseStringVersion(String string) {
        int version = -1;
        if (!TextUtils.isEmpty(string)) {
            version = 0;
            try {
                JSONObject jsonObject = new JSONObject(string);
                if (jsonObject != null) {
                    String strIssue = jsonObject.getString("content");
                    JSONObject jsonObject1 = new JSONObject(strIssue);
                    if (jsonObject1 != null) {
                        version = jsonObject1.optInt("version");
                        LivingLog.e(PhoneNumberListsView.TAG, "手机号归属地分类=====version==" + version);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings and then one byte, and the Parcel constructor must read them in this
     * same order. initial and spannableStringBuilder are not written, so they are null after a
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.en);
        parcel.writeString(this.zh);
        parcel.writeString(this.shorts);
        parcel.writeString(this.codes);
        parcel.writeString(this.pinyin);
        parcel.writeByte((byte) (this.isShowPY ? 1 : 0));
    }

    /**
     * Required by Parcelable; it delegates to PhoneNumberCreator, which calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PhoneNumberBean> CREATOR = new PhoneNumberCreator();

    protected PhoneNumberBean(Parcel in) {
        this.en = in.readString();
        this.zh = in.readString();
        this.shorts = in.readString();
        this.codes = in.readString();
        this.pinyin = in.readString();
        this.isShowPY = in.readByte() != 0;
    }

    @Override
    public int compareTo(PhoneNumberBean another) {
        // Only the first letter is compared, and Collections.sort is stable, so entries sharing a
        // letter keep their server order. Both pinyin values must be non-null; an empty one sorts first.
        return this.pinyin.substring(0, Math.min(1, this.pinyin.length()))
                .compareTo(another.pinyin.substring(0, Math.min(1, another.pinyin.length())));
    }
}
