package network;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks a script packed as eval(function(p,a,c,k,e,d){...}('payload',radix,count,'w|o|r|d|s'
 * .split('|'))): each word of the payload is a number in the given radix that indexes the word
 * list, and an empty entry keeps the word as it stands.
 */
public final class EvalParser {

    /**
     * Group 1 is the quoted payload, group 2 the radix (digits or "[]"), group 3 the count, which
     * unpack never reads, and group 4 the '|'-separated word list. DOTALL lets the payload span
     * lines.
     */
    private static final Pattern PACKED = Pattern.compile(
            "\\}\\s*\\(\\s*'(.*)'\\s*,\\s*(\\d+|\\[\\])\\s*,\\s*(\\d+)\\s*,\\s*'(.*?)'\\.split\\(\\s*'\\|'\\s*\\)",
            Pattern.DOTALL);

    private static final Pattern WORD = Pattern.compile("\\b\\w+\\b");

    /**
     * Digit alphabet for radixes up to 62: index 10 is 'a' and 36 is 'A'.
     */
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String script;

    public EvalParser(String script) {
        this.script = script;
    }

    /** Whether the script holds a packed eval call. */
    public boolean isPacked() {
        // The plain contains check skips the regex for scripts without the packer header; a null
        // script is never packed.
        return script != null && script.contains("eval(function(p,a,c,k,e,") && PACKED.matcher(script).find();
    }

    public boolean hasEval() {
        return isPacked();
    }

    /** The unpacked script, or null when the script is not packed. */
    public String unpack() {
        if (!isPacked()) {
            return null;
        }
        Matcher packed = PACKED.matcher(script);
        packed.find();
        // Undoes the payload's string escapes: \' becomes ' and then \\ becomes \.
        String payload = packed.group(1).replace("\\'", "'").replace("\\\\", "\\");
        // "[]" in the radix slot means radix 62.
        int radix = packed.group(2).equals("[]") ? 62 : Integer.parseInt(packed.group(2));
        // The -1 limit keeps trailing empty entries, so indexes after them stay aligned with the
        // packed numbers.
        String[] words = packed.group(4).split("\\|", -1);
        Matcher word = WORD.matcher(payload);
        StringBuffer out = new StringBuffer();
        while (word.find()) {
            int index = decode(word.group(), radix);
            // Example with radix 62: "a" decodes to 10 and "1b" to 1*62+11 = 73. A word such as
            // "x_y" holds '_' and is kept as written, as is any index past the list or pointing at
            // an empty entry.
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            // quoteReplacement stops a '$' or '\' inside a word from being read as a group
            // reference.
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        return out.toString();
    }

    public String getEvalBody() {
        return unpack();
    }

    /** The word read as a number in the radix, or -1 when it holds a digit the radix lacks. */
    private static int decode(String word, int radix) {
        int value = 0;
        for (int i = 0; i < word.length(); i++) {
            int digit = DIGITS.indexOf(word.charAt(i));
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            // Horner step, so "10" in radix 16 gives 1*16+0 = 16.
            value = value * radix + digit;
        }
        return value;
    }
}
