/*
 * Binds a RecyclerView feed of NewDiscoveryEntity rows, choosing a layout from each row's viewType
 * and filling banner, tool, topping, column and recommend rows from the matching entity field.
 * Banner, tool and column rows each reuse one shared child adapter, while three-image rows get a
 * fresh ImageAdapter on every bind. Clicks pass through private handlers to four optional
 * listeners that the host sets with the setOn methods; while a listener is null, its clicks are
 * dropped. One ScrollPagerHelper drives the multi-banner pager and the indicator dots, and is
 * released when a later banner bind replaces it or the adapter detaches.
 */
package app.discovery2

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.dratero.android.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.discovery.OnPositionListener
import app.discovery.ScrollPagerHelper
import app.ui.adapter.BaseDataAdapter
import app.databinding.ListHeaderBinding as BannerDiscoveryBinding
import app.databinding.HotColumnDiscoveryBinding
import app.databinding.RecyclerBinding as ToolDiscoveryBinding
import app.databinding.ContainerBinding as ToppingDiscoveryBinding
import app.databinding.ViewTextBinding as ToppingItemBinding
import cn.dratero.base.ui.BaseFlutterContainerActivity
import cn.dratero.base.util.ImgExtUtils
import cn.dratero.base.util.MetricsUtils
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.base.util.buildSpannableString
import cn.dratero.base.util.loadUrl
import com.blankj.utilcode.util.SizeUtils
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.forum.presentation.view.discovery.entity.NewDiscoveryEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingBannerEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingRecommendEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingToppingEntity
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.gson.Gson
import io.flutter.embedding.android.FlutterActivity

/**
 * Row content comes from convert, which BaseDataAdapter calls with the holder, its adapter
 * position and the item for that position.
 */
class DiscoveryAdapter : BaseDataAdapter<NewDiscoveryEntity>() {

    companion object {
        /**
         * These view-type keys are matched against NewDiscoveryEntity.viewType in convert. Each
         * key is registered with a layout in init.
         */
        const val VIEW_TYPE_BANNER = 0
        const val VIEW_TYPE_TOOL = 1
        const val VIEW_TYPE_TOPPING = 2
        const val VIEW_TYPE_COLUMN = 3
        const val VIEW_TYPE_IMG_1 = 4
        const val VIEW_TYPE_IMG_3 = 5
        const val VIEW_TYPE_TXT_1 = 6
        const val VIEW_TYPE_TXT_3 = 7
        const val VIEW_TYPE_AD_1 = 10
        const val VIEW_TYPE_AD_3 = 11
    }

    /**
     * Holds the pager helper of the most recent multi-banner bind. Null until such a bind happens,
     * and replaced on each later one.
     */
    private var bannerHelper: ScrollPagerHelper? = null

    /**
     * One instance per adapter, shared by every banner row. A second banner row in the same list
     * would reset the same data and click listener.
     */
    val bannerAdapter = BannerAdapter()
    /**
     * Shared by all tool rows in the same way. The rows hand it a new list through setNewData
     * instead of getting their own adapter.
     */
    val toolAdapter = ToolAdapter()
    val columnAdapter = HotColumnAdapter()

    interface BannerClickListener {
        fun onBannerClick(data: NewSettingBannerEntity)
    }

    interface ToppingClickListener {
        fun onToppingClick(data: NewSettingToppingEntity)
    }

    interface RecommendClickListener {
        fun onRecommendClick(data: NewSettingRecommendEntity)
    }

    interface ImageClickListener {
        fun onImageClick(urls: List<String>, index: Int)
    }

    private var bannerListener: BannerClickListener? = null
    private var toppingListener: ToppingClickListener? = null
    /**
     * Receives recommend-row clicks from both onRecommendItemClick and onRecommendTitleClick.
     */
    private var threadListener: RecommendClickListener? = null
    private var imageListener: ImageClickListener? = null

