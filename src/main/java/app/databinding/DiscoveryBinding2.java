/*
 * Binds the discovery screen to a presenter fragment and a view model and sends two view clicks
 * back to the presenter. Setters and the LiveData callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and refreshes only the views
 * they cover. Bit 0x1 marks a LiveData value change, 0x2 a new presenter, 0x4 a new view model and
 * 0x8 a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.discovery.DiscoveryAdapter;
import app.discovery.DiscoveryFragment2;
import cn.dratero.forum.presentation.viewmodel.discovery.DiscoveryViewModel;

public class DiscoveryBinding2 extends DiscoveryBinding implements app.binding.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids listed here fill fixed slots 5, 6 and 7 of the eight-slot bindings array, while
     * mapBindings fills slots 0 to 4 from views tagged in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.overlayView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
    }

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ImageView iconImage;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    public long mDirtyFlags = -1L;

    public DiscoveryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DiscoveryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slots 7, 4, 2, 6 and 5 as its views, and the 1 is its count of observed
        // fields: the LiveData tracked under local id 0.
        super(bindingComponent, root, 1, (cn.dratero.forum.presentation.view.widget.BannerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.RelativeLayout) bindings[2], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6], (android.view.View) bindings[5]);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.feedList.setTag(null);
        this.headerContainer.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.binding.callback.PositionClickListener(this, 2);
        secondClickListener = new app.binding.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so 0x8 replaces any pending bits. Because 0x8 lies
            // inside both the 0xa and 0xd masks, every branch of executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the platform-state LiveData registered in executeBindings. Any
                // other id is reported as unhandled.
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataDataValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setPresenter((app.discovery.DiscoveryFragment2) variable);
        }
        else if (16 == variableId) {
            setViewModel((DiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable app.discovery.DiscoveryFragment2 Presenter) {
        this.mBannerState = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DiscoveryViewModel ViewModel) {
        this.mDiscoveryViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelData = null;
        app.discovery.DiscoveryFragment2 presenter = mBannerState;
        java.lang.String viewModelDataDataValue = null;
        boolean isMobile = false;
        DiscoveryAdapter presenterDiscoveryAdapter = null;
        DiscoveryViewModel viewModel = mDiscoveryViewModel;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 0xaL) != 0) {
            if (presenter != null) {
                // read presenter.discoveryAdapter
                presenterDiscoveryAdapter = presenter.getDiscoveryAdapter();
            }
        }
        // Suppose only setViewModel ran, so the flags are 0x4. Then 0x4 & 0xd is nonzero and the
        // icon is refreshed, while 0x4 & 0xa and 0x4 & 0x8 are both 0, so the list and the
        // listeners are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pcMobileState
                    viewModelData = viewModel.getPcMobileState();
                }
                // This runs even when the view model is null, and passing null stops observing the
                // LiveData from any earlier view model.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.pcMobileState.getValue()
                    viewModelDataDataValue = viewModelData.getValue();
                }

                // Calling equals on the literal accepts a null value, so with no view model or no
                // value yet isMobile is false and the second drawable is shown.
                isMobile = ("mobile").equals(viewModelDataDataValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(isMobile) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // icon depends on whether the mobile platform is selected
                iconDrawable = ((isMobile) ? (AppCompatResources.getDrawable(iconImage.getContext(), 2131231732)) : (AppCompatResources.getDrawable(iconImage.getContext(), 2131231053)));
            }
        // Listeners are attached only on a full invalidation. A later presenter needs no
        // reattachment because onItemClick reads mBannerState at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonLayout.setOnClickListener(secondClickListener);
            this.headerContainer.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.feedList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), presenterDiscoveryAdapter);
        }
    }

    // dispatches clicks by the id given to the listeners in the constructor
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // A click that arrives before any presenter is set does nothing.
        if (sourceId == 1) {
            DiscoveryFragment2 presenter = mBannerState;
            if (presenter != null) {
                presenter.switchPlatform();
            }
        } else if (sourceId == 2) {
            DiscoveryFragment2 presenter = mBannerState;
            if (presenter != null) {
                presenter.openSearch();
            }
        }
    }
}
