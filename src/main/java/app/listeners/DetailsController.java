/*
 * Shows the user-agent items as spinner dropdown rows. Each row it returns gets an
 * ActionClickListener of kind 0 that carries this adapter and that row's item, so a tap reaches
 * the dialog through detailsHolder.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import selection.SelectableItem;

/**
 * The user-agent list of the add-download dialog; a tap on a row hands the agent to the dialog
 * through its holder (ActionClickListener kind 0).
 */
public final class DetailsController extends ArrayAdapter<SelectableItem> {

    /** Whoever the picked agents go to. */
    public interface DetailsHolder {
    }

    public DetailsHolder detailsHolder;

    public DetailsController(Context context, List<SelectableItem> items, DetailsHolder detailsHolder) {
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
        this.detailsHolder = detailsHolder;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The listener is set again on every call, because super may hand back a recycled
        // convertView that still carries the listener of the row it showed before.
        view.setOnClickListener(new ActionClickListener(0, this, getItem(position)));
        return view;
    }
}
