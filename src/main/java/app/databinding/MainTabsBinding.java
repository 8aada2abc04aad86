/*
 * Abstract binding for a tabbed screen that holds an app bar, a TabLayout, a ViewPager2 and an
 * included toolbar binding, all set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolbarImageBinding toolbarLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public MainTabsBinding(Object bindingComponent,
                           View root,
                           AppBarLayout appBar,
                           TabLayout tabLayout,
                           ToolbarImageBinding toolbarLayout,
                           ViewPager2 viewPager) {
        // Passing 1 reserves one observable field slot in the base, unlike the 0 that the plain
        // layouts here pass.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }
}
