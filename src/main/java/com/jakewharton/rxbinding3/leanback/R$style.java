/*
 * Holds a fixed table of int identifiers, one public static final field per named text appearance,
 * theme or widget style, with no behaviour of its own. Callers read the fields directly, and
 * nothing is computed, mutated or ordered at run time. Every field is a primitive with a literal
 * initializer, so Java treats each one as a compile-time constant. Its value is copied into any
 * class that references it when that class is compiled, so a changed value here only reaches
 * classes that are recompiled.
 */
package com.jakewharton.rxbinding3.leanback;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and serves
 * only as a namespace for the constants below. Fields are declared in character-code order of
 * their names, where an uppercase letter sorts before an underscore. That is why
 * TextAppearance_LeanbackBase is declared right after TextAppearance_Leanback and ahead of
 * TextAppearance_Leanback_DetailsActionButton.
 */
public final class R$style {
  /**
   * The ten TextAppearance_Compat_Notification entries take the consecutive values 2131952178
   * through 2131952187 in declaration order, so within this run adding one to a value gives the
   * next field; the later runs do not keep that property.
   */
  public static final int TextAppearance_Compat_Notification = 2131952178;
  
  public static final int TextAppearance_Compat_Notification_Info = 2131952179;
  
  public static final int TextAppearance_Compat_Notification_Info_Media = 2131952180;
  
  public static final int TextAppearance_Compat_Notification_Line2 = 2131952181;
  
  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952182;
  
  public static final int TextAppearance_Compat_Notification_Media = 2131952183;
  
  public static final int TextAppearance_Compat_Notification_Time = 2131952184;
  
  public static final int TextAppearance_Compat_Notification_Time_Media = 2131952185;
  
  public static final int TextAppearance_Compat_Notification_Title = 2131952186;
  
  public static final int TextAppearance_Compat_Notification_Title_Media = 2131952187;
  
  public static final int TextAppearance_Leanback = 2131952199;
  
  /**
   * Declared second but valued after the whole Leanback text group. The values run 2131952199 for
   * TextAppearance_Leanback, then 2131952200 through 2131952221 for the underscored names, then
   * 2131952222 here, so value order and declaration order differ. Look fields up by name, never by
   * position or by arithmetic on a neighbour's value.
   */
  public static final int TextAppearance_LeanbackBase = 2131952222;
  
  public static final int TextAppearance_Leanback_DetailsActionButton = 2131952200;
  
  public static final int TextAppearance_Leanback_DetailsDescriptionBody = 2131952201;
  
  public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 2131952202;
  
  public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 2131952203;
  
  public static final int TextAppearance_Leanback_ErrorMessage = 2131952204;
  
  public static final int TextAppearance_Leanback_Header = 2131952205;
  
  public static final int TextAppearance_Leanback_Header_Section = 2131952206;
  
  public static final int TextAppearance_Leanback_ImageCardView = 2131952207;
  
  public static final int TextAppearance_Leanback_ImageCardView_Content = 2131952208;
  
  public static final int TextAppearance_Leanback_ImageCardView_Title = 2131952209;
  
  public static final int TextAppearance_Leanback_PlaybackControlLabel = 2131952210;
  
  public static final int TextAppearance_Leanback_PlaybackControlsTime = 2131952211;
  
  public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 2131952212;
  
  public static final int TextAppearance_Leanback_PlaybackMediaItemName = 2131952213;
  
  public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 2131952214;
  
  public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 2131952215;
  
  public static final int TextAppearance_Leanback_Row_Header = 2131952216;
  
  public static final int TextAppearance_Leanback_Row_Header_Description = 2131952217;
  
  public static final int TextAppearance_Leanback_Row_HoverCardDescription = 2131952218;
  
  public static final int TextAppearance_Leanback_Row_HoverCardTitle = 2131952219;
  
  public static final int TextAppearance_Leanback_SearchTextEdit = 2131952220;
  
  public static final int TextAppearance_Leanback_Title = 2131952221;
  
