/*
 * Holds the app's remote settings as an object Gson fills from a JSON payload. Each
 * @SerializedName field takes the value of the key named in its annotation; most are int flags,
 * and the rest are strings for ad unit ids, texts and paths. Many getters and setters are aliases
 * that read or write one shared backing field under another name, so a change made through any of
 * them shows through all the others. Transient fields carry values supplied at runtime, among them
 * an access code that setStringCareValue copies into eight fields at once. The no-argument writers
 * at the end mostly forward to methods that force one field to a constant.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class is final, so none of the aliases below can be overridden in a way that splits a shared
 * field apart. It has no explicit constructor, so an int key missing from the payload stays 0 and
 * a missing String or Integer key stays null.
 */
public final class AppSettings {

    /**
     * This is a boxed Integer, so a payload without this key leaves it null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * The payload fills this field under this key, and code can write it only through setAdsAppId,
     * whose name does not match the field's.
     */
    @SerializedName("ad_app_id")
    @Expose
    private String adAppId;

    @SerializedName("ad_unit_id_appodeal_banner_audience")
    @Expose
    private String appodealBannerAudienceUnitId;

    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    @Expose
    private String appodealInterstitialAudienceUnitId;

    /**
     * The key has two underscores after "id". Gson matches key names exactly, so the annotation
     * must keep that spelling for the field to be filled.
     */
    @SerializedName("ad_unit_id__appodeal_rewarded")
    @Expose
    private String appodealRewardedUnitId;

    @SerializedName("ad_unit_id_rewarded")
    @Expose
    private String rewardedAdUnitId;

    /**
     * Only getAdsPlayer and setAdsPlayer reach this field; getAdsPlayerMode reads
     * watchAdsToUnlockPlayer instead.
     */
    @SerializedName("ads_player")
    @Expose
    private int adsPlayer;

    /**
     * getAllowAdm, getDownloadOption and getExternalDownloaders all return this value.
     * enableAllowAdm and the no-argument setAllowAdm both force it to 1.
     */
    @SerializedName("allow_adm")
    @Expose
    private int allowAdm;

    /**
     * This is a boxed Integer, like id, so getAnime and getAnimeEnabled return null when the key
     * is absent. Unboxing that null into an int throws a NullPointerException.
     */
    @SerializedName("anime")
    @Expose
    private Integer anime;

    /**
     * resetAppName, and the no-argument setAppName that forwards to it, replace the payload value
     * with a fixed name. setAppName(String) stores whatever it is given.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("app_packagename")
    @Expose
    private String appPackageName;

    @SerializedName("appodeal_banner")
    @Expose
    private int appodealBanner;

    @SerializedName("appodeal_interstitial")
    @Expose
    private int appodealInterstitial;

    @SerializedName("appodeal_show_interstitial")
    @Expose
    private int appodealShowInterstitial;

    /**
     * The Java names drop the V2 suffix that keys ending in SettingV2 carry. Renaming the field
     * leaves binding intact, but editing the annotation string changes which key is read.
     */
    @SerializedName("applovin_banner_SettingV2")
    @Expose
    private int applovinBannerSetting;

    @SerializedName("applovin_banner_unitid_SettingV2")
    @Expose
    private String applovinBannerUnitIdSetting;

    @SerializedName("applovin_interstitial_SettingV2")
    @Expose
    private int applovinInterstitialSetting;

    @SerializedName("applovin_interstitial_show_SettingV2")
    @Expose
    private int applovinInterstitialShowSetting;

    @SerializedName("applovin_interstitial_unitid_SettingV2")
    @Expose
    private String applovinInterstitialUnitIdSetting;

    @SerializedName("applovin_native_SettingV2")
    @Expose
    private int applovinNativeSetting;

    @SerializedName("applovin_native_unitid_SettingV2")
    @Expose
    private String applovinNativeUnitIdSetting;

    @SerializedName("applovin_reward_unitid_SettingV2")
    @Expose
    private String applovinRewardUnitIdSetting;

    /**
     * getAppUrlAndroid and setAppUrlAndroid reach this same field under shorter names.
     */
    @SerializedName("app_url_android_SettingV2")
    @Expose
    private String appUrlAndroidSetting;

    /**
     * The key is spelled exactly as the payload sends it. Changing it to match the field name
     * would leave the field at 0.
     */
    @SerializedName("autosubstitles")
    @Expose
    private int autoSubtitles;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("crash")
    @Expose
    private boolean crash;

    @SerializedName("current_key")
    @Expose
    private String currentKey;

    @SerializedName("custom_banner_image_SettingV2")
    @Expose
    private String customBannerImageSetting;

    @SerializedName("custom_banner_image_link_SettingV2")
    @Expose
    private String customBannerImageLinkSetting;

    @SerializedName("custom_message_SettingV2")
    @Expose
    private String customMessageSetting;

    @SerializedName("customplaylist")
    @Expose
    private int customPlaylist;

    /**
     * resetDefaultDownloadsOptions and the no-argument setDefaultDownloadsOptions overwrite this
     * with a fixed string. getDownloadAccessType, getDownloadMode and getDownloadPolicy return the
     * same field.
     */
    @SerializedName("default_downloads_options")
    @Expose
    private String defaultDownloadsOptions;

    @SerializedName("default_layout_networks")
    @Expose
    private String defaultLayoutNetworks;

    /**
     * getDefaultEpisodePlaceholder and getDefaultImage return this path as well.
     */
    @SerializedName("default_media_placeholder_path")
    @Expose
    private String defaultMediaPlaceholderPath;

    /**
     * This field and defaultNetworkSetting are separate strings. This one backs
     * getDefaultNetworkPlayer, getAdNetwork, getAdProvider, getAdsNetwork, getAdInterstitial,
     * getInterstitialNetwork, getPlayerAdNetwork and getRewardProvider.
     */
    @SerializedName("default_network_player_SettingV2")
    @Expose
    private String defaultNetworkPlayerSetting;

    /**
     * This field backs getDefaultNetwork and the rewarded, details, startup and stream network
     * getters, including getRewardedAdProvider. setAdNetwork also writes here, although
     * getAdNetwork reads defaultNetworkPlayerSetting.
     */
    @SerializedName("default_network_SettingV2")
    @Expose
    private String defaultNetworkSetting;

    @SerializedName("default_substitle_option")
    @Expose
    private String defaultSubtitleOption;

    @SerializedName("default_trailer_default")
    @Expose
    private String defaultTrailer;

    @SerializedName("default_youtube_quality")
    @Expose
    private String defaultYoutubeQuality;

    /**
     * getDeviceLimitEnabled, getDeviceCheckMode and getMode return this value unchanged.
     */
    @SerializedName("device_management")
    @Expose
    private int deviceManagement;

    /**
     * getMaxDevices returns this limit under another name.
     */
    @SerializedName("device_management_limit")
    @Expose
    private int deviceManagementLimit;

    @SerializedName("disablelogin")
    @Expose
    private int disableLogin;

    /**
     * resetDiscoverStyle and the no-argument setDiscoverStyle force this to 0, and getBrowseMode
     * and getHomeLayout read the same field.
     */
    @SerializedName("discover_style")
    @Expose
    private int discoverStyle;

    /**
     * The key is kept exactly as the payload spells it. Gson would not fill this field if the
     * annotation were changed to match the Java name.
     */
    @SerializedName("download_premuim_only")
    @Expose
    private int downloadPremiumOnly;

    @SerializedName("email_verify")
    @Expose
    private int emailVerify;

    @SerializedName("enablecustomcontent")
    @Expose
    private int enableCustomContent;

    /**
     * getDisplayMode is the only method that reads this field, and no method here writes it.
     */
    @SerializedName("enabledynamicslider")
    @Expose
    private int enableDynamicSlider;

    @SerializedName("enablelangsinservers")
    @Expose
    private int enableLangsInServers;

    @SerializedName("enablelayoutchange")
    @Expose
    private int enableLayoutChange;

    @SerializedName("enable_banner_bottom")
    @Expose
    private int enableBannerBottom;

    @SerializedName("enable_collections")
    @Expose
    private int enableCollections;

    @SerializedName("enable_comments")
    @Expose
    private int enableComments;

    @SerializedName("enable_custom_banner_SettingV2")
    @Expose
    private int enableCustomBannerSetting;

    @SerializedName("enable_custom_message_SettingV2")
    @Expose
    private int enableCustomMessageSetting;

    /**
     * A method with the same name sets this field to 1; Java keeps the field and the method apart.
     * getDownloadEnabled and getSaveEnabled return the same value.
     */
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;

    /**
     * No method takes a value for this field. The no-argument setEnableMediaDownload can only
     * raise it to 1.
     */
    @SerializedName("enable_media_download")
    @Expose
    private int enableMediaDownload;

    @SerializedName("enable_player_inter")
    @Expose
    private int enablePlayerInter;

    @SerializedName("enable_previews")
    @Expose
    private int enablePreviews;

    @SerializedName("enable_shadows")
    @Expose
    private int enableShadows;

    @SerializedName("enable_slide_home_SettingV2")
    @Expose
    private int enableSlideHomeSetting;

