/*
 * Stores and reloads the app's settings in one SharedPreferences file, mapping each AppSettings
 * field to and from a fixed string key. getSettings builds a fresh AppSettings by reading each key
 * with a hard-coded default. saveSettings writes an AppSettings back key by key, and
 * deleteSettings removes a list of keys. All three share the prefs object and the single Editor
 * created in the one-argument constructor, which must be the one used before any of them is
 * called. The three methods do not cover the same keys, so a save followed by a load does not
 * restore every field from storage.
 */
package com.jalvobex.ui.manager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import app.ui.AdConfig;

import app.config.AppSettings;

import com.jalvobex.R;
import com.stringcare.library.SC;

/**
 * Manager class to permit CRUD operations on the app settings
 */

public class SettingsManager {
    /**
     * Backing store for every read; set only by the one-argument constructor and left null by the
     * no-argument one.
     */
    private SharedPreferences prefs;
    /**
     * One Editor reused by deleteSettings and saveSettings for the object's whole life; each
     * commit on it writes every change queued so far, so no edit lingers between calls.
     */
    private SharedPreferences.Editor editor;

    /**
     * Lint warns when edit() is called without a commit in the same place; here the editor is only
     * opened, and the write methods commit on it themselves.
     */
    @SuppressLint("CommitPrefEdits")
    public SettingsManager (SharedPreferences prefs){
        this.prefs = prefs;
        // Calling edit() here means prefs must be non-null; a null argument throws
        // NullPointerException before the object can be used.
        this.editor = prefs.edit();
    }

