/*
 * Models one playable stream as Gson reads it from JSON: its link, request headers, DRM data,
 * resolver flag, file details and the cast list. Besides a plain getter and setter per field, many
 * extra getters return the same field under other names. Every alias reads the live field, so one
 * setter changes all of them at once. Primitive int fields read 0 when their key is missing, while
 * id, width, duration and position stay null. Unlike EpisodeSource, this class is not Parcelable.
 */
package episodes;

import cast.CastItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import series.EpisodeVideo;

import java.util.List;

/**
 * One stream (server link) of an episode, with the headers, DRM and resolver flags the player needs.
 */
public class StreamItem implements EpisodeVideo, EpisodeStream {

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

    /**
     * Flags such as embed, hls, external and drm are plain ints, so a missing key reads as 0; this
     * class does not interpret their values.
     */
    @Expose
    @SerializedName("embed")
    private int embed;

    @Expose
    @SerializedName("hls")
    private int hls;

    @Expose
    @SerializedName("external")
    private int external;

    /**
     * One value behind getSupportedHosts and the seven alias getters below; it is stored as
     * received and never changed by this class.
     */
    @Expose
    @SerializedName("supported_hosts")
    private int supportedHosts;

    @Expose
    @SerializedName("link_type")
    private int linkType;

    /**
     * header, useragent and referer are stored as raw strings; this class neither splits nor
     * checks them.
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
    @SerializedName("drm")
    private int drm;

    @Expose
    @SerializedName("drmuuid")
    private String drmuuid;

    @Expose
    @SerializedName("drmlicenceuri")
    private String drmlicenceuri;

    @Expose
    @SerializedName("protection")
    private String protection;

    @Expose
    @SerializedName("player_option")
    private int playerOption;

    @Expose
    @SerializedName("source_id")
    private String sourceId;

    @Expose
    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @Expose
    @SerializedName("audio_url")
    private String audioUrl;

    @Expose
    @SerializedName("bitrate")
    private int bitrate;

    /**
     * The field name differs from its key: JSON trailer_url lands in trailerUri, and getTrailerUri
     * and setTrailerUri use the field name.
     */
    @Expose
    @SerializedName("trailer_url")
    private String trailerUri;

    /**
     * An Integer, while height is an int. An absent width reads back as null and an absent height
     * as 0, so unboxing getWidth() or getVideoWidth() can throw NullPointerException.
     */
    @Expose
    @SerializedName("width")
    private Integer width;

    @Expose
    @SerializedName("height")
    private int height;

    @Expose
    @SerializedName("backdrop_url")
    private String backdropUrl;

    @Expose
    @SerializedName("poster_url")
    private String posterUrl;

    @Expose
    @SerializedName("codec")
    private String codec;

    @Expose
    @SerializedName("container")
    private String container;

    @Expose
    @SerializedName("file_name")
    private String fileName;

    /**
     * An int, so a byte count above 2147483647 in the JSON makes Gson fail to parse the whole
     * item; fileSizeLabel is kept as a separate text form.
     */
    @Expose
    @SerializedName("file_size")
    private int fileSize;

    @Expose
    @SerializedName("file_size_label")
    private String fileSizeLabel;

    @Expose
    @SerializedName("file_type")
    private String fileType;

    @Expose
    @SerializedName("host")
    private String host;

    /**
     * Read from the skiprecap keys as text, not numbers; this class stores the text as given and
     * does no parsing.
     */
    @Expose
    @SerializedName("skiprecap_start_in")
    private String introStart;

    @Expose
    @SerializedName("skiprecap_end_in")
    private String introEnd;

    @Expose
    @SerializedName("player_type")
    private int playerType;

    /**
     * Kept as given; nothing here sorts streams by it.
     */
    @Expose
    @SerializedName("priority")
    private int priority;

    @Expose
    @SerializedName("quality")
    private int quality;

    @Expose
    @SerializedName("quality_size")
    private int qualitySize;

    @Expose
    @SerializedName("source_type")
    private int sourceType;

    @Expose
    @SerializedName("stream_id")
    private int streamId;

    @Expose
    @SerializedName("stream_type")
    private int streamType;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    /**
     * An Integer, so null when absent, while bitrate, priority and the stream ids are ints that
     * default to 0.
     */
    @Expose
    @SerializedName("duration")
    private Integer duration;

    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("media_key")
    private String mediaKey;

    /**
     * The one list behind getCast, getCastList and getSubtitles. The getters return this reference
     * itself, so changes a caller makes to the list show up through all three.
     */
    @Expose
    @SerializedName("cast")
    private List<CastItem> cast;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the server key's text; six alias getters below return this same value.
     */
    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    /**
     * getName through getSourceLabel all return server, so with no server key they all return
     * null.
     */
    public String getName() {
        return server;
    }

    public String getStreamName() {
        return server;
    }

    public String getTitle() {
        return server;
    }

