/*
 * Handles a pick in a stream choice dialog, where the clicked index n selects one of the episode's
 * streams. Kind 0 inspects that stream: embed streams open EmbedActivity, resolvable ones go
 * through StreamResolver with a QualityChoiceListener callback, and the rest go straight to
 * preparePlayback. Any other kind treats extra as a resolved list of StreamLink. It plays the url
 * at index n against the episode's stream at that same index.
 */
package app.player;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;

import app.ui.AdConfig;
import episodes.Episode;
import episodes.StreamItem;
import resolver.StreamResolver;
import versioning.StreamLink;

import java.util.ArrayList;

public final class QualityDialogListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Object owner;
    public final Episode item;
    public final Object extra;
    public final int position;

    /**
     * The meaning of o2 depends on kind: for 0 it is a Context, and otherwise it is an ArrayList
     * of StreamLink. In the second case the click index is used on both that list and the
     * episode's streams, so it must be in range for each.
     */
    public QualityDialogListener(final Object o, final Episode episode, final Object o2, final int n, final int kind) {
        this.kind = kind;
        this.owner = o;
        this.item = episode;
        this.extra = o2;
        this.position = n;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        int kind = this.kind;
        Episode item = this.item;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) owner;
                    Context context = (Context) extra;
                    int position = this.position;
                    int embed = ((StreamItem) item.getStreams().get(n)).getEmbed();
                    EpisodesAdapter adapter = holder.this$0;
                    if (embed == 1) {
                        String link = ((StreamItem) item.getStreams().get(n)).getLink();
                        Intent intent = new Intent(adapter.context, EmbedActivity.class);
                        intent.putExtra("link", link);
                        safeStartActivity(adapter.context, intent);
                    } else if (((StreamItem) item.getStreams().get(n)).getResolvable() == 1) {
                        StreamResolver resolver = new StreamResolver(context);
                        if (adapter.settingsManager.getSettings().getResolverConfig() != null) {
                            SettingsManager settingsManager = adapter.settingsManager;
                            // extractorKey is replaced only when a resolver config exists and
                            // b_2.n returns false; otherwise its previous value stays.
                            if (!androidx.concurrent.futures.b_2.n(settingsManager)) {
                                StreamResolver.extractorKey = settingsManager.getSettings().getResolverConfig();
                            }
                        }
                        // Both settings are static fields, so they reach every StreamResolver, not
                        // only this one, and they are set before resolve runs.
                        StreamResolver.defaultConfig = AdConfig.defaultConfig;
                        // The callback receives the holder, context, episode, row position and
                        // stream index n, and it is assigned before resolve is called.
                        resolver.callback = new QualityChoiceListener(holder, context, item, position, n);
                        resolver.resolve(((StreamItem) item.getStreams().get(n)).getLink());
                    } else {
                        String link = ((StreamItem) item.getStreams().get(n)).getLink();
                        holder.preparePlayback(position, item, (StreamItem) item.getStreams().get(n), link);
                    }
                    return;
                }
            default:
                {
                    EpisodesAdapter.EpisodeViewHolder listener = (EpisodesAdapter.EpisodeViewHolder) owner;
                    ArrayList list = (ArrayList) extra;
                    String url = ((StreamLink) list.get(n)).url;
                    StreamItem stream = (StreamItem) item.getStreams().get(n);
                    listener.preparePlayback(this.position, item, stream, url);
                    return;
                }
        }
    }

    /**
     * Logs the startActivity call, then starts the activity unless the intent is null, in which
     * case it returns without doing anything.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
