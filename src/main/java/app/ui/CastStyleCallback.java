/*
 * Checks the result of a cast media request and logs an error with its status code when it did not
 * succeed; successful results are ignored.
 */
package app.ui;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class CastStyleCallback implements ResultCallback {
    @Override
    public final void onResult(Result result) {
        // Assumes the incoming result is a media channel result; any other kind fails this cast.
        RemoteMediaClient.MediaChannelResult mediaChannelResult = (RemoteMediaClient.MediaChannelResult) result;
        if (!mediaChannelResult.getStatus().isSuccess()) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Failed to set the style, status code: ");
            sb.append(mediaChannelResult.getStatus().getStatusCode());
            Log.e("TAG", sb.toString());
        }
    }
}
