/*
 * Decides whether a numeric user id is acceptable. isValid lets any id in the skip range pass with
 * no test, rejects ids outside both ranges, and for ids in the checked range first rejects
 * repetitive digit patterns and then requires a checksum test. Both tests split the id into
 * decimal digits with toDigits. The checksum runs a table-driven loop over the digit characters,
 * MD5-hashes the result's decimal string and inspects two hex characters. The String overload
 * parses first and treats any parse failure as invalid.
 */
package com.bralefen.user;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UidValidator {

    /**
     * Both ranges are inclusive, and the int constants widen to long for the compares. Examples:
     * 19500000 is in the skip range and returns true with no further test; 5 or 400000000 lie
     * outside both ranges and return false; 222222222 is in the checked range but has one distinct
     * digit, so the pattern test rejects it.
     */
    public static boolean isValid(long uid) {
        System.out.println("testing " + uid);
        boolean result;
        if (uid < SKIP_RANGE_MIN || uid > SKIP_RANGE_MAX) {
            if ((uid >= CHECKED_RANGE_MIN && uid <= CHECKED_RANGE_MAX)) {
                // The pattern test runs first, so the CRC loop and MD5 work happen only for ids
                // without an obvious pattern.
                if (hasRepeatingPattern(uid)) {
                    result = false;
                } else if (!hasValidChecksum(uid)) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Returns true (pattern found) for ids with at most two distinct digits, six equal digits in a
     * row, six digits each one higher than the last, or three equal digits followed directly by
     * another three equal digits. Example: 123456789 has nine distinct digits, but 1 to 6 rise by
     * one, so it returns true; 110894761 matches none of these and returns false.
     */
    private static boolean hasRepeatingPattern(long uid) {
        int[] digits = toDigits(uid);
        int len = digits.length;
        Set<Integer> digitSet = new HashSet<>();
        for (int i = 0; i < len; i++) {
            digitSet.add(digits[i]);
        }
        // With at most two distinct digits, such as 121212121, the scans are skipped and the id
        // counts as patterned.
        if (digitSet.size() > 2) {
            //数字大于五个重复出现
            for (int i = 0; i < len-5; i++) {
                int digit = digits[i];
                // i stops at len-6, so the six-digit window i..i+5 always fits; reaching j == 5
                // means digits[i] through digits[i+5] are all equal.
                for (int j = 1; i+j < len; j++) {
                    if (digit == digits[i+j]) {
                        if (j == 5) {
                            return true;
                        }
                    } else {
                        break;
                    }
                }
            }
            //数字大于五个顺序连续出现
            for (int i = 0; i < len-5; i++) {
                int digit = digits[i];
                for (int j = 1; i+j < len; j++) {
                    // digit is raised before each compare, so the run must climb by exactly one
                    // per step; a 9 becomes 10 and never matches, so runs do not wrap to 0.
                    // Example: 3,4,5,6,7,8 reaches j == 5.
                    digit++;
                    if (digit != digits[i+j]) {
                        break;
                    }
                    if (j == 5) {
                        return true;
                    }
                }
            }
            //数字相同AAABBB格式出现
            for (int i = 0; i < len-5; i++) {
                // A and B may be the same digit; only each half of the six-digit window must be
                // uniform, as in 111222 or 777333.
                if (digits[i] == digits[i+1]
                        && digits[i+1] == digits[i+2]
                        && digits[i+3] == digits[i+4]
                        && digits[i+4] == digits[i+5]) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Gives the decimal digits most significant first: the loop collects them lowest first, and
     * the copy writes them back to front. Example: 307 gives list [7,0,3] and array [3,0,7]. The
     * do-while yields [0] for zero.
     */
    private static int[] toDigits(long num) {
        List<Integer> digits = new ArrayList<>(10);
        do {
            digits.add((int) (num % 10));
            num = num / 10;
        } while (num > 0);
        int[] digitsArray = new int[digits.size()];
        for (int i = 0; i < digits.size(); i++) {
            digitsArray[digitsArray.length-i-1] = digits.get(i);
        }
        return digitsArray;
    }


    private static boolean hasValidChecksum(long uid) {
        int[] digits = toDigits(uid);
        // The register starts with all 32 bits set.
        int crc = -1;
        for (int i = 0; i < digits.length; i++) {
            int digit = digits[i];
            // Each digit is fed as its character code '0'..'9'. The register's low byte XOR that
            // code indexes CRC_TABLE, and the index stays in 0..255 because both operands fit in a
            // byte. Since >>> binds tighter than ^, this reads as (crc >>> 8) ^ entry, with no
            // sign extension on the shift.
            crc = crc >>> 8 ^ CRC_TABLE[(crc & 0xff) ^ (digit+'0')];
        }

        // The final register is inverted and masked to an unsigned 32-bit value, so its decimal
        // string has no minus sign. The id passes only if the lowercase hex MD5 of that string has
        // '3' at index 3 and '6' at index 6.
        String hex = md5Hex(String.valueOf(0xffffffffL & ~crc).getBytes());
        if (hex.charAt(3) == '3' && hex.charAt(6) == '6') {
            return true;
        }
        return false;
    }

    /**
     * Returns the MD5 digest as lowercase hex, two characters per byte, which makes 32 characters
     * for the 16-byte digest. Any exception yields an empty string.
     */
    public static String md5Hex(byte[] b) {
        String ret = "";
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.update(b);
            byte[] digestebytes = msgDigest.digest();
            StringBuffer buffer = new StringBuffer("");
            for (int i = 0; i < digestebytes.length; i++) {
                int digest = digestebytes[i];
                // Java bytes are signed, so -1 becomes 255 here before it is formatted.
                if (digest < 0) {
                    digest += 256;
                }
                // Pads values below 16 so each byte takes two characters, e.g. 10 gives "0a"
                // rather than "a".
                if (digest < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(digest));
            }
            ret = buffer.toString();
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Null, non-numeric or out-of-range text makes Long.parseLong throw, and the catch turns that
     * into false. A parsed negative value falls outside both ranges and also fails.
     */
    public static boolean isValid(String uidStr) {
        boolean result = false;
        try {
            long uid = Long.parseLong(uidStr);
            result = isValid(uid);
        } catch (Exception e) {
        }
        return result;
    }

    //跳过校验区间，包含边界
    public static final int SKIP_RANGE_MIN = 19251976;
    public static final int SKIP_RANGE_MAX = 19999998;
    //校验区间，包含边界
    public static final int CHECKED_RANGE_MIN = 110894761;
    public static final int CHECKED_RANGE_MAX = 300000000;
    /**
     * Lookup table indexed by a byte value in hasValidChecksum; changing any entry changes which
     * ids pass the checksum.
     */
    private static int[] CRC_TABLE = new int[]{0, 1253441213, 2008772079, 1024365394, 229002059, 1192474102, 2048730788,
            816371737, 458004118, 1375299627, 1828191097, 641861060, 384490973, 1549738848, 1632743474, 736382607,
            916008236, 2083312529, 1092763843, 194494078, 994010727, 1904908506, 1283722120, 103937333, 768981946,
            1734362375, 1517213269, 282798312, 544469233, 1791364684, 1472765214, 494756771, 1832016472, 663200997,
            445200311, 1346160906, 1620316435, 706867118, 388988156, 1570406977, 1988021454, 1019949683, 29729057,
            1265655708, 2077788037, 829258040, 207874666, 1188435159, 1537963892, 287214025, 739252891, 1722147878,
            1443707967, 481870466, 565596624, 1795403629, 1088938466, 173154143, 928812045, 2112451248, 1296149161,
            133452820, 989513542, 1884240379, 951329829, 1912724120, 1326401994, 96122743, 890400622, 2141688275,
            1118372481, 136117308, 603501235, 1766673422, 1413734236, 519447009, 777976312, 1693124421, 1508217879,
            324037290, 237832457, 1150875572, 2039899366, 857971291, 59458114, 1228848383, 1949314989, 1048957200,
            358719391, 1607754018, 1658516080, 678366413, 415749332, 1383213673, 1870444859, 633948038, 1434877565,
            523468992, 574428050, 1753804079, 1478505782, 311806859, 798709977, 1697556068, 1321920747, 75437654,
            963740932, 1942256569, 1131193248, 165240093, 886558287, 2120364274, 1662997329, 699051500, 346308286,
            1578221571, 1857624090, 604825255, 419591669, 1404537672, 2018756039, 853949306, 266905640, 1163744917,
            1979027084, 1061187633, 38724451, 1224416734, 1902659658, 1004386039, 114501029, 1281809176, 2093875969,
            914095548, 192245486, 1103138899, 1780801244, 546381921, 497005363, 1462390158, 1736611223, 758606634,
            272234616, 1519126213, 1207002470, 222600155, 810158217, 2063595060, 1247227437, 14864528, 1038894018,
            2002369919, 1555952624, 369626445, 721853983, 1639145634, 1360771259, 464406022, 648074580, 1813326825,
            475664914, 1458564271, 1809940477, 559186240, 301750617, 1531553764, 1715942582, 754108939, 118916228,
            1302559289, 1890445675, 974657494, 179359695, 1074082162, 2097914400, 935222429, 717438782, 1618395523,
            1568166609, 399354988, 660960373, 1842383560, 1356732826, 443279143, 831498664, 2067420949, 1177863239,
            209795834, 1009378019, 1989942366, 1267896076, 19362225, 1239182447, 57250514, 1046937984, 1959984957,
            1148856100, 248502681, 868305611, 2037691510, 1385233145, 405079108, 623613718, 1872652715, 1597419954,
            360926991, 680385629, 1647846112, 2135245123, 904970238, 150875308, 1112265233, 1927481864, 945222837,
            89679847, 1340971354, 1678366677, 784083304, 330480186, 1493648519, 1773116574, 588931619, 504689009,
            1419841484, 619591223, 1851508874, 1398103000, 434152805, 692616572, 1677558721, 1592987795, 340192814,
            1067622561, 1964465692, 1209650510, 44839923, 839183338, 2024871255, 1170179589, 252344504, 309795611,
            1489167782, 1707898612, 796493897, 533811280, 1432661741, 1751793087, 585089794, 154897805, 1133409072,
            2122375266, 875896543, 77448902, 1311258747, 1931914025, 965957012};
}
