/*
 * Inflates layouts in two ways inside a set-up activity. Each layout the data binding mapper lists
 * goes through DataBindingUtil and then a binding pass; each XML file in the module's layout
 * folder goes through the plain inflater. Failures are gathered rather than thrown, so one run
 * reports all of them.
 */
package app.databinding;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.dratero.android.DataBinderMapperImpl;

/** Every layout that the mapper knows inflates into its binding, whose casts fit the layout's views, and binds. */
@RunWith(RobolectricTestRunner.class)
public class EveryLayoutBindsTest {

    @Test
    public void everyMappedLayoutInflatesAndBinds() {
        // the layouts are inflated in activities (the status bar view asks its context for the window)
        LayoutInflater inflater = LayoutInflater.from(opened(Robolectric.buildActivity(AppCompatActivity.class).setup()));
        // The parent gives each layout its layout params; with attachToRoot false, nothing is
        // added to it.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            // Throwable is caught so that cast errors and inflation errors alike are recorded
            // under the layout's resource name.
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
                binding.executePendingBindings();
            } catch (Throwable e) {
                failed.add(inflater.getContext().getResources().getResourceEntryName(layout) + ": " + e);
            }
        }
        // The message lists each failing layout with its cause, and the test passes only when that
        // list is empty.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void everyLayoutOfTheAppInflates() {
        LayoutInflater inflater = LayoutInflater.from(opened(Robolectric.buildActivity(AppCompatActivity.class).setup()));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        List<String> failed = new ArrayList<>();
        // The folder path is relative to the working directory the tests run in.
        for (String file : new java.io.File("src/main/res/layout").list()) {
            // Drops the four-character extension, so item_column.xml becomes item_column.
            String name = file.substring(0, file.length() - 4);
            try {
                // An unknown name gives id 0; inflating it throws, and that is recorded like any
                // other failure.
                inflater.inflate(inflater.getContext().getResources().getIdentifier(name, "layout", "cn.dratero.android"), parent, false);
            } catch (Throwable e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
