/*
 * Screens phone numbers and passwords using length checks, regular expressions and word lists.
 * isAcceptablePassword is the lighter screen: a fixed common list, one repeated character, and
 * runs of the digit or alphabet sequences. isStrongPassword is a stricter cascade that ends in a
 * lookup in a word list read from an app asset. That list is loaded lazily into the shared static
 * worstPasswords cache. The ID-card, mobile-number and uniform-run checks are steps of that
 * cascade and can also be called alone.
 */
package com.bralefen.utils;

import android.text.TextUtils;

import com.bralefen.env.AppEnvLite;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordValidator {
    /**
     * With matches(), this accepts a whole password made of one word character repeated, such as
     * 'aaaaaa', covering 2 to 17 characters.
     */
    private static final String REPEAT_CHAR_PATTERN = "(\\w)(\\1){1,16}";
    private static final String DIGITS_ASC = "0123456789";
    private static final String DIGITS_DESC = "9876543210";
    private static final String LOWER_ASC = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER_ASC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LOWER_DESC = "zyxwvutsrqponmlkjihgfedcba";
    private static final String UPPER_DESC = "ZYXWVUTSRQPONMLKJIHGFEDCBA";
    private static final String HASH_WRAPPED_PATTERN = "(##)(\\w)+(##)";
    /**
     * Entries are compared by exact equality, so case variants do not match.
     */
    private static final String[] COMMON_PASSWORDS = {"112233", "123123", "123321",
            "654321", "abcabc", "abc123", "a1b2c3", "aaa111", "123qwe", "qwerty",
            "qweasd", "admin", "password", "p@ssword", "passwd", "iloveyou",
            "5201314", "asdfghjkl"};
    private static final List<String> COMMON_PASSWORD_LIST = Arrays.asList(COMMON_PASSWORDS);

    /**
     * Only a length of 11 is checked; the characters themselves are not inspected.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    public static boolean hasValidPasswordLength(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 16;
    }

    /**
     * Returns false when a valid-length password is in the common list, is one repeated character,
     * or is a run of the digit or alphabet strings in either direction, such as '345678' or
     * 'fedcba'. Only passwords passing hasValidPasswordLength are screened; any other input,
     * including null, reaches the final true.
     */
    public static boolean isAcceptablePassword(String password) {
        if (hasValidPasswordLength(password)) {
            Pattern pattern = Pattern.compile(REPEAT_CHAR_PATTERN);
            Matcher matcher = pattern.matcher(password);
            if (COMMON_PASSWORD_LIST.contains(password) || matcher.matches()
                    // check sequence
                    || DIGITS_ASC.contains(password)
                    || DIGITS_DESC.contains(password)
                    || LOWER_ASC.contains(password)
                    || UPPER_ASC.contains(password)
                    || LOWER_DESC.contains(password)
                    || UPPER_DESC.contains(password)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Matches text that is wholly '##', one or more word characters, then '##', such as '##abc##'.
     */
    public static boolean isHashWrapped(String target) {
        Pattern pattern = Pattern.compile(HASH_WRAPPED_PATTERN);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    /**
     * @param password password
     * @return whether is strong password
     */
    public static Boolean isStrongPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        /**
         * regular a: only letters with length 12 or less
         */
        String a = "[a-zA-Z]{1,12}";
        if (password.matches(a)) {
            return false;
        }
        /**
         * regular b: digits with length 12 or less
         */

        String b = "[0-9]{1,12}";
        if (password.matches(b)) {
            return false;
        }

        // The checks run in order, and the first hit rejects: ID-card or mobile-number shape, two
        // or three letters plus six to eight digits, and at most eight letters, digits, '-' or
        // '_'. After those come one character repeated three or more times, and equal-length runs
        // over at most three characters. 'abc12345' is rejected by the eight-character rule.
        if (isIdCardNumber(password))
            return false;
        else if (isMobileNumber(password))
            return false;
        else if (password.matches("^[a-zA-Z]{2,3}[0-9]{6,8}$"))
            return false;
        else if (password.matches("[a-zA-Z0-9-_]{0,8}$") || password.matches("^([0-9a-zA-Z])(\\1){2,}$") || hasUniformRunPattern(password)) {
            return false;
        } else {
            // Only passwords passing every pattern reach the word-list lookup, which compares
            // whole lines exactly.
            List<String> worstPasswords = loadWorstPasswords();
            if (worstPasswords.contains(password))
                return false;
            return true;
        }
    }

    /**
     * 验证身份证号码
     *
     * @param idCard 居民身份证号码15位或18位，最后一位可能是数字或字母
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isIdCardNumber(String idCard) {
        // Accepts 15 digits, or 17 digits followed by a digit or X/x; no checksum is computed.
        String regularExpression = "(^\\d{15}$)|(^\\d{17}([0-9]|(X|x))$)";
        return Pattern.matches(regularExpression, idCard);
    }

    /**
     * 验证中国手机号码
     * 国内前面没有端
     * 非国内前面不知道是啥
     *
     * @param phoneNumber mobile phone number
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isMobileNumber(String phoneNumber) {
        // Pattern.matches needs the whole input to match: an optional '+' with digits, then '1',
        // one of 3, 4, 5 or 8, and nine more digits.
        String regularExpression = "(\\+\\d+)?1[3458]\\d{9}$";
        return Pattern.matches(regularExpression, phoneNumber);
    }

    /**
     * Public shared cache for the word list, filled on first use by loadWorstPasswords.
     */
    public static List<String> worstPasswords = null;

    public static List<String> loadWorstPasswords() {
        // Reloads whenever the cache is null or empty, and each UTF-8 line of the asset becomes
        // one entry. On an IOException the method returns null, while the cache keeps the lines
        // read so far.
        if (worstPasswords == null || worstPasswords.isEmpty()) {
            worstPasswords = new ArrayList<>();
            try {
                InputStream fin = AppEnvLite.getContext().getAssets().open("500-worst-passwords.txt");
                String encoding = "UTF-8";
                InputStreamReader read = new InputStreamReader(fin, encoding);
                BufferedReader bufferedReader = new BufferedReader(read);
                String lineTxt = null;

                while ((lineTxt = bufferedReader.readLine()) != null) {
                    worstPasswords.add(lineTxt);
                }
                bufferedReader.close();
                fin.close();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return worstPasswords;
    }

    /**
     * Whether the input is made of runs of equal length built from at most three distinct characters.
     */
    public static Boolean hasUniformRunPattern(String input) {
        // input must be non-empty, since charAt(0) is read first; isStrongPassword rules out empty
        // text before calling.
        char current = input.charAt(0);
        // pattern holds the first character and up to two later distinct ones, and max counts
        // those later ones. min is the length of the first finished run, and every later finished
        // run must equal it.
        char[] pattern = {current, 0, 0};
        int length = 1;
        int min = 0;
        int max = 0;

        for (int i = 1; i < input.length(); i++) {
            char c = input.charAt(i);
            if (current == c) {
                length++;
            } else {
                if (min == 0) min = length;
                else if (min != length) return false;
                if (max == 0) {
                    max++;
                    pattern[1] = c;
                } else if ((c != pattern[0]) && (c != pattern[1]) && (max == 1)) {
                    max++;
                    pattern[2] = c;
                } else if ((c != pattern[0]) && (c != pattern[1]) && (c != pattern[2])) {
                    return false;
                }
                current = c;
                length = 1;
            }
        }

        // The last run must also equal min, and at least one change of character must have
        // occurred. 'aabbaabb' gives true. 'aaaa' gives false, as no change happens, and 'abcd'
        // fails at its fourth distinct character. 'aabbb' fails because its last run is 3.
        return (max >= 1 && (length == min));
    }
}
