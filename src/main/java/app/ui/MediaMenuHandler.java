/*
 * Serves both as a popup menu click handler for casting media and as a continuation for a Remote
 * Config fetch, storing five constructor arguments whose meaning depends on which callback runs.
 * For a menu click they are the context, media info, remote media client, web link and media item;
 * for the continuation they are the fetch handler, the installation ID task, the token task, a
 * date and a map. Each callback casts the fields to its own types, so an instance built for one
 * role fails with a cast error in the other.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import cast.CastQueueSettings;
import castqueue.QueueItemFactory;
import com.jalvobex.R;
import com.jalvobex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.safedk.android.utils.Logger;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import model.MediaItem2;

public final class MediaMenuHandler implements PopupMenu.OnMenuItemClickListener, Continuation {

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public MediaMenuHandler(Object first, Object second, Object third, Object fourth, Object fifth) {
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
        fifthArg = fifth;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = (Context) firstArg;
        MediaInfo mediaInfo = (MediaInfo) secondArg;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) thirdArg;
        String link = (String) fourthArg;
        MediaItem2 mediaItem2 = (MediaItem2) fifthArg;

        // The queue state decides the branch: a detached queue with items, an empty queue, or an
        // attached queue with items.
        CastQueueSettings queue = CastQueueSettings.getInstance(context);
        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
        builder.b();
        builder.c();
        MediaQueueItem queueItem = builder.a();
        MediaQueueItem[] mediaQueueItemArr = {queueItem};
        String message = null;
        // In the detached case only play-now and add-to-queue continue; the new item is appended
        // to the queue's items and sent with the current count.
        if (queue.detached && queue.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.v(
                    QueueItemFactory.appendToQueue(queue.items, queueItem),
                    queue.getCount()
            );
        } else if (queue.getCount() == 0) {
            // Any menu action on an empty queue sends just the new item with start index 0, so
            // this is the only branch that lets the web-caster action through.
            remoteMediaClient.v(mediaQueueItemArr, 0);
        } else {
            int currentItemId = queue.currentItem.g;
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.s(queueItem, currentItemId);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // For play-next, when the current item is last (position 3 in a queue of 4) the
                // item is passed alone to r; otherwise the id of the following item, the one at
                // position 2 for position 1, is passed to t.
                int position = queue.getPositionByItemId(currentItemId);
                if (position == queue.getCount() - 1) {
                    remoteMediaClient.r(queueItem);
                } else {
                    remoteMediaClient.t(mediaQueueItemArr, queue.getItem(position + 1).g);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.r(queueItem);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // These follow-up steps run only when the queue step above did not return false.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(context, ExpandedControlsActivity.class);
            startActivityLogged(context, intent);
        }
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            ViewUtils.startWebCaster(context, link, mediaItem2);
        }
        // Only play-next and add-to-queue set a message.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public final Object then(Task task) {
        // Fetches with the installation ID and auth token, then writes the fetched config to the cache.
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) firstArg;
        Task installationIdTask = (Task) secondArg;
        Task tokenTask = (Task) thirdArg;
        Date date = (Date) fourthArg;
        Map map = (Map) fifthArg;
        int[] fetchIntervals = ConfigFetchHandler.k;
        Task forException;
        // The ID task is checked before the token task, so when both failed the error names the
        // installation ID, with that task's exception as its cause.
        if (!installationIdTask.isSuccessful()) {
            forException = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            forException = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        } else {
            String installationId = (String) installationIdTask.getResult();
            String token = ((InstallationTokenResult) tokenTask.getResult()).a();
            try {
                // Errors thrown by this call become a failed task through the catch below rather
                // than propagating.
                ConfigFetchHandler.FetchResponse fetchResponse = configFetchHandler.a(installationId, token, date, map);
                // When the response's a field is nonzero, the response is returned as a successful
                // task and the cache is left untouched.
                if (fetchResponse.a != 0) {
                    forException = Tasks.forResult(fetchResponse);
                } else {
                    ConfigCacheClient configCacheClient = configFetchHandler.f;
                    ConfigContainer configContainer = fetchResponse.b;
                    com.google.firebase.remoteconfig.a_2 cacheWrite = new com.google.firebase.remoteconfig.a_2(1, configCacheClient, configContainer);
                    Executor executor = configCacheClient.a;
                    // The cache write and the next step run on the cache client's executor and the
                    // final step on the fetch handler's c executor, each only after the previous
                    // one succeeds.
                    return Tasks.call(executor, cacheWrite).onSuccessTask(executor, new com.applovin.impl.sdk.ad.h(configCacheClient, configContainer)).onSuccessTask(configFetchHandler.c, new androidx.core.view.c_2(fetchResponse, 19));
                }
            } catch (FirebaseRemoteConfigException e) {
                return Tasks.forException(e);
            }
        }
        // Reached on either task failure or in the nonzero case, so this task may hold either an
        // exception or a response.
        return forException;
    }

    /**
     * Logs a fixed message before every attempt; a null intent is logged but never started.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
