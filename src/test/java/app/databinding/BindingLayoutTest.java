package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dratero.forum.data.entity.ThreadBlockedEntity;

/**
 * A binding finds its slots in its layout (root tag, ids, binding_N tags) and a variable set through
 * setVariable reaches the views on the next pass.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void blockedThreadRowBindsItsLayoutAndItsThread() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(cn.dratero.android.R.layout.item_blocked_thread, null);
        ItemThreadBlockedBinding binding = new ItemThreadBlockedBinding(null, root);
        assertSame(root.findViewById(cn.dratero.android.R.id.unblock_btn), binding.unblockButton);

        ThreadBlockedEntity thread = new ThreadBlockedEntity();
        thread.setTitle("A blocked thread");
        thread.setDateline("86400");
        assertTrue(binding.setVariable(17, thread));
        binding.executePendingBindings();
        assertEquals("A blocked thread", binding.titleText.getText().toString());
        assertEquals(10, binding.timeText.getText().length());
    }
}
