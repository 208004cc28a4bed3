/*
 * Builds addresses for the app's web pages, rewrites image addresses with size suffixes, and
 * formats text, numbers, distances and ages. All members are static and keep no state of their
 * own. Some addresses read the signed-in user's id from UserUtils, and a few switch to a different
 * address when HttpConstant.DEBUG is set. toMobileImageUrl passes its input through setImageSize.
 * The other helpers stand alone: null-safe string checks and joins, code-point substrings, and
 * TextView styling through spans.
 */
package com.bralefen.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bralefen.network.HttpConstant;
import com.bralefen.user.UserUtils;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BralefenUtils extends StringUtilsLite {
    /**
     * Uses the device's default locale, so number formatting in the result follows the user's
     * conventions.
     */
    public static String formatLocale(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /**
     * Only addresses on the app's image host change: a '-324_324' size suffix goes before the last
     * dot, so 'p/a.jpg' becomes 'p/a-324_324.jpg'. Null, empty and other addresses come back as
     * given.
     */
    public static String appendImageSize(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("image.liveapp.example")) {
                int index = url.lastIndexOf(".");
                if (index != -1) {
                    String first = url.substring(0, index);
                    String last = url.substring(index, url.length());
                    url = first.concat("-").concat(String.valueOf(324)).concat("_").concat(String.valueOf(324)).concat(last);
                }
            }
        }
        return url;
    }

    /**
     * Only image-host addresses are rewritten. A default '324_324' suffix is swapped for the
     * requested size. Otherwise '-W_H' goes before the last dot unless 'W_H' already appears, so
     * repeating a call with the same size leaves the address unchanged. Example: 'p/a-324_324.jpg'
     * with 100 and 100 gives 'p/a-100_100.jpg'.
     */
    public static String setImageSize(String url, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("image.liveapp.example")) {
                if (url.contains("324_324")) {
                    url = url.replace("324_324", width + "_" + height);
                } else if (!url.contains(width + "_" + height)) {
                    int index = url.lastIndexOf(".");
                    if (index != -1) {
                        String first = url.substring(0, index);
                        String last = url.substring(index, url.length());
                        url = first.concat("-").concat(String.valueOf(width)).concat("_").concat(String.valueOf(height)).concat(last);
                    }
                }
            }
        }
        return url;
    }

    /**
     * Only absolute http or https addresses without a query string are rewritten: they get a
     * 100x100 size suffix through setImageSize, then '?m=1'. Because the result now holds '?', a
     * second call returns it untouched.
     */
    public static String toMobileImageUrl(String url) {
        if (!TextUtils.isEmpty(url) &&
                (url.startsWith("http://") || url.startsWith("https://"))) {
            if (url.contains("?")) {
            } else {
                int targetWidth = 100;
                int targetHeight = 100;
                url = setImageSize(url, targetWidth, targetHeight) + "?m=1";
            }
        }
        return url;
    }

    /**
     * Builds 'nickname=<name>&invitecode=<code>'. The verified name goes through URLEncoder with
     * the platform default charset, so a space becomes '+'. The code is appended as given. Any
     * exception raised while building yields an empty string.
     */
    public static String buildInviteQuery(String inviteCode) {
        StringBuffer sb = new StringBuffer();
        try {
            sb.append("nickname=").append(URLEncoder.encode(UserUtils.getUserVerifiedName()))
                    .append("&")
                    .append("invitecode=")
                    .append(inviteCode);
            return sb.toString();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * The fixed getters each return a constant address, and several carry the same 'skin=h5_bing'
     * query parameter.
     */
    public static final String getExchangeUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://h.liveapp.example/static/html/economic/income/exchange.html?skin=h5_bing");
        return sb.toString();
    }

    public static final String getMyHjbUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://h.liveapp.example/dealwith/myHjb?skin=h5_bing");
        return sb.toString();
    }

    public static final String getExchangeRecordUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://h.liveapp.example/static/html/economic/income/exchangeRecord.html?skin=h5_bing");
        return sb.toString();
    }

    public static final String getCashRecordUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://www.liveapp.example/app/economic/income/cashRecord.html");
        return sb.toString();
    }

    /**
     * The base ends in '?', so the result reads '...?&uid=<uid>&tab=3&skin=h5_bing'. The uid is
     * not URL-encoded.
     */
    public static String getIncomeRecordUrl(String uid) {
        StringBuffer sb = new StringBuffer("https://h.liveapp.example/static/html/economic/record.html?");
        sb.append("&uid=").append(uid).append("&tab=3");
        sb.append("&skin=h5_bing");
        return sb.toString();
    }

    public static String getOnlineEconomicUrl(String uid) {
        StringBuffer sb = new StringBuffer("https://h.liveapp.example/static/onlinehtml/economic/index.html?skin=h5_bing");
        return sb.toString();
    }

    /**
     * Same shape as getIncomeRecordUrl, but with tab=4.
     */
    public static String getRecordUrlTab4(String uid) {
        StringBuffer sb = new StringBuffer("https://h.liveapp.example/static/html/economic/record.html?");
        sb.append("&uid=").append(uid).append("&tab=4");
        sb.append("&skin=h5_bing");
        return sb.toString();
    }

    /**
     * The uid goes in unencoded as the first parameter, followed by the skin parameter.
     */
    public static String getUserGradeUrl(String uid) {
        StringBuffer sb = new StringBuffer();
        sb.append("https://h.liveapp.example/static/html/grade/userGrade.html?");
        sb.append("uid=").append(uid);
        sb.append("&skin=h5_bing");
        return sb.toString();
    }

    public static String getAnchorUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("https://bao.liveapp.example/wapanchor/anchor");
        return sb.toString();
    }

    /**
     * The channel is concatenated unencoded between the fixed 'src=android' and skin parameters.
     */
    public static String getAppListUrl(String channel) {
        StringBuffer sb = new StringBuffer();
        sb.append("http://h.liveapp.example/app/applist?src=android&ch=" + channel + "&skin=h5_bing");
        return sb.toString();
    }

    /**
     * The greedy '.+' removes everything from the first '#' to the last '#' on a line, so 'a #x# b
     * #y# c' becomes 'a  c'. Since '.' stops at line breaks, each line is stripped separately.
     * feedContent must be non-null.
     */
    public static String stripHashTags(String feedContent) {
        String format = "#.+#";
        Pattern pattern = Pattern.compile(format);
        Matcher matcher = pattern.matcher(feedContent);
        return matcher.replaceAll("");
    }

    /**
     * 获取学生认证信息.
     */
    public static String getStudentCertUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("https://h.liveapp.example/static/html/student/studentCertInfo.html?skin=h5_bing");
        return sb.toString();
    }

    public static String getAnchorSourceUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("https://bao.liveapp.example/wapanchor/anchorsource");
        return sb.toString();
    }

    public static String getRealNameUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("https://h.liveapp.example/dealwithsafety/realNameProve?skin=h5_bing");
        return sb.toString();
    }

    /**
     * No skin parameter is added, and the uid is appended unencoded.
     */
    public static String getAutoUnlockUrl(String uid) {
        return "http://h.liveapp.example/user/autoUnlock?uid="
                + uid;
    }

    public static String getRechargeUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://h.liveapp.example/static/html/recharge.html?skin=h5_bing");
        return sb.toString();
    }


    public static String getRechargeHelpUrl() {
        StringBuffer sb = new StringBuffer("http://h.liveapp.example/static/html/economic/income/help_recharge.html");
        sb.append("?skin=h5_bing");
        return sb.toString();
    }

    public static String getAgreementUrl() {
        StringBuffer sb = new StringBuffer("https://h.liveapp.example/static/html/agreement.html");
        sb.append("?skin=h5_bing");
        return sb.toString();
    }

    public static String getActivityIndexUrl() {
        StringBuffer sb = new StringBuffer("http://activity.liveapp.example/page/activity/index1.html");
        return sb.toString();
    }

    public static String getKf02Url() {
        StringBuffer sb = new StringBuffer("http://activity.liveapp.example/page/kf02/index.html");
        return sb.toString();
    }

    /**
     * HttpConstant.DEBUG selects the plain http scheme for the same page. The user id follows
     * '?&userid='.
     */
    public static String getRankUrl(String uid) {
        StringBuffer sb = HttpConstant.DEBUG ? new StringBuffer("http://h.liveapp.example/static/html/rank/index.html?"):new StringBuffer("https://h.liveapp.example/static/html/rank/index.html?");
        sb.append("&userid=").append(uid);
        return sb.toString();
    }

    /**
     * The viewed user goes in as userId and the signed-in user from UserUtils as myid.
     * '&from=live' is added only when fromLive is true.
     */
    public static String getGuardRankUrl(String userId, boolean fromLive) {
        StringBuffer sb = HttpConstant.DEBUG ? new StringBuffer("http://h.liveapp.example/static/html/guardrank/index.html?"):new StringBuffer("https://h.liveapp.example/static/html/guardrank/index.html?");
        sb.append("userId=").append(userId);
        sb.append("&myid=").append(UserUtils.getUserId());
        if (fromLive) {
            sb.append("&from=live");
        }
        return sb.toString();
    }

    public static String getNobleUrl(String userId, boolean fromLive) {
        StringBuffer sb = HttpConstant.DEBUG ? new StringBuffer("https://h.liveapp.example/static/html/noble/index.html?"):new StringBuffer("https://h.liveapp.example/static/html/noble/index.html?");
        sb.append("userId=").append(userId);
        sb.append("&fromWhere=").append("noble");
        return sb.toString();
    }

    /**
     * The signed-in user's id fills both userId and myid.
     */
    public static String getNobleBuyUrl() {
        String userId = UserUtils.getUserId();
        StringBuffer sb = HttpConstant.DEBUG ? new StringBuffer("https://h.liveapp.example/static/html/noble/buy.html?"):new StringBuffer("https://h.liveapp.example/static/html/noble/buy.html?");
        sb.append("userId=").append(userId);
        sb.append("&myid=").append(userId);
        return sb.toString();
    }

    public static String getKf03Url() {
        StringBuffer sb = new StringBuffer("http://activity.liveapp.example/page/kf03/index.html");
        return sb.toString();
    }

    public static String getKf01Url() {
        StringBuffer sb = new StringBuffer("http://activity.liveapp.example/page/kf01/index.html");
        return sb.toString();
    }

    public static String getKf04Url() {
        StringBuffer sb = new StringBuffer("http://activity.liveapp.example/page/kf04/index.html");
        return sb.toString();
    }

    public static String getKf05Url() {
        StringBuffer sb = new StringBuffer("http://activity.liveapp.example/aj/index/page/kf05/index");
        return sb.toString();
    }

    public static String getLive800ChatUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://chat32.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID");
        return sb.toString();
    }

    public static String getOfficialHelpUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://h.liveapp.example/static/recharge/official_help.html").append("?skin=h5_bing");
        return sb.toString();
    }

    public static String getActivityMb1Url() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://activity.liveapp.example/page/c/mb1/t/wbbjqmmhdsj/index.html");
        return sb.toString();
    }

    public static String getActivityIndexUrlAlt() {
        StringBuffer sb = new StringBuffer("http://activity.liveapp.example/page/activity/index1.html");
        return sb.toString();
    }

    public static String getTmallUrl() {
        return "https://shop.liveapp.example/";
    }

    /**
     * @return 给定字符是否为中文字符
     */
    public static boolean isChineseChar(char c) {
        // Only the three listed CJK ideograph blocks count, so CJK punctuation, kana, Hangul and
        // the other ideograph extension blocks return false.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
            return true;
        }
        return false;
    }

    public static String nullToEmpty(String content) {
        // Treats the literal text 'null' like an empty value, so both it and null map to ''.
        return TextUtils.isEmpty(content) || content.equals("null") ? "" : content;
    }

    /**
     * 判断字符串是否为空或为"null"
     */
    public static boolean isNullOrNullString(String content) {
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null collection and '' for an empty one, and a null separator becomes
     * ','. Each element, a null one written as 'null', is followed by the separator, and the
     * trailing separator is then deleted. So ['a','b'] with '-' builds 'a-b-' and returns 'a-b'.
     */
    public static String joinStrings(Collection<String> names, String separator) {
        if (names == null) {
            return null;
        }
        if (names.size() == 0) {
            return "";
        }
        if (separator == null) {
            separator = ",";
        }
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            sb.append(name).append(separator);
        }
        int len = sb.length();
        sb.delete(len - separator.length(), len);
        return sb.toString();
    }

    /**
     * Arrays.asList throws on a null array, so unlike joinStrings this does not return null for
     * null input.
     */
    public static String joinArray(String[] names, String separator) {
        return joinStrings(Arrays.asList(names), separator);
    }

    /**
     * Substring by code points, so that emoji are not split.
     */
    public static String substringByCodePoints(String s, int start, int end) {
        // start and end count code points, and offsetByCodePoints turns them into char indices.
        // For an emoji followed by 'ab', the range 1 to 2 maps to chars 2 to 3 and gives 'a'. When
        // an index is out of range, the fallback reads start and end as char indices, which can
        // throw in turn.
        try {
            return s.substring(s.offsetByCodePoints(0, start),
                    s.offsetByCodePoints(0, end));
        } catch (Exception e) {
            //maybe just chs
            return s.substring(start, end);
        }
    }

    public static String getAuthorGradeUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("https://h.liveapp.example/static/html/grade/authorGrade.html?skin=h5_bing");
        return sb.toString();
    }

    /**
     * Both country values are fixed and do not depend on the device locale.
     */
    public static String getCountryName() {
        return "中国";
    }

    public static String getCountryCode() {
        return "+86";
    }

    /**
     * Colors the characters from secPosStart up to, but not including, secPosEnd. When showSecText
     * is set, it also sizes them to spSize, converted from sp to pixels through DisplayUtils. The
     * positions must lie within signature, with start not after end, or setSpan throws.
     */
    public static void setColoredText(Context context, TextView tv_signature,
                                      String signature, int secPosStart, int secPosEnd,int color, boolean showSecText, int spSize) {
        SpannableString spannableString = new SpannableString(signature);
        if (showSecText) {
            spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(context, spSize)), secPosStart, secPosEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ForegroundColorSpan(color),
                secPosStart, secPosEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_signature.setText(spannableString);
    }

    public static Spanned parseHtml(String s) {
        // Null or empty input gives an empty span. If parsing throws or yields empty text, the raw
        // string is wrapped unparsed, so the caller always gets non-null text.
        Spanned spanned = null;
        if (!TextUtils.isEmpty(s)) {
            try {
                spanned = Html.fromHtml(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(spanned))
                spanned = new SpannedString(s);
        } else {
            spanned = new SpannedString("");
        }
        return spanned;
    }

    /**
     * Distances of 0.5 or less always show "0.5km". Larger ones round up to one decimal. Example:
     * 1.21 gives "1.3km" and 2.0 gives "2.0km". BigDecimal takes the shortest decimal form of the
     * double before rounding.
     */
    public static String formatDistanceKm(double distance) {
        if (distance <= 0.5) {
            return "0.5km";
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(distance);
        String kmStr = bigDecimal.setScale(1, BigDecimal.ROUND_UP).toPlainString() + "km";
        return kmStr;
    }

    /**
     * Age is the difference of calendar years only, ignoring month and day. Null or unparseable
     * input gives null, and a difference of zero or less gives ''; otherwise the number comes back
     * as text. A birth year of Y-30 in year Y gives '30'.
     */
    public static String getAgeFromBirthday(String birthdayStr) {
        String age = null;
        if (!android.text.TextUtils.isEmpty(birthdayStr)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd", Locale.getDefault());
            try {
                Date birthday = format.parse(birthdayStr);
                // The current year must be read before setTime replaces the calendar's time with
                // the birthday.
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);

                calendar.setTime(birthday);
                int birthYear = calendar.get(Calendar.YEAR);
                int ageInt = currentYear - birthYear;
                if (ageInt < 0) {
                    ageInt = 0;
                }
                age = ageInt > 0 ? String.valueOf(ageInt) : "";
            } catch (ParseException e) {
            }
        }
        return age;
    }

    public static String getNobleHjquanUrl(String userId) {
        return "https://h.liveapp.example/static/html/noble/hjquan.html?userId=" + userId;
    }

    /**
     * Returns '' for an empty url. A '?' is added only when absent, and all three parameters start
     * with '&'. So 'p' becomes 'p?&authorId=A&liveId=F&userId=U', where U is the signed-in user.
     * feedId is sent as liveId, and no value is encoded.
     */
    public static String appendLiveParams(String url, String authorId, String feedId) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(url);
        if (!url.contains("?")) {
            sb.append("?");
        }
        sb.append("&authorId=" + authorId);
        sb.append("&liveId=" + feedId);
        sb.append("&userId=" + UserUtils.getUserId());
        return sb.toString();
    }

    /**
     * The DEBUG flag switches to the test page. Both pages carry the signed-in user's id as
     * authorid.
     */
    public static String getShortLiveShareUrl() {
        String url = "https://activity.liveapp.example/web/share/banner/2017/h5_plugin/shortlive.html?authorid=" + UserUtils.getUserId();
        if (HttpConstant.DEBUG) {
            url = "https://test.liveapp.example/h5_plugin/shortlive.test.html?authorid=" + UserUtils.getUserId();
        }
        return url;
    }

    /**
     * Splits 'a:b' on ':' into a two-element array, so '3:4' gives [3, 4]. Null input gives null.
     * A missing second part leaves that slot at 0, and parts after the second are ignored. Each
     * part goes through NumberUtils.parseInt with 0 passed as the default.
     */
    public static int[] parseIntPair(String v) {
        if (v == null) {
            return null;
        }
        String[] parts = v.split(":");
        int[] result = new int[2];

        int count = parts.length;
        if (count > 0) {
            result[0] = NumberUtils.parseInt(parts[0], 0);
        }
        if (count > 1) {
            result[1] = NumberUtils.parseInt(parts[1], 0);
        }
        return result;
    }

    /**
     * Adds 'wan=shortlive' after '?' or '&', depending on whether the url already has a query, so
     * 'p?x=1' becomes 'p?x=1&wan=shortlive'. url must be non-null when isShortLive is true.
     */
    public static String appendShortLiveTag(String url, boolean isShortLive) {
        if (isShortLive) {
            if (url.indexOf("?") == -1) {
                url = url + "?";
            } else {
                url = url + "&";
            }
            url += "wan=shortlive";
        }
        return url;
    }

    /**
     * Keeps only ASCII digits, in order, so 'a1-2b3' gives '123'. Null or empty input gives '',
     * and non-ASCII digits are dropped.
     */
    public static String extractDigits(String input) {
        String result;
        if (TextUtils.isEmpty(input)) {
            result = "";
        } else {
            char[] chars = input.toCharArray();
            if (chars.length == 0) {
                result = "";
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0, len = chars.length; i < len; i++) {
                    char ch = chars[i];
                    if (ch >= '0' && ch <= '9')
                        builder.append(ch);
                }
                result = builder.toString();
            }
        }
        return result;
    }

    /**
     * The Java literal holds backslash, backslash, quote, and replaceAll reads that as one literal
     * backslash. So each single quote gains a backslash before it: it's becomes it\'s. Null is
     * returned as null.
     */
    public static String escapeSingleQuotes(String text) {
        if (text != null) {
            return text.replaceAll("'", "\\\\'");
        }
        return text;
    }

    public static String getYwxyUrl() {
        return "http://activity.liveapp.example/aj/index/pagenew/ywxy/index";
    }

    public static String getGzcjUrl() {
        return "http://activity.liveapp.example/aj/index/pagenew/gzcjhdsm/index";
    }

    public static String getFansGroupUrl(String anchorId, String clubId) {
        return "https://h.liveapp.example/static/fansGroup/index.html?anchor_uid=43864279&club_id=51";
    }

    /**
     * The whole text must be ASCII letters, digits or characters from U+4E00 to U+9FA5. The '+'
     * rejects the empty string, and the text must be non-null. 'abc中' matches; 'a b' does not.
     */
    public static boolean isAlphanumericChinese(String text) {
        String regex = "^[a-zA-Z0-9\u4E00-\u9FA5]+$";
        return Pattern.compile(regex).matcher(text).matches();
    }

    /**
     * Long.MIN_VALUE works too, because the sign is peeled off as text before grouping.
     */
    public static String formatNumberWithCommas(long number) {
        return insertThousandsSeparators(String.valueOf(number));
    }

    /**
     * Null and strings of three characters or fewer return as given. A leading '-' is peeled off
     * and the rest grouped recursively, so '-1234' gives '-1,234'. The characters are not checked
     * to be digits.
     */
    public static String insertThousandsSeparators(String number) {
        if (number == null || number.length() <= 3) {
            return number;
        }
        if (number.startsWith("-")) {
            return "-" + insertThousandsSeparators(number.substring(1));
        }

        char[] rawChars = number.toCharArray();
        int length = number.length();
        // heading is the size of the short first group and quot the number of full groups. For
        // '1234567', length 7 gives heading 1 and quot 2, producing '1', '234' and '567'.
        int heading = length % 3;
        int quot = length / 3;
        List<char[]> rsList = new ArrayList<>();
        char[] head;
        char[] tailItem;
        if (heading > 0) {
            head = new char[heading];
            System.arraycopy(rawChars, 0, head, 0, heading);
            rsList.add(head);
        }
        for (int i = 0; i < quot; i++) {
            tailItem = new char[3];
            System.arraycopy(rawChars, heading + i * 3, tailItem, 0, 3);
            rsList.add(tailItem);
        }
        StringBuilder rsb = new StringBuilder();
        for (char[] arr : rsList) {
            String sArr = String.copyValueOf(arr);
            // Every group is followed by a comma, and the last comma is cut off below, turning
            // '1,234,567,' into '1,234,567'.
            rsb.append(sArr).append(",");
        }
        String rsf = rsb.toString();
        rsf = rsf.substring(0, rsb.length() - 1);
        return rsf;
    }
}
