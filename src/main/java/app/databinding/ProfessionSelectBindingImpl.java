/*
 * Binds a profession picker whose root ConstraintLayout holds a RecyclerView and a separator view.
 * Setting the activity marks dirty bit 0x1 and schedules a rebind; executeBindings then takes the
 * activity's adapter and attaches it, with a linear layout manager, to the RecyclerView. A click
 * on the separator reaches onItemClick, which finishes the activity set through setActivity.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.discovery.ProfessionAdapter;

public class ProfessionSelectBindingImpl extends ProfessionSelectBinding implements app.binding.callback.PositionClickListener.ItemClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Only slot 3 is found by view id; mapBindings fills the other slots from the layout's binding
    // tags.
    sViewsWithIds.put(R.id.profession_rv_list, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView2;

  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  public ProfessionSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ProfessionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.view.View) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.separatorView.setTag(null);
    setRootTag(root);
    // Click callback with source id 1. executeBindings attaches it to separatorView, and clicks
    // route to onItemClick.
    mCallback3 = new app.binding.callback.PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 15 and 16 must match the ids used with notifyPropertyChanged; any other id is refused
    // and false is returned.
    if (15 == variableId) {
      setActivity((cn.dratero.forum.presentation.view.discovery.ProfessionSelectActivity) variable);
    }
    else if (16 == variableId) {
      setViewModel((cn.dratero.forum.presentation.viewmodel.discovery.ProfessionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setActivity(@Nullable cn.dratero.forum.presentation.view.discovery.ProfessionSelectActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners of property id 15 are told first, then the parent schedules executeBindings.
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.discovery.ProfessionViewModel ViewModel) {
    // Only stores the view model; unlike setActivity it sets no flag and requests no rebind, so a
    // new view model alone does not start executeBindings.
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a flag set by another thread after this
      // point stays pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.dratero.forum.presentation.view.discovery.ProfessionSelectActivity activity = ProfessionSelectBindingImpl.this.activity;
    ProfessionAdapter activityGetProfessionListAdapter = null;

    // Mask 0x5 is the activity bit or the rebind-all bit. With no activity set, the adapter stays
    // null and initRecyclerview still receives that null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (activity != null) {
            // read activity.getProfessionListAdapter()
            activityGetProfessionListAdapter = activity.getProfessionListAdapter();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.mboundView2, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), activityGetProfessionListAdapter);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener goes on only at a full rebind, since it reads the activity at click time
        // and needs no update when the activity changes.
        this.separatorView.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    Activity activity = ProfessionSelectBindingImpl.this.activity;
    if (activity != null) {
        activity.finish();
    }
  }
  // dirty flags: 0x1 activity, 0x4 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
