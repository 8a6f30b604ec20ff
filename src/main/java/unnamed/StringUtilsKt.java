/*
 * Static string helpers: building a String from a char range, case-optional prefix, suffix and
 * region tests, null-tolerant case-insensitive equality, and replacing every occurrence of a
 * substring. The prefix helpers delegate their ignore-case path to regionMatchesWithCase, and
 * replaceAllOccurrences relies on StringsKt.indexOf for each match.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class StringUtilsKt extends StringSupport {

    public static String createStringFromChars(char[] chars, int startIndex, int endIndex) {
        int length = chars.length;
        String result;
        // Bounds are checked before order, so a range past the array is reported as out of bounds
        // even if start also exceeds end. For chars "hello", 1 and 3 give "el".
        if (startIndex >= 0 && endIndex <= length) {
            if (startIndex <= endIndex) {
                result = new String(chars, startIndex, endIndex - startIndex);
            } else {
                Failures.illegalArgument(StringConcat.withTwoInts(startIndex, endIndex, "startIndex: ", " > endIndex: "));
                // null is returned only if the reporting call above returns normally.
                result = null;
            }
        } else {
            Failures.indexOutOfBounds(StringConcat.withTwoIntsAndTail(startIndex, endIndex, "startIndex: ", ", endIndex: ", ", size: "), length);
            result = null;
        }
        return result;
    }

    public static boolean endsWithOptionalCase(String str, String suffix, boolean ignoreCase) {
        str.getClass();
        suffix.getClass();
        boolean result;
        if (!ignoreCase) {
            result = str.endsWith(suffix);
        } else {
            // The start offset is the suffix's length back from the end. If the suffix is longer,
            // the offset is negative and regionMatches returns false. "Photo.JPG" against ".jpg"
            // compares from offset 5 and matches.
            result = str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
        }

        return result;
    }

    public static boolean equalsIgnoreCaseNullable(String first, String second) {
        boolean result;
        // Two nulls count as equal and a null against a non-null string as unequal. A non-null
        // first with a null second falls to equalsIgnoreCase, which returns false.
        if (first == null) {
            if (second == null) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = first.equalsIgnoreCase(second);
        }

        return result;
    }

    public static final boolean regionMatchesWithCase(String str, int offset, boolean ignoreCase, String other, int otherOffset, int length) {
        str.getClass();
        other.getClass();
        boolean result;
        if (!ignoreCase) {
            result = str.regionMatches(offset, other, otherOffset, length);
        } else {
            result = str.regionMatches(ignoreCase, offset, other, otherOffset, length);
        }

        return result;
    }

    public static String replaceAllOccurrences(String text, String oldValue, String newValue) {
        text.getClass();
        int occurrence = StringsKt.indexOf(text, oldValue, 0, false);
        // With no match the original instance is returned without building a new string.
        if (occurrence < 0) {
            return text;
        }
        int oldLength = oldValue.length();
        // an empty search value still has to advance by one character
        int searchStep = 1;
        if (oldLength >= 1) {
            searchStep = oldLength;
        }

        int remaining = text.length() - oldLength;
        // Capacity fits a single replacement; further matches just grow the builder. A negative
        // total means the int sum overflowed.
        int capacity = newValue.length() + remaining;
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }

        StringBuilder builder = new StringBuilder(capacity);
        int copyStart = 0;

        // Each pass copies the text between the previous match end and this match, then the
        // replacement. Replacing "a" with "xy" in "banana" matches at 1, 3 and 5 and yields
        // "bxynxynxy".
        while (true) {
            builder = builder.append(text, copyStart, occurrence).append(newValue);
            copyStart = occurrence + oldLength;
            // Once a match sits at the very end of the text, which only an empty search value
            // allows, searching stops.
            if (occurrence < text.length()) {
                occurrence = StringsKt.indexOf(text, oldValue, occurrence + searchStep, false);
                // Later searches start at index 1 or beyond, so a found index is always positive
                // and -1 ends the loop.
                if (occurrence > 0) {
                    continue;
                }
            }

            return builder.append(text, copyStart, text.length()).toString();
        }
    }

    /**
     * The offset comes first in this parameter list, unlike in regionMatchesWithCase.
     */
    public static boolean startsWithAtOffset(int offset, String str, String prefix, boolean ignoreCase) {
        str.getClass();
        boolean result;
        if (!ignoreCase) {
            result = str.startsWith(prefix, offset);
        } else {
            result = regionMatchesWithCase(str, offset, ignoreCase, prefix, 0, prefix.length());
        }

        return result;
    }

    public static boolean startsWithOptionalCase(String str, String prefix, boolean ignoreCase) {
        str.getClass();
        prefix.getClass();
        boolean result;
        if (!ignoreCase) {
            result = str.startsWith(prefix);
        } else {
            result = regionMatchesWithCase(str, 0, ignoreCase, prefix, 0, prefix.length());
        }

        return result;
    }
}