    /**
     * Delete the stored settings
     */
    public void deleteSettings(){
        // Each remove is committed on its own, so every key is erased by a separate synchronous
        // disk write. A failure partway leaves the earlier keys already gone, and the boolean that
        // commit returns is ignored.
        editor.remove("latestVersionSettingV2").commit();
        editor.remove("app_name").commit();
        // The key name is computed at run time from AdConfig.keyName through SC.b rather than
        // written as a literal; getSettings reads the same computed key. The other computed key,
        // from AdConfig.keyValue, which saveSettings fills from stringCareValue, is not removed by
        // this method.
        editor.remove(SC.b(AdConfig.keyName)).commit();
        editor.remove("tmdb_api_key").commit();
        editor.remove("privacy_policy").commit();
        editor.remove("autosubstitles").commit();
        editor.remove("anime").commit();
        editor.remove("latestVersionSettingV2").commit();
        editor.remove("update_title_SettingV2").commit();
        editor.remove("releaseNotesSettingV2").commit();
        editor.remove("urlSettingV2").commit();
        // Removing a key that is absent does nothing, so this list can run on an empty file, or
        // twice in a row, without error.
        editor.remove("featured_home_numbers").commit();
        editor.remove("app_url_android_SettingV2").commit();
        editor.remove("imdb_cover_path").commit();
        editor.remove("ads").commit();
        editor.remove("default_network_SettingV2").commit();
        editor.remove("default_network_player_SettingV2").commit();
        editor.remove("startapp_id").commit();
        editor.remove("unity_game_id_SettingV2").commit();
        editor.remove("wach_ads_to_unlock").commit();
        editor.remove("wach_ads_to_unlock_player").commit();
        editor.remove("custom_message_SettingV2").commit();
        editor.remove("enable_custom_message_SettingV2").commit();
        editor.remove("download_premuim_only").commit();
        editor.remove("next_episode_timer").commit();
        editor.remove("server_dialog_selection").commit();
        editor.remove("enable_custom_banner_SettingV2").commit();
        editor.remove("custom_banner_image_SettingV2").commit();
        editor.remove("enable_slide_home_SettingV2").commit();
        editor.remove("custom_banner_image_link_SettingV2").commit();
        editor.remove("mantenance_mode_message").commit();
        editor.remove("mantenance_mode").commit();
        editor.remove("default_youtube_quality").commit();
        editor.remove("allow_adm").commit();
        editor.remove("default_downloads_options").commit();
        editor.remove("startapp_banner").commit();
        editor.remove("startapp_interstitial").commit();
        editor.remove("vlc").commit();
        editor.remove("resume_offline").commit();
        editor.remove("enable_previews").commit();
        editor.remove("user_agent").commit();
        editor.remove("unityads_banner_SettingV2").commit();
        editor.remove("unityads_interstitial_SettingV2").commit();
        editor.remove("enable_banner_bottom").commit();
        editor.remove("user_agent").commit();
        editor.remove("default_media_placeholder_path").commit();
        editor.remove("enable_webview").commit();
        editor.remove("leftnavbar").commit();
        editor.remove("favoriteonline").commit();
        editor.remove("default_trailer_default").commit();
        editor.remove("notification_separated").commit();
        editor.remove("app_packagename").commit();
        editor.remove("default_cast_option").commit();
        editor.remove("separate_download").commit();
        editor.remove("enable_media_download").commit();
        editor.remove("vpn").commit();
        editor.remove("root_detection").commit();
        editor.remove("notification_style").commit();
        editor.remove("livetv_multi_servers").commit();
        editor.remove("force_login").commit();
        editor.remove("suggest_auth").commit();
        editor.remove("networks").commit();
        editor.remove("webview_link").commit();
        editor.remove("enable_networks").commit();
        editor.remove("email_verify").commit();
        editor.remove("force_update_SettingV2").commit();
        editor.remove("hxfile_api_key").commit();
        editor.remove("unity_show_SettingV2").commit();
        editor.remove("season_style").commit();
        editor.remove("applovin_banner_SettingV2").commit();
        editor.remove("applovin_interstitial_SettingV2").commit();
        editor.remove("applovin_banner_unitid_SettingV2").commit();
        editor.remove("applovin_interstitial_unitid_SettingV2").commit();
        editor.remove("applovin_reward_unitid_SettingV2").commit();
        editor.remove("applovin_interstitial_show_SettingV2").commit();
        editor.remove("unity_banner_placement_id_SettingV2").commit();
        editor.remove("unity_interstitial_placement_id_SettingV2").commit();
        editor.remove("unity_reward_placement_id_SettingV2").commit();
        editor.remove("force_password_access").commit();
        editor.remove("force_inappupdate").commit();
        editor.remove("default_layout_networks").commit();
        editor.remove("applovin_banner_SettingV2").commit();
        editor.remove("applovin_native_unitid_SettingV2").commit();
        editor.remove("default_substitle_option").commit();
        editor.remove("enable_player_inter").commit();
        editor.remove("discover_style").commit();
        editor.remove("library_style").commit();
        editor.remove("profile_selection").commit();
        editor.remove("trustAllCerts").commit();
        editor.remove("device_management").commit();
        editor.remove("internallangs").commit();
        editor.remove("searchhistory").commit();
        editor.remove("forwatchbyauth").commit();
        editor.remove("safemode").commit();
        editor.remove("enable_watchinyourlang").commit();
        editor.remove("mergesubs").commit();
        editor.remove("zenvovel_appid").commit();
        editor.remove("zenvovel_interstitial").commit();
        editor.remove("zenvovel_banner").commit();
        editor.remove("zenvovel_interstitial_show").commit();
        editor.remove("zenvovel_banner_enable").commit();
        editor.remove("zenvovel_banner_unitid").commit();
        editor.remove("zenvovel_reward_unitid").commit();
        editor.remove("enablelangsinservers").commit();
        // Once this key is gone, getSettings reports 5 for the limit, its non-zero default, not 0.
        editor.remove("device_management_limit").commit();
        editor.remove("customplaylist").commit();
        editor.remove("profile_selection_limit").commit();
        editor.remove("enablelayoutchange").commit();
        editor.remove("enable_shadows").commit();
        editor.remove("enablecustomcontent").commit();
        editor.remove("enablecustomcontentgenre").commit();
        editor.remove("vidsrc").commit();
        editor.remove("enable_collections").commit();
        // Every removal above has already been committed by this point; apply only queues an
        // asynchronous write of whatever is still pending on the shared editor. Keys that
        // saveSettings writes but that are not named above, such as purchase_key, api_mode,
        // auto_login and simple_player, remain stored after this method returns.
        editor.apply();
    }

