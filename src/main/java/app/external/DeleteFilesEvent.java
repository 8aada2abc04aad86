/*
 * Serves two callback roles using the same two fields. As an RxJava Consumer, it receives the
 * selected sessions and asks DownloadSettings to delete them. As a ListenerSet.Event, it forwards
 * a playing-state change to an AnalyticsListener. The meaning of fragment depends on the role: it
 * holds a DownloadInjector for accept and an EventTime for invoke.
 */
package app.external;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import data.entity.Session;
import app.ui.callbacks.DownloadSettings;

public final class DeleteFilesEvent implements io.reactivex.rxjava3.functions.Consumer, ListenerSet.Event {

    public final Object fragment;
    public final boolean deleteWithFiles;

    public DeleteFilesEvent(Object obj, boolean value) {
        this.fragment = obj;
        this.deleteWithFiles = value;
    }

    @Override
    public final void accept(Object obj) {
        DownloadInjector downloadInjector = (DownloadInjector) this.fragment;
        List list = (List) obj;
        DownloadDaoImpl downloadViewModel = downloadInjector.viewModel;
        Session[] sessions = (Session[]) list.toArray(new Session[0]);

        DownloadSettings downloadSettings = downloadViewModel.downloadSettings;
        // ids keeps the same length as sessions, and a null session leaves a null slot, so [s1,
        // null, s3] becomes [id1, null, id3] before deleteDownloads receives it with the flag.
        String[] ids = new String[sessions.length];
        for (int i = 0; i < sessions.length; i++) {
            Session session = sessions[i];
            if (session != null) {
                ids[i] = session.id.toString();
            }
        }
        downloadSettings.deleteDownloads(ids, this.deleteWithFiles);
    }

    @Override
    public final void invoke(Object obj) {
        // In this role the boolean field is passed as the isPlaying argument.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.fragment;
        ((AnalyticsListener) obj).onIsPlayingChanged(eventTime, this.deleteWithFiles);
    }
}