    @SerializedName("enablesociallogins")
    @Expose
    private int enableSocialLogins;

    /**
     * Many alias getters return this one flag, including the player-chooser, player-dialog,
     * external-player and stream-dialog names. enableVlc() and the no-argument setVlc force it to
     * 1.
     */
    @SerializedName("enable_vlc")
    @Expose
    private int enableVlc;

    @SerializedName("enable_watchinyourlang")
    @Expose
    private int enableWatchInYourLang;

    /**
     * getEnableCountdown, getShowWebviewAd, getWebviewAds, getAdMode, getWebViewAd and
     * getWebviewUnlock all return this flag.
     */
    @SerializedName("enable_webview")
    @Expose
    private int enableWebview;

    @SerializedName("episodes_style")
    @Expose
    private int episodesStyle;

    /**
     * favoriteOnline is read under the most names of any field: the favorites aliases,
     * getAccountMode, getUserWatchlistEnabled and getWatchlistSync. enableFavoriteOnline forces it
     * to 1.
     */
    @SerializedName("favoriteonline")
    @Expose
    private int favoriteOnline;

    @SerializedName("featured_home_numbers")
    @Expose
    private int featuredHomeNumbers;

    /**
     * getAllowScreenshots, getScreenMode and getScreenSetting return this value unchanged, with no
     * inversion.
     */
    @SerializedName("flag_secure")
    @Expose
    private int flagSecure;

    /**
     * This field is separate from forceUpdateSetting. getUpdateMode reads this field, while
     * getForceUpdate reads the other.
     */
    @SerializedName("force_inappupdate")
    @Expose
    private int forceInAppUpdate;

    @SerializedName("force_login")
    @Expose
    private int forceLogin;

    @SerializedName("force_password_access")
    @Expose
    private int forcePasswordAccess;

    @SerializedName("force_update_SettingV2")
    @Expose
    private int forceUpdateSetting;

    /**
     * getForWatchByAuth, getLoginRequired and the three stream-login aliases return this value,
     * and setForWatchByAuth writes it.
     */
    @SerializedName("forcewatchbyauth")
    @Expose
    private int forceWatchByAuth;

    @SerializedName("header")
    @Expose
    private String header;

    /**
     * This string is returned by a long list of aliases, including getCustomHost, getProxyUrl,
     * getDownloadDir, getStreamSettings, getPreferredServer and every getResolver method. Setting
     * it through setHxfileApiKey changes all of them at once.
     */
    @SerializedName("hxfile_api_key")
    @Expose
    private String hxfileApiKey;

    /**
     * resetImdbCoverPath writes a fixed image base path here, and getServerUrl also returns this
     * field.
     */
    @SerializedName("imdb_cover_path")
    @Expose
    private String imdbCoverPath;

    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;

    @SerializedName("internallangs")
    @Expose
    private int internalLangs;

    @SerializedName("latestVersionSettingV2")
    @Expose
    private String latestVersionSetting;

    @SerializedName("leftnavbar")
    @Expose
    private int leftNavBar;

    @SerializedName("library_style")
    @Expose
    private int libraryStyle;

    @SerializedName("livetv_multi_servers")
    @Expose
    private int liveTvMultiServers;

    /**
     * The key keeps the payload's spelling; the Java name differs, and only the annotation decides
     * binding.
     */
    @SerializedName("mantenance_mode")
    @Expose
    private int maintenanceMode;

    @SerializedName("mantenance_mode_message")
    @Expose
    private String maintenanceModeMessage;

    @SerializedName("mergesubs")
    @Expose
    private int mergeSubs;

    /**
     * getEnableNetworks, getNetworksEnabled and setEnableNetworks reach this field under other
     * names.
     */
    @SerializedName("networks")
    @Expose
    private int networks;

    /**
     * resetNextEpisodeTimer sets this to 5. After that, getCountdownSeconds and
     * getNextEpisodeCountdown also return 5.
     */
    @SerializedName("next_episode_timer")
    @Expose
    private int nextEpisodeTimer;

    @SerializedName("notification_separated")
    @Expose
    private int notificationSeparated;

    @SerializedName("notification_style")
    @Expose
    private int notificationStyle;

    @SerializedName("phone_verification")
    @Expose
    private int phoneVerification;

    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;

    /**
     * getProfilesEnabled, getLoginMode, getProfileMode and getSourceType return this flag, and
     * enableProfileSelection forces it to 1.
     */
    @SerializedName("profile_selection")
    @Expose
    private int profileSelection;

    /**
     * resetProfileSelectionLimit replaces any payload value with 5.
     */
    @SerializedName("profile_selection_limit")
    @Expose
    private int profileSelectionLimit;

    @SerializedName("purchase_key")
    @Expose
    private String purchaseKey;

    @SerializedName("releaseNotesSettingV2")
    @Expose
    private String releaseNotesSetting;

    /**
     * getCatalogMode, getSourceMode, getStreamMode and getWatchProgressMode all return this value.
     */
    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;

    @SerializedName("root_detection")
    @Expose
    private int rootDetection;

    /**
     * getSafeMode, getHideDetails, getHideDownload, getHidePlayButton, getPlayDisabled,
     * getPlayerMode, getStreamingDisabled and getDownloadsLocked all return this one field. A
     * single payload value therefore drives every one of them.
     */
    @SerializedName("safemode")
    @Expose
    private int safeMode;

    @SerializedName("searchhistory")
    @Expose
    private int searchHistory;

    @SerializedName("season_style")
    @Expose
    private int seasonStyle;

    @SerializedName("separate_download")
    @Expose
    private int separateDownload;

    /**
     * No payload value survives enableServerDialogSelection, which sets 1. The source-chooser,
     * server-dialog and quality aliases read the same field.
     */
    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;

    @SerializedName("slidertimer")
    @Expose
    private int sliderTimer;

    @SerializedName("startapp_banner_SettingV2")
    @Expose
    private int startappBannerSetting;

    @SerializedName("startapp_id")
    @Expose
    private String startappId;

    @SerializedName("startapp_interstitial")
    @Expose
    private int startappInterstitial;

    @SerializedName("suggest_auth")
    @Expose
    private int suggestAuth;

    @SerializedName("telegram_url")
    @Expose
    private String telegramUrl;

    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;

    /**
     * Unlike most keys here, this one is camelCase. The annotation must match that exactly.
     */
    @SerializedName("trustAllCerts")
    @Expose
    private int trustAllCerts;

    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;

    @SerializedName("unity_banner_placement_id_SettingV2")
    @Expose
    private String unityBannerPlacementIdSetting;

    @SerializedName("unity_game_id_SettingV2")
    @Expose
    private String unityGameIdSetting;

    @SerializedName("unity_interstitial_placement_id_SettingV2")
    @Expose
    private String unityInterstitialPlacementIdSetting;

    /**
     * The reward placement is read through many Unity aliases, such as getUnityPlacementId,
     * getUnityAdUnitId and getUnityShowPlacementId. setRewardedUnitId also writes it.
     */
    @SerializedName("unity_reward_placement_id_SettingV2")
    @Expose
    private String unityRewardPlacementIdSetting;

    /**
     * getUnityShow and getAdLimit return this value.
     */
    @SerializedName("unity_show_SettingV2")
    @Expose
    private int unityShowSetting;

    @SerializedName("unityads_banner_SettingV2")
    @Expose
    private int unityAdsBannerSetting;

    /**
     * getUnityadsInterstitial and getAdType both read this field.
     */
    @SerializedName("unityads_interstitial_SettingV2")
    @Expose
    private int unityAdsInterstitialSetting;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("update_title_SettingV2")
    @Expose
    private String updateTitleSetting;

    @SerializedName("urlSettingV2")
    @Expose
    private String urlSetting;

    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    @SerializedName("vidsrc")
    @Expose
    private int vidsrc;

    @SerializedName("vpn")
    @Expose
    private int vpn;

    /**
     * The key keeps the payload's spelling. getWachAdsToUnlock, getUnlockWithAds, getAdsMode,
     * getAnimeOption, getEnableAds and getRewardedAds all return this field.
     */
    @SerializedName("wach_ads_to_unlock")
    @Expose
    private int watchAdsToUnlock;

    /**
     * getWachAdsToUnlockPlayer, getAdsPlayerMode, getAdsToUnlock, getAutoPlayMode and
     * getWatchToUnlockMode return this flag.
     */
    @SerializedName("wach_ads_to_unlock_player")
    @Expose
    private int watchAdsToUnlockPlayer;

    /**
     * getWebviewUrl, getAdPageUrl, getAdUrl, getWebViewAdUrl and getWebviewAdsUrl return this same
     * string.
     */
    @SerializedName("webview_link")
    @Expose
    private String webviewLink;

    @SerializedName("zenvovel_appid")
    @Expose
    private String zenvovelAppId;

    @SerializedName("zenvovel_banner_enable")
    @Expose
    private int zenvovelBannerEnable;

    @SerializedName("zenvovel_banner_unitid")
    @Expose
    private String zenvovelBannerUnitId;

