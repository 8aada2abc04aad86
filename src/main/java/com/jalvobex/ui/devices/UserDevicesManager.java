/*
 * RecyclerView adapter that shows one row per DeviceItem, filling four text fields and attaching a
 * ClickActionListener to each row's container. Its public fields are set from outside:
 * UserDevicesManagement supplies items, context, host and listener. Each DeviceViewHolder keeps a
 * reference to this adapter, so callbacks such as DeviceDeletedCallback can reach the context and
 * listener.
 */
package com.jalvobex.ui.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBindingBase;
import entity.DeviceItem;
import listeners.click.ClickActionListener;
import repository.AuthRepository;

import java.text.SimpleDateFormat;
import java.util.List;

public final class UserDevicesManager extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public DeviceActionListener listener;
    public List<DeviceItem> items;
    public AuthRepository host;
    private static final SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemBindingBase binding = ItemBindingBase.inflate(inflater, parent, false);
        return new DeviceViewHolder(binding);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a DeviceViewHolder for every view
        // type.
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;


        // getItemCount reports 0 while items is null, so binding only happens once a list has been
        // set.
        DeviceItem item = this.items.get(position);
        ItemBindingBase binding = viewHolder.binding;

        binding.textTitle.setText(item.getTitle());
        binding.textSubtitle.setText(item.getSubtitle());
        binding.textDetail.setText(item.getDetail());
        binding.textBody.setText(item.getBody());

        ClickActionListener listener = new ClickActionListener(0, viewHolder, item);
        binding.layoutContainer.setOnClickListener(listener);

    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    /**
     * Declares no methods; DeviceDeletedCallback casts the stored listener to a concrete type to
     * reach the activity.
     */
    public interface DeviceActionListener {
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ItemBindingBase binding;

        // adapter that created this holder
        public final UserDevicesManager outer = UserDevicesManager.this;


        public DeviceViewHolder(ItemBindingBase binding) {

            super(binding.getRoot());
            this.binding = binding;

        }


    }
}
