/*
 * Wraps a view inflated from any of this app's 274 known layouts in the binding class tied to that
 * layout. A request enters getDataBinder with an R.layout id, and INTERNAL_LAYOUT_ID_LOOKUP turns
 * it into a dense internal id from 1 to 274. The view's tag is then read, and (id - 1) / 50 picks
 * one of six internalGetViewDataBinding methods, which check the tag string and construct the
 * binding. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names bindable ids through InnerBrLookup, and
 * collectDependencies supplies one further mapper; static initializers fill every table at class
 * load, so no call order is required.
 */
package cn.dratero.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccuseReasonBinding2;
import app.databinding.SearchListBinding;
import app.databinding.ActivityBindBinding;
import app.databinding.BindAccountBinding;
import app.databinding.TitledFormBinding;
import app.databinding.PostEditBinding2;
import app.databinding.IncludedPagerBinding;
import app.databinding.ReplyEditBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.CodeLoginBinding2;
import app.databinding.ActivityColumnsBinding;
import app.databinding.ViewThreadBindingImpl2;
import app.databinding.CompleteInfoBinding;
import app.databinding.PostEditorBinding;
import app.databinding.EncyclopediaActivityBinding2;
import app.databinding.EncyclopediaActivityBinding;
import app.databinding.EnvironmentDialogBindingImpl;
import app.databinding.FollowRecommendBinding;
import app.databinding.ForgetSecretBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.ActivityOthersBinding;
import app.databinding.ForumSwitchActivityBinding;
import app.databinding.ForumTagBindingImpl;
import app.databinding.GameAreaBinding2;
import app.databinding.HistoryBindingImpl;
import app.databinding.KeywordListImplBinding;
import app.databinding.ProgressBarBinding2;
import app.databinding.MedalBinding2;
import app.databinding.MobileLoginBinding;
import app.databinding.MineFragmentBindingImpl;
import app.databinding.MyCollectBinding;
import app.databinding.MyFollowOrFansBinding2;
import app.databinding.MyFriendBinding2;
import app.databinding.ActivityMyStoryBinding2;
import app.databinding.LoginBinding;
import app.databinding.ForumTabsBindingImpl;
import app.databinding.PermissionSettingBinding2;
import app.databinding.ProfessionSelectBindingImpl;
import app.databinding.ProfessionStrategyBinding2;
import app.databinding.ItemInfoBinding;
import app.databinding.RegisterBinding2;
import app.databinding.ReplyBinding;
import app.databinding.ReplyThreadBindingImpl;
import app.databinding.SearchBinding;
import app.databinding.SearchUserListBinding2;
import app.databinding.SettingBinding;
import app.databinding.ActivitySystemMessageBinding;
import app.databinding.WebViewBinding2;
import app.databinding.TopicActivityBinding;
import app.databinding.ActivityUserListBinding;
import app.databinding.ViewThreadActivityBindingImpl;
import app.databinding.ViewThreadBinding2;
import app.databinding.WebPageBinding2;
import app.databinding.ImageItemBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.ImageTextLayoutBinding;
import app.databinding.ImageActionBinding;
import app.databinding.RelativeItemBinding;
import app.databinding.WheelPickerBinding3;
import app.databinding.ItemInfoBinding2;
import app.databinding.RelativeTextBinding;
import app.databinding.ItemUserInfoBinding;
import app.databinding.SeekBarBinding;
import app.databinding.PostEditBindingImpl;
import app.databinding.SpinnerEditBinding;
import app.databinding.PullRefreshListBinding2;
import app.databinding.ProfileBinding;
import app.databinding.ListItemBinding2;
import app.databinding.RecyclerTextLayoutBinding;
import app.databinding.LoadingBinding;
import app.databinding.WheelPickerBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ItemLinksBinding;
import app.databinding.ConstraintListBinding;
import app.databinding.ItemHeaderBinding2;
import app.databinding.ListItemBinding4;
import app.databinding.ForumBindingImpl;
import app.databinding.ItemsLayoutBinding;
import app.databinding.ButtonProgressBinding;
import app.databinding.AppreciateMineBinding2;
import app.databinding.AtMineBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.CollectContentBinding2;
import app.databinding.CollectShowBindingImpl;
import app.databinding.CollectThumbsUpBinding2;
import app.databinding.RefreshListBinding5;
import app.databinding.SingleRecyclerBinding;
import app.databinding.CommunityEntranceBinding2;
import app.databinding.ForumTagBindingImpl2;
import app.databinding.BannerBinding2;
import app.databinding.FollowPostListBinding2;
import app.databinding.TopicDetailBinding;
import app.databinding.CommunityFragmentBinding;
import app.databinding.DiscoveryBinding2;
import app.databinding.PageIndicatorBinding;
import app.databinding.ForumListBinding5;
import app.databinding.MineFragmentBindingImpl2;
import app.databinding.HomeTabsBinding;
import app.databinding.DualRecyclerBinding;
import app.databinding.DualListBinding3;
import app.databinding.RecommendBindingImpl;
import app.databinding.RecommendListBinding;
import app.databinding.ReplyTabsBinding;
import app.databinding.ForumListBinding2;
import app.databinding.ForumTagBinding2;
import app.databinding.HotChartBinding2;
import app.databinding.StatusTabPagerBinding;
import app.databinding.PullRefreshListBinding5;
import app.databinding.MyCollectionsBinding2;
import app.databinding.MyCommentsBindingImpl;
import app.databinding.MyPraiseBinding2;
import app.databinding.MyPublicationListBinding;
import app.databinding.UserPublishBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.PrivateMessageListBindingImpl;
import app.databinding.ReplyListBinding2;
import app.databinding.ReplyMyResponseBinding;
import app.databinding.ReplyMyThemeBinding2;
import app.databinding.RefreshListBinding;
import app.databinding.PullRefreshListBinding4;
import app.databinding.SectionListBinding;
import app.databinding.SectionViewpagerBinding2;
import app.databinding.ForumTagFragmentBinding;
import app.databinding.PostsListBinding2;
import app.databinding.TitledListBinding;
import app.databinding.ItemImageBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ThreadMessageBindingImpl2;
import app.databinding.ItemUserInfoBinding2;
import app.databinding.ImageTitleBinding;
import app.databinding.ItemTextImageBinding;
import app.databinding.InputBarBinding;
import app.databinding.LinearRootBinding;
import app.databinding.PostInputBinding;
import app.databinding.LikeMineItemBinding;
import app.databinding.LikeMineItemBinding2;
import app.databinding.AtMineItemBinding;
import app.databinding.AtMineItemBinding2;
import app.databinding.ItemDetailBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.PersonBlockedBindingImpl;
import app.databinding.ItemThreadBlockedBinding;
import app.databinding.ThreadMessageItemBinding;
import app.databinding.RecommendItemBinding;
import app.databinding.RecommendItemBinding2;
import app.databinding.ItemComplexInputBinding;
import app.databinding.UnderlineTextBinding;
import app.databinding.ThreadMessageItemBinding4;
import app.databinding.DiscoveryItemBinding4;
import app.databinding.DiscoveryItemBinding6;
import app.databinding.DiscoveryItemBinding8;
import app.databinding.ThreadMessageItemBinding8;
import app.databinding.DiscoveryItemBinding10;
import app.databinding.AutoMatedKeywordBindingImpl;
import app.databinding.ItemUserBinding;
import app.databinding.DiscoveryItemBinding2;
import app.databinding.EditorBinding2;
import app.databinding.PostElementBinding;
import app.databinding.ItemEditTextElementBinding;
import app.databinding.PostItemBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.FollowInterestedBinding2;
import app.databinding.FollowRecommendItemBinding;
import app.databinding.FollowThreadListItemBinding;
import app.databinding.FollowThreadItemBinding;
import app.databinding.FollowThreadItemBinding2;
import app.databinding.FollowThreadItemBinding3;
import app.databinding.FollowThreadListBinding;
import app.databinding.TextItemBinding;
import app.databinding.ActivityCardBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.ItemForumCategoryBinding;
import app.databinding.AvatarTextBinding2;
import app.databinding.ThreadCardBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.TitleIconItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.TextItemBinding3;
import app.databinding.ThreadListHeaderBinding;
import app.databinding.ThreadListBinding2;
import app.databinding.EmptyItemBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.UserCardBinding;
import app.databinding.ItemGuruBinding;
import app.databinding.UserAvatarBinding;
import app.databinding.HotChartItemBinding;
import app.databinding.HotChartBinding4;
import app.databinding.ProfileHeaderBinding;
import app.databinding.MyProfileBinding;
import app.databinding.MedalBinding3;
import app.databinding.ThreadMessageItemBinding10;
import app.databinding.ThreadMessageBinding10;
import app.databinding.ThreadMessageItemBinding12;
import app.databinding.ThreadMessageBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.UserTagBinding2;
import app.databinding.ItemMyAllCreditsBinding2;
import app.databinding.InfoTextBinding2;
import app.databinding.ThreadListItemBinding;
import app.databinding.MyCommentsBinding2;
import app.databinding.MyCommentItemBinding2;
import app.databinding.ImageTextItemBinding;
import app.databinding.PostDetailBinding;
import app.databinding.MineBinding;
import app.databinding.ForumIconItemBinding;
import app.databinding.ItemImageBinding2;
import app.databinding.FollowItemBinding2;
import app.databinding.RecommendActivityBinding2;
import app.databinding.EditorTitleBinding;
import app.databinding.ItemOtherLoginWayBinding;
import app.databinding.ForumHeaderBinding;
import app.databinding.ThreadStatsBinding;
import app.databinding.ProfessionItemBinding4;
import app.databinding.FollowItemBindingImpl;
import app.databinding.ThreadCardItemBinding;
import app.databinding.UserProfileBinding;
import app.databinding.PlaceholderTextBinding;
import app.databinding.ReplyMyItemBinding;
import app.databinding.ReplyMyItemBinding2;
import app.databinding.ThreadDetailBinding2;
import app.databinding.MineFragmentBinding;
import app.databinding.DetailInfoBinding;
import app.databinding.ViewThreadBindingImpl;
import app.databinding.ThreadMessageItemBinding2;
import app.databinding.ThreadDetailBinding3;
import app.databinding.ThreadMessageItemBinding5;
import app.databinding.ThreadMessageBindingImpl;
import app.databinding.MyPublishItemBinding;
import app.databinding.MyPublishItemBinding2;
import app.databinding.SystemMessageItemBinding2;
import app.databinding.TagItemBinding;
import app.databinding.ItemLabelBinding;
import app.databinding.ThreadImageBinding2;
import app.databinding.ThreadImageBinding4;
import app.databinding.ThreadMessageBinding4;
import app.databinding.ItemThreadStyle1Binding;
import app.databinding.ThreadItemBinding;
import app.databinding.ThreadMessageBinding6;
import app.databinding.ThreadSwipeItemBinding;
import app.databinding.ThreadMessageItemBindingImpl;
import app.databinding.ThreadCardBindingImpl;
import app.databinding.SimpleTextItemBinding;
import app.databinding.RecommendFocusItemBinding2;
import app.databinding.HeaderBinding;
import app.databinding.RecommendFocusItemBinding3;
import app.databinding.CardItemBinding;
import app.databinding.TitleBinding;
import app.databinding.LoadMoreBinding;
import app.databinding.ItemLayoutBindingImpl;
import app.databinding.ItemSettingBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBindingImpl;
import app.databinding.LoadingButtonBindingImpl;
import app.databinding.InputBarBinding2;
import app.databinding.CoordinatorContentBinding;
import app.databinding.ProfileBinding3;
import app.databinding.ItemListBinding;
import app.databinding.ThreadListBinding;
import app.databinding.ListItemBinding;
import app.databinding.PostListBinding;
import app.databinding.ItemProfileBindingImpl;
import app.databinding.ForumListItemBinding;
import app.databinding.ProfessionItemBinding2;
import app.databinding.ImageTextBinding3;
import app.databinding.FrameImageBindingImpl;
import app.databinding.RelativeItemBindingImpl;
import app.databinding.TipTextBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.AvatarItemBinding;
import app.databinding.ItemDividerBinding;
import app.databinding.ToppingItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every framework-facing method here is an override of the androidx DataBinderMapper contract; the
 * six public internalGetViewDataBinding methods are helpers reached from the single-view
 * getDataBinder. Adding a layout touches four places that must agree: a new LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the lookup method chosen by (id - 1) / 50, and a
 * tag entry in InnerLayoutIdLookup. If any one is missing, the layout either returns null or
 * throws IllegalArgumentException at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this mapper". Id 1 routes to
   * internalGetViewDataBinding0 since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYACCUSEREASON = 1;

  /**
   * The ids follow the alphabetical order of the layout names with no gaps, from 1 to 274.
   * Renumbering after inserting a name in the middle shifts the ids that follow. That can push an
   * id across a multiple of 50, which changes which lookup method has to hold its case.
   */
  private static final int LAYOUT_ACTIVITYATFOLLOWLIST = 2;

  private static final int LAYOUT_ACTIVITYBIND = 3;

  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYBINDPHONENUM = 6;

  private static final int LAYOUT_ACTIVITYBLOCKLIST = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUM = 8;

  private static final int LAYOUT_ACTIVITYCHAT = 9;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 10;

  private static final int LAYOUT_ACTIVITYCOLUMNS = 11;

  private static final int LAYOUT_ACTIVITYCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFO = 13;

  private static final int LAYOUT_ACTIVITYEDITOR = 14;

  /**
   * activity_encyclopedia (15) and activity_encyclopedia_bak (16) are separate resources with
   * separate ids, tags and binding classes. The _bak part is simply part of the resource name.
   */
  private static final int LAYOUT_ACTIVITYENCYCLOPEDIA = 15;

  /**
   * Id 16 belongs to the resource named activity_encyclopedia_bak. Its tag literal is
   * layout/activity_encyclopedia_bak_0, and it is wrapped in a different binding class from id 15.
   */
  private static final int LAYOUT_ACTIVITYENCYCLOPEDIABAK = 16;

  private static final int LAYOUT_ACTIVITYENVIRONMENT = 17;

  private static final int LAYOUT_ACTIVITYFOLLOWRECOMMEND = 18;

  private static final int LAYOUT_ACTIVITYFORGETSECRET = 19;

  /**
   * Id 20 is an ordinary slot in the first block. Its layout is the one whose expected tag begins
   * with layout-v21/ instead of layout/, in both the lookup switch and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFORUMMAIN = 20;

  private static final int LAYOUT_ACTIVITYFORUMOTHERS = 21;

  private static final int LAYOUT_ACTIVITYFORUMSWITCH = 22;

  private static final int LAYOUT_ACTIVITYFORUMTAG = 23;

  private static final int LAYOUT_ACTIVITYGAMEAREALIST = 24;

  private static final int LAYOUT_ACTIVITYHISTORY = 25;

  private static final int LAYOUT_ACTIVITYKEYWORD = 26;

  private static final int LAYOUT_ACTIVITYLOADING = 27;

  private static final int LAYOUT_ACTIVITYMEDAL = 28;

  private static final int LAYOUT_ACTIVITYMOBILELOGIN = 29;

  private static final int LAYOUT_ACTIVITYMODIFYINFO = 30;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 31;

  private static final int LAYOUT_ACTIVITYMYFOLLOWORFANSLIST = 32;

  private static final int LAYOUT_ACTIVITYMYFRIEND = 33;

  private static final int LAYOUT_ACTIVITYMYSTORY = 34;

  private static final int LAYOUT_ACTIVITYNAMELOGIN = 35;

  private static final int LAYOUT_ACTIVITYNEWSEARCH = 36;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 37;

  private static final int LAYOUT_ACTIVITYPROFESSIONSELECT = 38;

  private static final int LAYOUT_ACTIVITYPROFESSIONSTRATEGY = 39;

  private static final int LAYOUT_ACTIVITYPROTOCOLPRIVACY = 40;

  private static final int LAYOUT_ACTIVITYREGISTER = 41;

  private static final int LAYOUT_ACTIVITYREPLY = 42;

  private static final int LAYOUT_ACTIVITYREPLYTHREAD = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSEARCHUSERLIST = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 47;

  private static final int LAYOUT_ACTIVITYTHREADMANAGER = 48;

  private static final int LAYOUT_ACTIVITYTOPIC = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYUSERLIST = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. If
   * its case were moved into method 0, getDataBinder would still route it to method 1. No case
   * there would match, and the call would end in that method's return null.
   */
  private static final int LAYOUT_ACTIVITYVIEWTHREAD = 51;

  private static final int LAYOUT_ACTIVITYWEB = 52;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 53;

  /**
   * The names move past the activity_ prefix here, and the alphabetical numbering simply
   * continues. The internal id says nothing about what kind of screen or item the layout is.
   */
  private static final int LAYOUT_BANNERDISCOVERY = 54;

  private static final int LAYOUT_BANNERITEM = 55;

  private static final int LAYOUT_CHATTITLEBARLAYOUT = 56;

  private static final int LAYOUT_COMMONHEADER = 57;

  private static final int LAYOUT_DIALOGAVATOROPTION = 58;

  private static final int LAYOUT_DIALOGBIRTHDAYSELECT = 59;

  private static final int LAYOUT_DIALOGBLACKLIST = 60;

  private static final int LAYOUT_DIALOGCONFIRMCLEARHISTORY = 61;

  private static final int LAYOUT_DIALOGDEVINFO = 62;

  private static final int LAYOUT_DIALOGFONTSIZE = 63;

  private static final int LAYOUT_DIALOGMODIFYPASSWORD = 64;

  private static final int LAYOUT_DIALOGMODIFYQUESTION = 65;

  private static final int LAYOUT_DIALOGMYCREDITS = 66;

  private static final int LAYOUT_DIALOGMYGROUP = 67;

  private static final int LAYOUT_DIALOGOTHERSMORE = 68;

  private static final int LAYOUT_DIALOGPOSTSHEADERMOREACTION = 69;

  private static final int LAYOUT_DIALOGSAVEBITMAP = 70;

  private static final int LAYOUT_DIALOGSELECTWEBPAGE = 71;

  private static final int LAYOUT_DIALOGSEXSELECT = 72;

  private static final int LAYOUT_DIALOGSHARE = 73;

  private static final int LAYOUT_DIALOGTABLEOFCONTENT = 74;

  private static final int LAYOUT_DIALOGUNDOCLOSEACCOUNT = 75;

  private static final int LAYOUT_DIALOGUSERGROUP = 76;

  private static final int LAYOUT_DIALOGWEBMOREACTION = 77;

  private static final int LAYOUT_EDITORMOREOPTIONS = 78;

  private static final int LAYOUT_FORUMITEMUPLOADING = 79;

  private static final int LAYOUT_FRAGMENTAPPRECIATEMINES = 80;

  private static final int LAYOUT_FRAGMENTATME = 81;

  private static final int LAYOUT_FRAGMENTBLOCKEDPERSONLIST = 82;

  private static final int LAYOUT_FRAGMENTBLOCKEDTHREADLIST = 83;

  private static final int LAYOUT_FRAGMENTCOLLECTCONTENT = 84;

  private static final int LAYOUT_FRAGMENTCOLLECTSHOW = 85;

  private static final int LAYOUT_FRAGMENTCOLLECTTHUMBSUP = 86;

  /**
   * fragment_common_list gets 87 and fragment_common_list1 gets 88. The trailing 1 belongs to the
   * second resource name, so the two are unrelated keys everywhere in this class.
   */
  private static final int LAYOUT_FRAGMENTCOMMONLIST = 87;

  /**
   * Its tag is fragment_common_list1_0: the 1 comes from the name, and _0 is the suffix every tag
   * literal in this class carries.
   */
  private static final int LAYOUT_FRAGMENTCOMMONLIST1 = 88;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 89;

  private static final int LAYOUT_FRAGMENTEDITORFORUMLIST = 90;

  private static final int LAYOUT_FRAGMENTEMOJI = 91;

  private static final int LAYOUT_FRAGMENTFOLLOWPOSTLIST = 92;

  private static final int LAYOUT_FRAGMENTFORUM = 93;

  private static final int LAYOUT_FRAGMENTFORUMCOMMUNITY = 94;

  private static final int LAYOUT_FRAGMENTFORUMDISCOVERY = 95;

  private static final int LAYOUT_FRAGMENTFORUMEMOJI = 96;

  private static final int LAYOUT_FRAGMENTFORUMLIST = 97;

  private static final int LAYOUT_FRAGMENTFORUMMINE = 98;

  private static final int LAYOUT_FRAGMENTFORUMPLATFORM = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTFORUMPLATFORMCHILD = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first id handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTFORUMPLATFORMITEM = 101;

  private static final int LAYOUT_FRAGMENTFORUMRECOMMEND = 102;

  private static final int LAYOUT_FRAGMENTFORUMRECOMMENDBAK = 103;

  private static final int LAYOUT_FRAGMENTFORUMREPLY = 104;

  private static final int LAYOUT_FRAGMENTFORUMSWITCH = 105;

  private static final int LAYOUT_FRAGMENTFORUMTYPE = 106;

  private static final int LAYOUT_FRAGMENTHOTCHART = 107;

  private static final int LAYOUT_FRAGMENTMESSAGE = 108;

  private static final int LAYOUT_FRAGMENTMESSAGECHILD = 109;

  private static final int LAYOUT_FRAGMENTMYCOLLECTIONS = 110;

  private static final int LAYOUT_FRAGMENTMYCOMMENTS = 111;

  private static final int LAYOUT_FRAGMENTMYPRAISE = 112;

  private static final int LAYOUT_FRAGMENTMYPUBLICATION = 113;

  private static final int LAYOUT_FRAGMENTMYPUBLISH = 114;

  private static final int LAYOUT_FRAGMENTNEWDISCOVERY = 115;

  private static final int LAYOUT_FRAGMENTPRIVATEMESSAGELIST = 116;

  private static final int LAYOUT_FRAGMENTREPLY = 117;

  private static final int LAYOUT_FRAGMENTREPLYMYRESPONSE = 118;

  private static final int LAYOUT_FRAGMENTREPLYMYTHEME = 119;

  private static final int LAYOUT_FRAGMENTREPORTMANAGE = 120;

  private static final int LAYOUT_FRAGMENTSEARCHCHILD = 121;

  private static final int LAYOUT_FRAGMENTSECTION = 122;

  private static final int LAYOUT_FRAGMENTSECTIONVIEWPAGER = 123;

  private static final int LAYOUT_FRAGMENTTAGLIST = 124;

  private static final int LAYOUT_FRAGMENTTHREADLIST = 125;

  private static final int LAYOUT_HOTCOLUMNDISCOVERY = 126;

  private static final int LAYOUT_HOTCOLUMNITEM = 127;

  private static final int LAYOUT_IMAGEITEM = 128;

  private static final int LAYOUT_INCLUDEHOTCOMMENTS = 129;

  private static final int LAYOUT_INCLUDEMINETHREADHEAD = 130;

  private static final int LAYOUT_INCLUDETHREADSTYLE0 = 131;

  private static final int LAYOUT_INCLUDETHREADSTYLE1 = 132;

  private static final int LAYOUT_ITEMACCUSEREASONFOOTER = 133;

  private static final int LAYOUT_ITEMACCUSEREASONHEADER = 134;

  private static final int LAYOUT_ITEMANCHORELEMENT = 135;

  private static final int LAYOUT_ITEMAPPRECIATEMINETYPE0 = 136;

  private static final int LAYOUT_ITEMAPPRECIATEMINETYPE1 = 137;

  private static final int LAYOUT_ITEMATMINETYPE0 = 138;

  private static final int LAYOUT_ITEMATMINETYPE1 = 139;

  private static final int LAYOUT_ITEMATMYTYPE0 = 140;

  private static final int LAYOUT_ITEMATMYTYPE1 = 141;

  private static final int LAYOUT_ITEMBLOCKEDPESON = 142;

  private static final int LAYOUT_ITEMBLOCKEDTHREAD = 143;

  private static final int LAYOUT_ITEMCOLUMN = 144;

  private static final int LAYOUT_ITEMCOMMUNITYQUALITIES = 145;

  private static final int LAYOUT_ITEMCOMMUNITYQUALITIESTIME = 146;

  private static final int LAYOUT_ITEMCOMPLEXINPUT = 147;

  private static final int LAYOUT_ITEMDAILYTOPIC = 148;

  private static final int LAYOUT_ITEMDISCOVERYENCYCLOPEDIA = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2 after integer division drops the 0.98.
   */
  private static final int LAYOUT_ITEMDISCOVERYGREATSHOW = 150;

  /**
   * (151 - 1) / 50 = 3, so ids from here to 200 are resolved by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMDISCOVERYMOSTLIKED = 151;

  private static final int LAYOUT_ITEMDISCOVERYMOSTWATCHED = 152;

  private static final int LAYOUT_ITEMDISCOVERYPROFESSIONSTRATEGY = 153;

  private static final int LAYOUT_ITEMDISCOVERYRECYCLERVIEW = 154;

  private static final int LAYOUT_ITEMDISCOVERYSEARCHHISTORY = 155;

  private static final int LAYOUT_ITEMDISCOVERYSEARCHUSER = 156;

  private static final int LAYOUT_ITEMDISCOVERYSTRATEGYENCYCLOPEDIA = 157;

  private static final int LAYOUT_ITEMEDITHEADERELEMENT = 158;

  private static final int LAYOUT_ITEMEDITPICTUREELEMENT = 159;

  private static final int LAYOUT_ITEMEDITTEXTELEMENT = 160;

  private static final int LAYOUT_ITEMEDITVIDEOELEMENT = 161;

  private static final int LAYOUT_ITEMEMOJIBOARD = 162;

  private static final int LAYOUT_ITEMFOLLOWINTERESTED = 163;

  private static final int LAYOUT_ITEMFOLLOWRECOMMEND = 164;

  /**
   * The constant name drops underscores, so item_follow_thread_style_1_0 becomes
   * ITEMFOLLOWTHREADSTYLE10. The resource name keeps them, and its tag literal is
   * item_follow_thread_style_1_0_0.
   */
  private static final int LAYOUT_ITEMFOLLOWTHREADSTYLE10 = 165;

  private static final int LAYOUT_ITEMFOLLOWTHREADSTYLE11 = 166;

  /**
   * Unlike ...STYLE10 and ...STYLE11, the trailing 0 of this constant is not in the resource name.
   * It is paired with item_follow_thread_style_2, whose tag is item_follow_thread_style_2_0.
   * ...STYLE30 and ...STYLE40 follow the same pattern with style_3 and style_4.
   */
  private static final int LAYOUT_ITEMFOLLOWTHREADSTYLE20 = 167;

  private static final int LAYOUT_ITEMFOLLOWTHREADSTYLE30 = 168;

  private static final int LAYOUT_ITEMFOLLOWTHREADSTYLE40 = 169;

  /**
   * Paired with item_footer_discovery_search_history_, a resource name that ends in an underscore.
   * Appending _0 therefore gives a tag with two underscores before the 0.
   */
  private static final int LAYOUT_ITEMFOOTERDISCOVERYSEARCHHISTORY = 170;

  private static final int LAYOUT_ITEMFORUM = 171;

  private static final int LAYOUT_ITEMFORUMBOARD = 172;

  private static final int LAYOUT_ITEMFORUMCATEGORY = 173;

  private static final int LAYOUT_ITEMFORUMPLATFORMC0 = 174;

  private static final int LAYOUT_ITEMFORUMPLATFORMC1 = 175;

  private static final int LAYOUT_ITEMFORUMPLATFORMLEFT = 176;

  private static final int LAYOUT_ITEMFORUMPLATFORMP = 177;

  private static final int LAYOUT_ITEMFORUMPLATFORMRIGHTCHILD = 178;

  private static final int LAYOUT_ITEMFORUMPLATFORMRIGHTPARENT = 179;

  private static final int LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE0 = 180;

  private static final int LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE1 = 181;

  private static final int LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE2 = 182;

  private static final int LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE3 = 183;

  private static final int LAYOUT_ITEMFORUMSUBPLATFORM = 184;

  private static final int LAYOUT_ITEMFORUMUSER = 185;

  private static final int LAYOUT_ITEMGURU = 186;

  private static final int LAYOUT_ITEMGURUSECTION = 187;

  private static final int LAYOUT_ITEMHOTCHART = 188;

  private static final int LAYOUT_ITEMHOTCHARTEND = 189;

  private static final int LAYOUT_ITEMLIKETYPE0 = 190;

  private static final int LAYOUT_ITEMLIKETYPE1 = 191;

  private static final int LAYOUT_ITEMMEDIA = 192;

  private static final int LAYOUT_ITEMMINEARTICLEREPLYREPLY = 193;

  private static final int LAYOUT_ITEMMINEARTICLETHREADORREPLY = 194;

  private static final int LAYOUT_ITEMMINEOPINIONREPLYREPLY = 195;

  private static final int LAYOUT_ITEMMINEOPINIONTHREADORREPLY = 196;

  private static final int LAYOUT_ITEMMINEPRIVATEMESSAGE = 197;

  private static final int LAYOUT_ITEMMINEUSERTAG = 198;

  private static final int LAYOUT_ITEMMYALLCREDITS = 199;

  /**
   * Last id of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMMYCREDITS = 200;

  /**
   * (201 - 1) / 50 = 4, so this is the first id routed to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMMYPUBLISH = 201;

  private static final int LAYOUT_ITEMMYREPLYSTYLE0 = 202;

  private static final int LAYOUT_ITEMMYREPLYSTYLE1 = 203;

  private static final int LAYOUT_ITEMNEWSEARCHHISTORY = 204;

  private static final int LAYOUT_ITEMNEWSEARCHTHREAD0 = 205;

  private static final int LAYOUT_ITEMNEWSEARCHTHREAD1 = 206;

  private static final int LAYOUT_ITEMNEWSEARCHTHREAD2 = 207;

  private static final int LAYOUT_ITEMNEWSEARCHTHREADIMAGE = 208;

  private static final int LAYOUT_ITEMNEWSEARCHUSER = 209;

  private static final int LAYOUT_ITEMNEWESTACTIVITY = 210;

  private static final int LAYOUT_ITEMNORMALEDITHEADER = 211;

  private static final int LAYOUT_ITEMOTHERLOGINWAY = 212;

  private static final int LAYOUT_ITEMPOSTHISTORY = 213;

  private static final int LAYOUT_ITEMPRIVATEMESSAGE = 214;

  private static final int LAYOUT_ITEMPROFESSIONLIST = 215;

  private static final int LAYOUT_ITEMRECOMMENDFOLLOW = 216;

  private static final int LAYOUT_ITEMRECOMMENDTHEME = 217;

  private static final int LAYOUT_ITEMRECOMMENDTHEMEMULPIC = 218;

  private static final int LAYOUT_ITEMRECOMMENDWORDS = 219;

  private static final int LAYOUT_ITEMREPLYMYRESPONSE = 220;

  private static final int LAYOUT_ITEMREPLYMYTHEME = 221;

  private static final int LAYOUT_ITEMREPLYMYTYPE0 = 222;

  private static final int LAYOUT_ITEMREPLYMYTYPE1 = 223;

  private static final int LAYOUT_ITEMREPORTMANAGE = 224;

  private static final int LAYOUT_ITEMSIMPLEINPUT = 225;

  private static final int LAYOUT_ITEMSTORYCOMMENTARTICLEREPLYREPLY = 226;

  private static final int LAYOUT_ITEMSTORYCOMMENTARTICLETHREADORREPLY = 227;

  private static final int LAYOUT_ITEMSTORYCOMMENTOPINIONREPLYREPLY = 228;

  private static final int LAYOUT_ITEMSTORYCOMMENTOPINIONTHREADORREPLY = 229;

  private static final int LAYOUT_ITEMSTORYMYPUBLICATIONARTICLE = 230;

  private static final int LAYOUT_ITEMSTORYMYPUBLICATIONOPINION = 231;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 232;

  private static final int LAYOUT_ITEMTAG = 233;

  private static final int LAYOUT_ITEMTEST = 234;

  private static final int LAYOUT_ITEMTHREADIMAGE = 235;

  private static final int LAYOUT_ITEMTHREADIMAGES = 236;

  private static final int LAYOUT_ITEMTHREADSIMPLE = 237;

  private static final int LAYOUT_ITEMTHREADSTYLE1 = 238;

  private static final int LAYOUT_ITEMTHREADSTYLE1COLLECTION = 239;

  private static final int LAYOUT_ITEMTHREADSTYLE2 = 240;

  private static final int LAYOUT_ITEMTHREADSTYLE2COLLECTION = 241;

  private static final int LAYOUT_ITEMTHREADSTYLE3 = 242;

  private static final int LAYOUT_ITEMTHREADSTYLE3BAK = 243;

  private static final int LAYOUT_ITEMTHREADTYPEFOLDTAB = 244;

  private static final int LAYOUT_ITEMTODAYFOCUSBODY = 245;

  private static final int LAYOUT_ITEMTODAYFOCUSDIVIDER = 246;

  private static final int LAYOUT_ITEMTODAYFOCUSHEADER = 247;

  private static final int LAYOUT_ITEMTOPIC = 248;

  private static final int LAYOUT_ITEMTOPICCATEGORY = 249;

  /**
   * Last id of the fifth block: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMUPLOADING = 250;

  /**
   * (251 - 1) / 50 = 5, so ids from here to the end go to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMUSERGROUP1 = 251;

  private static final int LAYOUT_ITEMUSERGROUP2 = 252;

  private static final int LAYOUT_ITEMVOTE = 253;

  private static final int LAYOUT_ITEMWHEEL = 254;

  private static final int LAYOUT_ITEMWHEELFORUM = 255;

  private static final int LAYOUT_MINEITEMUPLOADING = 256;

  private static final int LAYOUT_POPUPADDCATALOG = 257;

  private static final int LAYOUT_POPUPADDLINK = 258;

  private static final int LAYOUT_POPUPADDVOTE = 259;

  private static final int LAYOUT_RECOMMENDDATETYPE1 = 260;

  private static final int LAYOUT_RECOMMENDDATETYPE2 = 261;

  private static final int LAYOUT_RECOMMENDTODAYTYPE1 = 262;

  private static final int LAYOUT_RECOMMENDTODAYTYPE2 = 263;

  private static final int LAYOUT_RECOMMENDTYPE1 = 264;

  private static final int LAYOUT_RECOMMENDTYPE2 = 265;

  private static final int LAYOUT_SUBITEMPROFESSION = 266;

  private static final int LAYOUT_TITLEBARLAYOUT = 267;

  private static final int LAYOUT_TITLEBARLOGIN = 268;

  private static final int LAYOUT_TITLEKEYWORDTHREADLIST = 269;

  private static final int LAYOUT_TITLETXTLOGIN = 270;

  private static final int LAYOUT_TOOLDISCOVERY = 271;

  private static final int LAYOUT_TOOLITEM = 272;

  private static final int LAYOUT_TOPPINGDISCOVERY = 273;

  /**
   * Highest id: (274 - 1) / 50 = 5, the last branch in getDataBinder. Method 5 can take further
   * ids up to 300, since (300 - 1) / 50 = 5. Id 301 would give 6 and need a new method plus a new
   * case in getDataBinder's switch.
   */
  private static final int LAYOUT_TOPPINGITEM = 274;

  /**
   * Keys are R.layout resource ids and values are the internal ids 1 to 274. Capacity 274 matches
   * the number of puts in the static block below, so the arrays are allocated once at that size.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so lookup cost grows
   * with log of the 274 entries, not linearly.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(274);

  static {
    // The order of these puts mirrors the constants but has no effect on lookups, because
    // SparseIntArray sorts by key as entries arrive. What matters is that each R.layout id is
    // paired with the constant whose case checks that layout's tag. Pairing an id with the wrong
    // constant would send the view to a case expecting another tag, and that case would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_accuse_reason, LAYOUT_ACTIVITYACCUSEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_at_follow_list, LAYOUT_ACTIVITYATFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_bind_phone_num, LAYOUT_ACTIVITYBINDPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_block_list, LAYOUT_ACTIVITYBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_change_phone_num, LAYOUT_ACTIVITYCHANGEPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_columns, LAYOUT_ACTIVITYCOLUMNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_complete_info, LAYOUT_ACTIVITYCOMPLETEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_editor, LAYOUT_ACTIVITYEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_encyclopedia, LAYOUT_ACTIVITYENCYCLOPEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_encyclopedia_bak, LAYOUT_ACTIVITYENCYCLOPEDIABAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_environment, LAYOUT_ACTIVITYENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_follow_recommend, LAYOUT_ACTIVITYFOLLOWRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_forget_secret, LAYOUT_ACTIVITYFORGETSECRET);
    // Registered under its plain R.layout id like every other layout. The v21 resource folder
    // shows up only in the tag string compared later, not in this key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_forum_main, LAYOUT_ACTIVITYFORUMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_forum_others, LAYOUT_ACTIVITYFORUMOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_forum_switch, LAYOUT_ACTIVITYFORUMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_forum_tag, LAYOUT_ACTIVITYFORUMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_game_area_list, LAYOUT_ACTIVITYGAMEAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_keyword, LAYOUT_ACTIVITYKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_medal, LAYOUT_ACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_mobile_login, LAYOUT_ACTIVITYMOBILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_modify_info, LAYOUT_ACTIVITYMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_my_follow_or_fans_list, LAYOUT_ACTIVITYMYFOLLOWORFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_my_friend, LAYOUT_ACTIVITYMYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_my_story, LAYOUT_ACTIVITYMYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_name_login, LAYOUT_ACTIVITYNAMELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_profession_select, LAYOUT_ACTIVITYPROFESSIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_profession_strategy, LAYOUT_ACTIVITYPROFESSIONSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_protocol_privacy, LAYOUT_ACTIVITYPROTOCOLPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_reply_thread, LAYOUT_ACTIVITYREPLYTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_search_user_list, LAYOUT_ACTIVITYSEARCHUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_thread_manager, LAYOUT_ACTIVITYTHREADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_view_thread, LAYOUT_ACTIVITYVIEWTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.banner_discovery, LAYOUT_BANNERDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.chat_title_bar_layout, LAYOUT_CHATTITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.common_header, LAYOUT_COMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_avator_option, LAYOUT_DIALOGAVATOROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_birthday_select, LAYOUT_DIALOGBIRTHDAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_black_list, LAYOUT_DIALOGBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_confirm_clear_history, LAYOUT_DIALOGCONFIRMCLEARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_dev_info, LAYOUT_DIALOGDEVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_font_size, LAYOUT_DIALOGFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_modify_password, LAYOUT_DIALOGMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_modify_question, LAYOUT_DIALOGMODIFYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_my_credits, LAYOUT_DIALOGMYCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_my_group, LAYOUT_DIALOGMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_others_more, LAYOUT_DIALOGOTHERSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_posts_header_more_action, LAYOUT_DIALOGPOSTSHEADERMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_save_bitmap, LAYOUT_DIALOGSAVEBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_select_web_page, LAYOUT_DIALOGSELECTWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_sex_select, LAYOUT_DIALOGSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_table_of_content, LAYOUT_DIALOGTABLEOFCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_undo_close_account, LAYOUT_DIALOGUNDOCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_user_group, LAYOUT_DIALOGUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.dialog_web_more_action, LAYOUT_DIALOGWEBMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.editor_more_options, LAYOUT_EDITORMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.forum_item_uploading, LAYOUT_FORUMITEMUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_appreciate_mines, LAYOUT_FRAGMENTAPPRECIATEMINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_at_me, LAYOUT_FRAGMENTATME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_blocked_person_list, LAYOUT_FRAGMENTBLOCKEDPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_blocked_thread_list, LAYOUT_FRAGMENTBLOCKEDTHREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_collect_content, LAYOUT_FRAGMENTCOLLECTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_collect_show, LAYOUT_FRAGMENTCOLLECTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_collect_thumbs_up, LAYOUT_FRAGMENTCOLLECTTHUMBSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    // fragment_common_list1 has its own R.layout field and its own internal id 88. It does not
    // share the slot of fragment_common_list on the line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_common_list1, LAYOUT_FRAGMENTCOMMONLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_editor_forum_list, LAYOUT_FRAGMENTEDITORFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_follow_post_list, LAYOUT_FRAGMENTFOLLOWPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_community, LAYOUT_FRAGMENTFORUMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_discovery, LAYOUT_FRAGMENTFORUMDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_emoji, LAYOUT_FRAGMENTFORUMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_list, LAYOUT_FRAGMENTFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_mine, LAYOUT_FRAGMENTFORUMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_platform, LAYOUT_FRAGMENTFORUMPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_platform_child, LAYOUT_FRAGMENTFORUMPLATFORMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_platform_item, LAYOUT_FRAGMENTFORUMPLATFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_recommend, LAYOUT_FRAGMENTFORUMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_recommend_bak, LAYOUT_FRAGMENTFORUMRECOMMENDBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_reply, LAYOUT_FRAGMENTFORUMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_switch, LAYOUT_FRAGMENTFORUMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_forum_type, LAYOUT_FRAGMENTFORUMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_hot_chart, LAYOUT_FRAGMENTHOTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_message_child, LAYOUT_FRAGMENTMESSAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_my_collections, LAYOUT_FRAGMENTMYCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_my_comments, LAYOUT_FRAGMENTMYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_my_praise, LAYOUT_FRAGMENTMYPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_my_publication, LAYOUT_FRAGMENTMYPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_my_publish, LAYOUT_FRAGMENTMYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_new_discovery, LAYOUT_FRAGMENTNEWDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_private_message_list, LAYOUT_FRAGMENTPRIVATEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_reply, LAYOUT_FRAGMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_reply_my_response, LAYOUT_FRAGMENTREPLYMYRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_reply_my_theme, LAYOUT_FRAGMENTREPLYMYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_report_manage, LAYOUT_FRAGMENTREPORTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_search_child, LAYOUT_FRAGMENTSEARCHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_section, LAYOUT_FRAGMENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_section_viewpager, LAYOUT_FRAGMENTSECTIONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_tag_list, LAYOUT_FRAGMENTTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.fragment_thread_list, LAYOUT_FRAGMENTTHREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.hot_column_discovery, LAYOUT_HOTCOLUMNDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.hot_column_item, LAYOUT_HOTCOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.include_hot_comments, LAYOUT_INCLUDEHOTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.include_mine_thread_head, LAYOUT_INCLUDEMINETHREADHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.include_thread_style0, LAYOUT_INCLUDETHREADSTYLE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.include_thread_style1, LAYOUT_INCLUDETHREADSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_accuse_reason_footer, LAYOUT_ITEMACCUSEREASONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_accuse_reason_header, LAYOUT_ITEMACCUSEREASONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_anchor_element, LAYOUT_ITEMANCHORELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_appreciate_mine_type_0, LAYOUT_ITEMAPPRECIATEMINETYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_appreciate_mine_type_1, LAYOUT_ITEMAPPRECIATEMINETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_at_mine_type_0, LAYOUT_ITEMATMINETYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_at_mine_type_1, LAYOUT_ITEMATMINETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_at_my_type_0, LAYOUT_ITEMATMYTYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_at_my_type_1, LAYOUT_ITEMATMYTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_blocked_peson, LAYOUT_ITEMBLOCKEDPESON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_blocked_thread, LAYOUT_ITEMBLOCKEDTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_column, LAYOUT_ITEMCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_community_qualities, LAYOUT_ITEMCOMMUNITYQUALITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_community_qualities_time, LAYOUT_ITEMCOMMUNITYQUALITIESTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_complex_input, LAYOUT_ITEMCOMPLEXINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_daily_topic, LAYOUT_ITEMDAILYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_encyclopedia, LAYOUT_ITEMDISCOVERYENCYCLOPEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_great_show, LAYOUT_ITEMDISCOVERYGREATSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_most_liked, LAYOUT_ITEMDISCOVERYMOSTLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_most_watched, LAYOUT_ITEMDISCOVERYMOSTWATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_profession_strategy, LAYOUT_ITEMDISCOVERYPROFESSIONSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_recyclerview, LAYOUT_ITEMDISCOVERYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_search_history, LAYOUT_ITEMDISCOVERYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_search_user, LAYOUT_ITEMDISCOVERYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_discovery_strategy_encyclopedia, LAYOUT_ITEMDISCOVERYSTRATEGYENCYCLOPEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_edit_header_element, LAYOUT_ITEMEDITHEADERELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_edit_picture_element, LAYOUT_ITEMEDITPICTUREELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_edit_text_element, LAYOUT_ITEMEDITTEXTELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_edit_video_element, LAYOUT_ITEMEDITVIDEOELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_emoji_board, LAYOUT_ITEMEMOJIBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_follow_interested, LAYOUT_ITEMFOLLOWINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_follow_recommend, LAYOUT_ITEMFOLLOWRECOMMEND);
    // The R.layout field and the constant refer to the same resource,
    // item_follow_thread_style_1_0, even though the constant name has no underscores.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_follow_thread_style_1_0, LAYOUT_ITEMFOLLOWTHREADSTYLE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_follow_thread_style_1_1, LAYOUT_ITEMFOLLOWTHREADSTYLE11);
    // Here the constant ends in 20 while the resource is item_follow_thread_style_2. The pairing
    // in this put, not the constant's spelling, decides which case handles the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_follow_thread_style_2, LAYOUT_ITEMFOLLOWTHREADSTYLE20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_follow_thread_style_3, LAYOUT_ITEMFOLLOWTHREADSTYLE30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_follow_thread_style_4, LAYOUT_ITEMFOLLOWTHREADSTYLE40);
    // The R.layout field name keeps the trailing underscore of the resource,
    // item_footer_discovery_search_history_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_footer_discovery_search_history_, LAYOUT_ITEMFOOTERDISCOVERYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum, LAYOUT_ITEMFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_board, LAYOUT_ITEMFORUMBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_category, LAYOUT_ITEMFORUMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_c_0, LAYOUT_ITEMFORUMPLATFORMC0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_c_1, LAYOUT_ITEMFORUMPLATFORMC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_left, LAYOUT_ITEMFORUMPLATFORMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_p, LAYOUT_ITEMFORUMPLATFORMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_right_child, LAYOUT_ITEMFORUMPLATFORMRIGHTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_right_parent, LAYOUT_ITEMFORUMPLATFORMRIGHTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_right_type_0, LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_right_type_1, LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_right_type_2, LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_platform_right_type_3, LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_sub_platform, LAYOUT_ITEMFORUMSUBPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_forum_user, LAYOUT_ITEMFORUMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_guru, LAYOUT_ITEMGURU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_guru_section, LAYOUT_ITEMGURUSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_hot_chart, LAYOUT_ITEMHOTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_hot_chart_end, LAYOUT_ITEMHOTCHARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_like_type_0, LAYOUT_ITEMLIKETYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_like_type_1, LAYOUT_ITEMLIKETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_mine_article_replyreply, LAYOUT_ITEMMINEARTICLEREPLYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_mine_article_thread_or_reply, LAYOUT_ITEMMINEARTICLETHREADORREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_mine_opinion_replyreply, LAYOUT_ITEMMINEOPINIONREPLYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_mine_opinion_thread_or_reply, LAYOUT_ITEMMINEOPINIONTHREADORREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_mine_private_message, LAYOUT_ITEMMINEPRIVATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_mine_user_tag, LAYOUT_ITEMMINEUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_my_all_credits, LAYOUT_ITEMMYALLCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_my_credits, LAYOUT_ITEMMYCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_my_publish, LAYOUT_ITEMMYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_my_reply_style_0, LAYOUT_ITEMMYREPLYSTYLE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_my_reply_style_1, LAYOUT_ITEMMYREPLYSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_new_search_history, LAYOUT_ITEMNEWSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_new_search_thread_0, LAYOUT_ITEMNEWSEARCHTHREAD0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_new_search_thread_1, LAYOUT_ITEMNEWSEARCHTHREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_new_search_thread_2, LAYOUT_ITEMNEWSEARCHTHREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_new_search_thread_image, LAYOUT_ITEMNEWSEARCHTHREADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_new_search_user, LAYOUT_ITEMNEWSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_newest_activity, LAYOUT_ITEMNEWESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_normal_edit_header, LAYOUT_ITEMNORMALEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_other_login_way, LAYOUT_ITEMOTHERLOGINWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_post_history, LAYOUT_ITEMPOSTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_private_message, LAYOUT_ITEMPRIVATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_profession_list, LAYOUT_ITEMPROFESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_recommend_follow, LAYOUT_ITEMRECOMMENDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_recommend_theme, LAYOUT_ITEMRECOMMENDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_recommend_theme_mul_pic, LAYOUT_ITEMRECOMMENDTHEMEMULPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_recommend_words, LAYOUT_ITEMRECOMMENDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_reply_my_response, LAYOUT_ITEMREPLYMYRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_reply_my_theme, LAYOUT_ITEMREPLYMYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_reply_my_type_0, LAYOUT_ITEMREPLYMYTYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_reply_my_type_1, LAYOUT_ITEMREPLYMYTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_report_manage, LAYOUT_ITEMREPORTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_simple_input, LAYOUT_ITEMSIMPLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_story_comment_article_replyreply, LAYOUT_ITEMSTORYCOMMENTARTICLEREPLYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_story_comment_article_thread_or_reply, LAYOUT_ITEMSTORYCOMMENTARTICLETHREADORREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_story_comment_opinion_replyreply, LAYOUT_ITEMSTORYCOMMENTOPINIONREPLYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_story_comment_opinion_thread_or_reply, LAYOUT_ITEMSTORYCOMMENTOPINIONTHREADORREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_story_my_publication_article, LAYOUT_ITEMSTORYMYPUBLICATIONARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_story_my_publication_opinion, LAYOUT_ITEMSTORYMYPUBLICATIONOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_image, LAYOUT_ITEMTHREADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_images, LAYOUT_ITEMTHREADIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_simple, LAYOUT_ITEMTHREADSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_style1, LAYOUT_ITEMTHREADSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_style1_collection, LAYOUT_ITEMTHREADSTYLE1COLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_style2, LAYOUT_ITEMTHREADSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_style2_collection, LAYOUT_ITEMTHREADSTYLE2COLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_style3, LAYOUT_ITEMTHREADSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_style3_bak, LAYOUT_ITEMTHREADSTYLE3BAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_thread_type_fold_tab, LAYOUT_ITEMTHREADTYPEFOLDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_today_focus_body, LAYOUT_ITEMTODAYFOCUSBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_today_focus_divider, LAYOUT_ITEMTODAYFOCUSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_today_focus_header, LAYOUT_ITEMTODAYFOCUSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_topic_category, LAYOUT_ITEMTOPICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_uploading, LAYOUT_ITEMUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_user_group1, LAYOUT_ITEMUSERGROUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_user_group2, LAYOUT_ITEMUSERGROUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_vote, LAYOUT_ITEMVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_wheel, LAYOUT_ITEMWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.item_wheel_forum, LAYOUT_ITEMWHEELFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.mine_item_uploading, LAYOUT_MINEITEMUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.popup_add_catalog, LAYOUT_POPUPADDCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.popup_add_link, LAYOUT_POPUPADDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.popup_add_vote, LAYOUT_POPUPADDVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.recommend_date_type_1, LAYOUT_RECOMMENDDATETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.recommend_date_type_2, LAYOUT_RECOMMENDDATETYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.recommend_today_type_1, LAYOUT_RECOMMENDTODAYTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.recommend_today_type_2, LAYOUT_RECOMMENDTODAYTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.recommend_type_1, LAYOUT_RECOMMENDTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.recommend_type_2, LAYOUT_RECOMMENDTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.sub_item_profession, LAYOUT_SUBITEMPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.title_bar_login, LAYOUT_TITLEBARLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.title_keyword_thread_list, LAYOUT_TITLEKEYWORDTHREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.title_txt_login, LAYOUT_TITLETXTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.tool_discovery, LAYOUT_TOOLDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.tool_item, LAYOUT_TOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.topping_discovery, LAYOUT_TOPPINGDISCOVERY);
    // After this put the table holds 274 entries, one per constant. A layout left out here makes
    // get return 0, and getDataBinder then returns null for it instead of binding it or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dratero.android.R.layout.topping_item, LAYOUT_TOPPINGITEM);
  }

  /**
   * Handles internal ids 1 to 50, the block for which (id - 1) / 50 = 0. Each case compares the
   * tag with the one string expected for its layout. On a match it constructs that layout's
   * binding class from the component and the root view; on a mismatch it throws
   * IllegalArgumentException naming the layout and the tag it received. An id outside 1 to 50
   * matches no case and the method returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. That is
    // why the labels are LAYOUT_ constants and can form a compact switch.
    switch(internalId) {
      // Id 1 reaches here because (1 - 1) / 50 = 0. equals is called on the string literal, not on
      // the tag. A tag of any non-String type simply fails the match and reaches the throw,
      // without a ClassCastException.
      case  LAYOUT_ACTIVITYACCUSEREASON: {
        // The view must carry exactly this string as its tag: a folder name, a slash, the resource
        // name and _0. Any other value, including the tag of a different layout, fails the
        // comparison.
        if ("layout/activity_accuse_reason_0".equals(tag)) {
          return new AccuseReasonBinding2(component, view);
        }
        // The received tag is joined into the message by string concatenation, so any tag object
        // is printed through its toString. getDataBinder rejects a null tag earlier, so "null" can
        // appear here only if this method is called directly.
        throw new IllegalArgumentException("The tag for activity_accuse_reason is invalid. Received: " + tag);
      }
      // activity_at_follow_list is wrapped in SearchListBinding. The class a layout gets is fixed
      // by this case, not derived from the layout's name, so renaming a binding class means
      // editing its case here.
      case  LAYOUT_ACTIVITYATFOLLOWLIST: {
        if ("layout/activity_at_follow_list_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDACCOUNT: {
        if ("layout/activity_bind_account_0".equals(tag)) {
          return new BindAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
      }
      // Layouts sharing a prefix, such as activity_bind_phone (id 5) and activity_bind_phone_num
      // (id 6), have separate cases, tags and binding classes. Because the comparison is exact
      // equality, layout/activity_bind_phone_0 never matches layout/activity_bind_phone_num_0.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new TitledFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Id 6 yields PostEditBinding2, while the neighbouring id 5 yields TitledFormBinding. The
      // two cases must not be swapped even though their names differ by one word.
      case  LAYOUT_ACTIVITYBINDPHONENUM: {
        if ("layout/activity_bind_phone_num_0".equals(tag)) {
          return new PostEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKLIST: {
        if ("layout/activity_block_list_0".equals(tag)) {
          return new IncludedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONENUM: {
        if ("layout/activity_change_phone_num_0".equals(tag)) {
          return new ReplyEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODELOGIN: {
        if ("layout/activity_code_login_0".equals(tag)) {
          return new CodeLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMNS: {
        if ("layout/activity_columns_0".equals(tag)) {
          return new ActivityColumnsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_columns is invalid. Received: " + tag);
      }
      // activity_comment maps to ViewThreadBindingImpl2. The similar name ViewThreadBindingImpl
      // belongs to item_simple_input (id 225) in internalGetViewDataBinding4, and
      // ViewThreadBinding2 to activity_web (id 52). Each class is constructed for one layout only.
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ViewThreadBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEINFO: {
        if ("layout/activity_complete_info_0".equals(tag)) {
          return new CompleteInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITOR: {
        if ("layout/activity_editor_0".equals(tag)) {
          return new PostEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
      }
      // Id 15 builds EncyclopediaActivityBinding2 and id 16, activity_encyclopedia_bak, builds
      // EncyclopediaActivityBinding. Editing either case means keeping its tag, its class and its
      // constant together.
      case  LAYOUT_ACTIVITYENCYCLOPEDIA: {
        if ("layout/activity_encyclopedia_0".equals(tag)) {
          return new EncyclopediaActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_encyclopedia is invalid. Received: " + tag);
      }
      // The _bak suffix is part of both the resource name and the tag literal. A view tagged
      // layout/activity_encyclopedia_0 sent here would throw, not fall back to id 15's case.
      case  LAYOUT_ACTIVITYENCYCLOPEDIABAK: {
        if ("layout/activity_encyclopedia_bak_0".equals(tag)) {
          return new EncyclopediaActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_encyclopedia_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENVIRONMENT: {
        if ("layout/activity_environment_0".equals(tag)) {
          return new EnvironmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWRECOMMEND: {
        if ("layout/activity_follow_recommend_0".equals(tag)) {
          return new FollowRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETSECRET: {
        if ("layout/activity_forget_secret_0".equals(tag)) {
          return new ForgetSecretBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_secret is invalid. Received: " + tag);
      }
      // The only tag literal in this class that begins with layout-v21/ rather than layout/. It
      // matches the InnerLayoutIdLookup key for this layout. A view of this layout tagged
      // layout/activity_forum_main_0 would fail the test and throw.
      case  LAYOUT_ACTIVITYFORUMMAIN: {
        if ("layout-v21/activity_forum_main_0".equals(tag)) {
          return new MainActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMOTHERS: {
        if ("layout/activity_forum_others_0".equals(tag)) {
          return new ActivityOthersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_others is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMSWITCH: {
        if ("layout/activity_forum_switch_0".equals(tag)) {
          return new ForumSwitchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_switch is invalid. Received: " + tag);
      }
      // activity_forum_tag maps to ForumTagBindingImpl. ForumTagBindingImpl2 belongs to
      // fragment_editor_forum_list (id 90), and ForumTagBinding2 to fragment_forum_type (id 106),
      // so the suffix alone does not identify the layout.
      case  LAYOUT_ACTIVITYFORUMTAG: {
        if ("layout/activity_forum_tag_0".equals(tag)) {
          return new ForumTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEAREALIST: {
        if ("layout/activity_game_area_list_0".equals(tag)) {
          return new GameAreaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_area_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new HistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYWORD: {
        if ("layout/activity_keyword_0".equals(tag)) {
          return new KeywordListImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADING: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new ProgressBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDAL: {
        if ("layout/activity_medal_0".equals(tag)) {
          return new MedalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILELOGIN: {
        if ("layout/activity_mobile_login_0".equals(tag)) {
          return new MobileLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_login is invalid. Received: " + tag);
      }
      // activity_modify_info builds MineFragmentBindingImpl. MineFragmentBindingImpl2 is used for
      // fragment_forum_mine (id 98), and MineFragmentBinding for item_reply_my_type_1 (id 223).
      case  LAYOUT_ACTIVITYMODIFYINFO: {
        if ("layout/activity_modify_info_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new MyCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOWORFANSLIST: {
        if ("layout/activity_my_follow_or_fans_list_0".equals(tag)) {
          return new MyFollowOrFansBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow_or_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFRIEND: {
        if ("layout/activity_my_friend_0".equals(tag)) {
          return new MyFriendBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTORY: {
        if ("layout/activity_my_story_0".equals(tag)) {
          return new ActivityMyStoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMELOGIN: {
        if ("layout/activity_name_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_login is invalid. Received: " + tag);
      }
      // activity_new_search is wrapped in ForumTabsBindingImpl. The binding class name and the
      // layout name are unrelated here, so always look up a layout by its case, not by guessing
      // its class.
      case  LAYOUT_ACTIVITYNEWSEARCH: {
        if ("layout/activity_new_search_0".equals(tag)) {
          return new ForumTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
        if ("layout/activity_permission_setting_0".equals(tag)) {
          return new PermissionSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFESSIONSELECT: {
        if ("layout/activity_profession_select_0".equals(tag)) {
          return new ProfessionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profession_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFESSIONSTRATEGY: {
        if ("layout/activity_profession_strategy_0".equals(tag)) {
          return new ProfessionStrategyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profession_strategy is invalid. Received: " + tag);
      }
      // activity_protocol_privacy builds ItemInfoBinding, and dialog_black_list (id 60) builds
      // ItemInfoBinding2. They are two distinct classes reached through different methods, 0 and
      // 1.
      case  LAYOUT_ACTIVITYPROTOCOLPRIVACY: {
        if ("layout/activity_protocol_privacy_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYTHREAD: {
        if ("layout/activity_reply_thread_0".equals(tag)) {
          return new ReplyThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_thread is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUSERLIST: {
        if ("layout/activity_search_user_list_0".equals(tag)) {
          return new SearchUserListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      // Id 48, (48 - 1) / 50 = 0. activity_thread_manager is paired with WebViewBinding2, while
      // activity_web_view (id 53) uses WebPageBinding2.
      case  LAYOUT_ACTIVITYTHREADMANAGER: {
        if ("layout/activity_thread_manager_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thread_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new TopicActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      // Highest id that divides to 0. The next id, 51, lives in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
    }
    // Every case above either returns or throws, so this line runs only for an internalId outside
    // 1 to 50. getDataBinder sends only ids 1 to 50 here, so it is reachable only through a direct
    // call with another id.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, where (id - 1) / 50 = 1. It has the same shape as method 0:
   * match the tag exactly, construct the binding, or throw. An id outside its range falls through
   * to return null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch covers exactly 50 constants, 51 through 100. Keeping each method to one block of
    // 50 is what lets getDataBinder pick a method with one division.
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1, the first value that does not belong to method 0.
      case  LAYOUT_ACTIVITYVIEWTHREAD: {
        if ("layout/activity_view_thread_0".equals(tag)) {
          return new ViewThreadActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_thread is invalid. Received: " + tag);
      }
      // activity_web builds ViewThreadBinding2, and the next case, activity_web_view, builds
      // WebPageBinding2. The two names differ only by _view, so the exact tag check is what keeps
      // them apart.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ViewThreadBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // banner_discovery (54) uses ImageItemBinding and banner_item (55) uses ImageItemBinding2.
      // image_item (id 128), despite its name, uses ImageOverlayBinding in method 2.
      case  LAYOUT_BANNERDISCOVERY: {
        if ("layout/banner_discovery_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_discovery is invalid. Received: " + tag);
      }
      // Id 55, (55 - 1) / 50 = 1. A tag of layout/banner_discovery_0 reaching this case would
      // throw even though the class names are similar.
      case  LAYOUT_BANNERITEM: {
        if ("layout/banner_item_0".equals(tag)) {
          return new ImageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATTITLEBARLAYOUT: {
        if ("layout/chat_title_bar_layout_0".equals(tag)) {
          return new ImageTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_title_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADER: {
        if ("layout/common_header_0".equals(tag)) {
          return new ImageActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVATOROPTION: {
        if ("layout/dialog_avator_option_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avator_option is invalid. Received: " + tag);
      }
      // dialog_birthday_select builds WheelPickerBinding3, and dialog_select_web_page (id 71)
      // builds WheelPickerBinding. The numeric suffix of a binding class carries no ordering that
      // matches the ids.
      case  LAYOUT_DIALOGBIRTHDAYSELECT: {
        if ("layout/dialog_birthday_select_0".equals(tag)) {
          return new WheelPickerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLACKLIST: {
        if ("layout/dialog_black_list_0".equals(tag)) {
          return new ItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMCLEARHISTORY: {
        if ("layout/dialog_confirm_clear_history_0".equals(tag)) {
          return new RelativeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_clear_history is invalid. Received: " + tag);
      }
      // dialog_dev_info is wrapped in ItemUserInfoBinding, and include_mine_thread_head (id 130)
      // in ItemUserInfoBinding2.
      case  LAYOUT_DIALOGDEVINFO: {
        if ("layout/dialog_dev_info_0".equals(tag)) {
          return new ItemUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dev_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFONTSIZE: {
        if ("layout/dialog_font_size_0".equals(tag)) {
          return new SeekBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_font_size is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYPASSWORD: {
        if ("layout/dialog_modify_password_0".equals(tag)) {
          return new PostEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYQUESTION: {
        if ("layout/dialog_modify_question_0".equals(tag)) {
          return new SpinnerEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_question is invalid. Received: " + tag);
      }
      // dialog_my_credits uses PullRefreshListBinding2. Its siblings PullRefreshListBinding4 and
      // PullRefreshListBinding5 belong to fragment_search_child (121) and fragment_message_child
      // (109).
      case  LAYOUT_DIALOGMYCREDITS: {
        if ("layout/dialog_my_credits_0".equals(tag)) {
          return new PullRefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYGROUP: {
        if ("layout/dialog_my_group_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTHERSMORE: {
        if ("layout/dialog_others_more_0".equals(tag)) {
          return new ListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_others_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSTSHEADERMOREACTION: {
        if ("layout/dialog_posts_header_more_action_0".equals(tag)) {
          return new RecyclerTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_posts_header_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEBITMAP: {
        if ("layout/dialog_save_bitmap_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_bitmap is invalid. Received: " + tag);
      }
      // Id 71, (71 - 1) / 50 = 1. dialog_select_web_page maps to WheelPickerBinding, not the
      // WheelPickerBinding3 used at id 59.
      case  LAYOUT_DIALOGSELECTWEBPAGE: {
        if ("layout/dialog_select_web_page_0".equals(tag)) {
          return new WheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_web_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEXSELECT: {
        if ("layout/dialog_sex_select_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ItemLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTABLEOFCONTENT: {
        if ("layout/dialog_table_of_content_0".equals(tag)) {
          return new ConstraintListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_table_of_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNDOCLOSEACCOUNT: {
        if ("layout/dialog_undo_close_account_0".equals(tag)) {
          return new ItemHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_undo_close_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERGROUP: {
        if ("layout/dialog_user_group_0".equals(tag)) {
          return new ListItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_group is invalid. Received: " + tag);
      }
      // dialog_web_more_action builds ForumBindingImpl. The tag comparison ignores the class name
      // completely; only the string literal decides whether construction happens.
      case  LAYOUT_DIALOGWEBMOREACTION: {
        if ("layout/dialog_web_more_action_0".equals(tag)) {
          return new ForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORMOREOPTIONS: {
        if ("layout/editor_more_options_0".equals(tag)) {
          return new ItemsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FORUMITEMUPLOADING: {
        if ("layout/forum_item_uploading_0".equals(tag)) {
          return new ButtonProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forum_item_uploading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPRECIATEMINES: {
        if ("layout/fragment_appreciate_mines_0".equals(tag)) {
          return new AppreciateMineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appreciate_mines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATME: {
        if ("layout/fragment_at_me_0".equals(tag)) {
          return new AtMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_at_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKEDPERSONLIST: {
        if ("layout/fragment_blocked_person_list_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKEDTHREADLIST: {
        if ("layout/fragment_blocked_thread_list_0".equals(tag)) {
          return new RefreshListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_thread_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTCONTENT: {
        if ("layout/fragment_collect_content_0".equals(tag)) {
          return new CollectContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTSHOW: {
        if ("layout/fragment_collect_show_0".equals(tag)) {
          return new CollectShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTTHUMBSUP: {
        if ("layout/fragment_collect_thumbs_up_0".equals(tag)) {
          return new CollectThumbsUpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_thumbs_up is invalid. Received: " + tag);
      }
      // fragment_common_list (87) builds RefreshListBinding5. The next case, fragment_common_list1
      // (88), builds SingleRecyclerBinding.
      case  LAYOUT_FRAGMENTCOMMONLIST: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new RefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      // The expected string is layout/fragment_common_list1_0. A view tagged
      // layout/fragment_common_list_0 cannot match here, because equals compares the full string.
      case  LAYOUT_FRAGMENTCOMMONLIST1: {
        if ("layout/fragment_common_list1_0".equals(tag)) {
          return new SingleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new CommunityEntranceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // fragment_editor_forum_list uses ForumTagBindingImpl2, distinct from the
      // ForumTagBindingImpl of activity_forum_tag (id 23) in method 0.
      case  LAYOUT_FRAGMENTEDITORFORUMLIST: {
        if ("layout/fragment_editor_forum_list_0".equals(tag)) {
          return new ForumTagBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_forum_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOJI: {
        if ("layout/fragment_emoji_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWPOSTLIST: {
        if ("layout/fragment_follow_post_list_0".equals(tag)) {
          return new FollowPostListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUM: {
        if ("layout/fragment_forum_0".equals(tag)) {
          return new TopicDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMCOMMUNITY: {
        if ("layout/fragment_forum_community_0".equals(tag)) {
          return new CommunityFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMDISCOVERY: {
        if ("layout/fragment_forum_discovery_0".equals(tag)) {
          return new DiscoveryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMEMOJI: {
        if ("layout/fragment_forum_emoji_0".equals(tag)) {
          return new PageIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMLIST: {
        if ("layout/fragment_forum_list_0".equals(tag)) {
          return new ForumListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_list is invalid. Received: " + tag);
      }
      // fragment_forum_mine builds MineFragmentBindingImpl2. Id 98 gives (98 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFORUMMINE: {
        if ("layout/fragment_forum_mine_0".equals(tag)) {
          return new MineFragmentBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMPLATFORM: {
        if ("layout/fragment_forum_platform_0".equals(tag)) {
          return new HomeTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_platform is invalid. Received: " + tag);
      }
      // Id 100, last of this block: (100 - 1) / 50 = 1 still, while 101 moves to method 2.
      case  LAYOUT_FRAGMENTFORUMPLATFORMCHILD: {
        if ("layout/fragment_forum_platform_child_0".equals(tag)) {
          return new DualRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_platform_child is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100, since every case above returns or throws.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, where (id - 1) / 50 = 2. Same pattern: an exact tag match
   * constructs the binding, a mismatch throws IllegalArgumentException, and an id outside the
   * range returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels here run from LAYOUT_FRAGMENTFORUMPLATFORMITEM (101) to LAYOUT_ITEMDISCOVERYGREATSHOW
    // (150).
    switch(internalId) {
      // Id 101, the first to give (101 - 1) / 50 = 2. fragment_forum_platform_item uses
      // DualListBinding3, while fragment_forum_platform_child (100, method 1) uses
      // DualRecyclerBinding.
      case  LAYOUT_FRAGMENTFORUMPLATFORMITEM: {
        if ("layout/fragment_forum_platform_item_0".equals(tag)) {
          return new DualListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_platform_item is invalid. Received: " + tag);
      }
      // fragment_forum_recommend builds RecommendBindingImpl. The next case, its _bak sibling,
      // builds RecommendListBinding.
      case  LAYOUT_FRAGMENTFORUMRECOMMEND: {
        if ("layout/fragment_forum_recommend_0".equals(tag)) {
          return new RecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_recommend is invalid. Received: " + tag);
      }
      // Id 103's tag is layout/fragment_forum_recommend_bak_0. A view tagged for id 102 fails this
      // check and throws rather than being wrapped in the other class.
      case  LAYOUT_FRAGMENTFORUMRECOMMENDBAK: {
        if ("layout/fragment_forum_recommend_bak_0".equals(tag)) {
          return new RecommendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_recommend_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMREPLY: {
        if ("layout/fragment_forum_reply_0".equals(tag)) {
          return new ReplyTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMSWITCH: {
        if ("layout/fragment_forum_switch_0".equals(tag)) {
          return new ForumListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMTYPE: {
        if ("layout/fragment_forum_type_0".equals(tag)) {
          return new ForumTagBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTCHART: {
        if ("layout/fragment_hot_chart_0".equals(tag)) {
          return new HotChartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_chart is invalid. Received: " + tag);
      }
      // fragment_message builds StatusTabPagerBinding. Its neighbour fragment_message_child (109)
      // builds PullRefreshListBinding5, so parent and child names do not share a binding class.
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new StatusTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // Id 109, (109 - 1) / 50 = 2. fragment_message_child uses PullRefreshListBinding5.
      case  LAYOUT_FRAGMENTMESSAGECHILD: {
        if ("layout/fragment_message_child_0".equals(tag)) {
          return new PullRefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOLLECTIONS: {
        if ("layout/fragment_my_collections_0".equals(tag)) {
          return new MyCollectionsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOMMENTS: {
        if ("layout/fragment_my_comments_0".equals(tag)) {
          return new MyCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRAISE: {
        if ("layout/fragment_my_praise_0".equals(tag)) {
          return new MyPraiseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPUBLICATION: {
        if ("layout/fragment_my_publication_0".equals(tag)) {
          return new MyPublicationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_publication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPUBLISH: {
        if ("layout/fragment_my_publish_0".equals(tag)) {
          return new UserPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWDISCOVERY: {
        if ("layout/fragment_new_discovery_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEMESSAGELIST: {
        if ("layout/fragment_private_message_list_0".equals(tag)) {
          return new PrivateMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLY: {
        if ("layout/fragment_reply_0".equals(tag)) {
          return new ReplyListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLYMYRESPONSE: {
        if ("layout/fragment_reply_my_response_0".equals(tag)) {
          return new ReplyMyResponseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_my_response is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLYMYTHEME: {
        if ("layout/fragment_reply_my_theme_0".equals(tag)) {
          return new ReplyMyThemeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_my_theme is invalid. Received: " + tag);
      }
      // fragment_report_manage uses RefreshListBinding. RefreshListBinding3 is used at id 83 and
      // RefreshListBinding5 at id 87; the suffix is just part of each class name.
      case  LAYOUT_FRAGMENTREPORTMANAGE: {
        if ("layout/fragment_report_manage_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_manage is invalid. Received: " + tag);
      }
      // fragment_search_child builds PullRefreshListBinding4, distinct from the 2 and 5 variants
      // elsewhere.
      case  LAYOUT_FRAGMENTSEARCHCHILD: {
        if ("layout/fragment_search_child_0".equals(tag)) {
          return new PullRefreshListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTION: {
        if ("layout/fragment_section_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONVIEWPAGER: {
        if ("layout/fragment_section_viewpager_0".equals(tag)) {
          return new SectionViewpagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGLIST: {
        if ("layout/fragment_tag_list_0".equals(tag)) {
          return new ForumTagFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHREADLIST: {
        if ("layout/fragment_thread_list_0".equals(tag)) {
          return new PostsListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thread_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTCOLUMNDISCOVERY: {
        if ("layout/hot_column_discovery_0".equals(tag)) {
          return new TitledListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_column_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTCOLUMNITEM: {
        if ("layout/hot_column_item_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_column_item is invalid. Received: " + tag);
      }
      // image_item is wrapped in ImageOverlayBinding. The ImageItemBinding and ImageItemBinding2
      // classes belong to the two banner layouts, ids 54 and 55.
      case  LAYOUT_IMAGEITEM: {
        if ("layout/image_item_0".equals(tag)) {
          return new ImageOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOTCOMMENTS: {
        if ("layout/include_hot_comments_0".equals(tag)) {
          return new ThreadMessageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hot_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMINETHREADHEAD: {
        if ("layout/include_mine_thread_head_0".equals(tag)) {
          return new ItemUserInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mine_thread_head is invalid. Received: " + tag);
      }
      // include_thread_style0 ends in a digit, so the tag reads include_thread_style0_0: the first
      // 0 is the name, the second is the suffix every literal carries.
      case  LAYOUT_INCLUDETHREADSTYLE0: {
        if ("layout/include_thread_style0_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_thread_style0 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETHREADSTYLE1: {
        if ("layout/include_thread_style1_0".equals(tag)) {
          return new ItemTextImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_thread_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCUSEREASONFOOTER: {
        if ("layout/item_accuse_reason_footer_0".equals(tag)) {
          return new InputBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accuse_reason_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCUSEREASONHEADER: {
        if ("layout/item_accuse_reason_header_0".equals(tag)) {
          return new LinearRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accuse_reason_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORELEMENT: {
        if ("layout/item_anchor_element_0".equals(tag)) {
          return new PostInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_element is invalid. Received: " + tag);
      }
      // item_appreciate_mine_type_0 gives tag item_appreciate_mine_type_0_0 by the same rule: the
      // name's own _0 followed by the suffix _0.
      case  LAYOUT_ITEMAPPRECIATEMINETYPE0: {
        if ("layout/item_appreciate_mine_type_0_0".equals(tag)) {
          return new LikeMineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appreciate_mine_type_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRECIATEMINETYPE1: {
        if ("layout/item_appreciate_mine_type_1_0".equals(tag)) {
          return new LikeMineItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appreciate_mine_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATMINETYPE0: {
        if ("layout/item_at_mine_type_0_0".equals(tag)) {
          return new AtMineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_mine_type_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATMINETYPE1: {
        if ("layout/item_at_mine_type_1_0".equals(tag)) {
          return new AtMineItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_mine_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATMYTYPE0: {
        if ("layout/item_at_my_type_0_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_my_type_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATMYTYPE1: {
        if ("layout/item_at_my_type_1_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_my_type_1 is invalid. Received: " + tag);
      }
      // The tag must match the resource name character for character, item_blocked_peson included.
      // Renaming the layout means changing this literal, the R.layout field in the static block
      // and the InnerLayoutIdLookup key together.
      case  LAYOUT_ITEMBLOCKEDPESON: {
        if ("layout/item_blocked_peson_0".equals(tag)) {
          return new PersonBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_peson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKEDTHREAD: {
        if ("layout/item_blocked_thread_0".equals(tag)) {
          return new ItemThreadBlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_thread is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLUMN: {
        if ("layout/item_column_0".equals(tag)) {
          return new ThreadMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYQUALITIES: {
        if ("layout/item_community_qualities_0".equals(tag)) {
          return new RecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_qualities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYQUALITIESTIME: {
        if ("layout/item_community_qualities_time_0".equals(tag)) {
          return new RecommendItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_qualities_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLEXINPUT: {
        if ("layout/item_complex_input_0".equals(tag)) {
          return new ItemComplexInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complex_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYTOPIC: {
        if ("layout/item_daily_topic_0".equals(tag)) {
          return new UnderlineTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_topic is invalid. Received: " + tag);
      }
      // item_discovery_encyclopedia builds ThreadMessageItemBinding4. Id 149 gives (149 - 1) / 50
      // = 2.
      case  LAYOUT_ITEMDISCOVERYENCYCLOPEDIA: {
        if ("layout/item_discovery_encyclopedia_0".equals(tag)) {
          return new ThreadMessageItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_encyclopedia is invalid. Received: " + tag);
      }
      // Last case of this method: (150 - 1) / 50 = 2, while 151 belongs to method 3.
      case  LAYOUT_ITEMDISCOVERYGREATSHOW: {
        if ("layout/item_discovery_great_show_0".equals(tag)) {
          return new DiscoveryItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_great_show is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, where (id - 1) / 50 = 3. Same shape as the other five
   * methods: an exact tag check, then construction or IllegalArgumentException, and null for ids
   * outside the range.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels run from LAYOUT_ITEMDISCOVERYMOSTLIKED (151) to LAYOUT_ITEMMYCREDITS (200).
    switch(internalId) {
      // Id 151, first of this block: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMDISCOVERYMOSTLIKED: {
        if ("layout/item_discovery_most_liked_0".equals(tag)) {
          return new DiscoveryItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_most_liked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERYMOSTWATCHED: {
        if ("layout/item_discovery_most_watched_0".equals(tag)) {
          return new DiscoveryItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_most_watched is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERYPROFESSIONSTRATEGY: {
        if ("layout/item_discovery_profession_strategy_0".equals(tag)) {
          return new ThreadMessageItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_profession_strategy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERYRECYCLERVIEW: {
        if ("layout/item_discovery_recyclerview_0".equals(tag)) {
          return new DiscoveryItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_recyclerview is invalid. Received: " + tag);
      }
      // item_discovery_search_history builds AutoMatedKeywordBindingImpl. item_new_search_history
      // (204) uses ImageTextItemBinding in method 4, so the two history layouts use unrelated
      // classes.
      case  LAYOUT_ITEMDISCOVERYSEARCHHISTORY: {
        if ("layout/item_discovery_search_history_0".equals(tag)) {
          return new AutoMatedKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERYSEARCHUSER: {
        if ("layout/item_discovery_search_user_0".equals(tag)) {
          return new ItemUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERYSTRATEGYENCYCLOPEDIA: {
        if ("layout/item_discovery_strategy_encyclopedia_0".equals(tag)) {
          return new DiscoveryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_strategy_encyclopedia is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITHEADERELEMENT: {
        if ("layout/item_edit_header_element_0".equals(tag)) {
          return new EditorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_header_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITPICTUREELEMENT: {
        if ("layout/item_edit_picture_element_0".equals(tag)) {
          return new PostElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_picture_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITTEXTELEMENT: {
        if ("layout/item_edit_text_element_0".equals(tag)) {
          return new ItemEditTextElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_text_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITVIDEOELEMENT: {
        if ("layout/item_edit_video_element_0".equals(tag)) {
          return new PostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_video_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJIBOARD: {
        if ("layout/item_emoji_board_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWINTERESTED: {
        if ("layout/item_follow_interested_0".equals(tag)) {
          return new FollowInterestedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_interested is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWRECOMMEND: {
        if ("layout/item_follow_recommend_0".equals(tag)) {
          return new FollowRecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_recommend is invalid. Received: " + tag);
      }
      // The tag item_follow_thread_style_1_0_0 ends in _0_0: one 0 belongs to the resource name
      // and one is the suffix. The constant name ITEMFOLLOWTHREADSTYLE10 drops both underscores.
      case  LAYOUT_ITEMFOLLOWTHREADSTYLE10: {
        if ("layout/item_follow_thread_style_1_0_0".equals(tag)) {
          return new FollowThreadListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_thread_style_1_0 is invalid. Received: " + tag);
      }
      // item_follow_thread_style_1_1 builds FollowThreadItemBinding, while style_1_0 on the case
      // above builds FollowThreadListItemBinding.
      case  LAYOUT_ITEMFOLLOWTHREADSTYLE11: {
        if ("layout/item_follow_thread_style_1_1_0".equals(tag)) {
          return new FollowThreadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_thread_style_1_1 is invalid. Received: " + tag);
      }
      // Constant ITEMFOLLOWTHREADSTYLE20 handles the resource item_follow_thread_style_2, so the
      // tag has a single _0 after _2. Reading the constant name as style_2_0 would lead to a tag
      // that never matches.
      case  LAYOUT_ITEMFOLLOWTHREADSTYLE20: {
        if ("layout/item_follow_thread_style_2_0".equals(tag)) {
          return new FollowThreadItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_thread_style_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWTHREADSTYLE30: {
        if ("layout/item_follow_thread_style_3_0".equals(tag)) {
          return new FollowThreadItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_thread_style_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWTHREADSTYLE40: {
        if ("layout/item_follow_thread_style_4_0".equals(tag)) {
          return new FollowThreadListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_thread_style_4 is invalid. Received: " + tag);
      }
      // The resource name ends with an underscore, so the expected tag has __0 at the end.
      // Dropping one underscore would make every view of this layout throw.
      case  LAYOUT_ITEMFOOTERDISCOVERYSEARCHHISTORY: {
        if ("layout/item_footer_discovery_search_history__0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_discovery_search_history_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUM: {
        if ("layout/item_forum_0".equals(tag)) {
          return new ActivityCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMBOARD: {
        if ("layout/item_forum_board_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMCATEGORY: {
        if ("layout/item_forum_category_0".equals(tag)) {
          return new ItemForumCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_category is invalid. Received: " + tag);
      }
      // item_forum_platform_c_0 uses AvatarTextBinding2, and the next case, c_1, uses
      // ThreadCardBinding. Again the tag has a doubled 0 from name plus suffix.
      case  LAYOUT_ITEMFORUMPLATFORMC0: {
        if ("layout/item_forum_platform_c_0_0".equals(tag)) {
          return new AvatarTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_c_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMPLATFORMC1: {
        if ("layout/item_forum_platform_c_1_0".equals(tag)) {
          return new ThreadCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_c_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMPLATFORMLEFT: {
        if ("layout/item_forum_platform_left_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMPLATFORMP: {
        if ("layout/item_forum_platform_p_0".equals(tag)) {
          return new SingleTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_p is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMPLATFORMRIGHTCHILD: {
        if ("layout/item_forum_platform_right_child_0".equals(tag)) {
          return new TitleIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_right_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMPLATFORMRIGHTPARENT: {
        if ("layout/item_forum_platform_right_parent_0".equals(tag)) {
          return new IconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_right_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE0: {
        if ("layout/item_forum_platform_right_type_0_0".equals(tag)) {
          return new TextItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_right_type_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE1: {
        if ("layout/item_forum_platform_right_type_1_0".equals(tag)) {
          return new ThreadListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_right_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE2: {
        if ("layout/item_forum_platform_right_type_2_0".equals(tag)) {
          return new ThreadListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_right_type_2 is invalid. Received: " + tag);
      }
      // item_forum_platform_right_type_3 builds EmptyItemBinding. The four right_type layouts, ids
      // 180 to 183, each get a different class.
      case  LAYOUT_ITEMFORUMPLATFORMRIGHTTYPE3: {
        if ("layout/item_forum_platform_right_type_3_0".equals(tag)) {
          return new EmptyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_platform_right_type_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMSUBPLATFORM: {
        if ("layout/item_forum_sub_platform_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_sub_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMUSER: {
        if ("layout/item_forum_user_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGURU: {
        if ("layout/item_guru_0".equals(tag)) {
          return new ItemGuruBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guru is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGURUSECTION: {
        if ("layout/item_guru_section_0".equals(tag)) {
          return new UserAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guru_section is invalid. Received: " + tag);
      }
      // item_hot_chart builds HotChartItemBinding. fragment_hot_chart (107) uses HotChartBinding2,
      // and item_hot_chart_end (189) on the next case uses HotChartBinding4.
      case  LAYOUT_ITEMHOTCHART: {
        if ("layout/item_hot_chart_0".equals(tag)) {
          return new HotChartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_chart is invalid. Received: " + tag);
      }
      // Id 189, (189 - 1) / 50 = 3. The _end suffix is part of the name, so its tag differs from
      // id 188's.
      case  LAYOUT_ITEMHOTCHARTEND: {
        if ("layout/item_hot_chart_end_0".equals(tag)) {
          return new HotChartBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_chart_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKETYPE0: {
        if ("layout/item_like_type_0_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_type_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKETYPE1: {
        if ("layout/item_like_type_1_0".equals(tag)) {
          return new MyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_type_1 is invalid. Received: " + tag);
      }
      // item_media is wrapped in MedalBinding3, while activity_medal (id 28) is wrapped in
      // MedalBinding2.
      case  LAYOUT_ITEMMEDIA: {
        if ("layout/item_media_0".equals(tag)) {
          return new MedalBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
      }
      // item_mine_article_replyreply builds ThreadMessageItemBinding10. The other ThreadMessage*
      // classes with numeric suffixes are spread over methods 2 to 4, each tied to a single
      // layout.
      case  LAYOUT_ITEMMINEARTICLEREPLYREPLY: {
        if ("layout/item_mine_article_replyreply_0".equals(tag)) {
          return new ThreadMessageItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_article_replyreply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEARTICLETHREADORREPLY: {
        if ("layout/item_mine_article_thread_or_reply_0".equals(tag)) {
          return new ThreadMessageBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_article_thread_or_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEOPINIONREPLYREPLY: {
        if ("layout/item_mine_opinion_replyreply_0".equals(tag)) {
          return new ThreadMessageItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_opinion_replyreply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEOPINIONTHREADORREPLY: {
        if ("layout/item_mine_opinion_thread_or_reply_0".equals(tag)) {
          return new ThreadMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_opinion_thread_or_reply is invalid. Received: " + tag);
      }
      // item_mine_private_message builds MessageItemBinding. item_private_message (214) uses
      // ThreadStatsBinding in method 4.
      case  LAYOUT_ITEMMINEPRIVATEMESSAGE: {
        if ("layout/item_mine_private_message_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_private_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEUSERTAG: {
        if ("layout/item_mine_user_tag_0".equals(tag)) {
          return new UserTagBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_user_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYALLCREDITS: {
        if ("layout/item_my_all_credits_0".equals(tag)) {
          return new ItemMyAllCreditsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_all_credits is invalid. Received: " + tag);
      }
      // Id 200, last of this block: (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYCREDITS: {
        if ("layout/item_my_credits_0".equals(tag)) {
          return new InfoTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_credits is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 151 to 200.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, where (id - 1) / 50 = 4. Cases return a new binding on an
   * exact tag match and throw otherwise; ids outside the block fall through to null.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels run from LAYOUT_ITEMMYPUBLISH (201) to LAYOUT_ITEMUPLOADING (250).
    switch(internalId) {
      // Id 201, first of this block: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMMYPUBLISH: {
        if ("layout/item_my_publish_0".equals(tag)) {
          return new ThreadListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREPLYSTYLE0: {
        if ("layout/item_my_reply_style_0_0".equals(tag)) {
          return new MyCommentsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reply_style_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREPLYSTYLE1: {
        if ("layout/item_my_reply_style_1_0".equals(tag)) {
          return new MyCommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reply_style_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSEARCHHISTORY: {
        if ("layout/item_new_search_history_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_search_history is invalid. Received: " + tag);
      }
      // item_new_search_thread_0 builds PostDetailBinding. Its siblings _1 and _2 build
      // MineBinding and ForumIconItemBinding, so the three numbered layouts share no class.
      case  LAYOUT_ITEMNEWSEARCHTHREAD0: {
        if ("layout/item_new_search_thread_0_0".equals(tag)) {
          return new PostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_search_thread_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSEARCHTHREAD1: {
        if ("layout/item_new_search_thread_1_0".equals(tag)) {
          return new MineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_search_thread_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSEARCHTHREAD2: {
        if ("layout/item_new_search_thread_2_0".equals(tag)) {
          return new ForumIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_search_thread_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSEARCHTHREADIMAGE: {
        if ("layout/item_new_search_thread_image_0".equals(tag)) {
          return new ItemImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_search_thread_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSEARCHUSER: {
        if ("layout/item_new_search_user_0".equals(tag)) {
          return new FollowItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWESTACTIVITY: {
        if ("layout/item_newest_activity_0".equals(tag)) {
          return new RecommendActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newest_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNORMALEDITHEADER: {
        if ("layout/item_normal_edit_header_0".equals(tag)) {
          return new EditorTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERLOGINWAY: {
        if ("layout/item_other_login_way_0".equals(tag)) {
          return new ItemOtherLoginWayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_login_way is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTHISTORY: {
        if ("layout/item_post_history_0".equals(tag)) {
          return new ForumHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_history is invalid. Received: " + tag);
      }
      // item_private_message builds ThreadStatsBinding. Id 214 gives (214 - 1) / 50 = 4.
      case  LAYOUT_ITEMPRIVATEMESSAGE: {
        if ("layout/item_private_message_0".equals(tag)) {
          return new ThreadStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_private_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFESSIONLIST: {
        if ("layout/item_profession_list_0".equals(tag)) {
          return new ProfessionItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profession_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDFOLLOW: {
        if ("layout/item_recommend_follow_0".equals(tag)) {
          return new FollowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTHEME: {
        if ("layout/item_recommend_theme_0".equals(tag)) {
          return new ThreadCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTHEMEMULPIC: {
        if ("layout/item_recommend_theme_mul_pic_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_theme_mul_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDWORDS: {
        if ("layout/item_recommend_words_0".equals(tag)) {
          return new PlaceholderTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_words is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYMYRESPONSE: {
        if ("layout/item_reply_my_response_0".equals(tag)) {
          return new ReplyMyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_my_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYMYTHEME: {
        if ("layout/item_reply_my_theme_0".equals(tag)) {
          return new ReplyMyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_my_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYMYTYPE0: {
        if ("layout/item_reply_my_type_0_0".equals(tag)) {
          return new ThreadDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_my_type_0 is invalid. Received: " + tag);
      }
      // item_reply_my_type_1 builds MineFragmentBinding, the third class of that family after
      // MineFragmentBindingImpl (30) and MineFragmentBindingImpl2 (98).
      case  LAYOUT_ITEMREPLYMYTYPE1: {
        if ("layout/item_reply_my_type_1_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_my_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTMANAGE: {
        if ("layout/item_report_manage_0".equals(tag)) {
          return new DetailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_manage is invalid. Received: " + tag);
      }
      // item_simple_input is wrapped in ViewThreadBindingImpl. ViewThreadBindingImpl2 belongs to
      // activity_comment (id 12) in method 0.
      case  LAYOUT_ITEMSIMPLEINPUT: {
        if ("layout/item_simple_input_0".equals(tag)) {
          return new ViewThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYCOMMENTARTICLEREPLYREPLY: {
        if ("layout/item_story_comment_article_replyreply_0".equals(tag)) {
          return new ThreadMessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_comment_article_replyreply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYCOMMENTARTICLETHREADORREPLY: {
        if ("layout/item_story_comment_article_thread_or_reply_0".equals(tag)) {
          return new ThreadDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_comment_article_thread_or_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYCOMMENTOPINIONREPLYREPLY: {
        if ("layout/item_story_comment_opinion_replyreply_0".equals(tag)) {
          return new ThreadMessageItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_comment_opinion_replyreply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYCOMMENTOPINIONTHREADORREPLY: {
        if ("layout/item_story_comment_opinion_thread_or_reply_0".equals(tag)) {
          return new ThreadMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_comment_opinion_thread_or_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYMYPUBLICATIONARTICLE: {
        if ("layout/item_story_my_publication_article_0".equals(tag)) {
          return new MyPublishItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_my_publication_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYMYPUBLICATIONOPINION: {
        if ("layout/item_story_my_publication_opinion_0".equals(tag)) {
          return new MyPublishItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_my_publication_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new SystemMessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new TagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      // item_test builds ItemLabelBinding. Like every entry here it needs its put, its case and
      // its InnerLayoutIdLookup key to stay consistent.
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADIMAGE: {
        if ("layout/item_thread_image_0".equals(tag)) {
          return new ThreadImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADIMAGES: {
        if ("layout/item_thread_images_0".equals(tag)) {
          return new ThreadImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADSIMPLE: {
        if ("layout/item_thread_simple_0".equals(tag)) {
          return new ThreadMessageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_simple is invalid. Received: " + tag);
      }
      // item_thread_style1 ends in a digit, so the tag is layout/item_thread_style1_0. The next
      // case, item_thread_style1_collection, has a separate tag and class.
      case  LAYOUT_ITEMTHREADSTYLE1: {
        if ("layout/item_thread_style1_0".equals(tag)) {
          return new ItemThreadStyle1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADSTYLE1COLLECTION: {
        if ("layout/item_thread_style1_collection_0".equals(tag)) {
          return new ThreadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_style1_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADSTYLE2: {
        if ("layout/item_thread_style2_0".equals(tag)) {
          return new ThreadMessageBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADSTYLE2COLLECTION: {
        if ("layout/item_thread_style2_collection_0".equals(tag)) {
          return new ThreadSwipeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_style2_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADSTYLE3: {
        if ("layout/item_thread_style3_0".equals(tag)) {
          return new ThreadMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_style3 is invalid. Received: " + tag);
      }
      // item_thread_style3_bak builds ThreadCardBindingImpl. item_thread_style3 on the case above
      // builds ThreadMessageItemBindingImpl, so the _bak variant is not interchangeable.
      case  LAYOUT_ITEMTHREADSTYLE3BAK: {
        if ("layout/item_thread_style3_bak_0".equals(tag)) {
          return new ThreadCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_style3_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADTYPEFOLDTAB: {
        if ("layout/item_thread_type_fold_tab_0".equals(tag)) {
          return new SimpleTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_type_fold_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYFOCUSBODY: {
        if ("layout/item_today_focus_body_0".equals(tag)) {
          return new RecommendFocusItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_focus_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYFOCUSDIVIDER: {
        if ("layout/item_today_focus_divider_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_focus_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYFOCUSHEADER: {
        if ("layout/item_today_focus_header_0".equals(tag)) {
          return new RecommendFocusItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_focus_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICCATEGORY: {
        if ("layout/item_topic_category_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_category is invalid. Received: " + tag);
      }
      // Id 250, last of this block: (250 - 1) / 50 = 4.
      case  LAYOUT_ITEMUPLOADING: {
        if ("layout/item_uploading_0".equals(tag)) {
          return new LoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploading is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 201 to 250.
    return null;
  }

  /**
   * Handles internal ids 251 to 274, where (id - 1) / 50 = 5. This block holds 24 cases, so ids up
   * to 300 could still be added here before a seventh method is needed.
   */
  public final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels run from LAYOUT_ITEMUSERGROUP1 (251) to LAYOUT_TOPPINGITEM (274).
    switch(internalId) {
      // Id 251, first of this block: (251 - 1) / 50 = 5.
      case  LAYOUT_ITEMUSERGROUP1: {
        if ("layout/item_user_group1_0".equals(tag)) {
          return new ItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_group1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGROUP2: {
        if ("layout/item_user_group2_0".equals(tag)) {
          return new ItemSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_group2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTE: {
        if ("layout/item_vote_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote is invalid. Received: " + tag);
      }
      // item_wheel builds SingleTextBinding2 and item_wheel_forum builds SingleTextBindingImpl.
      // item_forum_platform_p (177) uses SingleTextBinding4.
      case  LAYOUT_ITEMWHEEL: {
        if ("layout/item_wheel_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHEELFORUM: {
        if ("layout/item_wheel_forum_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMUPLOADING: {
        if ("layout/mine_item_uploading_0".equals(tag)) {
          return new LoadingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_uploading is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPADDCATALOG: {
        if ("layout/popup_add_catalog_0".equals(tag)) {
          return new InputBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_add_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPADDLINK: {
        if ("layout/popup_add_link_0".equals(tag)) {
          return new CoordinatorContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_add_link is invalid. Received: " + tag);
      }
      // popup_add_vote builds ProfileBinding3, while dialog_my_group (id 67) builds
      // ProfileBinding.
      case  LAYOUT_POPUPADDVOTE: {
        if ("layout/popup_add_vote_0".equals(tag)) {
          return new ProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_add_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDDATETYPE1: {
        if ("layout/recommend_date_type_1_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_date_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDDATETYPE2: {
        if ("layout/recommend_date_type_2_0".equals(tag)) {
          return new ThreadListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_date_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDTODAYTYPE1: {
        if ("layout/recommend_today_type_1_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_today_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDTODAYTYPE2: {
        if ("layout/recommend_today_type_2_0".equals(tag)) {
          return new PostListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_today_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDTYPE1: {
        if ("layout/recommend_type_1_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDTYPE2: {
        if ("layout/recommend_type_2_0".equals(tag)) {
          return new ForumListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBITEMPROFESSION: {
        if ("layout/sub_item_profession_0".equals(tag)) {
          return new ProfessionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_profession is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARLAYOUT: {
        if ("layout/title_bar_layout_0".equals(tag)) {
          return new ImageTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARLOGIN: {
        if ("layout/title_bar_login_0".equals(tag)) {
          return new FrameImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_login is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEKEYWORDTHREADLIST: {
        if ("layout/title_keyword_thread_list_0".equals(tag)) {
          return new RelativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_keyword_thread_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETXTLOGIN: {
        if ("layout/title_txt_login_0".equals(tag)) {
          return new TipTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_txt_login is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLDISCOVERY: {
        if ("layout/tool_discovery_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLITEM: {
        if ("layout/tool_item_0".equals(tag)) {
          return new AvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPPINGDISCOVERY: {
        if ("layout/topping_discovery_0".equals(tag)) {
          return new ItemDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for topping_discovery is invalid. Received: " + tag);
      }
      // Id 274, the highest: (274 - 1) / 50 = 5.
      case  LAYOUT_TOPPINGITEM: {
        if ("layout/topping_item_0".equals(tag)) {
          return new ToppingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for topping_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 251 to 274, including ids 275 to 300, which would
    // route here but have no case yet.
    return null;
  }

  /**
   * Single-root entry point. It maps the R.layout id to an internal id, requires a non-null tag on
   * the view, and delegates to the lookup method for that id's block of 50. A layout unknown to
   * this mapper yields null. A known layout with a wrong tag throws IllegalArgumentException from
   * the lookup method, and one with no tag at all throws RuntimeException here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any R.layout id not in the table, which is why no constant uses 0. For an
    // unknown id the > 0 test fails and the method returns null without reading the tag.
    int  localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Worked routing: internal id 137 gives (137 - 1) / 50 = 2 by integer division, so
    // internalGetViewDataBinding2 handles it. Id 150 also gives 2, and id 151 gives 3.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed down, so the chosen lookup method compares exactly
      // the object seen by this null check.
      Object tag = view.getTag();
      // A known layout whose view has no tag fails loudly here, before routing, instead of
      // reaching a lookup method where the equals test would fail and throw a less specific
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50.
        case 0 : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100.
        case 1 : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150.
        case 2 : {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers ids 151 to 200.
        case 3 : {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers ids 201 to 250.
        case 4 : {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Quotient 5 covers ids 251 to 300; the table holds ids only up to 274.
        case 5 : {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. The switch has no default, but internal ids 1 to 274 give
    // quotients 0 to 5, all of which have a case, so known layouts return from inside it.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/activity_bind_0 to its R.layout id. Both a
   * null tag and a string absent from InnerLayoutIdLookup give 0, which callers must treat as
   * "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null for it, which also ends as 0. This check
    // just returns early without touching the map.
    if (tag == null) {
      return 0;
    }
    // tmpVal is an Integer. Returning it directly when the key is missing would unbox null and
    // throw NullPointerException, hence the ternary on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array gives null at once. For a known
   * layout the first view's tag must be non-null, or a RuntimeException is thrown. The switch
   * contains only a default branch, so every layout in this mapper returns null through this path
   * once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing so that views[0] below cannot throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view path, so an unknown layout returns null without any tag check.
    int  localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of any other views in the array are not
      // inspected here.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view still throws, even though the switch below
        // would return null for it anyway.
        throw new RuntimeException("view must have a tag");
      }
      // No internal id has a case here, so the default branch applies to all 274.
      switch(localizedLayoutId) {
        default: {
          return null;
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup. SparseArray.get returns null
   * for a missing key, so any id outside 0 to 16 gives null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns one extra mapper, the base-adapters DataBinderMapperImpl from the androidx library,
   * for the framework to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing is cached in a field, so repeated calls
    // return distinct lists and mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of bindable-property names keyed by integer id, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 17 matches the 17 puts below, ids 0 through 16.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to "_all"; the other 16 names follow in alphabetical order, each with the next
      // integer.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "author");
      sKeys.put(4, "avatar");
      sKeys.put(5, "communityAdapter");
      sKeys.put(6, "content");
      sKeys.put(7, "element");
      sKeys.put(8, "imgLeftClick");
      sKeys.put(9, "imgUrl");
      sKeys.put(10, "item");
      sKeys.put(11, "time");
      sKeys.put(12, "title");
      sKeys.put(13, "txtRight");
      sKeys.put(14, "txtRightClick");
      sKeys.put(15, "viewControl");
      // Id 16 is the last entry, so convertBrIdToString(17) and beyond return null.
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Maps tag strings back to R.layout ids for getLayoutId. Its keys are the same literals the
   * lookup methods compare against. A layout whose literal differs between the two places can be
   * bound but not looked up, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 274 makes HashMap allocate a 512-bucket table, the next power of two. With
     * the default 0.75 load factor its resize threshold is 384, so the 274 puts below fit without
     * a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(274);

    static {
      // Each key is the exact tag string a view of that layout must carry; the value is the
      // layout's R.layout field. Keys are unique, so a later put with the same string would
      // replace an earlier one.
      sKeys.put("layout/activity_accuse_reason_0", cn.dratero.android.R.layout.activity_accuse_reason);
      sKeys.put("layout/activity_at_follow_list_0", cn.dratero.android.R.layout.activity_at_follow_list);
      sKeys.put("layout/activity_bind_0", cn.dratero.android.R.layout.activity_bind);
      sKeys.put("layout/activity_bind_account_0", cn.dratero.android.R.layout.activity_bind_account);
      sKeys.put("layout/activity_bind_phone_0", cn.dratero.android.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_phone_num_0", cn.dratero.android.R.layout.activity_bind_phone_num);
      sKeys.put("layout/activity_block_list_0", cn.dratero.android.R.layout.activity_block_list);
      sKeys.put("layout/activity_change_phone_num_0", cn.dratero.android.R.layout.activity_change_phone_num);
      sKeys.put("layout/activity_chat_0", cn.dratero.android.R.layout.activity_chat);
      sKeys.put("layout/activity_code_login_0", cn.dratero.android.R.layout.activity_code_login);
      sKeys.put("layout/activity_columns_0", cn.dratero.android.R.layout.activity_columns);
      sKeys.put("layout/activity_comment_0", cn.dratero.android.R.layout.activity_comment);
      sKeys.put("layout/activity_complete_info_0", cn.dratero.android.R.layout.activity_complete_info);
      sKeys.put("layout/activity_editor_0", cn.dratero.android.R.layout.activity_editor);
      sKeys.put("layout/activity_encyclopedia_0", cn.dratero.android.R.layout.activity_encyclopedia);
      sKeys.put("layout/activity_encyclopedia_bak_0", cn.dratero.android.R.layout.activity_encyclopedia_bak);
      sKeys.put("layout/activity_environment_0", cn.dratero.android.R.layout.activity_environment);
      sKeys.put("layout/activity_follow_recommend_0", cn.dratero.android.R.layout.activity_follow_recommend);
      sKeys.put("layout/activity_forget_secret_0", cn.dratero.android.R.layout.activity_forget_secret);
      // The only key with the layout-v21/ prefix, matching the literal checked for internal id 20.
      // getLayoutId("layout/activity_forum_main_0") therefore returns 0.
      sKeys.put("layout-v21/activity_forum_main_0", cn.dratero.android.R.layout.activity_forum_main);
      sKeys.put("layout/activity_forum_others_0", cn.dratero.android.R.layout.activity_forum_others);
      sKeys.put("layout/activity_forum_switch_0", cn.dratero.android.R.layout.activity_forum_switch);
      sKeys.put("layout/activity_forum_tag_0", cn.dratero.android.R.layout.activity_forum_tag);
      sKeys.put("layout/activity_game_area_list_0", cn.dratero.android.R.layout.activity_game_area_list);
      sKeys.put("layout/activity_history_0", cn.dratero.android.R.layout.activity_history);
      sKeys.put("layout/activity_keyword_0", cn.dratero.android.R.layout.activity_keyword);
      sKeys.put("layout/activity_loading_0", cn.dratero.android.R.layout.activity_loading);
      sKeys.put("layout/activity_medal_0", cn.dratero.android.R.layout.activity_medal);
      sKeys.put("layout/activity_mobile_login_0", cn.dratero.android.R.layout.activity_mobile_login);
      sKeys.put("layout/activity_modify_info_0", cn.dratero.android.R.layout.activity_modify_info);
      sKeys.put("layout/activity_my_collect_0", cn.dratero.android.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_follow_or_fans_list_0", cn.dratero.android.R.layout.activity_my_follow_or_fans_list);
      sKeys.put("layout/activity_my_friend_0", cn.dratero.android.R.layout.activity_my_friend);
      sKeys.put("layout/activity_my_story_0", cn.dratero.android.R.layout.activity_my_story);
      sKeys.put("layout/activity_name_login_0", cn.dratero.android.R.layout.activity_name_login);
      sKeys.put("layout/activity_new_search_0", cn.dratero.android.R.layout.activity_new_search);
      sKeys.put("layout/activity_permission_setting_0", cn.dratero.android.R.layout.activity_permission_setting);
      sKeys.put("layout/activity_profession_select_0", cn.dratero.android.R.layout.activity_profession_select);
      sKeys.put("layout/activity_profession_strategy_0", cn.dratero.android.R.layout.activity_profession_strategy);
      sKeys.put("layout/activity_protocol_privacy_0", cn.dratero.android.R.layout.activity_protocol_privacy);
      sKeys.put("layout/activity_register_0", cn.dratero.android.R.layout.activity_register);
      sKeys.put("layout/activity_reply_0", cn.dratero.android.R.layout.activity_reply);
      sKeys.put("layout/activity_reply_thread_0", cn.dratero.android.R.layout.activity_reply_thread);
      sKeys.put("layout/activity_search_0", cn.dratero.android.R.layout.activity_search);
      sKeys.put("layout/activity_search_user_list_0", cn.dratero.android.R.layout.activity_search_user_list);
      sKeys.put("layout/activity_setting_0", cn.dratero.android.R.layout.activity_setting);
      sKeys.put("layout/activity_system_message_0", cn.dratero.android.R.layout.activity_system_message);
      sKeys.put("layout/activity_thread_manager_0", cn.dratero.android.R.layout.activity_thread_manager);
      sKeys.put("layout/activity_topic_0", cn.dratero.android.R.layout.activity_topic);
      sKeys.put("layout/activity_user_list_0", cn.dratero.android.R.layout.activity_user_list);
      sKeys.put("layout/activity_view_thread_0", cn.dratero.android.R.layout.activity_view_thread);
      sKeys.put("layout/activity_web_0", cn.dratero.android.R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", cn.dratero.android.R.layout.activity_web_view);
      sKeys.put("layout/banner_discovery_0", cn.dratero.android.R.layout.banner_discovery);
      sKeys.put("layout/banner_item_0", cn.dratero.android.R.layout.banner_item);
      sKeys.put("layout/chat_title_bar_layout_0", cn.dratero.android.R.layout.chat_title_bar_layout);
      sKeys.put("layout/common_header_0", cn.dratero.android.R.layout.common_header);
      sKeys.put("layout/dialog_avator_option_0", cn.dratero.android.R.layout.dialog_avator_option);
      sKeys.put("layout/dialog_birthday_select_0", cn.dratero.android.R.layout.dialog_birthday_select);
      sKeys.put("layout/dialog_black_list_0", cn.dratero.android.R.layout.dialog_black_list);
      sKeys.put("layout/dialog_confirm_clear_history_0", cn.dratero.android.R.layout.dialog_confirm_clear_history);
      sKeys.put("layout/dialog_dev_info_0", cn.dratero.android.R.layout.dialog_dev_info);
      sKeys.put("layout/dialog_font_size_0", cn.dratero.android.R.layout.dialog_font_size);
      sKeys.put("layout/dialog_modify_password_0", cn.dratero.android.R.layout.dialog_modify_password);
      sKeys.put("layout/dialog_modify_question_0", cn.dratero.android.R.layout.dialog_modify_question);
      sKeys.put("layout/dialog_my_credits_0", cn.dratero.android.R.layout.dialog_my_credits);
      sKeys.put("layout/dialog_my_group_0", cn.dratero.android.R.layout.dialog_my_group);
      sKeys.put("layout/dialog_others_more_0", cn.dratero.android.R.layout.dialog_others_more);
      sKeys.put("layout/dialog_posts_header_more_action_0", cn.dratero.android.R.layout.dialog_posts_header_more_action);
      sKeys.put("layout/dialog_save_bitmap_0", cn.dratero.android.R.layout.dialog_save_bitmap);
      sKeys.put("layout/dialog_select_web_page_0", cn.dratero.android.R.layout.dialog_select_web_page);
      sKeys.put("layout/dialog_sex_select_0", cn.dratero.android.R.layout.dialog_sex_select);
      sKeys.put("layout/dialog_share_0", cn.dratero.android.R.layout.dialog_share);
      sKeys.put("layout/dialog_table_of_content_0", cn.dratero.android.R.layout.dialog_table_of_content);
      sKeys.put("layout/dialog_undo_close_account_0", cn.dratero.android.R.layout.dialog_undo_close_account);
      sKeys.put("layout/dialog_user_group_0", cn.dratero.android.R.layout.dialog_user_group);
      sKeys.put("layout/dialog_web_more_action_0", cn.dratero.android.R.layout.dialog_web_more_action);
      sKeys.put("layout/editor_more_options_0", cn.dratero.android.R.layout.editor_more_options);
      sKeys.put("layout/forum_item_uploading_0", cn.dratero.android.R.layout.forum_item_uploading);
      sKeys.put("layout/fragment_appreciate_mines_0", cn.dratero.android.R.layout.fragment_appreciate_mines);
      sKeys.put("layout/fragment_at_me_0", cn.dratero.android.R.layout.fragment_at_me);
      sKeys.put("layout/fragment_blocked_person_list_0", cn.dratero.android.R.layout.fragment_blocked_person_list);
      sKeys.put("layout/fragment_blocked_thread_list_0", cn.dratero.android.R.layout.fragment_blocked_thread_list);
      sKeys.put("layout/fragment_collect_content_0", cn.dratero.android.R.layout.fragment_collect_content);
      sKeys.put("layout/fragment_collect_show_0", cn.dratero.android.R.layout.fragment_collect_show);
      sKeys.put("layout/fragment_collect_thumbs_up_0", cn.dratero.android.R.layout.fragment_collect_thumbs_up);
      sKeys.put("layout/fragment_common_list_0", cn.dratero.android.R.layout.fragment_common_list);
      // fragment_common_list1 has its own key, distinct from fragment_common_list on the line
      // above, so each resolves to its own R.layout id.
      sKeys.put("layout/fragment_common_list1_0", cn.dratero.android.R.layout.fragment_common_list1);
      sKeys.put("layout/fragment_community_0", cn.dratero.android.R.layout.fragment_community);
      sKeys.put("layout/fragment_editor_forum_list_0", cn.dratero.android.R.layout.fragment_editor_forum_list);
      sKeys.put("layout/fragment_emoji_0", cn.dratero.android.R.layout.fragment_emoji);
      sKeys.put("layout/fragment_follow_post_list_0", cn.dratero.android.R.layout.fragment_follow_post_list);
      sKeys.put("layout/fragment_forum_0", cn.dratero.android.R.layout.fragment_forum);
      sKeys.put("layout/fragment_forum_community_0", cn.dratero.android.R.layout.fragment_forum_community);
      sKeys.put("layout/fragment_forum_discovery_0", cn.dratero.android.R.layout.fragment_forum_discovery);
      sKeys.put("layout/fragment_forum_emoji_0", cn.dratero.android.R.layout.fragment_forum_emoji);
      sKeys.put("layout/fragment_forum_list_0", cn.dratero.android.R.layout.fragment_forum_list);
      sKeys.put("layout/fragment_forum_mine_0", cn.dratero.android.R.layout.fragment_forum_mine);
      sKeys.put("layout/fragment_forum_platform_0", cn.dratero.android.R.layout.fragment_forum_platform);
      sKeys.put("layout/fragment_forum_platform_child_0", cn.dratero.android.R.layout.fragment_forum_platform_child);
      sKeys.put("layout/fragment_forum_platform_item_0", cn.dratero.android.R.layout.fragment_forum_platform_item);
      sKeys.put("layout/fragment_forum_recommend_0", cn.dratero.android.R.layout.fragment_forum_recommend);
      sKeys.put("layout/fragment_forum_recommend_bak_0", cn.dratero.android.R.layout.fragment_forum_recommend_bak);
      sKeys.put("layout/fragment_forum_reply_0", cn.dratero.android.R.layout.fragment_forum_reply);
      sKeys.put("layout/fragment_forum_switch_0", cn.dratero.android.R.layout.fragment_forum_switch);
      sKeys.put("layout/fragment_forum_type_0", cn.dratero.android.R.layout.fragment_forum_type);
      sKeys.put("layout/fragment_hot_chart_0", cn.dratero.android.R.layout.fragment_hot_chart);
      sKeys.put("layout/fragment_message_0", cn.dratero.android.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_child_0", cn.dratero.android.R.layout.fragment_message_child);
      sKeys.put("layout/fragment_my_collections_0", cn.dratero.android.R.layout.fragment_my_collections);
      sKeys.put("layout/fragment_my_comments_0", cn.dratero.android.R.layout.fragment_my_comments);
      sKeys.put("layout/fragment_my_praise_0", cn.dratero.android.R.layout.fragment_my_praise);
      sKeys.put("layout/fragment_my_publication_0", cn.dratero.android.R.layout.fragment_my_publication);
      sKeys.put("layout/fragment_my_publish_0", cn.dratero.android.R.layout.fragment_my_publish);
      sKeys.put("layout/fragment_new_discovery_0", cn.dratero.android.R.layout.fragment_new_discovery);
      sKeys.put("layout/fragment_private_message_list_0", cn.dratero.android.R.layout.fragment_private_message_list);
      sKeys.put("layout/fragment_reply_0", cn.dratero.android.R.layout.fragment_reply);
      sKeys.put("layout/fragment_reply_my_response_0", cn.dratero.android.R.layout.fragment_reply_my_response);
      sKeys.put("layout/fragment_reply_my_theme_0", cn.dratero.android.R.layout.fragment_reply_my_theme);
      sKeys.put("layout/fragment_report_manage_0", cn.dratero.android.R.layout.fragment_report_manage);
      sKeys.put("layout/fragment_search_child_0", cn.dratero.android.R.layout.fragment_search_child);
      sKeys.put("layout/fragment_section_0", cn.dratero.android.R.layout.fragment_section);
      sKeys.put("layout/fragment_section_viewpager_0", cn.dratero.android.R.layout.fragment_section_viewpager);
      sKeys.put("layout/fragment_tag_list_0", cn.dratero.android.R.layout.fragment_tag_list);
      sKeys.put("layout/fragment_thread_list_0", cn.dratero.android.R.layout.fragment_thread_list);
      sKeys.put("layout/hot_column_discovery_0", cn.dratero.android.R.layout.hot_column_discovery);
      sKeys.put("layout/hot_column_item_0", cn.dratero.android.R.layout.hot_column_item);
      sKeys.put("layout/image_item_0", cn.dratero.android.R.layout.image_item);
      sKeys.put("layout/include_hot_comments_0", cn.dratero.android.R.layout.include_hot_comments);
      sKeys.put("layout/include_mine_thread_head_0", cn.dratero.android.R.layout.include_mine_thread_head);
      sKeys.put("layout/include_thread_style0_0", cn.dratero.android.R.layout.include_thread_style0);
      sKeys.put("layout/include_thread_style1_0", cn.dratero.android.R.layout.include_thread_style1);
      sKeys.put("layout/item_accuse_reason_footer_0", cn.dratero.android.R.layout.item_accuse_reason_footer);
      sKeys.put("layout/item_accuse_reason_header_0", cn.dratero.android.R.layout.item_accuse_reason_header);
      sKeys.put("layout/item_anchor_element_0", cn.dratero.android.R.layout.item_anchor_element);
      sKeys.put("layout/item_appreciate_mine_type_0_0", cn.dratero.android.R.layout.item_appreciate_mine_type_0);
      sKeys.put("layout/item_appreciate_mine_type_1_0", cn.dratero.android.R.layout.item_appreciate_mine_type_1);
      sKeys.put("layout/item_at_mine_type_0_0", cn.dratero.android.R.layout.item_at_mine_type_0);
      sKeys.put("layout/item_at_mine_type_1_0", cn.dratero.android.R.layout.item_at_mine_type_1);
      sKeys.put("layout/item_at_my_type_0_0", cn.dratero.android.R.layout.item_at_my_type_0);
      sKeys.put("layout/item_at_my_type_1_0", cn.dratero.android.R.layout.item_at_my_type_1);
      // The key keeps the resource's spelling, item_blocked_peson. Looking up any other spelling
      // returns 0 from getLayoutId.
      sKeys.put("layout/item_blocked_peson_0", cn.dratero.android.R.layout.item_blocked_peson);
      sKeys.put("layout/item_blocked_thread_0", cn.dratero.android.R.layout.item_blocked_thread);
      sKeys.put("layout/item_column_0", cn.dratero.android.R.layout.item_column);
      sKeys.put("layout/item_community_qualities_0", cn.dratero.android.R.layout.item_community_qualities);
      sKeys.put("layout/item_community_qualities_time_0", cn.dratero.android.R.layout.item_community_qualities_time);
      sKeys.put("layout/item_complex_input_0", cn.dratero.android.R.layout.item_complex_input);
      sKeys.put("layout/item_daily_topic_0", cn.dratero.android.R.layout.item_daily_topic);
      sKeys.put("layout/item_discovery_encyclopedia_0", cn.dratero.android.R.layout.item_discovery_encyclopedia);
      sKeys.put("layout/item_discovery_great_show_0", cn.dratero.android.R.layout.item_discovery_great_show);
      sKeys.put("layout/item_discovery_most_liked_0", cn.dratero.android.R.layout.item_discovery_most_liked);
      sKeys.put("layout/item_discovery_most_watched_0", cn.dratero.android.R.layout.item_discovery_most_watched);
      sKeys.put("layout/item_discovery_profession_strategy_0", cn.dratero.android.R.layout.item_discovery_profession_strategy);
      sKeys.put("layout/item_discovery_recyclerview_0", cn.dratero.android.R.layout.item_discovery_recyclerview);
      sKeys.put("layout/item_discovery_search_history_0", cn.dratero.android.R.layout.item_discovery_search_history);
      sKeys.put("layout/item_discovery_search_user_0", cn.dratero.android.R.layout.item_discovery_search_user);
      sKeys.put("layout/item_discovery_strategy_encyclopedia_0", cn.dratero.android.R.layout.item_discovery_strategy_encyclopedia);
      sKeys.put("layout/item_edit_header_element_0", cn.dratero.android.R.layout.item_edit_header_element);
      sKeys.put("layout/item_edit_picture_element_0", cn.dratero.android.R.layout.item_edit_picture_element);
      sKeys.put("layout/item_edit_text_element_0", cn.dratero.android.R.layout.item_edit_text_element);
      sKeys.put("layout/item_edit_video_element_0", cn.dratero.android.R.layout.item_edit_video_element);
      sKeys.put("layout/item_emoji_board_0", cn.dratero.android.R.layout.item_emoji_board);
      sKeys.put("layout/item_follow_interested_0", cn.dratero.android.R.layout.item_follow_interested);
      sKeys.put("layout/item_follow_recommend_0", cn.dratero.android.R.layout.item_follow_recommend);
      sKeys.put("layout/item_follow_thread_style_1_0_0", cn.dratero.android.R.layout.item_follow_thread_style_1_0);
      sKeys.put("layout/item_follow_thread_style_1_1_0", cn.dratero.android.R.layout.item_follow_thread_style_1_1);
      // Key item_follow_thread_style_2_0 resolves to item_follow_thread_style_2, the layout whose
      // constant in this class is spelled ...STYLE20.
      sKeys.put("layout/item_follow_thread_style_2_0", cn.dratero.android.R.layout.item_follow_thread_style_2);
      sKeys.put("layout/item_follow_thread_style_3_0", cn.dratero.android.R.layout.item_follow_thread_style_3);
      sKeys.put("layout/item_follow_thread_style_4_0", cn.dratero.android.R.layout.item_follow_thread_style_4);
      // The double underscore comes from the resource name ending in _ followed by the _0 suffix,
      // and it must match the literal in internalGetViewDataBinding3.
      sKeys.put("layout/item_footer_discovery_search_history__0", cn.dratero.android.R.layout.item_footer_discovery_search_history_);
      sKeys.put("layout/item_forum_0", cn.dratero.android.R.layout.item_forum);
      sKeys.put("layout/item_forum_board_0", cn.dratero.android.R.layout.item_forum_board);
      sKeys.put("layout/item_forum_category_0", cn.dratero.android.R.layout.item_forum_category);
      sKeys.put("layout/item_forum_platform_c_0_0", cn.dratero.android.R.layout.item_forum_platform_c_0);
      sKeys.put("layout/item_forum_platform_c_1_0", cn.dratero.android.R.layout.item_forum_platform_c_1);
      sKeys.put("layout/item_forum_platform_left_0", cn.dratero.android.R.layout.item_forum_platform_left);
      sKeys.put("layout/item_forum_platform_p_0", cn.dratero.android.R.layout.item_forum_platform_p);
      sKeys.put("layout/item_forum_platform_right_child_0", cn.dratero.android.R.layout.item_forum_platform_right_child);
      sKeys.put("layout/item_forum_platform_right_parent_0", cn.dratero.android.R.layout.item_forum_platform_right_parent);
      sKeys.put("layout/item_forum_platform_right_type_0_0", cn.dratero.android.R.layout.item_forum_platform_right_type_0);
      sKeys.put("layout/item_forum_platform_right_type_1_0", cn.dratero.android.R.layout.item_forum_platform_right_type_1);
      sKeys.put("layout/item_forum_platform_right_type_2_0", cn.dratero.android.R.layout.item_forum_platform_right_type_2);
      sKeys.put("layout/item_forum_platform_right_type_3_0", cn.dratero.android.R.layout.item_forum_platform_right_type_3);
      sKeys.put("layout/item_forum_sub_platform_0", cn.dratero.android.R.layout.item_forum_sub_platform);
      sKeys.put("layout/item_forum_user_0", cn.dratero.android.R.layout.item_forum_user);
      sKeys.put("layout/item_guru_0", cn.dratero.android.R.layout.item_guru);
      sKeys.put("layout/item_guru_section_0", cn.dratero.android.R.layout.item_guru_section);
      sKeys.put("layout/item_hot_chart_0", cn.dratero.android.R.layout.item_hot_chart);
      sKeys.put("layout/item_hot_chart_end_0", cn.dratero.android.R.layout.item_hot_chart_end);
      sKeys.put("layout/item_like_type_0_0", cn.dratero.android.R.layout.item_like_type_0);
      sKeys.put("layout/item_like_type_1_0", cn.dratero.android.R.layout.item_like_type_1);
      sKeys.put("layout/item_media_0", cn.dratero.android.R.layout.item_media);
      sKeys.put("layout/item_mine_article_replyreply_0", cn.dratero.android.R.layout.item_mine_article_replyreply);
      sKeys.put("layout/item_mine_article_thread_or_reply_0", cn.dratero.android.R.layout.item_mine_article_thread_or_reply);
      sKeys.put("layout/item_mine_opinion_replyreply_0", cn.dratero.android.R.layout.item_mine_opinion_replyreply);
      sKeys.put("layout/item_mine_opinion_thread_or_reply_0", cn.dratero.android.R.layout.item_mine_opinion_thread_or_reply);
      sKeys.put("layout/item_mine_private_message_0", cn.dratero.android.R.layout.item_mine_private_message);
      sKeys.put("layout/item_mine_user_tag_0", cn.dratero.android.R.layout.item_mine_user_tag);
      sKeys.put("layout/item_my_all_credits_0", cn.dratero.android.R.layout.item_my_all_credits);
      sKeys.put("layout/item_my_credits_0", cn.dratero.android.R.layout.item_my_credits);
      sKeys.put("layout/item_my_publish_0", cn.dratero.android.R.layout.item_my_publish);
      sKeys.put("layout/item_my_reply_style_0_0", cn.dratero.android.R.layout.item_my_reply_style_0);
      sKeys.put("layout/item_my_reply_style_1_0", cn.dratero.android.R.layout.item_my_reply_style_1);
      sKeys.put("layout/item_new_search_history_0", cn.dratero.android.R.layout.item_new_search_history);
      sKeys.put("layout/item_new_search_thread_0_0", cn.dratero.android.R.layout.item_new_search_thread_0);
      sKeys.put("layout/item_new_search_thread_1_0", cn.dratero.android.R.layout.item_new_search_thread_1);
      sKeys.put("layout/item_new_search_thread_2_0", cn.dratero.android.R.layout.item_new_search_thread_2);
      sKeys.put("layout/item_new_search_thread_image_0", cn.dratero.android.R.layout.item_new_search_thread_image);
      sKeys.put("layout/item_new_search_user_0", cn.dratero.android.R.layout.item_new_search_user);
      sKeys.put("layout/item_newest_activity_0", cn.dratero.android.R.layout.item_newest_activity);
      sKeys.put("layout/item_normal_edit_header_0", cn.dratero.android.R.layout.item_normal_edit_header);
      sKeys.put("layout/item_other_login_way_0", cn.dratero.android.R.layout.item_other_login_way);
      sKeys.put("layout/item_post_history_0", cn.dratero.android.R.layout.item_post_history);
      sKeys.put("layout/item_private_message_0", cn.dratero.android.R.layout.item_private_message);
      sKeys.put("layout/item_profession_list_0", cn.dratero.android.R.layout.item_profession_list);
      sKeys.put("layout/item_recommend_follow_0", cn.dratero.android.R.layout.item_recommend_follow);
      sKeys.put("layout/item_recommend_theme_0", cn.dratero.android.R.layout.item_recommend_theme);
      sKeys.put("layout/item_recommend_theme_mul_pic_0", cn.dratero.android.R.layout.item_recommend_theme_mul_pic);
      sKeys.put("layout/item_recommend_words_0", cn.dratero.android.R.layout.item_recommend_words);
      sKeys.put("layout/item_reply_my_response_0", cn.dratero.android.R.layout.item_reply_my_response);
      sKeys.put("layout/item_reply_my_theme_0", cn.dratero.android.R.layout.item_reply_my_theme);
      sKeys.put("layout/item_reply_my_type_0_0", cn.dratero.android.R.layout.item_reply_my_type_0);
      sKeys.put("layout/item_reply_my_type_1_0", cn.dratero.android.R.layout.item_reply_my_type_1);
      sKeys.put("layout/item_report_manage_0", cn.dratero.android.R.layout.item_report_manage);
      sKeys.put("layout/item_simple_input_0", cn.dratero.android.R.layout.item_simple_input);
      sKeys.put("layout/item_story_comment_article_replyreply_0", cn.dratero.android.R.layout.item_story_comment_article_replyreply);
      sKeys.put("layout/item_story_comment_article_thread_or_reply_0", cn.dratero.android.R.layout.item_story_comment_article_thread_or_reply);
      sKeys.put("layout/item_story_comment_opinion_replyreply_0", cn.dratero.android.R.layout.item_story_comment_opinion_replyreply);
      sKeys.put("layout/item_story_comment_opinion_thread_or_reply_0", cn.dratero.android.R.layout.item_story_comment_opinion_thread_or_reply);
      sKeys.put("layout/item_story_my_publication_article_0", cn.dratero.android.R.layout.item_story_my_publication_article);
      sKeys.put("layout/item_story_my_publication_opinion_0", cn.dratero.android.R.layout.item_story_my_publication_opinion);
      sKeys.put("layout/item_system_message_0", cn.dratero.android.R.layout.item_system_message);
      sKeys.put("layout/item_tag_0", cn.dratero.android.R.layout.item_tag);
      sKeys.put("layout/item_test_0", cn.dratero.android.R.layout.item_test);
      sKeys.put("layout/item_thread_image_0", cn.dratero.android.R.layout.item_thread_image);
      sKeys.put("layout/item_thread_images_0", cn.dratero.android.R.layout.item_thread_images);
      sKeys.put("layout/item_thread_simple_0", cn.dratero.android.R.layout.item_thread_simple);
      sKeys.put("layout/item_thread_style1_0", cn.dratero.android.R.layout.item_thread_style1);
      sKeys.put("layout/item_thread_style1_collection_0", cn.dratero.android.R.layout.item_thread_style1_collection);
      sKeys.put("layout/item_thread_style2_0", cn.dratero.android.R.layout.item_thread_style2);
      sKeys.put("layout/item_thread_style2_collection_0", cn.dratero.android.R.layout.item_thread_style2_collection);
      sKeys.put("layout/item_thread_style3_0", cn.dratero.android.R.layout.item_thread_style3);
      sKeys.put("layout/item_thread_style3_bak_0", cn.dratero.android.R.layout.item_thread_style3_bak);
      sKeys.put("layout/item_thread_type_fold_tab_0", cn.dratero.android.R.layout.item_thread_type_fold_tab);
      sKeys.put("layout/item_today_focus_body_0", cn.dratero.android.R.layout.item_today_focus_body);
      sKeys.put("layout/item_today_focus_divider_0", cn.dratero.android.R.layout.item_today_focus_divider);
      sKeys.put("layout/item_today_focus_header_0", cn.dratero.android.R.layout.item_today_focus_header);
      sKeys.put("layout/item_topic_0", cn.dratero.android.R.layout.item_topic);
      sKeys.put("layout/item_topic_category_0", cn.dratero.android.R.layout.item_topic_category);
      sKeys.put("layout/item_uploading_0", cn.dratero.android.R.layout.item_uploading);
      sKeys.put("layout/item_user_group1_0", cn.dratero.android.R.layout.item_user_group1);
      sKeys.put("layout/item_user_group2_0", cn.dratero.android.R.layout.item_user_group2);
      sKeys.put("layout/item_vote_0", cn.dratero.android.R.layout.item_vote);
      sKeys.put("layout/item_wheel_0", cn.dratero.android.R.layout.item_wheel);
      sKeys.put("layout/item_wheel_forum_0", cn.dratero.android.R.layout.item_wheel_forum);
      sKeys.put("layout/mine_item_uploading_0", cn.dratero.android.R.layout.mine_item_uploading);
      sKeys.put("layout/popup_add_catalog_0", cn.dratero.android.R.layout.popup_add_catalog);
      sKeys.put("layout/popup_add_link_0", cn.dratero.android.R.layout.popup_add_link);
      sKeys.put("layout/popup_add_vote_0", cn.dratero.android.R.layout.popup_add_vote);
      sKeys.put("layout/recommend_date_type_1_0", cn.dratero.android.R.layout.recommend_date_type_1);
      sKeys.put("layout/recommend_date_type_2_0", cn.dratero.android.R.layout.recommend_date_type_2);
      sKeys.put("layout/recommend_today_type_1_0", cn.dratero.android.R.layout.recommend_today_type_1);
      sKeys.put("layout/recommend_today_type_2_0", cn.dratero.android.R.layout.recommend_today_type_2);
      sKeys.put("layout/recommend_type_1_0", cn.dratero.android.R.layout.recommend_type_1);
      sKeys.put("layout/recommend_type_2_0", cn.dratero.android.R.layout.recommend_type_2);
      sKeys.put("layout/sub_item_profession_0", cn.dratero.android.R.layout.sub_item_profession);
      sKeys.put("layout/title_bar_layout_0", cn.dratero.android.R.layout.title_bar_layout);
      sKeys.put("layout/title_bar_login_0", cn.dratero.android.R.layout.title_bar_login);
      sKeys.put("layout/title_keyword_thread_list_0", cn.dratero.android.R.layout.title_keyword_thread_list);
      sKeys.put("layout/title_txt_login_0", cn.dratero.android.R.layout.title_txt_login);
      sKeys.put("layout/tool_discovery_0", cn.dratero.android.R.layout.tool_discovery);
      sKeys.put("layout/tool_item_0", cn.dratero.android.R.layout.tool_item);
      sKeys.put("layout/topping_discovery_0", cn.dratero.android.R.layout.topping_discovery);
      // Last of 274 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
      // without a key here can be bound but makes getLayoutId return 0 for its tag.
      sKeys.put("layout/topping_item_0", cn.dratero.android.R.layout.topping_item);
    }
  }
}
