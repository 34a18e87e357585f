/*
 * Builds one forum list page per forum type, passing each type's id and name into the fragment and
 * using the name as the tab title. Returning POSITION_NONE makes the pager rebuild every page
 * whenever the data set changes, so replacing forumTypes and notifying shows the new list. A null
 * forumTypes gives zero pages.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.dratero.basekt.data.entity.ForumTypeBean;

import java.util.List;

import app.forum.topic.ForumListFragment;

public class ForumPagerAdapter extends FragmentStatePagerAdapter {

    public List<ForumTypeBean> forumTypes;

    @Override
    public int getCount() {
        return forumTypes == null ? 0 : forumTypes.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ForumListFragment.newInstance(forumTypes.get(position).getId(), forumTypes.get(position).getName());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return forumTypes.get(position).getName();
    }

    protected ForumPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
