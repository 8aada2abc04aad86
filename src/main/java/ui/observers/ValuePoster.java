/*
 * An Rx consumer that posts each emitted item into one MutableLiveData, with kind choosing the
 * cast applied first.
 */
package ui.observers;

import androidx.lifecycle.MutableLiveData;

import app.media.AuthResponse;

import videos.EpisodeItem;

import model.MediaItem2;

import io.reactivex.rxjava3.functions.Consumer;

import seasons.SeasonData;

import app.config.AppSettings;

import episodes.StreamItem;

public final class ValuePoster implements Consumer {
    public final int kind;
    public final MutableLiveData target;

    public ValuePoster(MutableLiveData target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        switch (kind) {
            // Kinds 0 and 1 share the AuthResponse cast.
            case 0:
            case 1:
                target.postValue((AuthResponse) it);
                break;
            case 2:
                target.postValue((MediaItem2) it);
                break;
            case 3:
                target.postValue((StreamItem) it);
                break;
            case 4:
                target.postValue((EpisodeItem) it);
                break;
            case 5:
                target.postValue((SeasonData) it);
                break;
            // Negative kinds and kinds of 6 or more expect AppSettings; a wrong item type throws
            // ClassCastException before posting.
            default:
                target.postValue((AppSettings) it);
                break;
        }
    }
}
