package versioning;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StreamLink implements Comparable{

    public String label;
    public String tag;

    @Override
    public final int compareTo(Object o) {
        StreamLink streamLink = (StreamLink) o;
        // Only the other label is checked here. A line that starts with a digit selects the
        // numeric comparison.
        Pattern p = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
        Matcher m = p.matcher(streamLink.label);
        boolean containsVideoQualityPattern = m.find();
        if(containsVideoQualityPattern){
            // Keeps digits only: "720p" against "1080p" gives -360. A label with no digits throws
            // NumberFormatException.
            int q1 = Integer.valueOf(label.replaceAll("\\D+",""));
            int q2 = Integer.valueOf(streamLink.label.replaceAll("\\D+",""));
            return q1 - q2;
        }else {
            // Otherwise shorter labels sort first.
            return label.length() - streamLink.label.length();
        }
    }

    @Override
    public final String toString() {
        return label;
    }
}
