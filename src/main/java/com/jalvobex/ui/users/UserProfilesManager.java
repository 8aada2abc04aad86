/*
 * Adapts a list of ProfileResponse items to a RecyclerView, one item_profiles row per profile.
 * Rows are inflated through data binding with the shared ProfileState set as each row's item. Each
 * row is then bound with the profile's name, avatar and two click listeners built from the holder
 * and profile. The list, context, repositories and editor are public fields that
 * ProfilesLoadObserver assigns before notifyDataSetChanged; until items is set, the adapter
 * reports zero rows.
 */
package com.jalvobex.ui.users;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import repository.AdRepository;

import com.jalvobex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.databinding.AccountBinding;

import app.ui.handlers.ClickDispatcher;

import app.slider.sum.MultiActionClickListener;

import models.ProfileResponse;

import repository.AuthRepository;

import app.model.movie.ProfileState;

import app.ui.ViewUtils;

import java.util.List;

public final class UserProfilesManager extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AdRepository profileStore;
    public final ProfileState clickListener;
    public Context context;
    public SharedPreferences.Editor editor;
    /**
     * Null until assigned from outside; getItemCount treats null as empty, so no bind is requested
     * before then.
     */
    public List<ProfileResponse> items;
    public AuthRepository userSettings;
    public AdapterCallback callback;

    public interface AdapterCallback {
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the enclosing adapter, so each holder carries a reference to the adapter that
         * created it.
         */
        public final UserProfilesManager adapter = UserProfilesManager.this;
        public static final int VIEW_TYPE = 0;
        public final AccountBinding binding;

        public ProfileViewHolder(AccountBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public UserProfilesManager(ProfileState clickListener2) {
        this.clickListener = clickListener2;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, for example before the first load arrives.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProfileViewHolder.
        ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
        UserProfilesManager adapter = UserProfilesManager.this;
        // Reads from the current items list; RecyclerView passes a position below getItemCount.
        ProfileResponse profile = adapter.items.get(position);
        AccountBinding binding = holder.binding;
        binding.nameText.setText(profile.getName());
        Context context = adapter.context;
        CircularImageView avatar = binding.avatarImage;
        ViewUtils.loadImage(context, profile.getAvatar(), avatar);
        // Fresh listeners are built on every bind with this holder and this row's profile, so a
        // recycled row points at the profile it now shows.
        binding.infoLayout.setOnClickListener(new ClickDispatcher(14, holder, profile));
        binding.rootLayout.setOnClickListener(new MultiActionClickListener(5, holder, profile));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = AccountBinding.LAYOUT_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Inflates item_profiles into an AccountBinding without attaching it to parent;
        // RecyclerView attaches the row root itself.
        AccountBinding v = (AccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profiles, parent, false, null);
        // Every row binding shares the one ProfileState passed to the constructor.
        v.setItem(this.clickListener);
        return new ProfileViewHolder(v);
    }
}
