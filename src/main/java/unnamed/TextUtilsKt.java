/*
 * Static string helpers: a suffix test with optional case folding, a fixed ten-character string, a
 * replace-all loop built on ul1.D, and decimal int and long parsers. The parsers return null
 * instead of throwing on empty, malformed or out-of-range input. They accumulate the value as a
 * negative number so the most negative value of each type fits, then negate it at the end for
 * positive input.
 */
package unnamed;

public abstract class TextUtilsKt extends am1 {
    public static boolean endsWithCase(String str, String suffix, boolean ignoreCase) {
        str.getClass();
        if (!ignoreCase) {
            return str.endsWith(suffix);
        }
        // If suffix is longer than str, the start offset is negative and regionMatches returns
        // false, so no exception is thrown.
        return str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static String buildHPadding() {
        // Always returns ten copies of 'H'.
        char first = "H".charAt(0);
        int count = 10;
        char[] chars = new char[count];
        for (int idx = 0; idx < count; idx++) {
            chars[idx] = first;
        }
        return new String(chars);
    }

    public static String replaceAll(String str, String target, String replacement) {
        str.getClass();
        int idx = ul1.D(str, target, 0, false);
        if (idx < 0) {
            return str;
        }
        int targetLen = target.length();
        // step is at least 1, so an empty target still moves forward one character per match
        // instead of matching the same index again.
        int step = Integer.valueOf(targetLen >= 1 ? targetLen : 1);
        int totalLen = (str.length() - targetLen) + replacement.length();
        // totalLen is only the starting capacity; it can be negative only when the int sum
        // overflows, which is reported as OutOfMemoryError.
        if (totalLen < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder buf = new StringBuilder(totalLen);
        int lastEnd = 0;
        do {
            // Example: if ul1.D finds "." at 1 and 3 in "a.b.c" with replacement "-", the loop
            // appends "a-" and then "b-", stops at the next miss, and the tail adds "c" to give
            // "a-b-c".
            buf = buf.append(str, lastEnd, idx).append(replacement);
            lastEnd = idx + targetLen;
            // Later searches start at idx + step, and the > 0 test treats any non-positive result
            // as no further match.
            if (idx < str.length() && (idx = ul1.D(str, target, idx + step, false)) > 0) {
                continue;
            } else {
                break;
            }
        } while (true);
        return buf.append(str, lastEnd, str.length()).toString();
    }

    public static Integer parseIntOrNull(String str) {
        e4.e(10);
        int len = str.length();
        if (len != 0) {
            int total = 0;
            char first = str.charAt(0);
            int limit = -2147483647;
            int start;
            boolean negative;
            // A first character below '0' must be a sign followed by at least one more character;
            // a lone sign or any other such character gives null, and a non-digit at or above '0'
            // is caught in the loop.
            if (first < '0') {
                start = 1;
                if (len == 1) {
                    return null;
                }
                if (first != '+') {
                    if (first != '-') {
                        return null;
                    }
                    // Negative input may reach Integer.MIN_VALUE, while positive input is held to
                    // -Integer.MAX_VALUE so the final negation cannot overflow.
                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                start = 0;
            }
            // Bound for the largest radix; narrowed to limit / 10 when first reached
            int limitTen = -59652323;
            for (int i = start; i < len; i++) {
                // Character.digit also accepts non-ASCII Unicode decimal digits, so those parse
                // too.
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                if (total < limitTen) {
                    if (limitTen != -59652323) {
                        return null;
                    }
                    limitTen = limit / 10;
                    if (total < limitTen) {
                        return null;
                    }
                }
                total *= 10;
                // Falling below limit + digit means subtracting digit would pass limit. Example:
                // for "2147483648", limitTen narrows to -214748364, the total after nine digits
                // (-214748364) passes that check, times 10 it is -2147483640, and that is below
                // limit + 8 (-2147483639), so null is returned.
                if (total < limit + digit) {
                    return null;
                }
                total -= digit;
            }
            if (negative) {
                return total;
            }
            // Example: "-12" accumulates 0, -1, -12 and returns -12; "12" builds the same total
            // and returns 12.
            return -total;
        }
        return null;
    }

    public static Long parseLongOrNull(String str) {
        e4.e(10);
        int len = str.length();
        if (len != 0) {
            int i = 0;
            char first = str.charAt(0);
            long limit = -9223372036854775807L;
            boolean negative;
            if (first < '0') {
                // negative starts true for any character below '0' and is reset only for '+';
                // either sign moves the start index to 1.
                negative = true;
                if (len == 1) {
                    return null;
                }
                if (first != '+') {
                    if (first != '-') {
                        return null;
                    }
                    limit = Long.MIN_VALUE;
                    i = 1;
                } else {
                    negative = false;
                    i = 1;
                }
            } else {
                negative = false;
            }
            long total = 0L;
            // Bound for the largest radix; narrowed to limit / 10 when first reached
            long limitTen = -256204778801521550L;
            for (; i < len; i++) {
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                if (total < limitTen) {
                    if (limitTen != -256204778801521550L) {
                        return null;
                    }
                    // As in parseIntOrNull, the first time total drops below the starting bound,
                    // the bound narrows to limit / 10; a second drop below it returns null.
                    limitTen = limit / 10L;
                    if (total < limitTen) {
                        return null;
                    }
                }
                long scaled = total * 10L;
                long digitValue = digit;
                if (scaled < limit + digitValue) {
                    return null;
                }
                total = scaled - digitValue;
            }
            // "-9223372036854775808" ends at exactly Long.MIN_VALUE here, which only the negative
            // accumulation can hold.
            if (negative) {
                return total;
            }
            return -total;
        }
        return null;
    }
}