  /**
   * Theme constants repeat the same pattern: Theme_Leanback is 2131952308, the nine underscored
   * Theme_Leanback_ names fill 2131952309 through 2131952317, and Theme_LeanbackBase takes
   * 2131952318 after them.
   */
  public static final int Theme_Leanback = 2131952308;
  
  public static final int Theme_LeanbackBase = 2131952318;
  
  public static final int Theme_Leanback_Browse = 2131952309;
  
  public static final int Theme_Leanback_Details = 2131952310;
  
  public static final int Theme_Leanback_Details_NoSharedElementTransition = 2131952311;
  
  public static final int Theme_Leanback_GuidedStep = 2131952312;
  
  /**
   * GuidedStepBase is declared before the _Half pair yet holds the larger value, 2131952315
   * against 2131952313 and 2131952314.
   */
  public static final int Theme_Leanback_GuidedStepBase = 2131952315;
  
  public static final int Theme_Leanback_GuidedStep_Half = 2131952313;
  
  public static final int Theme_Leanback_GuidedStep_HalfBase = 2131952314;
  
  public static final int Theme_Leanback_Onboarding = 2131952316;
  
  public static final int Theme_Leanback_VerticalGrid = 2131952317;
  
  /**
   * The two Compat notification widget styles take 2131952570 and 2131952571, below the Leanback
   * widget block that starts at 2131952583.
   */
  public static final int Widget_Compat_NotificationActionContainer = 2131952570;
  
  public static final int Widget_Compat_NotificationActionText = 2131952571;
  
  public static final int Widget_Leanback = 2131952583;
  
  /**
   * Widget_LeanbackBase, 2131952658, again sits one past the last underscored Widget_Leanback_
   * value, Widget_Leanback_TitleView at 2131952657, while Widget_Leanback itself is 2131952583.
   */
  public static final int Widget_LeanbackBase = 2131952658;
  
  public static final int Widget_Leanback_BaseCardViewStyle = 2131952584;
  
  public static final int Widget_Leanback_DetailsActionButtonStyle = 2131952585;
  
  public static final int Widget_Leanback_DetailsActionButtonStyleBase = 2131952586;
  
  public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 2131952587;
  
  public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 2131952588;
  
  public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 2131952589;
  
  public static final int Widget_Leanback_ErrorMessageStyle = 2131952590;
  
  public static final int Widget_Leanback_GridItems = 2131952591;
  
  public static final int Widget_Leanback_GridItems_VerticalGridView = 2131952592;
  
  public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 2131952593;
  
  public static final int Widget_Leanback_GuidanceContainerStyle = 2131952594;
  
  public static final int Widget_Leanback_GuidanceDescriptionStyle = 2131952595;
  
  public static final int Widget_Leanback_GuidanceIconStyle = 2131952596;
  
  public static final int Widget_Leanback_GuidanceTitleStyle = 2131952597;
  
  public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 2131952598;
  
  public static final int Widget_Leanback_GuidedActionItemChevronStyle = 2131952599;
  
  public static final int Widget_Leanback_GuidedActionItemContainerStyle = 2131952600;
  
  public static final int Widget_Leanback_GuidedActionItemContentStyle = 2131952601;
  
  public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 2131952602;
  
  public static final int Widget_Leanback_GuidedActionItemIconStyle = 2131952603;
  
  public static final int Widget_Leanback_GuidedActionItemTitleStyle = 2131952604;
  
  public static final int Widget_Leanback_GuidedActionsContainerStyle = 2131952605;
  
  public static final int Widget_Leanback_GuidedActionsListStyle = 2131952606;
  
  public static final int Widget_Leanback_GuidedActionsSelectorStyle = 2131952607;
  
  public static final int Widget_Leanback_GuidedButtonActionsListStyle = 2131952608;
  
  public static final int Widget_Leanback_GuidedSubActionsListStyle = 2131952609;
  
  public static final int Widget_Leanback_Header = 2131952610;
  
