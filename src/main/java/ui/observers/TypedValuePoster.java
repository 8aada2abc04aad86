/*
 * An Rx consumer that writes each item into one MutableLiveData, casting it to the type kind
 * selects. Every branch but the default posts from any thread, while the default sets the value
 * directly.
 */
package ui.observers;

import androidx.lifecycle.MutableLiveData;

import app.media.WatchProgress;

import videos.EpisodeItem;

import model.MediaItem2;

import movies.MovieItem;

import app.source.extractor.PlayerState;

import io.reactivex.rxjava3.functions.Consumer;

import seasons.SeasonData;

public final class TypedValuePoster implements Consumer {
    public final int kind;
    public final MutableLiveData target;

    public TypedValuePoster(MutableLiveData target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0:
                target.postValue((SeasonData) it);
                break;
            // Kinds 1 and 2 both expect a MovieItem, and kinds 4 and 6 both expect a MediaItem2.
            case 1:
                target.postValue((MovieItem) it);
                break;
            case 2:
                target.postValue((MovieItem) it);
                break;
            case 3:
                target.postValue((WatchProgress) it);
                break;
            case 4:
                target.postValue((MediaItem2) it);
                break;
            case 5:
                target.postValue((EpisodeItem) it);
                break;
            case 6:
                target.postValue((MediaItem2) it);
                break;
            default:
                // Any kind other than 0 to 6 lands here. setValue must be called on the main
                // thread, because LiveData throws otherwise, unlike the postValue branches.
                target.setValue((PlayerState) it);
                break;
        }
    }
}
