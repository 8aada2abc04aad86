/*
 * Shows the item's name in a short toast on a long press, using the owning adapter's context.
 */
package app.streams;

import android.view.View;
import android.widget.Toast;

import model.MediaItem2;

public final class EpisodeTitleLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final
    MediaItem2 item;
public final MovieCardAdapter owner;

    /**
     * Both kind branches build the same toast. The "" + concatenation turns a null name into the
     * text "null". Returning false leaves the long press unconsumed.
     */
    public  boolean onLongClick(View v) {
        int kind = this.kind;
        MediaItem2 item = this.item;
        MovieCardAdapter owner = this.owner;
        Toast toast;
        switch(kind) {
            case 0:
                toast = Toast.makeText(owner.context, "" + item.getName(), Toast.LENGTH_SHORT);
                break;
            default:
                toast = Toast.makeText(owner.context, "" + item.getName(), Toast.LENGTH_SHORT);
        }

        toast.show();
        return false;
    }

    public EpisodeTitleLongClickListener(MovieCardAdapter owner,MediaItem2 item, int k) {
        this.kind = k;
        this.owner = owner;
        this.item = item;
    }
}
