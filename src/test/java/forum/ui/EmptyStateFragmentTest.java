package forum.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.dratero.android.R;

/** The empty-state placeholder, as a pager of ClickPagerAdapter shows it. */
@RunWith(RobolectricTestRunner.class)
public class EmptyStateFragmentTest {

    /** A screen holding the one-page placeholder pager, whose taps it counts. */
    public static class Host extends FragmentActivity {
        final List<View> clicks = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ViewPager pager = new ViewPager(this);
            pager.setId(R.id.viewPager);
            setContentView(pager);
            pager.setAdapter(new ClickPagerAdapter(getSupportFragmentManager(), clicks::add));
        }
    }

    /** After the screen is recreated (e.g. on a rotation), a tap on the placeholder still reaches the listener. */
    @Test
    public void thePlaceholderAnswersATapAfterTheScreenIsRecreated() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Host host = controller.get();
        host.getSupportFragmentManager().getFragments().get(0).requireView().performClick();
        assertEquals(1, host.clicks.size());
        controller.pause().stop().destroy();
    }
}