    @SerializedName("zenvovel_interstitial")
    @Expose
    private int zenvovelInterstitial;

    @SerializedName("zenvovel_interstitial_show")
    @Expose
    private int zenvovelInterstitialShow;

    /**
     * getZenvovelInterstitialId returns this placement id, not a separate interstitial field.
     */
    @SerializedName("zenvovel_placement_unitid")
    @Expose
    private String zenvovelPlacementUnitId;

    @SerializedName("zenvovel_reward_unitid")
    @Expose
    private String zenvovelRewardUnitId;

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    /**
     * The reset, enable and disable methods take no argument and write one constant. The
     * no-argument setters at the end of the class forward to them, so a name starting with "set"
     * can still write a fixed 0, 1, string or null.
     */
    public void resetDiscoverStyle() {
        discoverStyle = 0;
    }

    public int getDiscoverStyle() {
        return discoverStyle;
    }

    /**
     * This writes 0, and the no-argument setForceLogin forwards here, so calling that setter turns
     * the flag off.
     */
    public void disableForceLogin() {
        forceLogin = 0;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public void enableAllowAdm() {
        allowAdm = 1;
    }

    public int getAllowAdm() {
        return allowAdm;
    }

    public void enableSuggestAuth() {
        suggestAuth = 1;
    }

    public int getSuggestAuth() {
        return suggestAuth;
    }

    public void resetLibraryStyle() {
        libraryStyle = 0;
    }

    public int getLibraryStyle() {
        return libraryStyle;
    }

    /**
     * The payload's app name is lost after this runs. getApkName returns the fixed value from then
     * on.
     */
    public void resetAppName() {
        appName = "StreamNest v2";
    }

    public String getAppName() {
        return appName;
    }

    public void resetSearchHistory() {
        searchHistory = 0;
    }

    public int getSearchHistory() {
        return searchHistory;
    }

    /**
     * getServerUrl reads this field too, so it returns the same fixed base path after this call.
     */
    public void resetImdbCoverPath() {
        imdbCoverPath = "http://image.tmdb.org/t/p/w500";
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    /**
     * getDownloadAccessType, getDownloadMode and getDownloadPolicy return this fixed string once
     * it is written.
     */
    public void resetDefaultDownloadsOptions() {
        defaultDownloadsOptions = "PremuimOnly";
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    /**
     * This assigns the field of the same name to 1. getDownloadEnabled and getSaveEnabled then
     * return 1.
     */
    public void enableDownload() {
        enableDownload = 1;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public void enableDownloadPremiumOnly() {
        downloadPremiumOnly = 1;
    }

    public int getDownloadPremiumOnly() {
        return downloadPremiumOnly;
    }

    public int getEnableCustomContent() {
        return enableCustomContent;
    }

    public void setEnableCustomContent(int enableCustomContent) {
        this.enableCustomContent = enableCustomContent;
    }

    public void enableVlc() {
        enableVlc = 1;
    }

    public int getEnableVlc() {
        return enableVlc;
    }

    public void enableProfileSelection() {
        profileSelection = 1;
    }

    public int getProfileSelection() {
        return profileSelection;
    }

    public void enableResumeOffline() {
        resumeOffline = 1;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    /**
     * This accepts null, which puts back the value an absent key leaves.
     */
    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public Integer getAnime() {
        return anime;
    }

    public void enableFavoriteOnline() {
        favoriteOnline = 1;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public int getMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(int maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public String getMaintenanceModeMessage() {
        return maintenanceModeMessage;
    }

    public void setMaintenanceModeMessage(String maintenanceModeMessage) {
        this.maintenanceModeMessage = maintenanceModeMessage;
    }

    public void resetEnableWatchInYourLang() {
        enableWatchInYourLang = 0;
    }

    public int getEnableWatchInYourLang() {
        return enableWatchInYourLang;
    }

    public int getDisableLogin() {
        return disableLogin;
    }

    public void setDisableLogin(int disableLogin) {
        this.disableLogin = disableLogin;
    }

    public int getDeviceManagement() {
        return deviceManagement;
    }

    public void setDeviceManagement(int deviceManagement) {
        this.deviceManagement = deviceManagement;
    }

    public int getNotificationSeparated() {
        return notificationSeparated;
    }

    public void setNotificationSeparated(int notificationSeparated) {
        this.notificationSeparated = notificationSeparated;
    }

    public int getNetworks() {
        return networks;
    }

    public void setNetworks(int networks) {
        this.networks = networks;
    }

    public void enableWatchAdsToUnlock() {
        watchAdsToUnlock = 1;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public void enableWatchAdsToUnlockPlayer() {
        watchAdsToUnlockPlayer = 1;
    }

    public int getWatchAdsToUnlockPlayer() {
        return watchAdsToUnlockPlayer;
    }

    /**
     * The count is set to 1, so after this call (or the no-argument setFeaturedHomeNumbers)
     * getFeaturedLimit returns 1.
     */
    public void enableFeaturedHomeNumbers() {
        featuredHomeNumbers = 1;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public int getAdsPlayer() {
        return adsPlayer;
    }

    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public int getEnableLangsInServers() {
        return enableLangsInServers;
    }

    public void setEnableLangsInServers(int enableLangsInServers) {
        this.enableLangsInServers = enableLangsInServers;
    }

    public int getCustomPlaylist() {
        return customPlaylist;
    }

    public void setCustomPlaylist(int customPlaylist) {
        this.customPlaylist = customPlaylist;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public void setEnableWebview(int enableWebview) {
        this.enableWebview = enableWebview;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public void setWebviewLink(String webviewLink) {
        this.webviewLink = webviewLink;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    /**
     * The timer is set to 5. getNextEpisodeTimer, getCountdownSeconds and getNextEpisodeCountdown
     * then return 5.
     */
    public void resetNextEpisodeTimer() {
        nextEpisodeTimer = 5;
    }

    public String getDefaultTrailer() {
        return defaultTrailer;
    }

    public int getPhoneVerification() {
        return phoneVerification;
    }

    public void setPhoneVerification(int phoneVerification) {
        this.phoneVerification = phoneVerification;
    }

    public int getForceWatchByAuth() {
        return forceWatchByAuth;
    }

    public int getForcePasswordAccess() {
        return forcePasswordAccess;
    }

    public void setForcePasswordAccess(int forcePasswordAccess) {
        this.forcePasswordAccess = forcePasswordAccess;
    }

    public void setForceWatchByAuth(int forceWatchByAuth) {
        this.forceWatchByAuth = forceWatchByAuth;
    }

    public int getMergeSubs() {
        return mergeSubs;
    }

    public void setMergeSubs(int mergeSubs) {
        this.mergeSubs = mergeSubs;
    }

    public int getAutoSubtitles() {
        return autoSubtitles;
    }

    /**
     * getSubtitleMode reads the same field, so it returns 0 after this.
     */
    public void resetAutoSubtitles() {
        autoSubtitles = 0;
    }

    public void setSafeMode(int safeMode) {
        this.safeMode = safeMode;
    }

    public int getSafeMode() {
        return safeMode;
    }

    public void setSeasonStyle(int seasonStyle) {
        this.seasonStyle = seasonStyle;
    }

    public int getSeasonStyle() {
        return seasonStyle;
    }

    public void setInternalLangs(int internalLangs) {
        this.internalLangs = internalLangs;
    }

    public int getInternalLangs() {
        return internalLangs;
    }

    public void setDefaultMediaPlaceholderPath(String defaultMediaPlaceholderPath) {
        this.defaultMediaPlaceholderPath = defaultMediaPlaceholderPath;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public int getVidsrc() {
        return vidsrc;
    }

    public void setVidsrc(int vidsrc) {
        this.vidsrc = vidsrc;
    }

    public int getTrustAllCerts() {
        return trustAllCerts;
    }

    public void setTrustAllCerts(int trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
    }

    public void setNotificationStyle(int notificationStyle) {
        this.notificationStyle = notificationStyle;
    }

    public int getNotificationStyle() {
        return notificationStyle;
    }

    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public void setEnableBannerBottom(int enableBannerBottom) {
        this.enableBannerBottom = enableBannerBottom;
    }

    /**
     * This replaces the payload text with a fixed Portuguese text whose paragraphs are split by
     * blank lines. getGdprText returns the same field.
     */
    public void setPrivacyPolicyDefault() {
        privacyPolicy = "A sua privacidade é importante para nós. É política do StreamNest a sua privacidade em relação a qualquer informação sua que possamos coletar no site StreamNest , e outros sites que possuímos e operamos.\n" +
                "\n" +
                "Solicitamos informações pessoais apenas quando realmente precisamos delas para lhe fornecer um serviço. Fazemo-lo por meios justos e legais, com o seu conhecimento e consentimento. Também informamos por que estamos coletando e como será usado.\n" +
                "\n" +
                "\n" +
                "Não compartilhamos informações de identificação pessoal publicamente ou com terceiros, exceto quando exigido por lei.\n" +
                "\n" +
                "\n" +
                "Você é livre para recusar a nossa solicitação de informações pessoais, entendendo que talvez não possamos fornecer alguns dos serviços desejados.";
    }

    public int getVpn() {
        return vpn;
    }

    public void disableVpn() {
        vpn = 0;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public void setRootDetection(int rootDetection) {
        this.rootDetection = rootDetection;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    /**
     * The no-argument setEmailVerify forwards here, so it sets 0 rather than enabling anything.
     */
    public void disableEmailVerify() {
        emailVerify = 0;
    }

    public int getFlagSecure() {
        return flagSecure;
    }

    public void setFlagSecure(int flagSecure) {
        this.flagSecure = flagSecure;
    }

    public void setDeviceManagementLimit(int deviceManagementLimit) {
        this.deviceManagementLimit = deviceManagementLimit;
    }

    public int getDeviceManagementLimit() {
        return deviceManagementLimit;
    }

    public int getProfileSelectionLimit() {
        return profileSelectionLimit;
    }

    /**
     * getProfileSelectionLimit returns 5 after this call or after the no-argument
     * setProfileSelectionLimit.
     */
    public void resetProfileSelectionLimit() {
        profileSelectionLimit = 5;
    }

    public int getEnableLayoutChange() {
        return enableLayoutChange;
    }

    public void setEnableLayoutChange(int enableLayoutChange) {
        this.enableLayoutChange = enableLayoutChange;
    }

    public void setEnableCollections(int enableCollections) {
        this.enableCollections = enableCollections;
    }

    public int getEnableCollections() {
        return enableCollections;
    }

    public void setSeparateDownload(int separateDownload) {
        this.separateDownload = separateDownload;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public String getDefaultSubtitleOption() {
        return defaultSubtitleOption;
    }
    /**
     * This forces the flag to 1. getSourceChooser, getEnableServerDialog, getQualityDialogMode,
     * getQualityMode and getQualitySelection all read it.
     */
    public void enableServerDialogSelection(){this.serverDialogSelection=1;};
    /**
     * getSubtitleProvider returns this same fixed string once it is written.
     */
    public void resetDefaultSubtitleOption() {
        defaultSubtitleOption = "Opensubs";
    }
    public int getServerDialogSelection(){return serverDialogSelection;};

    public void resetDefaultTrailer() {
        defaultTrailer = "Youtube";
    }

    public int getLiveTvMultiServers() {
        return liveTvMultiServers;
    }

    public void setLiveTvMultiServers(int liveTvMultiServers) {
        this.liveTvMultiServers = liveTvMultiServers;
    }

    public int getEnableShadows() {
        return enableShadows;
    }

    public void setEnableShadows(int enableShadows) {
        this.enableShadows = enableShadows;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    /**
     * This overwrites the payload's quality string with a fixed value, and the no-argument
     * setDefaultYoutubeQuality does the same.
     */
    public void resetDefaultYoutubeQuality() {
        defaultYoutubeQuality = "720p";
    }

    public String legacyText;

    public String getUpdateTitleSetting() {
        return updateTitleSetting;
    }

    public void setUpdateTitleSetting(String updateTitleSetting) {
        this.updateTitleSetting = updateTitleSetting;
    }

    public int getLeftNavBar() {
        return leftNavBar;
    }

    public void setLeftNavBar(int leftNavBar) {
        this.leftNavBar = leftNavBar;
    }

    public int getApplovinBannerSetting() {
        return applovinBannerSetting;
    }

    public void setApplovinBannerSetting(int applovinBannerSetting) {
        this.applovinBannerSetting = applovinBannerSetting;
    }

    public int getApplovinInterstitialSetting() {
        return applovinInterstitialSetting;
    }

    public void setApplovinInterstitialSetting(int applovinInterstitialSetting) {
        this.applovinInterstitialSetting = applovinInterstitialSetting;
    }

    public int getApplovinInterstitialShowSetting() {
        return applovinInterstitialShowSetting;
    }

    public void setApplovinInterstitialShowSetting(int applovinInterstitialShowSetting) {
        this.applovinInterstitialShowSetting = applovinInterstitialShowSetting;
    }

    public int getApplovinNativeSetting() {
        return applovinNativeSetting;
    }

    public void setApplovinNativeSetting(int applovinNativeSetting) {
        this.applovinNativeSetting = applovinNativeSetting;
    }

    public String getApplovinBannerUnitIdSetting() {
        return applovinBannerUnitIdSetting;
    }

    public void setApplovinBannerUnitIdSetting(String applovinBannerUnitIdSetting) {
        this.applovinBannerUnitIdSetting = applovinBannerUnitIdSetting;
    }

    public String getApplovinInterstitialUnitIdSetting() {
        return applovinInterstitialUnitIdSetting;
    }

    public void setApplovinInterstitialUnitIdSetting(String applovinInterstitialUnitIdSetting) {
        this.applovinInterstitialUnitIdSetting = applovinInterstitialUnitIdSetting;
    }

    public String getApplovinRewardUnitIdSetting() {
        return applovinRewardUnitIdSetting;
    }

    public void setApplovinRewardUnitIdSetting(String applovinRewardUnitIdSetting) {
        this.applovinRewardUnitIdSetting = applovinRewardUnitIdSetting;
    }

    public String getApplovinNativeUnitIdSetting() {
        return applovinNativeUnitIdSetting;
    }

    public void setApplovinNativeUnitIdSetting(String applovinNativeUnitIdSetting) {
        this.applovinNativeUnitIdSetting = applovinNativeUnitIdSetting;
    }

    public String getAppUrlAndroidSetting() {
        return appUrlAndroidSetting;
    }

    public void setAppUrlAndroidSetting(String appUrlAndroidSetting) {
        this.appUrlAndroidSetting = appUrlAndroidSetting;
    }

    public int getEnableCustomBannerSetting() {
        return enableCustomBannerSetting;
    }

    public void setEnableCustomBannerSetting(int enableCustomBannerSetting) {
        this.enableCustomBannerSetting = enableCustomBannerSetting;
    }

    public String getCustomBannerImageLinkSetting() {
        return customBannerImageLinkSetting;
    }

    public void setCustomBannerImageLinkSetting(String customBannerImageLinkSetting) {
        this.customBannerImageLinkSetting = customBannerImageLinkSetting;
    }

    public String getCustomBannerImageSetting() {
        return customBannerImageSetting;
    }

    public void setCustomBannerImageSetting(String customBannerImageSetting) {
        this.customBannerImageSetting = customBannerImageSetting;
    }

    public String getDefaultNetworkPlayerSetting() {
        return defaultNetworkPlayerSetting;
    }

    public void setDefaultNetworkPlayerSetting(String defaultNetworkPlayerSetting) {
        this.defaultNetworkPlayerSetting = defaultNetworkPlayerSetting;
    }

    public int getEnableCustomMessageSetting() {
        return enableCustomMessageSetting;
    }

    public void setEnableCustomMessageSetting(int enableCustomMessageSetting) {
        this.enableCustomMessageSetting = enableCustomMessageSetting;
    }

    public String getLatestVersionSetting() {
        return latestVersionSetting;
    }

    public void setLatestVersionSetting(String latestVersionSetting) {
        this.latestVersionSetting = latestVersionSetting;
    }

    public String getCustomMessageSetting() {
        return customMessageSetting;
    }

    public void setCustomMessageSetting(String customMessageSetting) {
        this.customMessageSetting = customMessageSetting;
    }

    public String getDefaultNetworkSetting() {
        return defaultNetworkSetting;
    }

    public void setDefaultNetworkSetting(String defaultNetworkSetting) {
        this.defaultNetworkSetting = defaultNetworkSetting;
    }

    public String getUrlSetting() {
        return urlSetting;
    }

    public void setUrlSetting(String urlSetting) {
        this.urlSetting = urlSetting;
    }

    public String getReleaseNotesSetting() {
        return releaseNotesSetting;
    }

    public void setReleaseNotesSetting(String releaseNotesSetting) {
        this.releaseNotesSetting = releaseNotesSetting;
    }

    public int getForceUpdateSetting() {
        return forceUpdateSetting;
    }

    public void setForceUpdateSetting(int forceUpdateSetting) {
        this.forceUpdateSetting = forceUpdateSetting;
    }

    public int getForceInAppUpdate() {
        return forceInAppUpdate;
    }

    public void setForceInAppUpdate(int forceInAppUpdate) {
        this.forceInAppUpdate = forceInAppUpdate;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getDefaultLayoutNetworks() {
        return defaultLayoutNetworks;
    }

    public void setDefaultLayoutNetworks(String defaultLayoutNetworks) {
        this.defaultLayoutNetworks = defaultLayoutNetworks;
    }

    public String getZenvovelPlacementUnitId() {
        return zenvovelPlacementUnitId;
    }

    public void setZenvovelPlacementUnitId(String zenvovelPlacementUnitId) {
        this.zenvovelPlacementUnitId = zenvovelPlacementUnitId;
    }

    public String getZenvovelAppId() {
        return zenvovelAppId;
    }

    public void setZenvovelAppId(String zenvovelAppId) {
        this.zenvovelAppId = zenvovelAppId;
    }

    public int getZenvovelInterstitial() {
        return zenvovelInterstitial;
    }

    public void setZenvovelInterstitial(int zenvovelInterstitial) {
        this.zenvovelInterstitial = zenvovelInterstitial;
    }

    public int getZenvovelInterstitialShow() {
        return zenvovelInterstitialShow;
    }

    public void setZenvovelInterstitialShow(int zenvovelInterstitialShow) {
        this.zenvovelInterstitialShow = zenvovelInterstitialShow;
    }

    public String getZenvovelRewardUnitId() {
        return zenvovelRewardUnitId;
    }

    public void setZenvovelRewardUnitId(String zenvovelRewardUnitId) {
        this.zenvovelRewardUnitId = zenvovelRewardUnitId;
    }

    public String getZenvovelBannerUnitId() {
        return zenvovelBannerUnitId;
    }

    public void setZenvovelBannerUnitId(String zenvovelBannerUnitId) {
        this.zenvovelBannerUnitId = zenvovelBannerUnitId;
    }

    public int getZenvovelBannerEnable() {
        return zenvovelBannerEnable;
    }

    public void setZenvovelBannerEnable(int zenvovelBannerEnable) {
        this.zenvovelBannerEnable = zenvovelBannerEnable;
    }

    public String getHxfileApiKey() {
        return hxfileApiKey;
    }

    public void setHxfileApiKey(String hxfileApiKey) {
        this.hxfileApiKey = hxfileApiKey;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public int getEnablePreviews() {
        return enablePreviews;
    }

    public void setEnablePreviews(int enablePreviews) {
        this.enablePreviews = enablePreviews;
    }

    public int getStartappBannerSetting() {
        return startappBannerSetting;
    }

    public void setStartappBannerSetting(int startappBannerSetting) {
        this.startappBannerSetting = startappBannerSetting;
    }

    public int getEnableSlideHomeSetting() {
        return enableSlideHomeSetting;
    }

    public void setEnableSlideHomeSetting(int enableSlideHomeSetting) {
        this.enableSlideHomeSetting = enableSlideHomeSetting;
    }

    /**
     * This returns null after clearStartappId or the no-argument setStartappId.
     */
    public String getStartappId() {
        return startappId;
    }

    /**
     * This erases any payload id. The no-argument setStartappId forwards here, so it also clears
     * the id.
     */
    public void clearStartappId(){
        startappId = null;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public void setStartappInterstitial(int startappInterstitial) {
        this.startappInterstitial = startappInterstitial;
    }

    public String getUnityRewardPlacementIdSetting() {
        return unityRewardPlacementIdSetting;
    }

    public void setUnityRewardPlacementIdSetting(String unityRewardPlacementIdSetting) {
        this.unityRewardPlacementIdSetting = unityRewardPlacementIdSetting;
    }

    public int getUnityAdsBannerSetting() {
        return unityAdsBannerSetting;
    }

    public void setUnityAdsBannerSetting(int unityAdsBannerSetting) {
        this.unityAdsBannerSetting = unityAdsBannerSetting;
    }

    public String getUnityBannerPlacementIdSetting() {
        return unityBannerPlacementIdSetting;
    }

    public void setUnityBannerPlacementIdSetting(String unityBannerPlacementIdSetting) {
        this.unityBannerPlacementIdSetting = unityBannerPlacementIdSetting;
    }

    public int getEnablePlayerInter() {
        return enablePlayerInter;
    }

    public void setEnablePlayerInter(int enablePlayerInter) {
        this.enablePlayerInter = enablePlayerInter;
    }

    public int getUnityAdsInterstitialSetting() {
        return unityAdsInterstitialSetting;
    }

    public void setUnityAdsInterstitialSetting(int unityAdsInterstitialSetting) {
        this.unityAdsInterstitialSetting = unityAdsInterstitialSetting;
    }

    public int getUnityShowSetting() {
        return unityShowSetting;
    }

    public void setUnityShowSetting(int unityShowSetting) {
        this.unityShowSetting = unityShowSetting;
    }

    public String getUnityInterstitialPlacementIdSetting() {
        return unityInterstitialPlacementIdSetting;
    }

    public void setUnityInterstitialPlacementIdSetting(String unityInterstitialPlacementIdSetting) {
        this.unityInterstitialPlacementIdSetting = unityInterstitialPlacementIdSetting;
    }

    public String getUnityGameIdSetting() {
        return unityGameIdSetting;
    }

    public void setUnityGameIdSetting(String unityGameIdSetting) {
        this.unityGameIdSetting = unityGameIdSetting;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    // ---- The same settings under the names their readers use ------------------------------

    /**
     * The app's hidden access code (the {code} of the API paths), read under several names. Not a
     * JSON key; SettingsManager sets it from its store.
     */
    public transient String stringCareValue;
    /**
     * getApiKey, getHomeQuery and getLanguageCode return this field, so all three stay null until
     * setStringCareValue runs.
     */
    public transient String apiKey;
    public transient String apiCode;
    public transient String key;
    public transient String token;
    /**
     * This field receives the same access code as the other copies, and nothing in this class
     * stores anything else in it.
     */
    public transient String language;

    /** Sets the access code under each name it is read by. */
    public void setStringCareValue(String value) {
        // One value goes into all eight fields, so they agree right after the call, and a null
        // argument nulls them all. Assigning one public field directly afterwards lets that copy
        // drift from the rest.
        this.stringCareValue = value;
        this.apiKey = value;
        this.apiCode = value;
        this.key = value;
        this.token = value;
        this.language = value;
        this.legacyText = value;
        this.apiToken = value;
    }

    /**
     * The getters from here on only return an existing backing field. Adding an alias needs no new
     * storage, and changing a backing field changes every alias that reads it.
     */
    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitIdSetting;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitIdSetting;
    }

    /**
     * This name differs from getApplovinRewardUnitId only in letter case. Java treats the two as
     * separate methods, and both read the same field.
     */
    public String getApplovinRewardUnitid() {
        return applovinRewardUnitIdSetting;
    }

    public String getApplovinRewardedId() {
        return applovinRewardUnitIdSetting;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardUnitIdSetting;
    }

    public String getMaxRewardedUnitId() {
        return applovinRewardUnitIdSetting;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitIdSetting;
    }

    public String getMaxNativeUnitId() {
        return applovinNativeUnitIdSetting;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitIdSetting;
    }

    public int getApplovinBanner() {
        return applovinBannerSetting;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitialSetting;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShowSetting;
    }

    /**
     * This returns the native ad flag under a different name; getEnableNativeAds and
     * getNativeAdEnabled read it too.
     */
    public int getMaxNativeEnabled() {
        return applovinNativeSetting;
    }

    public String getUnityGameId() {
        return unityGameIdSetting;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementIdSetting;
    }

    public String getUnityRewardedPlacement() {
        return unityRewardPlacementIdSetting;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardPlacementIdSetting;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementIdSetting;
    }

    public String getUnityInterstitialPlacement() {
        return unityInterstitialPlacementIdSetting;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementIdSetting;
    }

    public int getUnityadsBanner() {
        return unityAdsBannerSetting;
    }

    public int getUnityadsInterstitial() {
        return unityAdsInterstitialSetting;
    }

    public int getUnityShow() {
        return unityShowSetting;
    }

    public String getZenvovelRewardUnitid() {
        return zenvovelRewardUnitId;
    }

    public String getZenvovelRewardedId() {
        return zenvovelRewardUnitId;
    }

    public String getZenvovelRewardedUnitId() {
        return zenvovelRewardUnitId;
    }

    public String getZenvovelBanner() {
        return zenvovelBannerUnitId;
    }

    /**
     * getFavoritesOnline, getOnlineFavorites and getEnableRemoteFavorites all return
     * favoriteOnline unchanged.
     */
    public int getFavoritesOnline() {
        return favoriteOnline;
    }

    public int getOnlineFavorites() {
        return favoriteOnline;
    }

    public int getEnableRemoteFavorites() {
        return favoriteOnline;
    }

    public String getCustomBannerImage() {
        return customBannerImageSetting;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLinkSetting;
    }

    public String getCustomMessage() {
        return customMessageSetting;
    }

    public int getEnableCustomBanner() {
        return enableCustomBannerSetting;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessageSetting;
    }

    public int getEnableCustomContentGenre() {
        return enableCustomContent;
    }

    public String getDefaultNetwork() {
        return defaultNetworkSetting;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayerSetting;
    }

    public int getEnableSlideHome() {
        return enableSlideHomeSetting;
    }

    public int getEnableNetworks() {
        return networks;
    }

    public int getNetworksEnabled() {
        return networks;
    }

    public int getForceUpdate() {
        return forceUpdateSetting;
    }

    public String getLatestVersion() {
        return latestVersionSetting;
    }

    public String getReleaseNotes() {
        return releaseNotesSetting;
    }

    public String getUpdateTitle() {
        return updateTitleSetting;
    }

    public String getUrl() {
        return urlSetting;
    }

    public String getUpdateUrl() {
        return urlSetting;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroidSetting;
    }

    public int getLivetvMultiServers() {
        return liveTvMultiServers;
    }

    public String getMaintenanceMessage() {
        return maintenanceModeMessage;
    }

    public int getStartappBanner() {
        return startappBannerSetting;
    }

    public int getWachAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public int getWachAdsToUnlockPlayer() {
        return watchAdsToUnlockPlayer;
    }

    /**
     * This getter and setForWatchByAuth reach forceWatchByAuth under a shortened name.
     */
    public int getForWatchByAuth() {
        return forceWatchByAuth;
    }

    public int getStreamLoginRequired() {
        return forceWatchByAuth;
    }

    public int getLoginRequiredToStream() {
        return forceWatchByAuth;
    }

    public int getStreamRequiresLogin() {
        return forceWatchByAuth;
    }

    /**
     * getVpnBlock, getVpnCheck, getVpnDetection and getBlockVpn all return the single vpn field.
     */
    public int getVpnBlock() {
        return vpn;
    }

    public int getVpnCheck() {
        return vpn;
    }

    public int getVpnDetection() {
        return vpn;
    }

    public int getBlockVpn() {
        return vpn;
    }

    public int getRootCheck() {
        return rootDetection;
    }

    public int getShowLanguage() {
        return enableLangsInServers;
    }

    public int getShowServerLang() {
        return enableLangsInServers;
    }

    public int getSourceChooser() {
        return serverDialogSelection;
    }

    public int getEnableServerDialog() {
        return serverDialogSelection;
    }

    /**
     * These player aliases return enableVlc, so after setVlc() each of them returns 1.
     */
    public int getPlayerChooser() {
        return enableVlc;
    }

    public int getShowPlayerChooser() {
        return enableVlc;
    }

    public int getExternalPlayers() {
        return enableVlc;
    }

    public int getVlc() {
        return enableVlc;
    }

    public int getDeviceLimitEnabled() {
        return deviceManagement;
    }

    public int getMaxDevices() {
        return deviceManagementLimit;
    }

    public int getProfilesEnabled() {
        return profileSelection;
    }

    /**
     * The return type is Integer, so this returns null whenever the payload has no anime key.
     */
    public Integer getAnimeEnabled() {
        return anime;
    }

    public int getSeparateDownloads() {
        return separateDownload;
    }

    public int getDownloadEnabled() {
        return enableDownload;
    }

    public int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public int getPhoneAuthEnabled() {
        return phoneVerification;
    }

    public String getWebviewUrl() {
        return webviewLink;
    }

    public int getFeaturedLimit() {
        return featuredHomeNumbers;
    }

    /**
     * The setters from here on write an existing backing field under an alias name. Each one
     * therefore changes what the longer-named getter returns.
     */
    public void setApplovinInterstitialUnitId(String value) {
        this.applovinInterstitialUnitIdSetting = value;
    }

    public void setApplovinRewardUnitId(String value) {
        this.applovinRewardUnitIdSetting = value;
    }

    public void setApplovinNativeUnitId(String value) {
        this.applovinNativeUnitIdSetting = value;
    }

    public void setApplovinBannerUnitId(String value) {
        this.applovinBannerUnitIdSetting = value;
    }

    public void setApplovinBanner(int value) {
        this.applovinBannerSetting = value;
    }

    public void setApplovinInterstitial(int value) {
        this.applovinInterstitialSetting = value;
    }

    public void setApplovinInterstitialShow(int value) {
        this.applovinInterstitialShowSetting = value;
    }

    public void setUnityGameId(String value) {
        this.unityGameIdSetting = value;
    }

    public void setUnityRewardPlacementId(String value) {
        this.unityRewardPlacementIdSetting = value;
    }

    public void setUnityInterstitialPlacementId(String value) {
        this.unityInterstitialPlacementIdSetting = value;
    }

    public void setUnityBannerPlacementId(String value) {
        this.unityBannerPlacementIdSetting = value;
    }

    public void setUnityadsBanner(int value) {
        this.unityAdsBannerSetting = value;
    }

    public void setUnityadsInterstitial(int value) {
        this.unityAdsInterstitialSetting = value;
    }

    public void setUnityShow(int value) {
        this.unityShowSetting = value;
    }

    public void setZenvovelBanner(String value) {
        this.zenvovelBannerUnitId = value;
    }

    public void setCustomBannerImage(String value) {
        this.customBannerImageSetting = value;
    }

    public void setCustomBannerImageLink(String value) {
        this.customBannerImageLinkSetting = value;
    }

    public void setCustomMessage(String value) {
        this.customMessageSetting = value;
    }

    public void setEnableCustomBanner(int value) {
        this.enableCustomBannerSetting = value;
    }

    public void setEnableCustomMessage(int value) {
        this.enableCustomMessageSetting = value;
    }

    public void setEnableCustomContentGenre(int value) {
        this.enableCustomContent = value;
    }

    public void setDefaultNetwork(String value) {
        this.defaultNetworkSetting = value;
    }

    public void setDefaultNetworkPlayer(String value) {
        this.defaultNetworkPlayerSetting = value;
    }

    public void setEnableSlideHome(int value) {
        this.enableSlideHomeSetting = value;
    }

    /**
     * This writes networks, the same field setNetworks writes.
     */
    public void setEnableNetworks(int value) {
        this.networks = value;
    }

    public void setForceUpdate(int value) {
        this.forceUpdateSetting = value;
    }

    public void setLatestVersion(String value) {
        this.latestVersionSetting = value;
    }

    public void setReleaseNotes(String value) {
        this.releaseNotesSetting = value;
    }

    public void setUpdateTitle(String value) {
        this.updateTitleSetting = value;
    }

    public void setUrl(String value) {
        this.urlSetting = value;
    }

    public void setAppUrlAndroid(String value) {
        this.appUrlAndroidSetting = value;
    }

    public void setLivetvMultiServers(int value) {
        this.liveTvMultiServers = value;
    }

    public void setMaintenanceMessage(String value) {
        this.maintenanceModeMessage = value;
    }

    public void setStartappBanner(int value) {
        this.startappBannerSetting = value;
    }

    public void setForWatchByAuth(int value) {
        this.forceWatchByAuth = value;
    }

    /**
     * This overload takes a value. The no-argument setAppName near the end writes the fixed name
     * instead, and Java picks between them by argument count.
     */
    public void setAppName(String value) {
        this.appName = value;
    }

    // ---- Settings the readers use that the payload names in snake_case (see settings.json) ----

    /** Read by SettingsManager from its "ads" key and stored back there. */
    @SerializedName("ads")
    @Expose
    private int ads;

    /**
     * setAdsState is the only method that writes this value.
     */
    @SerializedName("ads_state")
    @Expose
    private int adsState;

    /** 1: the settings screen checks the server status against the alternate API. */
    @SerializedName("api_mode")
    @Expose
    private int apiMode;

    /**
     * getApiKey does not return this key. getApiKey reads the transient apiKey copy of the access
     * code.
     */
    @SerializedName("alternate_api_key")
    @Expose
    private String alternateApiKey;

    @SerializedName("appnext_primary_id")
    @Expose
    private String appnextPrimaryId;

    @SerializedName("appnext_secondary_id")
    @Expose
    private String appnextSecondaryId;

    /** 1: the login screen loads the stored session's user directly. */
    @SerializedName("auto_login")
    @Expose
    private int autoLogin;

    /** 1: the home screen hides its continue-watching row. */
    @SerializedName("actions_hidden")
    @Expose
    private int actionsHidden;

    /** 1: the player's server list shows "label - title". */
    @SerializedName("enable_link_title")
    @Expose
    private int enableLinkTitle;

    /** 1: the browse screen adds the sortable genres page. */
    @SerializedName("genres_enabled")
    @Expose
    private int genresEnabled;

    /** 0: the episode rows show the not-available play icon. */
    @SerializedName("play_enabled")
    @Expose
    private int playEnabled;

    /** 1: the movie player is started without the chosen link's episode fields. */
    @SerializedName("simple_player")
    @Expose
    private int simplePlayer;

    /** The access code under the name the player reads it by; set with the others. */
    public transient String apiToken;

    /** Handed in by PlayerInjector; not part of the payload. */
    public transient repository.AppContainer mediaRepository;
    /**
     * This field is transient, so Gson's default settings neither read it from the payload nor
     * write it back.
     */
    public transient com.jalvobex.ui.manager.SettingsManager settingsManager;

    /**
     * This returns favoriteOnline, the same value as getFavoriteOnline.
     */
    public int getAccountMode() {
        return favoriteOnline;
    }

    public int getActionsHidden() {
        return actionsHidden;
    }

    /**
     * This returns the player network string, defaultNetworkPlayerSetting, not a unit id.
     */
    public String getAdInterstitial() {
        return defaultNetworkPlayerSetting;
    }

    /**
     * This returns unityShowSetting, the same field getUnityShow reads.
     */
    public int getAdLimit() {
        return unityShowSetting;
    }

    public int getAdType() {
        return unityAdsInterstitialSetting;
    }

    public int getSelectPlayer() {
        return enableVlc;
    }

    public String getAdNetwork() {
        return defaultNetworkPlayerSetting;
    }

    public String getAdProvider() {
        return defaultNetworkPlayerSetting;
    }

    public String getAdUnitId() {
        return applovinInterstitialUnitIdSetting;
    }

    public int getAds() {
        return ads;
    }

    /**
     * This returns the AppLovin interstitial flag, not the ads field that getAds reads.
     */
    public int getAdsEnabled() {
        return applovinInterstitialSetting;
    }

    public String getAdsNetwork() {
        return defaultNetworkPlayerSetting;
    }

    /**
     * This returns watchAdsToUnlockPlayer, not the adsPlayer field.
     */
    public int getAdsPlayerMode() {
        return watchAdsToUnlockPlayer;
    }

    public int getAdsToUnlock() {
        return watchAdsToUnlockPlayer;
    }

    /**
     * flagSecure is returned as-is, so this reads 1 exactly when flagSecure is 1.
     */
    public int getAllowScreenshots() {
        return flagSecure;
    }

    public String getAlternateApiKey() {
        return alternateApiKey;
    }

    /**
     * This returns the transient apiKey, which stays null until setStringCareValue has run.
     */
    public String getApiKey() {
        return apiKey;
    }

    public int getApiMode() {
        return apiMode;
    }

    /**
     * getApkName returns appName and getApkVersion returns latestVersionSetting.
     */
    public String getApkName() {
        return appName;
    }

    public String getApkVersion() {
        return latestVersionSetting;
    }

    public int getApplovinBannerCopy() {
        return applovinBannerSetting;
    }

    public String getApplovinInterstitialId() {
        return applovinInterstitialUnitIdSetting;
    }

    public String getAppnextPrimaryId() {
        return appnextPrimaryId;
    }

    public String getAppnextSecondaryId() {
        return appnextSecondaryId;
    }

    public int getAutoLogin() {
        return autoLogin;
    }

    public int getAutoPlayMode() {
        return watchAdsToUnlockPlayer;
    }

    /**
     * discoverStyle is read here and through getHomeLayout, so both return 0 after
     * setDiscoverStyle().
     */
    public int getBrowseMode() {
        return discoverStyle;
    }

    /**
     * getCardLayout, getCardMode and getCardStyle all return enableLayoutChange.
     */
    public int getCardLayout() {
        return enableLayoutChange;
    }

    public int getCardMode() {
        return enableLayoutChange;
    }

    public int getCardStyle() {
        return enableLayoutChange;
    }

    public int getCatalogMode() {
        return resumeOffline;
    }

    public int getCountdownSeconds() {
        return nextEpisodeTimer;
    }

    public String getCustomHost() {
        return hxfileApiKey;
    }

    public String getCustomResolver() {
        return hxfileApiKey;
    }

    public String getDefaultEpisodePlaceholder() {
        return defaultMediaPlaceholderPath;
    }

    public String getDefaultImage() {
        return defaultMediaPlaceholderPath;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultNetworkSetting;
    }

    public String getDetailsAdNetwork() {
        return defaultNetworkSetting;
    }

    public int getDeviceCheckMode() {
        return deviceManagement;
    }

    /**
     * This reads enableDynamicSlider, and it is the only way that field is reached.
     */
    public int getDisplayMode() {
        return enableDynamicSlider;
    }

    public String getDownloadAccessType() {
        return defaultDownloadsOptions;
    }

    public String getDownloadMode() {
        return defaultDownloadsOptions;
    }

    /**
     * This returns allowAdm, so it reads 1 after enableAllowAdm.
     */
    public int getDownloadOption() {
        return allowAdm;
    }

    /**
     * This returns enableWebview, not the next-episode timer.
     */
    public int getEnableCountdown() {
        return enableWebview;
    }

    public int getEnableLinkTitle() {
        return enableLinkTitle;
    }

    public int getEnableNativeAds() {
        return applovinNativeSetting;
    }

    public int getExternalDownloaders() {
        return allowAdm;
    }

    public int getExternalPlayerDialog() {
        return enableVlc;
    }

    public String getExtractorKey() {
        return hxfileApiKey;
    }

    public String getGdprText() {
        return privacyPolicy;
    }

    public int getGenresEnabled() {
        return genresEnabled;
    }

    /**
     * Each of these hide getters returns safeMode unchanged.
     */
    public int getHideDetails() {
        return safeMode;
    }

    public int getHideDownload() {
        return safeMode;
    }

    public int getHidePlayButton() {
        return safeMode;
    }

    public int getHomeLayout() {
        return discoverStyle;
    }

    /**
     * This returns the transient apiKey copy of the access code.
     */
    public String getHomeQuery() {
        return apiKey;
    }

    /**
     * getIconEnabled reads the custom banner flag, and getIconUrl reads the custom banner image
     * string.
     */
    public int getIconEnabled() {
        return enableCustomBannerSetting;
    }

    public String getIconUrl() {
        return customBannerImageSetting;
    }

    public String getInterstitialAdId() {
        return applovinInterstitialUnitIdSetting;
    }

    public String getInterstitialNetwork() {
        return defaultNetworkPlayerSetting;
    }

    public String getInterstitialUnitId() {
        return applovinInterstitialUnitIdSetting;
    }

    public String getLanguageCode() {
        return apiKey;
    }

    /**
     * This returns enableWatchInYourLang, which the no-argument setEnableWatchInYourLang sets to
     * 0.
     */
    public int getLanguagesEnabled() {
        return enableWatchInYourLang;
    }

    public int getLayoutStyle() {
        return libraryStyle;
    }

    public int getLoginMode() {
        return profileSelection;
    }

    public int getLoginRequired() {
        return forceWatchByAuth;
    }

    public String getMaxInterstitialUnit() {
        return applovinInterstitialUnitIdSetting;
    }

    public int getMode() {
        return deviceManagement;
    }

    public int getNativeAdEnabled() {
        return applovinNativeSetting;
    }

    public String getNativeAdUnitId() {
        return applovinNativeUnitIdSetting;
    }

    public String getNativeUnitId() {
        return applovinNativeUnitIdSetting;
    }

    public String getNetworksLayout() {
        return defaultLayoutNetworks;
    }

    public int getNextEpisodeCountdown() {
        return nextEpisodeTimer;
    }

    public int getNoticeEnabled() {
        return enableCustomMessageSetting;
    }

    public String getNoticeText() {
        return customMessageSetting;
    }

    /**
     * This returns safeMode. getPlayEnabled reads the separate play_enabled field, so the two are
     * independent.
     */
    public int getPlayDisabled() {
        return safeMode;
    }

    public int getPlayEnabled() {
        return playEnabled;
    }

    public String getPlayerAdNetwork() {
        return defaultNetworkPlayerSetting;
    }

    public int getPlayerDialog() {
        return enableVlc;
    }

    public int getPlayerMode() {
        return safeMode;
    }

    public int getPlayerType() {
        return enableVlc;
    }

    /**
     * This returns hxfileApiKey, like the resolver aliases below.
     */
    public String getPreferredServer() {
        return hxfileApiKey;
    }

    public int getProfileMode() {
        return profileSelection;
    }

    public String getProxyUrl() {
        return hxfileApiKey;
    }

    public int getQualityDialogMode() {
        return serverDialogSelection;
    }

    public int getQualityMode() {
        return serverDialogSelection;
    }

    public int getQualitySelection() {
        return serverDialogSelection;
    }

    public String getResolverApiKey() {
        return hxfileApiKey;
    }

    public String getResolverConfig() {
        return hxfileApiKey;
    }

    public String getResolverKey() {
        return hxfileApiKey;
    }

    public String getResolverSession() {
        return hxfileApiKey;
    }

    public String getResolverToken() {
        return hxfileApiKey;
    }

    public String getResolverUrl() {
        return hxfileApiKey;
    }

    /**
     * This reads defaultNetworkPlayerSetting, while getRewardedAdProvider reads
     * defaultNetworkSetting, so the two can differ.
     */
    public String getRewardProvider() {
        return defaultNetworkPlayerSetting;
    }

    public String getRewardedAdNetwork() {
        return defaultNetworkSetting;
    }

    public String getRewardedAdProvider() {
        return defaultNetworkSetting;
    }

    public String getRewardedNetwork() {
        return defaultNetworkSetting;
    }

    public int getSaveEnabled() {
        return enableDownload;
    }

    public int getScreenMode() {
        return flagSecure;
    }

    public int getScreenSetting() {
        return flagSecure;
    }

    /**
     * This returns imdbCoverPath, the same field resetImdbCoverPath writes.
     */
    public String getServerUrl() {
        return imdbCoverPath;
    }

    public int getShowStreamDialog() {
        return enableVlc;
    }

    public int getShowWebviewAd() {
        return enableWebview;
    }

    public int getSimplePlayer() {
        return simplePlayer;
    }

    /**
     * This returns disableLogin unchanged.
     */
    public int getSkipLogin() {
        return disableLogin;
    }

    public int getSliderEnabled() {
        return enableSlideHomeSetting;
    }

    public int getSourceMode() {
        return resumeOffline;
    }

    public int getSourceType() {
        return profileSelection;
    }

    public String getStartupAdNetwork() {
        return defaultNetworkSetting;
    }

    public String getStartupAdUnit() {
        return applovinInterstitialUnitIdSetting;
    }

    public String getStreamAdNetwork() {
        return defaultNetworkSetting;
    }

    public int getStreamDialogMode() {
        return enableVlc;
    }

    public int getStreamMode() {
        return resumeOffline;
    }

    public String getStreamSettings() {
        return hxfileApiKey;
    }

    public int getStreamingDisabled() {
        return safeMode;
    }

    public int getSubtitleMode() {
        return autoSubtitles;
    }

    public String getSubtitleProvider() {
        return defaultSubtitleOption;
    }

    /**
     * Each Unity alias from here on returns either the reward placement or the interstitial
     * placement field.
     */
    public String getUnityAdUnitId() {
        return unityRewardPlacementIdSetting;
    }

    public String getUnityInterstitialOption() {
        return unityInterstitialPlacementIdSetting;
    }

    public String getUnityLoadPlacementId() {
        return unityInterstitialPlacementIdSetting;
    }

    public String getUnityPlacement() {
        return unityRewardPlacementIdSetting;
    }

    public String getUnityPlacementId() {
        return unityRewardPlacementIdSetting;
    }

    public String getUnityPreloadPlacementId() {
        return unityRewardPlacementIdSetting;
    }

    public String getUnityRewardUnit() {
        return unityRewardPlacementIdSetting;
    }

    public String getUnityShowPlacementId() {
        return unityRewardPlacementIdSetting;
    }

    public int getUnlockWithAds() {
        return watchAdsToUnlock;
    }

    /**
     * This reads forceInAppUpdate, not forceUpdateSetting.
     */
    public int getUpdateMode() {
        return forceInAppUpdate;
    }

    public int getUserWatchlistEnabled() {
        return favoriteOnline;
    }

    public int getWatchProgressMode() {
        return resumeOffline;
    }

    public int getWatchToUnlockMode() {
        return watchAdsToUnlockPlayer;
    }

    public int getWatchlistSync() {
        return favoriteOnline;
    }

    /**
     * This returns the custom banner link string.
     */
    public String getWebsiteUrl() {
        return customBannerImageLinkSetting;
    }

    public int getWebviewAds() {
        return enableWebview;
    }

    /**
     * This returns zenvovelPlacementUnitId.
     */
    public String getZenvovelInterstitialId() {
        return zenvovelPlacementUnitId;
    }

    public void setAds(int value) {
        this.ads = value;
    }

    public void setAdsState(int value) {
        this.adsState = value;
    }

    public void setApplovinBannerCopy(int value) {
        this.applovinBannerSetting = value;
    }

    /**
     * This writes defaultNetworkSetting, the field getDefaultNetwork returns, not the one
     * getAdNetwork reads.
     */
    public void setAdNetwork(String value) {
        this.defaultNetworkSetting = value;
    }

    /**
     * This writes adAppId, the payload's ad_app_id field.
     */
    public void setAdsAppId(String value) {
        this.adAppId = value;
    }

    /**
     * setBannerUnitId, setInterstitialUnitId and setRewardedUnitId write the three Unity placement
     * fields.
     */
    public void setBannerUnitId(String value) {
        this.unityBannerPlacementIdSetting = value;
    }

    public void setInterstitialUnitId(String value) {
        this.unityInterstitialPlacementIdSetting = value;
    }

    public void setRewardedUnitId(String value) {
        this.unityRewardPlacementIdSetting = value;
    }

    public void setVpn(int value) {
        this.vpn = value;
    }

    public void setApiMode(int value) {
        this.apiMode = value;
    }

    public void setAlternateApiKey(String value) {
        this.alternateApiKey = value;
    }

    public void setAppnextPrimaryId(String value) {
        this.appnextPrimaryId = value;
    }

    public void setAppnextSecondaryId(String value) {
        this.appnextSecondaryId = value;
    }

    public void setAutoLogin(int value) {
        this.autoLogin = value;
    }

    public void setActionsHidden(int value) {
        this.actionsHidden = value;
    }

    public void setEnableLinkTitle(int value) {
        this.enableLinkTitle = value;
    }

    public void setGenresEnabled(int value) {
        this.genresEnabled = value;
    }

    public void setPlayEnabled(int value) {
        this.playEnabled = value;
    }

    public void setSimplePlayer(int value) {
        this.simplePlayer = value;
    }

    /**
     * This returns enableWebview.
     */
    public int getAdMode() {
        return enableWebview;
    }

    public String getAdPageUrl() {
        return webviewLink;
    }

    public String getAdUrl() {
        return webviewLink;
    }

    public int getAdsMode() {
        return watchAdsToUnlock;
    }

    /**
     * This returns watchAdsToUnlock, not the anime field.
     */
    public int getAnimeOption() {
        return watchAdsToUnlock;
    }

    public String getDownloadDir() {
        return hxfileApiKey;
    }

    public String getDownloadPolicy() {
        return defaultDownloadsOptions;
    }

    /**
     * This returns safeMode, like the other hide and lock getters.
     */
    public int getDownloadsLocked() {
        return safeMode;
    }

    public int getEnableAds() {
        return watchAdsToUnlock;
    }

    public int getExternalPlayer() {
        return enableVlc;
    }

    public int getExternalPlayerMode() {
        return enableVlc;
    }

    public int getPlayerChoice() {
        return enableVlc;
    }

    public int getPlayerChooserMode() {
        return enableVlc;
    }

    public int getPlayerSelection() {
        return enableVlc;
    }

    /**
     * getPreviewOnly and getStreamOrder both return enablePreviews.
     */
    public int getPreviewOnly() {
        return enablePreviews;
    }

    public int getRewardedAds() {
        return watchAdsToUnlock;
    }

    public int getStreamOrder() {
        return enablePreviews;
    }

    public int getWebViewAd() {
        return enableWebview;
    }

    public String getWebViewAdUrl() {
        return webviewLink;
    }

    public String getWebviewAdsUrl() {
        return webviewLink;
    }

    public int getWebviewUnlock() {
        return enableWebview;
    }

    // ---- The fixed-value writers above under the no-argument names SettingsManager calls ----

    public void setAppName() {
        // These no-argument setters keep the names callers use and forward to the fixed-value
        // methods. Each one therefore discards the payload value of its field.
        resetAppName();
    }

    public void setPrivacyPolicy() {
        setPrivacyPolicyDefault();
    }

    /**
     * This ends with autoSubtitles at 0.
     */
    public void setAutoSubtitles() {
        resetAutoSubtitles();
    }

    /**
     * This sets featuredHomeNumbers to 1.
     */
    public void setFeaturedHomeNumbers() {
        enableFeaturedHomeNumbers();
    }

    public void setImdbCoverPath() {
        resetImdbCoverPath();
    }

    /**
     * This sets startappId to null.
     */
    public void setStartappId() {
        clearStartappId();
    }

    public void setWachAdsToUnlock() {
        enableWatchAdsToUnlock();
    }

    public void setDownloadPremiumOnly() {
        enableDownloadPremiumOnly();
    }

    public void setNextEpisodeTimer() {
        resetNextEpisodeTimer();
    }

    public void setWachAdsToUnlockPlayer() {
        enableWatchAdsToUnlockPlayer();
    }

    public void setServerDialogSelection() {
        enableServerDialogSelection();
    }

    public void setDefaultYoutubeQuality() {
        resetDefaultYoutubeQuality();
    }

    public void setAllowAdm() {
        enableAllowAdm();
    }

    public void setDefaultDownloadsOptions() {
        resetDefaultDownloadsOptions();
    }

    public void setVlc() {
        enableVlc();
    }

    public void setResumeOffline() {
        enableResumeOffline();
    }

    public void setFavoriteOnline() {
        enableFavoriteOnline();
    }

    public void setDefaultTrailer() {
        resetDefaultTrailer();
    }

    /**
     * This writes 1 directly. It is the only setter in this block without a helper method behind
     * it.
     */
    public void setEnableMediaDownload() {
        enableMediaDownload = 1;
    }

    /**
     * Despite the name, this writes 0 through disableForceLogin.
     */
    public void setForceLogin() {
        disableForceLogin();
    }

    public void setSuggestAuth() {
        enableSuggestAuth();
    }

    /**
     * This writes 0 through disableEmailVerify.
     */
    public void setEmailVerify() {
        disableEmailVerify();
    }

    public void setDefaultSubtitleOption() {
        resetDefaultSubtitleOption();
    }

    /**
     * This writes 0 through resetDiscoverStyle.
     */
    public void setDiscoverStyle() {
        resetDiscoverStyle();
    }

    public void setLibraryStyle() {
        resetLibraryStyle();
    }

    public void setProfileSelection() {
        enableProfileSelection();
    }

    public void setSearchHistory() {
        resetSearchHistory();
    }

    public void setEnableWatchInYourLang() {
        resetEnableWatchInYourLang();
    }

    /**
     * After this call, getProfileSelectionLimit returns 5.
     */
    public void setProfileSelectionLimit() {
        resetProfileSelectionLimit();
    }
}
