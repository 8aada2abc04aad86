package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.animes.AnimeEpisodeHolder;
import com.jalvobex.ui.animes.AnimeEpisodeHolderAlt;
import com.safedk.android.utils.Logger;
import versioning.StreamLink;
import episodes.Episode;
import episodes.StreamItem;
import model.AnimeDetailsModel;
import model.MediaItem2;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolder;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt;
import seasons.SeasonData;
import app.ui.ViewUtils;
import videos.EpisodeItem;

import java.util.ArrayList;

public final class ExternalCastClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the external-app path for AnimeEpisodeHolder and AnimeEpisodeHolderAlt hosts, 2
     * the MediaItem2 video path, and any other value the SeasonData path.
     */
    public final int kind;

    public final Object target;

    public final Object extra;

    /**
     * Position in the stream list, the video list or the first episode's stream list, depending on
     * kind; it must lie within that list's bounds.
     */
    public final int index;

    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int listIndex = index;
        Object dialogValue = dialog;
        Object extraValue = extra;
        Object targetValue = target;
        switch (kind) {
            case 0:
                AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder) targetValue;
                ArrayList arrayList = (ArrayList) extraValue;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) dialogValue;
                animeEpisodeHolder.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // The selected StreamLink's url becomes the intent data, typed with the wildcard
                // video MIME type.
                intent.setDataAndType(Uri.parse(((StreamLink) arrayList.get(listIndex)).url), "video/*");
                // Setting a package limits resolution to that one app, so startActivity throws
                // ActivityNotFoundException when it is absent instead of offering other apps.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", animeDetailsModel.getTitle());
                Bundle headers = android.support.v4.media.a_2.c(intent, "poster", animeDetailsModel.getPoster());
                android.support.v4.media.b_2.r(animeEpisodeHolder.host.activity.settingsManager, headers, "Referer");
                AnimeDetailsActivity animeDetailsActivity = animeEpisodeHolder.host.activity;
                // The User-Agent comes from the activity's settings and goes into the same bundle
                // that is sent as headers.
                headers.putString("User-Agent", animeDetailsActivity.settingsManager.getSettings().getUserAgent());
                // The same bundle is put under the platform HTTP headers key and a plain headers
                // key, so a receiver reading either key gets the same values.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    safedkStartActivity(animeDetailsActivity, intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Fallback: open that package's store listing, when some app handles market
                    // links.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        safedkStartActivity(animeDetailsActivity, intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either; nothing more to launch.
                    }
                    return;
                }
            case 1:
                AnimeEpisodeHolderAlt animeEpisodeHolderAlt = (AnimeEpisodeHolderAlt) targetValue;
                ArrayList arrayList2 = (ArrayList) extraValue;
                AnimeDetailsModel animeDetailsModel2 = (AnimeDetailsModel) dialogValue;
                // Mirrors case 0 step for step with the Alt holder type.
                animeEpisodeHolderAlt.getClass();
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse(((StreamLink) arrayList2.get(listIndex)).url), "video/*");
                intent3.setPackage("com.instantbits.cast.webvideo");
                intent3.putExtra("title", animeDetailsModel2.getTitle());
                Bundle headers2 = android.support.v4.media.a_2.c(intent3, "poster", animeDetailsModel2.getPoster());
                android.support.v4.media.b_2.r(animeEpisodeHolderAlt.host.activity.settingsManager, headers2, "Referer");
                AnimeDetailsActivity animeDetailsActivity2 = animeEpisodeHolderAlt.host.activity;
                headers2.putString("User-Agent", animeDetailsActivity2.settingsManager.getSettings().getUserAgent());
                intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", headers2);
                intent3.putExtra("headers", headers2);
                intent3.putExtra("secure_uri", true);
                try {
                    safedkStartActivity(animeDetailsActivity2, intent3);
                    return;
                } catch (ActivityNotFoundException unused2) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        safedkStartActivity(animeDetailsActivity2, intent4);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either; nothing more to launch.
                    }
                    return;
                }
            case 2:
                AnimeEntryItemHolder animeEntryItemHolder = (AnimeEntryItemHolder) targetValue;
                MediaItem2 mediaItem2 = (MediaItem2) extraValue;
                Dialog dialog = (Dialog) dialogValue;
                AnimeEntryAdapter animeEntryAdapter = animeEntryItemHolder.adapter;
                // The video at index supplies both the URL and the item passed along with its
                // media item.
                ViewUtils.streamMediaVideo(animeEntryAdapter.controller.context, ((EpisodeItem) mediaItem2.getVideos().get(listIndex)).getUrl(), mediaItem2, (EpisodeItem) mediaItem2.getVideos().get(listIndex));
                dialog.hide();
                return;
            default:
                AnimeEntryItemHolderAlt animeEntryItemHolderAlt = (AnimeEntryItemHolderAlt) targetValue;
                SeasonData seasonData = (SeasonData) extraValue;
                Dialog dialog2 = (Dialog) dialogValue;
                AnimeEntryAdapter animeEntryAdapter2 = animeEntryItemHolderAlt.adapter;
                // Only the first episode of the season data is used; index selects one of its
                // streams, whose link is streamed with the controller's settings.
                ViewUtils.streamEpisodeLink(animeEntryAdapter2.controller.context, ((StreamItem) ((Episode) seasonData.getEpisodes().get(0)).getStreams().get(listIndex)).getLink(), (Episode) seasonData.getEpisodes().get(0), animeEntryAdapter2.controller.settingsManager);
                dialog2.hide();
                return;
        }
    }

    /**
     * Argument order is target, extra, index, dialog, kind; the index comes third, between the two
     * object slots.
     */
    public ExternalCastClickListener(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.kind = i2;
        this.target = obj;
        this.extra = obj2;
        this.index = i;
        this.dialog = obj3;
    }

    /**
     * Logs a fixed message before each launch; a null intent returns without starting anything,
     * while a non-null one may still throw ActivityNotFoundException to the caller, which cases 0
     * and 1 catch.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