    public String getLabel() {
        return server;
    }

    public String getServerName() {
        return server;
    }

    public String getSourceLabel() {
        return server;
    }

    /**
     * Fulfils EpisodeStream.getLink; getUrl, getStreamUrl and getStreamUri below return the same
     * field.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl() {
        return link;
    }

    public String getStreamUrl() {
        return link;
    }

    public String getStreamUri() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Alias of getLang; reads the field filled from the lang key.
     */
    public String getLanguage() {
        return lang;
    }

    public int getEmbed() {
        return embed;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    /**
     * Returns embed unchanged, as an int rather than a boolean.
     */
    public int getIsEmbed() {
        return embed;
    }

    public int getHls() {
        // Returns hls as received, or 0 if the key was missing.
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
    public int getResolvable() {
        return supportedHosts;
    }

    /**
     * Like getResolvable, this and the five getters after it return supportedHosts unchanged.
     */
    public int getNeedResolve() {
        return supportedHosts;
    }

    public int getNeedsResolve() {
        return supportedHosts;
    }

    public int getResolver() {
        return supportedHosts;
    }

    public int getResolverFlag() {
        return supportedHosts;
    }

    public int getResolverKind() {
        return supportedHosts;
    }

    public int getResolverType() {
        return supportedHosts;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /**
     * getType and getKind return linkType, not streamType, sourceType or playerType, which have
     * their own getters.
     */
    public int getType() {
        return linkType;
    }

    public int getKind() {
        return linkType;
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
     * Same field as getUseragent; only the capitalisation differs.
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

    /**
     * Returns 0 when the drm key is absent, the same as an explicit 0.
     */
    public int getDrm() {
        return drm;
    }

    public void setDrm(int drm) {
        this.drm = drm;
    }

    public String getDrmuuid() {
        return drmuuid;
    }

    public void setDrmuuid(String drmuuid) {
        this.drmuuid = drmuuid;
    }

    public String getDrmUuid() {
        return drmuuid;
    }

    /**
     * getKeyId and getDrmKey return drmuuid, the same string as getDrmuuid and getDrmUuid.
     */
    public String getKeyId() {
        return drmuuid;
    }

    public String getDrmKey() {
        return drmuuid;
    }

    public String getDrmlicenceuri() {
        return drmlicenceuri;
    }

    public void setDrmlicenceuri(String drmlicenceuri) {
        this.drmlicenceuri = drmlicenceuri;
    }

    public String getDrmLicenceUri() {
        return drmlicenceuri;
    }

    /**
     * Returns drmlicenceuri; the aliases differ only in the licence/license spelling and casing.
     */
    public String getLicenseUrl() {
        return drmlicenceuri;
    }

    public String getDrmLicenseUri() {
        return drmlicenceuri;
    }

    public int getProtection() {
        return drm;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    public int getPlayerOption() {
        return playerOption;
    }

    public void setPlayerOption(int playerOption) {
        this.playerOption = playerOption;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * A single URL string from subtitle_url, distinct both from the cast list that getSubtitles
     * returns and from the subtitle text field.
     */
    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getTrailerUri() {
        return trailerUri;
    }

    public void setTrailerUri(String trailerUri) {
        this.trailerUri = trailerUri;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getVideoWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Same int as getHeight, and 0 when the key was absent.
     */
    public int getHeightPixels() {
        return height;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public void setBackdropUrl(String backdropUrl) {
        this.backdropUrl = backdropUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSizeLabel() {
        return fileSizeLabel;
    }

    public void setFileSizeLabel(String fileSizeLabel) {
        this.fileSizeLabel = fileSizeLabel;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIntroStart() {
        return introStart;
    }

    public void setIntroStart(String introStart) {
        this.introStart = introStart;
    }

    public String getIntroEnd() {
        return introEnd;
    }

    public void setIntroEnd(String introEnd) {
        this.introEnd = introEnd;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * A primitive here, read from quality; qualitySize is a separate key with its own getter.
     */
    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getQualitySize() {
        return qualitySize;
    }

    public void setQualitySize(int qualitySize) {
        this.qualitySize = qualitySize;
    }

    /**
     * An int here, unlike EpisodeSource, where source_type is read into a String.
     */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * An int from stream_id, separate from id and sourceId.
     */
    public int getStreamId() {
        return streamId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Alias of getPosition; null when the position key was missing.
     */
    public Integer getIndex() {
        return position;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    /**
     * Returns the stored reference, or null when the reply had no cast key; no empty list is
     * substituted.
     */
    public List<CastItem> getCast() {
        return cast;
    }

    public void setCast(List<CastItem> cast) {
        this.cast = cast;
    }

    public List<CastItem> getCastList() {
        return cast;
    }

    /**
     * Fulfils EpisodeStream.getSubtitles with the list read from the cast key, so setCast also
     * replaces what this returns.
     */
    public List<CastItem> getSubtitles() {
        return cast;
    }
}
