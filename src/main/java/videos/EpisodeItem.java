/*
 * Holds one video link as Gson maps it from JSON. Every field carries @Expose under its wire name,
 * so it is read and written even by a Gson that skips unmarked fields. Most getters and setters
 * work on one field each. Many further getters are second names that return another field, so
 * several readers see one value under names of their own. episodes nests more items of this same
 * class.
 */
package videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One video link of a movie or anime (server, language, quality and player flags), as listed in a media's videos and downloads.
 */
public class EpisodeItem implements MediaVideo {

    /**
     * id is an Integer, so it stays null when the key is absent, while the int fields below
     * default to 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("server")
    private String server;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("poster_url")
    private String posterUrl;

    /**
     * type, link_type, rank and the int flags that follow read as 0 when missing from the JSON.
     */
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("link_type")
    private int linkType;

    @Expose
    @SerializedName("rank")
    private int rank;

    @Expose
    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @Expose
    @SerializedName("subtitle_source")
    private String subtitleSource;

    @Expose
    @SerializedName("embed")
    private int embed;

    @Expose
    @SerializedName("hls")
    private int hls;

    @Expose
    @SerializedName("external")
    private int external;

    @Expose
    @SerializedName("supported_hosts")
    private int supportedHosts;

    @Expose
    @SerializedName("source_type")
    private int sourceType;

    @Expose
    @SerializedName("stream_type")
    private int streamType;

    /**
     * The header, useragent and referer strings are kept as they come and are null when absent.
     */
    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("useragent")
    private String useragent;

    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("drmuuid")
    private String drmuuid;

    @Expose
    @SerializedName("drmlicenceuri")
    private String drmlicenceuri;

    @Expose
    @SerializedName("drm")
    private int drm;

    @Expose
    @SerializedName("interstitial_id")
    private String interstitialId;

    @Expose
    @SerializedName("rewarded_id")
    private String rewardedId;

    /**
     * skiprecap_start_in and skiprecap_end_in map to introStart and introEnd; as Integer values
     * they stay null when absent, unlike the int fields.
     */
    @Expose
    @SerializedName("skiprecap_start_in")
    private Integer introStart;

    @Expose
    @SerializedName("skiprecap_end_in")
    private Integer introEnd;

    @Expose
    @SerializedName("file_size")
    private int fileSize;

    @Expose
    @SerializedName("file_type")
    private String fileType;

    @Expose
    @SerializedName("episode_title")
    private String episodeTitle;

    @Expose
    @SerializedName("season_label")
    private String seasonLabel;

    @Expose
    @SerializedName("unique_id")
    private String uniqueId;

    @Expose
    @SerializedName("season")
    private int season;

    @Expose
    @SerializedName("episode")
    private int episode;

    @Expose
    @SerializedName("episode_number")
    private int episodeNumber;

    @Expose
    @SerializedName("runtime")
    private int runtime;

    /**
     * year arrives as text, not a number.
     */
    @Expose
    @SerializedName("year")
    private String year;

    /**
     * A nested list of the same type, null when the key is absent.
     */
    @Expose
    @SerializedName("episodes")
    private List<EpisodeItem> episodes;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    /**
     * getTitle and getName both return server; neither has a setter of its own.
     */
    public String getTitle() {
        return server;
    }

    public String getName() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * getUrl, getDownloadUrl and getStreamUrl all return link, so setLink changes all three.
     */
    public String getUrl() {
        return link;
    }

    public String getDownloadUrl() {
        return link;
    }

    public String getStreamUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLanguage() {
        return lang;
    }

    /** The name the player's quality choice shows for this link: its server. */
    public String getLabel() {
        return server;
    }

    /**
     * setLabel writes the label field, which getLabel never returns; that value comes back through
     * getFileSizeLabel and getQuality instead.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /** The stream's quality-size flag (the hls value), an int as MediaInfo2.create's slot takes it. */
    public int getQualitySize() {
        return hls;
    }

    /**
     * getFileSizeLabel and getQuality both read the field filled from the wire key label.
     */
    public String getFileSizeLabel() {
        return label;
    }

    public String getQuality() {
        return label;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    /**
     * getSubtitleLink is a second name for subtitle_url.
     */
    public String getSubtitleLink() {
        return subtitleUrl;
    }

    public String getSubtitleSource() {
        return subtitleSource;
    }

    public void setSubtitleSource(String subtitleSource) {
        this.subtitleSource = subtitleSource;
    }

    public int getEmbed() {
        return embed;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    public int getHls() {
        return hls;
    }

    public void setHls(int hls) {
        this.hls = hls;
    }

    public int getExternal() {
        return external;
    }

    public void setExternal(int external) {
        this.external = external;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public void setSupportedHosts(int supportedHosts) {
        this.supportedHosts = supportedHosts;
    }

    /** A link of a supported host, which the stream resolver turns into the stream: supported_hosts. */
    public int getResolverType() {
        return supportedHosts;
    }

    /**
     * getResolvable, getResolverFlag and getNeedsExtraction also return supported_hosts, so all
     * four of these getters always agree.
     */
    public int getResolvable() {
        return supportedHosts;
    }

    public int getResolverFlag() {
        return supportedHosts;
    }

    public int getNeedsExtraction() {
        return supportedHosts;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    /**
     * getFormatType and getPlayerType both return stream_type.
     */
    public int getFormatType() {
        return streamType;
    }

    public int getPlayerType() {
        return streamType;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getUseragent() {
        return useragent;
    }

    public void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    /**
     * getUserAgent and getUseragent read the same field; only the lower-case spelling has a
     * setter.
     */
    public String getUserAgent() {
        return useragent;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getDrmuuid() {
        return drmuuid;
    }

    public void setDrmuuid(String drmuuid) {
        this.drmuuid = drmuuid;
    }

    /**
     * getProtectionId, getProtectionUrl and getProtection mirror drmuuid, drmlicenceuri and drm.
     */
    public String getProtectionId() {
        return drmuuid;
    }

    public String getDrmlicenceuri() {
        return drmlicenceuri;
    }

    public void setDrmlicenceuri(String drmlicenceuri) {
        this.drmlicenceuri = drmlicenceuri;
    }

    public String getProtectionUrl() {
        return drmlicenceuri;
    }

    public int getDrm() {
        return drm;
    }

    public void setDrm(int drm) {
        this.drm = drm;
    }

    public int getProtection() {
        return drm;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public String getRewardedId() {
        return rewardedId;
    }

    public void setRewardedId(String rewardedId) {
        this.rewardedId = rewardedId;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public void setIntroStart(Integer introStart) {
        this.introStart = introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public void setIntroEnd(Integer introEnd) {
        this.introEnd = introEnd;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    /**
     * getContentTitle is a second name for episode_title.
     */
    public String getContentTitle() {
        return episodeTitle;
    }

    public String getSeasonLabel() {
        return seasonLabel;
    }

    public void setSeasonLabel(String seasonLabel) {
        this.seasonLabel = seasonLabel;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public int getRuntime() {
        return runtime;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<EpisodeItem> episodes) {
        this.episodes = episodes;
    }

    /**
     * Returns the same list object as getEpisodes, so a change made through either one is seen by
     * both.
     */
    public List<EpisodeItem> getItems() {
        return episodes;
    }
}
