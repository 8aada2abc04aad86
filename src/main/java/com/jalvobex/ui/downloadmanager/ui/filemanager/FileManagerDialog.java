/*
 * Builds the file manager screen: reads the PickerConfig, chooses the start folder and creates the
 * view model through FileManagerViewModelFactory. The view model's nodes LiveData feeds the
 * adapter, and pull-to-refresh lists the entries again into that same LiveData, so one observer
 * both updates the list and stops the spinner. saveCurrentDir writes currentPath under
 * KEY_LAST_DIR, which the next onCreate reads back.
 */
package com.jalvobex.ui.downloadmanager.ui.filemanager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvobex.R;

import app.filepicker.FileManagerViewModelFactory;
import app.filepicker.PickerConfig;
import app.filepicker.SearchViewModel2;

/**
 * The downloader's file manager: lists a folder (extra "config", a PickerConfig), goes into
 * folders, and returns the picked file or folder as the result; the system picker is offered too
 * (ViewClickHandler kind 3).
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {
    /**
     * The one preference key, read in onCreate and written in saveCurrentDir.
     */
    private static final String KEY_LAST_DIR = "file_manager_last_dir";

    public SearchViewModel2 viewModel;
    public Binding binding;
    public FileManagerAdapter adapter;

    /** The views the screen and its listeners use. */
    public static final class Binding {
        public final View rootLayout;
        public final EditText nameInput;
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final RecyclerView fileList;

        Binding(AppCompatActivity activity) {
            this.rootLayout = activity.findViewById(R.id.rootLayout);
            this.nameInput = activity.findViewById(R.id.nameInput);
            this.swipeRefreshLayout = activity.findViewById(R.id.swipeRefreshLayout);
            this.fileList = activity.findViewById(R.id.fileList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_manager);
        binding = new Binding(this);
        // The caller must supply this extra, since the next line reads config.initialPath without
        // a check.
        PickerConfig config = getIntent().getParcelableExtra("config");
        // A saved folder wins; config.initialPath is used only when nothing has been saved yet.
        String startDir = PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_LAST_DIR, config.initialPath);
        // ViewModelProvider returns the existing view model after a recreation, so the factory's
        // arguments matter only the first time.
        viewModel = new ViewModelProvider(this, new FileManagerViewModelFactory(getApplicationContext(), config, startDir)).get(SearchViewModel2.class);
        adapter = new FileManagerAdapter(this);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        // Observed with the activity as lifecycle owner, so new lists arrive only while the screen
        // is started.
        viewModel.nodes.observe(this, nodes -> {
            // Every new list ends the refresh animation, whatever produced it.
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.submitList(nodes);
        });
        // listEntries runs inside the listener on the main thread, and its result goes through
        // setValue into the same LiveData the observer watches.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.nodes.setValue(viewModel.listEntries()));
    }

    /** A new file can be made only once it has a name. */
    public boolean canCreate() {
        // Whitespace counts as empty, so a name of "  " returns false.
        return !binding.nameInput.getText().toString().trim().isEmpty();
    }

    public void permissionDenied() {
        Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /** Remembers the folder shown, so the next visit starts there. */
    public void saveCurrentDir() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // apply writes in the background; the path stored is the one current at the time of the
        // call.
        editor.putString(KEY_LAST_DIR, viewModel.currentPath.get()).apply();
    }
}