  public static final int Widget_Leanback_Header_Section = 2131952611;
  
  public static final int Widget_Leanback_Headers = 2131952612;
  
  public static final int Widget_Leanback_Headers_VerticalGridView = 2131952613;
  
  public static final int Widget_Leanback_ImageCardView = 2131952614;
  
  /**
   * ImageCardViewStyle, 2131952620, is declared before the five ImageCardView_ fields although
   * those hold the lower values 2131952615 through 2131952619.
   */
  public static final int Widget_Leanback_ImageCardViewStyle = 2131952620;
  
  public static final int Widget_Leanback_ImageCardView_BadgeStyle = 2131952615;
  
  public static final int Widget_Leanback_ImageCardView_ContentStyle = 2131952616;
  
  public static final int Widget_Leanback_ImageCardView_ImageStyle = 2131952617;
  
  public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 2131952618;
  
  public static final int Widget_Leanback_ImageCardView_TitleStyle = 2131952619;
  
  public static final int Widget_Leanback_OnboardingDescriptionStyle = 2131952621;
  
  public static final int Widget_Leanback_OnboardingHeaderStyle = 2131952622;
  
  public static final int Widget_Leanback_OnboardingLogoStyle = 2131952623;
  
  public static final int Widget_Leanback_OnboardingMainIconStyle = 2131952624;
  
  public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 2131952625;
  
  public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 2131952626;
  
  public static final int Widget_Leanback_OnboardingStartButtonStyle = 2131952627;
  
  public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 2131952628;
  
  public static final int Widget_Leanback_OnboardingTitleStyle = 2131952629;
  
  public static final int Widget_Leanback_PlaybackControlLabelStyle = 2131952630;
  
  public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 2131952631;
  
  public static final int Widget_Leanback_PlaybackControlsButtonStyle = 2131952632;
  
  public static final int Widget_Leanback_PlaybackControlsTimeStyle = 2131952633;
  
  public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 2131952634;
  
  public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 2131952635;
  
  public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 2131952636;
  
  public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 2131952637;
  
  public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 2131952638;
  
  public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 2131952639;
  
  public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 2131952640;
  
  public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 2131952641;
  
  public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 2131952642;
  
  public static final int Widget_Leanback_PlaybackRow = 2131952643;
  
  public static final int Widget_Leanback_Row = 2131952644;
  
  public static final int Widget_Leanback_Row_Header = 2131952645;
  
  /**
   * HeaderDock, 2131952647, is declared before Row_Header_Description, 2131952646, another spot
   * where neighbouring fields are out of value order.
   */
  public static final int Widget_Leanback_Row_HeaderDock = 2131952647;
  
  public static final int Widget_Leanback_Row_Header_Description = 2131952646;
  
  public static final int Widget_Leanback_Row_HorizontalGridView = 2131952648;
  
  public static final int Widget_Leanback_Row_HoverCardDescription = 2131952649;
  
  public static final int Widget_Leanback_Row_HoverCardTitle = 2131952650;
  
  public static final int Widget_Leanback_Rows = 2131952651;
  
  public static final int Widget_Leanback_Rows_VerticalGridView = 2131952652;
  
  public static final int Widget_Leanback_SearchOrbViewStyle = 2131952653;
  
  public static final int Widget_Leanback_Title = 2131952654;
  
  public static final int Widget_Leanback_Title_Icon = 2131952655;
  
  public static final int Widget_Leanback_Title_Text = 2131952656;
  
  public static final int Widget_Leanback_TitleView = 2131952657;
  
  /**
   * This field stands apart from the Leanback widgets: its value 2131952920 is 262 above
   * Widget_LeanbackBase, so the table has gaps between groups as well as reorderings inside them.
   * Every value in the class is distinct, so a value maps back to exactly one field name.
   */
  public static final int Widget_Support_CoordinatorLayout = 2131952920;
  
  /**
   * The only constructor; being private and never called here, it keeps the class from having
   * instances.
   */
  private R$style() {}
}
