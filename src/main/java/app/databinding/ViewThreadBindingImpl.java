/*
 * Binds like, collect, comment-count and page-count views to LiveData held by ViewThreadVM and its
 * CollectionVM, and sends their clicks to ViewThreadActivity. Each observed LiveData has its own
 * local field id and dirty bit. onFieldChange turns a LiveData notification into that bit,
 * requestRebind schedules executeBindings, and executeBindings re-reads, re-registers and rewrites
 * only the sources whose bits are set. setViewModel and invalidateAll set wider bits that refresh
 * every source. The click listeners are attached only on the pass that follows invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.community.view.CollectionVM;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import app.binding.callback.PositionClickListener;

public class ViewThreadBindingImpl extends CommentDraftBinding implements PositionClickListener.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@NonNull
	public final LinearLayout headerLayout;
	/**
	 * Two view ids map to slots 10 and 11. mapBindings fills the remaining slots of the 12 from
	 * binding tags in the layout.
	 */
	@Nullable
	public static final SparseIntArray viewIds;
	@NonNull
	public final LinearLayout commentLayout;
	@NonNull
	public final TextView commentCountView;
	@NonNull
	public final LinearLayout likeLayout;
	/**
	 * The four listeners are created once in the constructor. Each is a PositionClickListener
	 * carrying the source id that onItemClick switches on.
	 */
	@Nullable
	public final View.OnClickListener collectClickListener;
	@Nullable
	public final View.OnClickListener commentClickListener;
	@Nullable
	public final View.OnClickListener likeClickListener;
	@Nullable
	public final View.OnClickListener pageCountClickListener;

	/**
	 * Local field n owns bit 1 shifted left by n. So 0x1 is collectionNum, 0x2 thumbsUpNum, 0x4
	 * curPage, 0x8 commentNum, 0x10 isCollect, 0x20 totalPage and 0x40 thumbsUp. 0x80 marks the
	 * activity, 0x100 the view model and 0x200 a full refresh. -1 keeps a pass pending until
	 * invalidateAll sets 0x200.
	 */
	public long dirtyFlags = -1L;

	static {
		includedLayouts = null;
		viewIds = new SparseIntArray();
		viewIds.put(2131362599, 10);
		viewIds.put(2131363333, 11);
	}

	/**
	 * Resolves the layout into 12 slots and hands the array to the constructor that casts them.
	 */
	public ViewThreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock. A notification that arrives while views
		// are being written sets a fresh bit and causes another pass instead of being lost.
		synchronized (this) {
			// 变化标记初始化为0
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Read once for the whole pass. A null view model makes every LiveData below null, and
		// passing null to updateLiveDataRegistration drops the earlier observer for that slot.
		ViewThreadVM viewModel = this.mViewModel;
		String thumbsUpNumText = null;
		LiveData<Integer> thumbsUpNumLiveData;
		Integer curPageValue = null;
		LiveData<Integer> curPageLiveData;
		String postTotalPageView = null;
		Integer totalPageValue = null;
		LiveData<Integer> totalPageLiveData;
		LiveData<Integer> commentNumLiveData;
		String commentNumText = null;
		LiveData<Boolean> thumbsUpLiveData;
		Boolean thumbsUpValue;
		int tvLikeNumColor = 0;
		int thumbsUpIDes = 0;
		Drawable thumbsUpIcon = null;
		LiveData<Integer> collectionNumLiveData;
		String tvCollectNum = null;
		int tvCollectNumColorDes = 0;
		LiveData<Boolean> isCollectLiveData;
		Boolean isCollectValue;
		Drawable collectIcon = null;

		// 0x37f covers the seven LiveData bits plus the view-model and full-refresh bits. The
		// activity bit 0x80 is left out because no view shows the activity; clicks read mActivity
		// only when they fire.
		if ((0x37f & dirtyFlags) != 0L) {
			if ((0x302 & dirtyFlags) != 0L) {
				// 更细粒度，避免未改动不需要更新的值触发更新
				thumbsUpNumLiveData = viewModel != null ? viewModel.thumbsUpNum : null;
				// Registering under local field 1 makes later changes to this LiveData reach
				// onFieldChange as id 1, which sets 0x2.
				updateLiveDataRegistration(1, thumbsUpNumLiveData);
				Integer thumbsUpNumValue = thumbsUpNumLiveData != null ? thumbsUpNumLiveData.getValue() : null;
				// Concatenation turns a null count into the text "null".
				thumbsUpNumText = "" + thumbsUpNumValue;
			}
			// The mask also includes totalPage's bit 0x20, because the page text depends on both
			// values. A change to either one rebuilds it.
			if ((0x324 & dirtyFlags) != 0L) {
				curPageLiveData = viewModel != null ? viewModel.curPage : null;
				updateLiveDataRegistration(2, curPageLiveData);
				if (curPageLiveData != null) {
					curPageValue = curPageLiveData.getValue();
				}
				boolean cur_page = curPageValue != null;
				// 只有当前页存在时才需要读取总页数
				if ((0x324 & dirtyFlags) != 0L) {
					// Example: curPage 3 sets the local marker 0x80000, so the block below reads a
					// totalPage of 10 and builds "3/10". A null curPage sets 0x40000 instead,
					// totalPage is neither read nor registered, and the text becomes empty.
					if (cur_page) {
						dirtyFlags |= 0x80000L;
					} else {
						dirtyFlags |= 0x40000L;
					}
				}
			}
			if ((0x308 & dirtyFlags) != 0L) {
				commentNumLiveData = viewModel != null ? viewModel.commentNum : null;
				updateLiveDataRegistration(3, commentNumLiveData);
				Integer commentNumValue = commentNumLiveData != null ? commentNumLiveData.getValue() : null;
				commentNumText = "" + commentNumValue;
			}
			if ((0x340 & dirtyFlags) != 0L) {
				thumbsUpLiveData = viewModel != null ? viewModel.thumbsUp : null;
				updateLiveDataRegistration(6, thumbsUpLiveData);
				thumbsUpValue = thumbsUpLiveData != null ? thumbsUpLiveData.getValue() : null;
				// safeUnbox turns a null Boolean into false, so a missing value shows the
				// not-liked icon and colour.
				boolean ll_VM_THUMBS_UP = ViewDataBinding.safeUnbox(thumbsUpValue);
				if ((dirtyFlags & 0x340) != 0L) {
					if (ll_VM_THUMBS_UP) {
						dirtyFlags |= 0x8000L;
						dirtyFlags |= 0x20000L;
					} else {
						dirtyFlags |= 0x4000L;
						dirtyFlags |= 0x10000L;
					}
				}
				Context context = this.likeImage.getContext();
				// The liked state picks one of two drawables and one of two colours. Each pair is
				// written to likeImage and likeNumView further down.
				thumbsUpIDes = ll_VM_THUMBS_UP ? 2131230955 : 2131230956;
				thumbsUpIcon = AppCompatResources.getDrawable(context, thumbsUpIDes);
				tvLikeNumColor = ll_VM_THUMBS_UP ? ViewDataBinding.getColorFromResource(this.likeNumView, 2131099718) :
						ViewDataBinding.getColorFromResource(this.likeNumView, 2131099733);
			}
			if ((0x311 & dirtyFlags) != 0L) {
				// CollectionVM's two LiveData use local fields 0 and 4. If either view model is
				// null, both registrations are cleared and the collect views show the
				// not-collected state.
				CollectionVM collectionVM = viewModel != null ? viewModel.collectionVM : null;
				if ((dirtyFlags & 0x301) != 0L) {
					collectionNumLiveData = collectionVM != null ? collectionVM.collectionNum : null;
					updateLiveDataRegistration(0, collectionNumLiveData);
					Integer collectionNumValue = collectionNumLiveData != null ? collectionNumLiveData.getValue() : null;
					tvCollectNum = "" + collectionNumValue;
				}
				if ((dirtyFlags & 0x310) != 0L) {
					isCollectLiveData = collectionVM != null ? collectionVM.isCollect : null;
					updateLiveDataRegistration(4, isCollectLiveData);
					isCollectValue = isCollectLiveData != null ? isCollectLiveData.getValue() : null;
					// A null value counts as not collected, the same rule as the like state.
					boolean VM_IS_COLLECT = ViewDataBinding.safeUnbox(isCollectValue);
					if ((dirtyFlags & 0x310) != 0L) {
						if (VM_IS_COLLECT) {
							dirtyFlags |= 0x800L;
							dirtyFlags |= 0x2000L;
						} else {
							dirtyFlags |= 0x400L;
							dirtyFlags |= 0x1000L;
						}
					}
					int VM_IS_COLLECT1 = VM_IS_COLLECT ? ViewDataBinding.getColorFromResource(this.collectNumView, 2131099763) :
							ViewDataBinding.getColorFromResource(this.collectNumView, 2131099733);
					if (VM_IS_COLLECT) {
						collectIcon = AppCompatResources.getDrawable(this.collectImage.getContext(), 2131230946);
					} else {
						collectIcon = AppCompatResources.getDrawable(this.collectImage.getContext(), 2131230947);
					}
					tvCollectNumColorDes = VM_IS_COLLECT1;
				}
			}

		}
		// This bit is set only by the curPage block above in this same pass, so the total page is
		// read only when a current page exists.
		if ((0x80000L & dirtyFlags) != 0L) {
			totalPageLiveData = viewModel != null ? viewModel.totalPage : null;
			updateLiveDataRegistration(5, totalPageLiveData);
			if (totalPageLiveData != null) {
				totalPageValue = totalPageLiveData.getValue();
			}
			// A null total still yields text; for example, curPage 3 gives "3/null".
			String postTotalPage = totalPageValue + "";
			// 将Integer转型换成String，并与"/"进行字符串拼接
			postTotalPageView = curPageValue + "/" + postTotalPage;
		}
		String tvPageCount = null;
		if ((0x324 & dirtyFlags) != 0L) {
			// Repeats the null check so the text stays empty when there is no current page.
			tvPageCount = curPageValue != null ? postTotalPageView : "";
		}

		// View writes come after all reads. Each write uses the same mask as its read, so views
		// whose sources did not change are not reset.
		if ((0x310 & dirtyFlags) != 0L) {
			ImageViewBindingAdapter.setImageDrawable(this.collectImage, collectIcon);
			this.collectNumView.setTextColor(tvCollectNumColorDes);
		}
		if ((0x340 & dirtyFlags) != 0L) {
			// imageView 对应的是DataBinding的setImageDrawable函数
			ImageViewBindingAdapter.setImageDrawable(this.likeImage, thumbsUpIcon);
			this.likeNumView.setTextColor(tvLikeNumColor);
		}
		// Only invalidateAll sets 0x200. So listeners are attached on the first pass after
		// construction and after any later invalidateAll, not on data changes.
		if ((dirtyFlags & 0x200) != 0L) {
			this.collectLayout.setOnClickListener(this.collectClickListener);
			this.commentLayout.setOnClickListener(this.commentClickListener);
			this.likeLayout.setOnClickListener(this.likeClickListener);
			this.pageCountView.setOnClickListener(this.pageCountClickListener);
		}
		if ((0x308 & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.commentCountView, commentNumText);
		}
		if ((0x301 & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.collectNumView, tvCollectNum);
		}
		if ((0x324 & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.pageCountView, tvPageCount);
		}
		if ((0x302 & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.likeNumView, thumbsUpNumText);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x200L;
		}
		// 父类ViewDataBinding
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeCollectionNum((MutableLiveData<Integer>) observable, fieldId);
			}
			case 1: {
				return onChangeThumbsUpNum((MutableLiveData<Integer>) observable, fieldId);
			}
			case 2: {
				return onChangeCurPage((MutableLiveData<Integer>) observable, fieldId);
			}
			case 3: {
				return onChangeCommentNum((MutableLiveData<Integer>) observable, fieldId);
			}
			case 4: {
				return onChangeIsCollect((MutableLiveData<Boolean>) observable, fieldId);
			}
			case 5: {
				return onChangeTotalPage((MutableLiveData<Integer>) observable, fieldId);
			}
			case 6: {
				return onChangeThumbsUp((MutableLiveData<Boolean>) observable, fieldId);
			}
		}
		return false;
	}

	public final boolean onChangeCollectionNum(MutableLiveData<Integer> modelField, int fieldId) {
		// LiveData notifications arrive with fieldId 0; any other id is ignored. The handlers
		// below differ only in the bit they set.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeThumbsUpNum(MutableLiveData<Integer> modelField, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeCommentNum(MutableLiveData<Integer> modelField, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeCurPage(MutableLiveData<Integer> modelField, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTotalPage(MutableLiveData<Integer> modelField, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeThumbsUp(MutableLiveData<Boolean> modelField, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeIsCollect(MutableLiveData<Boolean> modelField, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Unknown ids return false, so the caller can tell this layout has no such variable.
		boolean variableSet = true;
		// 15: activity，16: viewModel
		if (15 == variableId) {
			setActivity((cn.dratero.community.view.viewthread.ViewThreadActivity) variable);
		} else if (16 == variableId) {
			setViewModel((cn.dratero.community.view.viewthread.ViewThreadVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable cn.dratero.community.view.viewthread.ViewThreadActivity Activity) {
		// Bit 0x80 is not tested by any branch in executeBindings. Setting the activity only
		// changes which object later clicks reach, although a rebind is still requested.
		this.mActivity = Activity;
		synchronized (this) {
			this.dirtyFlags |= 0x80L;
		}
		// 父类ViewDataBinding
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable cn.dratero.community.view.viewthread.ViewThreadVM ViewModel) {
		// 0x100 is part of every data mask. A new view model therefore re-reads, re-registers and
		// rewrites every LiveData-driven view, but does not reattach the listeners.
		this.mViewModel = ViewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	public ViewThreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 7 matches the seven LiveData slots 0 to 6. Every slot is cast to a
		// fixed view type, so a layout with a different view at that position throws
		// ClassCastException.
		super(bindingComponent, root, 7, (ImageView) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[6]);
		// Clearing each tag removes the binding marker mapBindings used to find the view.
		// setRootTag then ties the root to this binding.
		this.collectImage.setTag(null);
		this.likeImage.setTag(null);
		this.collectLayout.setTag(null);
		this.headerLayout = (LinearLayout) bindings[0];
		this.headerLayout.setTag(null);
		this.commentLayout = (LinearLayout) bindings[2];
		this.commentLayout.setTag(null);
		this.commentCountView = (TextView) bindings[3];
		this.commentCountView.setTag(null);
		this.likeLayout = (LinearLayout) bindings[4];
		this.likeLayout.setTag(null);
		this.collectNumView.setTag(null);
		this.pageCountView.setTag(null);
		this.likeNumView.setTag(null);
		setRootTag(root);
		// CallBacks
		this.collectClickListener = new PositionClickListener(this, 3);
		this.commentClickListener = new PositionClickListener(this, 1);
		this.likeClickListener = new PositionClickListener(this, 2);
		this.pageCountClickListener = new PositionClickListener(this, 4);
		// Runs last, so the first pass sees every view and listener already assigned.
		invalidateAll();
	}

	@Override
	public final void onItemClick(int sourceId, View clickView) {
		switch (sourceId) {
			case 3:
				cn.dratero.community.view.viewthread.ViewThreadActivity activityTryCollect = this.mActivity;
				boolean jNotNull = activityTryCollect != null;
				if (jNotNull) {
					activityTryCollect.collect();
				}
				break;
			case 1:
				cn.dratero.community.view.viewthread.ViewThreadActivity activityNavigateComment = this.mActivity;
				if (activityNavigateComment != null) {
					activityNavigateComment.navigateToAllComments();
				}
				break;
			case 2:
				cn.dratero.community.view.viewthread.ViewThreadActivity activityTryLike = this.mActivity;
				if (activityTryLike != null) {
					activityTryLike.like();
				}
				break;
			case 4:
				cn.dratero.community.view.viewthread.ViewThreadActivity activityShowPageList = this.mActivity;
				if (activityShowPageList != null) {
					activityShowPageList.showPageList(clickView);
				}
				break;
		}
	}
}
