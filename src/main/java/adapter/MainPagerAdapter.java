/*
 * Hands ViewPager2 the caller's own fragment instances rather than building new ones:
 * createFragment reads the list by position and getItemCount is its size, so changing the list
 * after attachment changes what the pager sees.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The pages of MainActivity's ViewPager2: one page per tab fragment, in the given order.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