    /**
     * Get preferences
     * @return settings
     */
    public AppSettings getSettings(){
        // A new AppSettings is built on every call, so changes made to a returned object reach
        // storage only through saveSettings. For a key that was never saved or has been removed,
        // SharedPreferences returns the second argument, so a fresh install yields exactly these
        // defaults.
        AppSettings settings = new AppSettings();
        // With no saved version, the result is the text 1.0.
        settings.setLatestVersion(this.prefs.getString("latestVersionSettingV2","1.0"));
        // This and the other no-argument setters below receive nothing from prefs. The matching
        // keys that saveSettings writes, such as app_name, privacy_policy and autosubstitles, are
        // therefore never read back in this method.
        settings.setAppName();
        // Key and default are both computed through SC.b from AdConfig constants; when the key is
        // absent, the computed keyValue string itself becomes the value.
        settings.setStringCareValue(this.prefs.getString(SC.b(AdConfig.keyName),SC.b(AdConfig.keyValue)));
        // Each key string here must match, letter for letter, the one used in saveSettings and
        // deleteSettings. Keys such as mantenance_mode and download_premuim_only line up only
        // through that exact spelling, and a change in one place alone leaves the stored value
        // unreachable.
        settings.setTmdbApiKey(this.prefs.getString("tmdb_api_key",null));
        settings.setPurchaseKey(this.prefs.getString("purchase_key",null));
        settings.setPrivacyPolicy();
        settings.setAutoSubtitles();
        settings.setUrl(this.prefs.getString("urlSettingV2",null));
        settings.setAppUrlAndroid(this.prefs.getString("app_url_android_SettingV2","https://play.google.com/store/apps/details?id=com.jalvobex"));
        settings.setFeaturedHomeNumbers();
        settings.setUpdateTitle(this.prefs.getString("update_title_SettingV2",null));
        settings.setReleaseNotes(this.prefs.getString("releaseNotesSettingV2",null));
        settings.setImdbCoverPath();
        // getInt throws ClassCastException if a key holds a value of another type, so each key
        // must keep the same type here as in saveSettings; ads is written there with putInt.
        settings.setAds(this.prefs.getInt("ads",0));
        // Fixed at 1 on every load; no stored key feeds it and saveSettings writes none.
        settings.setAdsState(1);
        settings.setDefaultNetwork(this.prefs.getString("default_network_SettingV2","AppNext"));
        settings.setDefaultNetworkPlayer(this.prefs.getString("default_network_player_SettingV2","AppLovin"));
        settings.setStartappId();
        settings.setUnityGameId(this.prefs.getString("unity_game_id_SettingV2","YOUR_UNITY_GAME_ID"));
        settings.setCustomMessage(this.prefs.getString("custom_message_SettingV2",null));
        settings.setEnableCustomMessage(this.prefs.getInt("enable_custom_message_SettingV2",0));
        settings.setWachAdsToUnlock();
        settings.setDownloadPremiumOnly();
        settings.setNextEpisodeTimer();
        settings.setWachAdsToUnlockPlayer();
        settings.setServerDialogSelection();
        // Assigned straight to the field after setStringCareValue, from the key computed from
        // AdConfig.keyValue; saveSettings fills that same key from this field. With nothing saved,
        // key name and default are the same computed string.
        settings.stringCareValue = this.prefs.getString(SC.b(AdConfig.keyValue),SC.b(AdConfig.keyValue));
        settings.setEnableCustomBanner(this.prefs.getInt("enable_custom_banner_SettingV2",0));
        settings.setCustomBannerImage(this.prefs.getString("custom_banner_image_SettingV2",null));
        settings.setCustomBannerImageLink(this.prefs.getString("custom_banner_image_link_SettingV2",null));
        settings.setEnableSlideHome(this.prefs.getInt("enable_slide_home_SettingV2",0));
        settings.setMaintenanceMessage(this.prefs.getString("mantenance_mode_message",null));
        settings.setMaintenanceMode(this.prefs.getInt("mantenance_mode",0));
        settings.setDefaultYoutubeQuality();
        settings.setAllowAdm();
        settings.setDefaultDownloadsOptions();
        settings.setStartappBanner(this.prefs.getInt("startapp_banner",0));
        settings.setStartappInterstitial(this.prefs.getInt("startapp_interstitial",0));
        settings.setVlc();
        settings.setResumeOffline();
        settings.setEnablePreviews(this.prefs.getInt("enable_previews",0));
        // A second app-name call, with a fixed literal, running after the no-argument setAppName
        // above; neither call consults the stored app_name key.
        settings.setAppName("CineTelaPlayer");
        settings.setUnityadsBanner(this.prefs.getInt("unityads_banner_SettingV2",0));
        settings.setUnityadsInterstitial(this.prefs.getInt("unityads_interstitial_SettingV2",0));
        settings.setEnableBannerBottom(this.prefs.getInt("enable_banner_bottom",0));
        // R.drawable.placehoder_episodes is an int resource id, so the path becomes its decimal
        // digits as a String. The default_media_placeholder_path key that saveSettings writes is
        // not read here.
        settings.setDefaultMediaPlaceholderPath(String.valueOf(R.drawable.placehoder_episodes));
        settings.setEnableWebview(this.prefs.getInt("enable_webview",0));
        settings.setLeftNavBar(this.prefs.getInt("leftnavbar",0));
        settings.setAnime(this.prefs.getInt("anime",0));
        settings.setFavoriteOnline();
        settings.setDefaultTrailer();
        settings.setNotificationSeparated(this.prefs.getInt("notification_separated",0));
        // This default is used both for a missing key and for a package name saved as null, since
        // putString with null removes the key.
        settings.setAppPackageName(this.prefs.getString("app_packagename","com.jalvobex"));
        settings.setSeparateDownload(this.prefs.getInt("separate_download",0));
        // Neither of these two calls takes a stored value; enable_media_download is written by
        // saveSettings but not read here.
        settings.enableDownload();
        settings.setEnableMediaDownload();
        settings.setVpn(this.prefs.getInt("vpn",0));
        settings.setRootDetection(this.prefs.getInt("root_detection",0));
        settings.setNotificationStyle(this.prefs.getInt("notification_style",0));
        settings.setLivetvMultiServers(this.prefs.getInt("livetv_multi_servers",0));
        settings.setForceLogin();
        settings.setSuggestAuth();
        settings.setNetworks(this.prefs.getInt("networks",0));
        // The default is the four-letter text null, not a null reference, so a null check alone
        // will not show that no link was saved. The same holds for hxfile_api_key below.
        settings.setWebviewLink(this.prefs.getString("webview_link","null"));
        settings.setEnableNetworks(this.prefs.getInt("enable_networks",0));
        settings.setEmailVerify();
        // One of the few flags that defaults to 1 instead of 0; play_enabled below is another, and
        // device_management_limit defaults to 5.
        settings.setForceUpdate(this.prefs.getInt("force_update_SettingV2",1));
        settings.setHxfileApiKey(this.prefs.getString("hxfile_api_key","null"));
        settings.setUnityShow(this.prefs.getInt("unity_show_SettingV2",0));
        settings.setSeasonStyle(this.prefs.getInt("season_style",0));
        settings.setApplovinBanner(this.prefs.getInt("applovin_banner_SettingV2",0));
        settings.setApplovinInterstitial(this.prefs.getInt("applovin_interstitial_SettingV2",0));
        settings.setApplovinBannerUnitId(this.prefs.getString("applovin_banner_unitid_SettingV2","YOUR_APPLOVIN_BANNER_UNIT_ID"));
        settings.setApplovinInterstitialUnitId(this.prefs.getString("applovin_interstitial_unitid_SettingV2","YOUR_APPLOVIN_INTERSTITIAL_UNIT_ID"));
        settings.setApplovinRewardUnitId(this.prefs.getString("applovin_reward_unitid_SettingV2","YOUR_APPLOVIN_REWARD_UNIT_ID"));
        settings.setApplovinInterstitialShow(this.prefs.getInt("applovin_interstitial_show_SettingV2",0));
        settings.setUnityBannerPlacementId(this.prefs.getString("unity_banner_placement_id_SettingV2","Rewarded_Android"));
        settings.setUnityInterstitialPlacementId(this.prefs.getString("unity_interstitial_placement_id_SettingV2","Banner_Android"));
        settings.setUnityRewardPlacementId(this.prefs.getString("unity_reward_placement_id_SettingV2","Interstitial_Android"));
        settings.setForcePasswordAccess(this.prefs.getInt("force_password_access",0));
        settings.setForceInAppUpdate(this.prefs.getInt("force_inappupdate",0));
        settings.setDefaultLayoutNetworks(this.prefs.getString("default_layout_networks","Layout1"));
        // Reads the same key as setApplovinBanner above, so both fields start from one stored
        // value; saveSettings decides which of the two ends up on disk.
        settings.setApplovinBannerCopy(this.prefs.getInt("applovin_banner_SettingV2",0));
        settings.setApplovinNativeUnitId(this.prefs.getString("applovin_native_unitid_SettingV2","YOUR_APPLOVIN_NATIVE_UNIT_ID"));
        settings.setDefaultSubtitleOption();
        settings.setEnablePlayerInter(this.prefs.getInt("enable_player_inter",0));
        settings.setDiscoverStyle();
        settings.setLibraryStyle();
        settings.setProfileSelection();
        settings.setTrustAllCerts(this.prefs.getInt("trustAllCerts", 0));
        settings.setDeviceManagement(this.prefs.getInt("device_management", 0));
        settings.setInternalLangs(this.prefs.getInt("internallangs", 0));
        settings.setSearchHistory();
        settings.setForWatchByAuth(this.prefs.getInt("forwatchbyauth",0));
        settings.setSafeMode(this.prefs.getInt("safemode",0));
        settings.setEnableWatchInYourLang();
        settings.setMergeSubs(this.prefs.getInt("mergesubs",0));
        settings.setZenvovelAppId(this.prefs.getString("zenvovel_appid", "YOUR_ZENVOVEL_APP_ID"));
        settings.setZenvovelInterstitial(this.prefs.getInt("zenvovel_interstitial",0));
        // These Zenvovel ids default to an empty string, not null. A check for emptiness is needed
        // to tell that they are unset.
        settings.setZenvovelBanner(this.prefs.getString("zenvovel_banner", ""));
        settings.setZenvovelInterstitialShow(this.prefs.getInt("zenvovel_interstitial_show",0));
        settings.setZenvovelBannerEnable(this.prefs.getInt("zenvovel_banner_enable",0));
        settings.setZenvovelBannerUnitId(this.prefs.getString("zenvovel_banner_unitid", ""));
        settings.setZenvovelRewardUnitId(this.prefs.getString("zenvovel_reward_unitid", ""));
        settings.setEnableLangsInServers(this.prefs.getInt("enablelangsinservers",0));
        // A missing key gives 5, while a saved 0 comes back as 0, because getInt falls back only
        // when the key is absent.
        settings.setDeviceManagementLimit(this.prefs.getInt("device_management_limit", 5));
        settings.setCustomPlaylist(this.prefs.getInt("customplaylist",0));
        // profile_selection_limit is written by saveSettings, but this setter takes no stored
        // value.
        settings.setProfileSelectionLimit();
        settings.setEnableLayoutChange(this.prefs.getInt("enablelayoutchange",0));
        settings.setEnableShadows(this.prefs.getInt("enable_shadows",0));
        settings.setEnableCustomContent(this.prefs.getInt("enablecustomcontent",0));
        settings.setEnableCustomContentGenre(this.prefs.getInt("enablecustomcontentgenre",0));
        settings.setVidsrc(this.prefs.getInt("vidsrc",0));
        settings.setEnableCollections(this.prefs.getInt("enable_collections",0));
        settings.setApiMode(this.prefs.getInt("api_mode",0));
        // String reads with a null fallback return null when unset, so on a fresh install the
        // alternate key and both appnext ids are null.
        settings.setAlternateApiKey(this.prefs.getString("alternate_api_key",null));
        settings.setAppnextPrimaryId(this.prefs.getString("appnext_primary_id",null));
        settings.setAppnextSecondaryId(this.prefs.getString("appnext_secondary_id",null));
        settings.setAutoLogin(this.prefs.getInt("auto_login",0));
        settings.setDisableLogin(this.prefs.getInt("disablelogin",0));
        settings.setPhoneVerification(this.prefs.getInt("phone_verification",0));
        settings.setActionsHidden(this.prefs.getInt("actions_hidden",0));
        settings.setEnableLinkTitle(this.prefs.getInt("enable_link_title",0));
        settings.setGenresEnabled(this.prefs.getInt("genres_enabled",0));
        // Defaults to 1, so with no saved play_enabled the flag reads as on.
        settings.setPlayEnabled(this.prefs.getInt("play_enabled",1));
        settings.setSimplePlayer(this.prefs.getInt("simple_player",0));
        return settings;
    }