    init {
        addViewType(VIEW_TYPE_BANNER, 2131558498)
        addViewType(VIEW_TYPE_TOOL, 2131559060)
        addViewType(VIEW_TYPE_TOPPING, 2131559062)
        addViewType(VIEW_TYPE_COLUMN, 2131558661)
        addViewType(VIEW_TYPE_IMG_1, 2131559019)
        addViewType(VIEW_TYPE_IMG_3, 2131559020)
        addViewType(VIEW_TYPE_TXT_1, 2131559017)
        addViewType(VIEW_TYPE_TXT_3, 2131559018)
        addViewType(VIEW_TYPE_AD_1, 2131559021)
        addViewType(VIEW_TYPE_AD_3, 2131559022)
    }

    /**
     * Releasing here stops the last banner helper from outliving the list it was attached to. A
     * null helper, when no multi-banner row was ever bound, is skipped.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        bannerHelper?.release()
    }

    // 添加指示器点
    private fun addIndicatorDots(container: LinearLayout, count: Int) {
        // The dot size is computed once: 12dp wide, 3dp high, with 2.5dp on each side. All dots
        // share the same LayoutParams and the same background resource, and differ only in their
        // selected state.
        if (count <= 0) return
        container.removeAllViews()
        val radius = MetricsUtils.dp2px(container.context, 12f).toInt()
        val height = MetricsUtils.dp2px(container.context, 3f).toInt()
        val lp = LinearLayout.LayoutParams(radius, height)
        lp.marginStart = MetricsUtils.dp2px(container.context, 2.5f).toInt()
        lp.marginEnd = MetricsUtils.dp2px(container.context, 2.5f).toInt()
        for (i in 0 until count) {
            val point = View(container.context)
            point.setBackgroundResource(2131231910)
            container.addView(point, lp)
        }
        container.getChildAt(if (count > 1) 1 else 0).isSelected = true
    }

    // 选中指示器点
    private fun selectIndicatorDot(container: LinearLayout, index: Int) {
        val count = container.childCount
        // Positions outside the current dot count are ignored, so a pager position beyond the dots
        // leaves the current selection as it is.
        if (index < 0 || index >= count) return
        for (i in 0 until count) {
            container.getChildAt(i).isSelected = false
        }
        container.getChildAt(index).isSelected = true
    }

    override fun convert(helper: DataBindingViewHolder, position: Int, data: NewDiscoveryEntity) {
        when (data.viewType) {
            // A null banner list leaves the holder as it was last bound. Exactly one banner shows
            // a static rounded image, and any other size uses the scrolling pager.
            VIEW_TYPE_BANNER -> {
                val binding = helper.binding as BannerDiscoveryBinding
                val banner = data.banner
                banner?.let {
                    addIndicatorDots(binding.container, banner.size)
                    if (banner.size == 1) {
                        binding.icon.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        binding.icon.loadUrl(ImgExtUtils.getMiddleUrl(banner[0].image))
                        binding.icon.outlineProvider = RoundViewOutlineProvider(4f)
                        binding.icon.clipToOutline = true
                        binding.icon.setOnClickListener {
                            // The single-banner path reports banner[0] through onBannerItemClick
                            // rather than going through bannerAdapter.
                            onBannerItemClick(this, banner, it)
                        }
                    } else {
                        binding.icon.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.recyclerView.adapter = bannerAdapter
                        bannerAdapter.setNewData(banner)
                        bannerAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(helper: DataBindingViewHolder, position: Int) {
                                // The pager's clicks read the item back from bannerAdapter by
                                // position, so they follow whatever list was last passed to
                                // setNewData.
                                val item = bannerAdapter.getItem(position) as NewSettingBannerEntity
                                bannerListener?.onBannerClick(item)
                            }
                        })
                        // The old helper is released before it is replaced, so at most one helper
                        // is kept, and the new one is started only after its position listener is
                        // set.
                        bannerHelper?.release()
                        bannerHelper = ScrollPagerHelper(binding.recyclerView)
                        bannerHelper?.setOnItemScrollListener(object : OnPositionListener {
                            override fun onPosition(position: Int) {
                                selectIndicatorDot(binding.container, position)
                            }
                        })
                        bannerHelper?.start()
                    }
                }
            }
            VIEW_TYPE_TOOL -> {
                val binding = helper.binding as ToolDiscoveryBinding
                // The horizontal layout manager is set again on every bind, because the holder may
                // be recycled from another tool row.
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
                binding.recyclerView.adapter = toolAdapter
                val tool = data.tool
                tool?.let {
                    toolAdapter.setNewData(tool)
                }
            }
            VIEW_TYPE_TOPPING -> {
                val binding = helper.binding as ToppingDiscoveryBinding
                // The container is cleared first because a recycled holder still holds the views
                // of its last bind. Without this, items would pile up on each rebind.
                binding.root.removeAllViews()
                val topping = data.topping
                topping?.forEachIndexed { index, entity ->
                    val itemBinding = ToppingItemBinding.inflate(
                        LayoutInflater.from(binding.root.context)
                    )
                    // Only the first item hides its divider, so the separators appear between
                    // items and never above the list.
                    if (index == 0) {
                        itemBinding.divider.visibility = View.GONE
                    } else {
                        itemBinding.divider.visibility = View.VISIBLE
                    }
                    // A blank icon shows the plain title at once. Otherwise the label stays empty
                    // until the image request finishes, and then gets either the icon span or the
                    // plain title on error.
                    if (!entity.icon.isBlank()) {
                        Coil.imageLoader(itemBinding.label.context).enqueue(
                            ImageRequest.Builder(itemBinding.label.context)
                                .data(entity.icon)
                                .target(object : Target {

                                    override fun onStart(placeHolder: Drawable?) {

                                    }

                                    override fun onError(placeHolder: Drawable?) {
                                        itemBinding.label.text = entity.title
                                    }

                                    override fun onSuccess(drawable: Drawable) {
                                        // The icon is scaled to a 16sp height while keeping its
                                        // aspect ratio. For example, a 64x32 drawable with a 48px
                                        // target height gives a width of 64*48/32 = 96, so the
                                        // bounds are Rect(0, 0, 96, 48).
                                        val outHeight = SizeUtils.sp2px(16f)
                                        val width = drawable.intrinsicWidth * outHeight / drawable.intrinsicHeight
                                        itemBinding.label.buildSpannableString {
                                            // The "_" character only carries the image span. The
                                            // title follows after two spaces, with a colored
                                            // clickable span that also notifies toppingListener.
                                            append("_") {
                                                setImage(drawable, Rect(0, 0, width, outHeight))
                                            }
                                            append("  " + entity.title) {
                                                setClick(
                                                    ContextCompat.getColor(binding.root.context, 2131099710),
                                                    false
                                                ) {
                                                    toppingListener?.onToppingClick(entity)
                                                }
                                            }
                                        }
                                    }
                                })
                                .build()
                        )
                    } else {
                        itemBinding.label.text = entity.title
                    }
                    // A tap anywhere on the item row reports the same entity through
                    // onToppingItemClick.
                    itemBinding.root.setOnClickListener {
                        onToppingItemClick(this, entity, it)
                    }
                    binding.root.addView(itemBinding.root)
                }
            }
            VIEW_TYPE_COLUMN -> {
                val binding = helper.binding as HotColumnDiscoveryBinding
                // The subtitle's click listener captures this bind's data, so "more" opens the
                // column list of the row that was bound last.
                binding.subtitleText.setOnClickListener {
                    onColumnMoreClick(data, binding, it)
                }
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
                binding.recyclerView.adapter = columnAdapter
                val column = data.column
                column?.let {
                    columnAdapter.setNewData(column)
                }
            }
            // All recommend variants share title, tag, author and view-count binding. The blocks
            // after that add single-image, three-image or time content depending on the viewType.
            VIEW_TYPE_IMG_1, VIEW_TYPE_IMG_3, VIEW_TYPE_TXT_1, VIEW_TYPE_TXT_3, VIEW_TYPE_AD_1, VIEW_TYPE_AD_3 -> {
                helper.getView<RelativeLayout>(2131362932)?.setOnClickListener {
                    onRecommendItemClick(data, this, position, it)
                }
                // isNew is "0" when recommend or is_new is null. Only the exact string "1" adds
                // the badge drawable in front of the title.
                var isNew = "0"
                data.recommend?.is_new?.let {
                    isNew = it
                }
                helper.getView<TextView>(R.id.title)?.let {

                    if (isNew == "1") {
                        it.buildSpannableString {
                            append("_") {
                                setImage(ContextCompat.getDrawable(it.context, 2131231050))
                            }
                            val title = data.recommend?.title ?: ""
                            append(" $title")
                        }
                    } else {
                        it.text = (data.recommend?.title ?: "")
                    }
                    it.setOnClickListener {
                        onRecommendTitleClick(data, this, it)
                    }
                }
                // The tag is hidden first so a recycled holder never shows an old tag. It is made
                // visible again only for a non-blank tag_name.
                val tagView = helper.getView<TextView>(2131363071)
                tagView?.visibility = View.GONE
                data.recommend?.tag_name?.let { tagName ->
                    if (!tagName.isBlank()) {
                        // Tags longer than 6 characters keep their first 5 plus "...". A
                        // 7-character tag becomes 5 characters and an ellipsis, while a
                        // 6-character tag stays whole.
                        val name = if (tagName.length > 6) {
                            "${
                                tagName.subSequence(0, 5)
                            }..."
                        } else {
                            tagName
                        }
                        tagView?.text = name
                        tagView?.visibility = View.VISIBLE
                    }
                }
                // Authors longer than 8 characters keep their first 7 plus "...". For example,
                // "ABCDEFGHI" becomes "ABCDEFG...". A blank or null author becomes "".
                val author: String = data.recommend?.author?.let {
                    if (!it.isBlank()) {
                        if (it.length > 8) "${
                            it.subSequence(0, 7)
                        }..." else it
                    } else ""
                } ?: ""
                helper.getView<TextView>(2131361910)?.text = author
                // A null view count is shown as "0".
                helper.getView<TextView>(2131363467)?.text = (data.recommend?.views ?: "0")
                if (data.viewType == VIEW_TYPE_IMG_1 || data.viewType == VIEW_TYPE_TXT_1 || data.viewType == VIEW_TYPE_AD_1) {
                    // Only a non-empty image list reaches this block, so urls[0] below is always
                    // present.
                    data.recommend?.images?.takeIf { it.isNotEmpty() }?.let { urls ->
                        helper.getView<RelativeLayout>(cn.dratero.android.R.id.image)?.let { view ->
                            val lp = view.layoutParams
                            val width = MetricsUtils.getScreenWidth(view.context)
                            val spacing =
                                view.context.resources.getDimension(2131165370) * 2
                            val margin = MetricsUtils.dp2px(view.context, 16f)
                            // The image box is a third of the screen width after the 16dp margin
                            // and twice the spacing dimension are taken off. For example, a 1080px
                            // screen with a 48px margin and 48px of spacing gives (1080-48-48)/3 =
                            // 328px.
                            val imgWidth = (width - margin - spacing) / 3
                            lp.width = imgWidth.toInt()
                            view.visibility = View.VISIBLE
                            view.setOnClickListener {
                                // A tap on the image box always opens index 0 of the URL list.
                                onImageItemClick(this, urls, it)
                            }
                            val image1 = helper.getView<ImageView>(2131362471)
                            image1?.run {
                                // The extra view is shown only when the first URL contains
                                // "ori_gif", and is hidden otherwise so a recycled holder does not
                                // keep it visible.
                                if (urls[0].contains("ori_gif")) {
                                    helper.getView<View>(2131362459)?.visibility = View.VISIBLE
                                } else {
                                    helper.getView<View>(2131362459)?.visibility = View.GONE
                                }
                                loadUrl(ImgExtUtils.getSmallUrl(urls[0]))
                                outlineProvider = RoundViewOutlineProvider(4f)
                                clipToOutline = true
                            }
                        }
                    }
                }
                if (data.viewType == VIEW_TYPE_IMG_3 || data.viewType == VIEW_TYPE_TXT_3 || data.viewType == VIEW_TYPE_AD_3) {
                    helper.getView<RecyclerView>(2131362571)?.let { view ->
                        view.visibility = View.GONE
                        data.recommend?.images?.let { urls ->
                            view.visibility = View.VISIBLE

                            view.layoutManager = GridLayoutManager(view.context, 3)
                            // The decoration is added only once per RecyclerView. Recycled holders
                            // keep their decorations, so adding one on every bind would stack the
                            // spacing.
                            if (view.itemDecorationCount == 0) {
                                val spacing = SizeUtils.dp2px(8f)
                                view.addItemDecoration(
                                    GridSpacingItemDecoration(
                                        3,
                                        spacing,
                                        false,
                                        0
                                    )
                                )
                            }
                            val adapter = ImageAdapter()
                            adapter.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(helper: DataBindingViewHolder, position: Int) {
                                    // Grid clicks pass the full URL list and the tapped cell's
                                    // position, unlike the single-image box, which always passes
                                    // 0.
                                    imageListener?.onImageClick(urls, position)
                                }
                            })
                            view.adapter = adapter
                            adapter.setNewData(urls)
                        }
                    }
                }
                if (data.viewType == VIEW_TYPE_TXT_1 || data.viewType == VIEW_TYPE_TXT_3) {
                    helper.getView<TextView>(2131362106)?.let {
                        data.recommend?.display_time?.let { time ->
                            if (!time.isBlank()) {
                                // Only the last 6 characters of display_time are shown. A
                                // 10-character value keeps characters 4 through 9, and a shorter
                                // value is shown whole because maxOf keeps the start at 0 or
                                // above.
                                it.text = time.subSequence(maxOf(0, time.length - 6), time.length)
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private fun onBannerItemClick(adapter: DiscoveryAdapter, list: List<NewSettingBannerEntity>, view: View) {
        // This is reached only from the single-banner branch, so the first element is the only
        // banner.
        bannerListener?.onBannerClick(list[0])
    }

    private fun onToppingItemClick(adapter: DiscoveryAdapter, data: NewSettingToppingEntity, view: View) {
        toppingListener?.onToppingClick(data)
    }

    private fun onColumnMoreClick(data: NewDiscoveryEntity, binding: HotColumnDiscoveryBinding, view: View) {
        data.column?.let {
            // The column list is opened in a Flutter screen that starts its own engine at the
            // column expansion route. It receives the row's column serialized with Gson under the
            // "json" extra, and a null column does nothing.
            val params = FlutterActivity.NewEngineIntentBuilder(
                BaseFlutterContainerActivity::class.java
            )
                .initialRoute("/discovery/column_expansion_page")
                .build(binding.subtitleText.context)
            params.putExtra("json", Gson().toJson(it))
            binding.subtitleText.context.startActivity(params)
        }
    }


    private fun onRecommendItemClick(data: NewDiscoveryEntity, adapter: DiscoveryAdapter, position: Int, view: View) {
        data.recommend?.let {
            // The first tap on a new item records a statistics event, clears is_new and rebinds
            // the row through notifyItemChanged, so the badge disappears. Later taps skip straight
            // to the listener.
            if (it.is_new == "1") {
                StatisticsUtils.buryPoint("click_app_colg_Discovery_NewClick")
                it.is_new = "0"
                notifyItemChanged(position)
            }
            threadListener?.onRecommendClick(it)
        }
    }

    private fun onRecommendTitleClick(data: NewDiscoveryEntity, adapter: DiscoveryAdapter, it: View) {
        // Title taps forward to the listener without clearing is_new, unlike taps on the whole
        // row.
        data.recommend?.let {
            threadListener?.onRecommendClick(it)
        }
    }

    private fun onImageItemClick(adapter: DiscoveryAdapter, images: List<String>, view: View) {
        imageListener?.onImageClick(images, 0)
    }

    /**
     * Listeners can be set at any time. Clicks read the field when they happen, so rows bound
     * earlier also use the newest listener.
     */
    fun setOnBannerListener(listener: BannerClickListener) {
        bannerListener = listener
    }

    fun setOnToppingListener(listener: ToppingClickListener) {
        toppingListener = listener
    }

    fun setOnThreadListener(listener: RecommendClickListener) {
        threadListener = listener
    }

    fun setOnThreadImageListener(listener: ImageClickListener) {
        imageListener = listener
    }

}
