/*
 * Shows a folder's FileNode list as one text row per entry. submitList replaces the whole list and
 * redraws every row, and each bind attaches a fresh ActionClickListener holding the node, so a tap
 * reports exactly the entry on that row.
 */
package com.jalvobex.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.filepicker.FileNode;
import app.listeners.ActionClickListener;

/**
 * The entries of the current folder in the file manager; a tap on one goes to ActionClickListener
 * kind 1 with the screen as its listener.
 */
public final class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {
    public final ViewHolder.ClickListener listener;
    /**
     * Replaced whole, never merged, and kept non-null so getItemCount always has a list to count.
     */
    public List<FileNode> items = new ArrayList<>();

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void submitList(List<FileNode> nodes) {
        // A null list shows as an empty folder instead of failing.
        this.items = nodes != null ? nodes : new ArrayList<>();
        // No diffing is done, so every visible row is rebound after each submit.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileNode node = this.items.get(position);
        ((TextView) holder.itemView).setText(node.nodeType == 0 ? node.name + "/" : node.name);
        // A disabled row stays listed, but a tap on it does not fire its click listener.
        holder.itemView.setEnabled(node.enabled);
        // A new listener on every bind, so a recycled row always reports the node now at its
        // position.
        holder.itemView.setOnClickListener(new ActionClickListener(1, this.listener, node));
    }

    /** One entry row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        /** Told which entry was tapped. */
        public interface ClickListener {
        }

        public ViewHolder(View view) {
            super(view);
        }
    }
}