    /**
     * Save preferences
     * @param settings object to save
     */
    public void saveSettings(AppSettings settings){
        // Every put is committed at once, so each setting costs its own synchronous write on the
        // calling thread. Commit results are ignored, so a failed write goes unreported.
        this.editor.putString("latestVersionSettingV2",settings.getLatestVersion()).commit();
        this.editor.putString("app_name",settings.getAppName()).commit();
        // The value stored under the computed name key is always the computed keyValue string,
        // never anything taken from settings, so it equals the default getSettings would use
        // anyway.
        this.editor.putString(SC.b(AdConfig.keyName),SC.b(AdConfig.keyValue)).commit();
        // Passing null to putString removes the key under the Android Editor contract, so the next
        // getSettings returns that key's default; for tmdb_api_key the default is null as well.
        this.editor.putString("tmdb_api_key",settings.getTmdbApiKey()).commit();
        this.editor.putString("purchase_key",settings.getPurchaseKey()).commit();
        this.editor.putString("privacy_policy",settings.getPrivacyPolicy()).commit();
        this.editor.putInt("autosubstitles",settings.getAutoSubtitles()).commit();
        this.editor.putInt("anime",settings.getAnime()).commit();
        this.editor.putString("latestVersionSettingV2",settings.getLatestVersion()).commit();
        this.editor.putString("update_title_SettingV2",settings.getUpdateTitle()).commit();
        this.editor.putString("releaseNotesSettingV2",settings.getReleaseNotes()).commit();
        this.editor.putString("urlSettingV2",settings.getUrl()).commit();
        this.editor.putInt("featured_home_numbers",settings.getFeaturedHomeNumbers()).commit();
        // A null here removes the key, so the next load falls back to the hard-coded store link
        // rather than returning null.
        this.editor.putString("app_url_android_SettingV2",settings.getAppUrlAndroid()).commit();
        this.editor.putString("imdb_cover_path",settings.getImdbCoverPath()).commit();
        this.editor.putInt("ads",settings.getAds()).commit();
        this.editor.putString("default_network_SettingV2",settings.getDefaultNetwork()).commit();
        this.editor.putString("default_network_player_SettingV2",settings.getDefaultNetworkPlayer()).commit();
        this.editor.putString("startapp_id",settings.getStartappId()).commit();
        this.editor.putString("unity_game_id_SettingV2",settings.getUnityGameId()).commit();
        this.editor.putInt("wach_ads_to_unlock",settings.getWachAdsToUnlock()).commit();
        this.editor.putInt("wach_ads_to_unlock_player",settings.getWachAdsToUnlockPlayer()).commit();
        this.editor.putString("custom_message_SettingV2",settings.getCustomMessage()).commit();
        this.editor.putInt("enable_custom_message_SettingV2",settings.getEnableCustomMessage()).commit();
        this.editor.putInt("download_premuim_only",settings.getDownloadPremiumOnly()).commit();
        this.editor.putInt("next_episode_timer",settings.getNextEpisodeTimer()).commit();
        this.editor.putInt("server_dialog_selection",settings.getServerDialogSelection()).commit();
        // Pairs with the direct field read in getSettings, so stringCareValue round-trips through
        // the computed keyValue key; a null field removes the key and the default returns on the
        // next load.
        this.editor.putString(SC.b(AdConfig.keyValue),settings.stringCareValue).commit();
        this.editor.putInt("enable_custom_banner_SettingV2",settings.getEnableCustomBanner()).commit();
        this.editor.putString("custom_banner_image_SettingV2",settings.getCustomBannerImage()).commit();
        this.editor.putString("custom_banner_image_link_SettingV2",settings.getCustomBannerImageLink()).commit();
        this.editor.putInt("enable_slide_home_SettingV2",settings.getEnableSlideHome()).commit();
        this.editor.putString("mantenance_mode_message",settings.getMaintenanceMessage()).commit();
        this.editor.putInt("mantenance_mode",settings.getMaintenanceMode()).commit();
        this.editor.putString("default_youtube_quality",settings.getDefaultYoutubeQuality()).commit();
        this.editor.putInt("allow_adm",settings.getAllowAdm()).commit();
        this.editor.putString("default_downloads_options",settings.getDefaultDownloadsOptions()).commit();
        this.editor.putInt("startapp_banner",settings.getStartappBanner()).commit();
        this.editor.putInt("startapp_interstitial",settings.getStartappInterstitial()).commit();
        this.editor.putInt("vlc",settings.getVlc()).commit();
        this.editor.putInt("resume_offline",settings.getResumeOffline()).commit();
        this.editor.putInt("enable_previews",settings.getEnablePreviews()).commit();
        // user_agent is written here, but getSettings has no matching read.
        this.editor.putString("user_agent",settings.getUserAgent()).commit();
        this.editor.putInt("unityads_banner_SettingV2",settings.getUnityadsBanner()).commit();
        this.editor.putInt("unityads_interstitial_SettingV2",settings.getUnityadsInterstitial()).commit();
        this.editor.putInt("enable_banner_bottom",settings.getEnableBannerBottom()).commit();
        // Written as the string form of a resource id; getSettings recomputes that id from the
        // resource instead of reading this key.
        this.editor.putString("default_media_placeholder_path",settings.getDefaultMediaPlaceholderPath()).commit();
        this.editor.putInt("enable_webview",settings.getEnableWebview()).commit();
        this.editor.putInt("leftnavbar",settings.getLeftNavBar()).commit();
        this.editor.putInt("favoriteonline",settings.getFavoriteOnline()).commit();
        this.editor.putString("default_trailer_default",settings.getDefaultTrailer()).commit();
        this.editor.putInt("notification_separated",settings.getNotificationSeparated()).commit();
        this.editor.putString("app_packagename",settings.getAppPackageName()).commit();
        this.editor.putInt("separate_download",settings.getSeparateDownload()).commit();
        this.editor.putInt("enable_media_download",settings.getEnableMediaDownload()).commit();
        this.editor.putInt("vpn",settings.getVpn()).commit();
        this.editor.putInt("root_detection",settings.getRootDetection()).commit();
        this.editor.putInt("notification_style",settings.getNotificationStyle()).commit();
        this.editor.putInt("livetv_multi_servers",settings.getLivetvMultiServers()).commit();
        this.editor.putInt("force_login",settings.getForceLogin()).commit();
        this.editor.putInt("suggest_auth",settings.getSuggestAuth()).commit();
        this.editor.putInt("networks",settings.getNetworks()).commit();
        this.editor.putString("webview_link",settings.getWebviewLink()).commit();
        this.editor.putInt("enable_networks",settings.getEnableNetworks()).commit();
        this.editor.putInt("email_verify",settings.getEmailVerify()).commit();
        this.editor.putInt("force_update_SettingV2",settings.getForceUpdate()).commit();
        this.editor.putString("hxfile_api_key",settings.getHxfileApiKey()).commit();
        this.editor.putInt("unity_show_SettingV2",settings.getUnityShow()).commit();
        this.editor.putInt("season_style",settings.getSeasonStyle()).commit();
        // This key is written again further down from getApplovinBannerCopy before the method
        // returns.
        this.editor.putInt("applovin_banner_SettingV2",settings.getApplovinBanner()).commit();
        this.editor.putInt("applovin_interstitial_SettingV2",settings.getApplovinInterstitial()).commit();
        this.editor.putString("applovin_banner_unitid_SettingV2",settings.getApplovinBannerUnitId()).commit();
        this.editor.putString("applovin_interstitial_unitid_SettingV2",settings.getApplovinInterstitialUnitId()).commit();
        this.editor.putString("applovin_reward_unitid_SettingV2",settings.getApplovinRewardUnitId()).commit();
        this.editor.putInt("applovin_interstitial_show_SettingV2",settings.getApplovinInterstitialShow()).commit();
        this.editor.putString("unity_banner_placement_id_SettingV2",settings.getUnityBannerPlacementId()).commit();
        this.editor.putString("unity_interstitial_placement_id_SettingV2",settings.getUnityInterstitialPlacementId()).commit();
        this.editor.putString("unity_reward_placement_id_SettingV2",settings.getUnityRewardPlacementId()).commit();
        this.editor.putInt("force_password_access",settings.getForcePasswordAccess()).commit();
        this.editor.putInt("force_inappupdate",settings.getForceInAppUpdate()).commit();
        this.editor.putString("default_layout_networks",settings.getDefaultLayoutNetworks()).commit();
        // Same key as the getApplovinBanner write above, and this later put is the value that
        // stays on disk. With getApplovinBanner 1 and getApplovinBannerCopy 0, the key ends as 0,
        // and the next getSettings gives both fields 0.
        this.editor.putInt("applovin_banner_SettingV2",settings.getApplovinBannerCopy()).commit();
        this.editor.putString("applovin_native_unitid_SettingV2",settings.getApplovinNativeUnitId()).commit();
        this.editor.putString("default_substitle_option",settings.getDefaultSubtitleOption()).commit();
        this.editor.putInt("enable_player_inter",settings.getEnablePlayerInter()).commit();
        this.editor.putInt("discover_style",settings.getDiscoverStyle()).commit();
        this.editor.putInt("library_style",settings.getLibraryStyle()).commit();
        this.editor.putInt("profile_selection",settings.getProfileSelection()).commit();
        // The value stored under trustAllCerts comes from getTrustAllCerts, and getSettings
        // reads it back into setTrustAllCerts.
        this.editor.putInt("trustAllCerts", settings.getTrustAllCerts()).commit();
        this.editor.putInt("device_management", settings.getDeviceManagement()).commit();
        this.editor.putInt("internallangs", settings.getInternalLangs()).commit();
        // Saved here, but getSettings calls setSearchHistory with no argument, so the next load
        // does not take this value from storage.
        this.editor.putInt("searchhistory", settings.getSearchHistory()).commit();
        this.editor.putInt("forwatchbyauth",settings.getForWatchByAuth()).commit();
        this.editor.putInt("safemode",settings.getSafeMode()).commit();
        this.editor.putInt("enable_watchinyourlang",settings.getEnableWatchInYourLang()).commit();
        this.editor.putInt("mergesubs",settings.getMergeSubs()).commit();
        this.editor.putString("zenvovel_appid", settings.getZenvovelAppId()).commit();
        this.editor.putInt("zenvovel_interstitial",settings.getZenvovelInterstitial()).commit();
        this.editor.putString("zenvovel_banner", settings.getZenvovelBanner()).commit();
        this.editor.putInt("zenvovel_interstitial_show",settings.getZenvovelInterstitialShow()).commit();
        this.editor.putInt("zenvovel_banner_enable",settings.getZenvovelBannerEnable()).commit();
        this.editor.putString("zenvovel_banner_unitid", settings.getZenvovelBannerUnitId()).commit();
        this.editor.putString("zenvovel_reward_unitid", settings.getZenvovelRewardUnitId()).commit();
        this.editor.putInt("enablelangsinservers",settings.getEnableLangsInServers()).commit();
        // An explicitly saved 0 stays 0 on reload; only a missing key yields the default 5.
        this.editor.putInt("device_management_limit", settings.getDeviceManagementLimit()).commit();
        this.editor.putInt("customplaylist", settings.getCustomPlaylist()).commit();
        // Stored for completeness of the key set, though getSettings fills this field through a
        // no-argument setter.
        this.editor.putInt("profile_selection_limit", settings.getProfileSelectionLimit()).commit();
        this.editor.putInt("enablelayoutchange",settings.getEnableLayoutChange()).commit();
        this.editor.putInt("enable_shadows",settings.getEnableShadows()).commit();
        this.editor.putInt("enablecustomcontent",settings.getEnableCustomContent()).commit();
        this.editor.putInt("enablecustomcontentgenre",settings.getEnableCustomContentGenre()).commit();
        this.editor.putInt("vidsrc",settings.getVidsrc()).commit();
        this.editor.putInt("enable_collections",settings.getEnableCollections()).commit();
        // The keys from here to the end are written here and read by getSettings, but
        // deleteSettings does not list them, so they survive a delete.
        this.editor.putInt("api_mode",settings.getApiMode()).commit();
        this.editor.putString("alternate_api_key",settings.getAlternateApiKey()).commit();
        this.editor.putString("appnext_primary_id",settings.getAppnextPrimaryId()).commit();
        this.editor.putString("appnext_secondary_id",settings.getAppnextSecondaryId()).commit();
        this.editor.putInt("auto_login",settings.getAutoLogin()).commit();
        this.editor.putInt("disablelogin",settings.getDisableLogin()).commit();
        this.editor.putInt("phone_verification",settings.getPhoneVerification()).commit();
        this.editor.putInt("actions_hidden",settings.getActionsHidden()).commit();
        this.editor.putInt("enable_link_title",settings.getEnableLinkTitle()).commit();
        this.editor.putInt("genres_enabled",settings.getGenresEnabled()).commit();
        this.editor.putInt("play_enabled",settings.getPlayEnabled()).commit();
        // No final commit or apply follows, because each setting above has already reached storage
        // through its own commit.
        this.editor.putInt("simple_player",settings.getSimplePlayer()).commit();
    }

    /**
     * Leaves prefs and editor null, so any of getSettings, saveSettings or deleteSettings called
     * on an object built this way throws NullPointerException.
     */
    public SettingsManager() {}
}
