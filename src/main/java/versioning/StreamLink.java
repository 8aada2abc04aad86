package versioning;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One playable link found by a stream resolver: its url and its quality label. Both values are
 * read under several names (url/tag/link/streamUrl, label/quality/name), so they are set through
 * {@link #setUrl} and {@link #setQuality}, which fill every name.
 */
public final class StreamLink implements Comparable{

    public String label;
    public String tag;
    public String url;
    public String link;
    public String streamUrl;
    public String quality;
    public String name;

    /** Sets the link's url under each name it is read by. */
    public final void setUrl(String url) {
        this.tag = url;
        this.url = url;
        this.link = url;
        this.streamUrl = url;
    }

    /** Sets the link's quality label under each name it is read by. */
    public final void setQuality(String quality) {
        this.label = quality;
        this.quality = quality;
        this.name = quality;
    }

    @Override
    public final int compareTo(Object o) {
        StreamLink streamLink = (StreamLink) o;
        // Both labels are checked here. A line that starts with a digit in each selects the
        // numeric comparison.
        Pattern p = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
        Matcher m = p.matcher(streamLink.label);
        boolean containsVideoQualityPattern = m.find() && p.matcher(label).find();
        if(containsVideoQualityPattern){
            // Keeps digits only: "720p" against "1080p" gives -360.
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
