package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The today row with one picture: the slots of ItemListBinding, with the today label (2131363142) in the date's slot 1. */
public class ListItemBinding extends ItemListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = ItemListBinding.sViewsWithIds.clone();
        sViewsWithIds.delete(2131362106);
        sViewsWithIds.put(2131363142, 1);
    }

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
}
