/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding runtime. A layout resource id is first turned into a local number from 1
 * to 79 by a sparse table. That number picks one of two switch methods in groups of 50, and the
 * switch checks the root view's tag against one exact string before it constructs the binding. A
 * second table maps the same tag strings back to resource ids, and a third turns small binding
 * property ids into names; all three are filled in static initializers and no method here writes
 * to them afterwards.
 */
package com.ixvano.host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.databinding.ActivityAccountBindingImpl;
import com.ixvano.host.databinding.ActivityAdminBindingImpl;
import com.ixvano.host.databinding.ActivityEventNavBindingImpl;
import com.ixvano.host.databinding.ActivityEventsListBindingImpl;
import com.ixvano.host.databinding.ActivityGuestDetailsBindingImpl;
import com.ixvano.host.databinding.ActivityGuestListFiltersBindingImpl;
import com.ixvano.host.databinding.ActivityGuestStatsBindingImpl;
import com.ixvano.host.databinding.ActivityKioskBindingImpl;
import com.ixvano.host.databinding.ActivityKioskCheckinBindingImpl;
import com.ixvano.host.databinding.ActivityKioskLisnrBindingImpl;
import com.ixvano.host.databinding.ActivityLoginBindingImpl;
import com.ixvano.host.databinding.ActivityQuickAddBindingImpl;
import com.ixvano.host.databinding.ActivityScannerBindingImpl;
import com.ixvano.host.databinding.ActivitySsoLoginBindingImpl;
import com.ixvano.host.databinding.ActivityWebLoginBindingImpl;
import com.ixvano.host.databinding.AppBarBindingImpl;
import com.ixvano.host.databinding.BottomSheetBindingImpl;
import com.ixvano.host.databinding.BottomSheetConfirmBadgeDetailsBindingImpl;
import com.ixvano.host.databinding.ContentAccountBindingImpl;
import com.ixvano.host.databinding.ContentEventsListBindingImpl;
import com.ixvano.host.databinding.ContentGuestDetailsBindingImpl;
import com.ixvano.host.databinding.ContentGuestListBindingImpl;
import com.ixvano.host.databinding.ContentGuestListFiltersBindingImpl;
import com.ixvano.host.databinding.ContentKioskBindingImpl;
import com.ixvano.host.databinding.ContentKioskLisnrBindingImpl;
import com.ixvano.host.databinding.ContentKioskSettingsBindingImpl;
import com.ixvano.host.databinding.ContentQuickAddBindingImpl;
import com.ixvano.host.databinding.ContentScannerBindingImpl;
import com.ixvano.host.databinding.DialogKioskPasswordBindingImpl;
import com.ixvano.host.databinding.DialogKioskRegisteredConfirmationBindingImpl;
import com.ixvano.host.databinding.DialogPrinterSearchBindingImpl;
import com.ixvano.host.databinding.FragmentAdminApiBaseUrlBindingImpl;
import com.ixvano.host.databinding.FragmentAdminCrashReportingBindingImpl;
import com.ixvano.host.databinding.FragmentAdminGuestSyncBindingImpl;
import com.ixvano.host.databinding.FragmentAdminHomeBindingImpl;
import com.ixvano.host.databinding.FragmentAdminInfoBindingImpl;
import com.ixvano.host.databinding.FragmentAdminMasqueradeBindingImpl;
import com.ixvano.host.databinding.FragmentAdminMiscOptionsBindingImpl;
import com.ixvano.host.databinding.FragmentAdminPasswordChallengeBindingImpl;
import com.ixvano.host.databinding.FragmentBadgePrintingSettingsBindingImpl;
import com.ixvano.host.databinding.FragmentCheckedInConfirmationBindingImpl;
import com.ixvano.host.databinding.FragmentConfirmBadgeDetailsBindingImpl;
import com.ixvano.host.databinding.FragmentGuestListBindingImpl;
import com.ixvano.host.databinding.FragmentKioskSettingsBindingImpl;
import com.ixvano.host.databinding.FragmentPreferenceListBindingImpl;
import com.ixvano.host.databinding.FragmentQuickAddBindingImpl;
import com.ixvano.host.databinding.FragmentScannerBindingImpl;
import com.ixvano.host.databinding.FragmentSelectPrinterBindingImpl;
import com.ixvano.host.databinding.ListItemAdminOptionBindingImpl;
import com.ixvano.host.databinding.PartialBadgePrintTemplateBindingImpl;
import com.ixvano.host.databinding.PartialGuestAvatarBindingImpl;
import com.ixvano.host.databinding.PartialGuestDetailResponseRowBindingImpl;
import com.ixvano.host.databinding.PartialGuestDetailsHeaderBindingImpl;
import com.ixvano.host.databinding.PartialGuestDetailsNotesBindingImpl;
import com.ixvano.host.databinding.PartialGuestDetailsResponsesBindingImpl;
import com.ixvano.host.databinding.PartialGuestDetailsStatusBannerBindingImpl;
import com.ixvano.host.databinding.PartialGuestDetailsTicketBindingImpl;
import com.ixvano.host.databinding.PartialGuestDetailsTicketRowBindingImpl;
import com.ixvano.host.databinding.PartialGuestListHeaderBindingImpl;
import com.ixvano.host.databinding.PartialGuestListStatusCountsContentBindingImpl;
import com.ixvano.host.databinding.PartialGuestSyncIndicatorBindingImpl;
import com.ixvano.host.databinding.PartialItemListSearchBindingImpl;
import com.ixvano.host.databinding.PartialKioskOptionConfirmGuestBindingImpl;
import com.ixvano.host.databinding.PartialKioskOptionLisnrBindingImpl;
import com.ixvano.host.databinding.PartialKioskOptionPasswordBindingImpl;
import com.ixvano.host.databinding.PartialKioskOptionPrintingBindingImpl;
import com.ixvano.host.databinding.PartialLoginFormBindingImpl;
import com.ixvano.host.databinding.RowEventCardBindingImpl;
import com.ixvano.host.databinding.RowEventTempLoadMoreNoticeBindingImpl;
import com.ixvano.host.databinding.RowEventTileBindingImpl;
import com.ixvano.host.databinding.RowGuestBindingImpl;
import com.ixvano.host.databinding.RowGuestListFilterBindingImpl;
import com.ixvano.host.databinding.RowGuestStatusCountBindingImpl;
import com.ixvano.host.databinding.RowPreferenceListItemBindingImpl;
import com.ixvano.host.databinding.RowPreferenceListItemStringBindingImpl;
import com.ixvano.host.databinding.RowSettingsFoundPrinterBindingImpl;
import com.ixvano.host.databinding.ToolbarBindingImpl;
import com.ixvano.host.databinding.ToolbarEventsListBindingImpl;
import com.ixvano.host.databinding.ToolbarEventsListContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides a DataBinderMapper method, and the class has no instance fields.
 * All lookup state is static and shared, so every instance answers the same way. Adding or
 * removing a layout means changing four places together: its constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the matching switch method, and its entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 79 with no gaps. None may be 0, because 0 is the "not
   * found" result of INTERNAL_LAYOUT_ID_LOOKUP. The number also fixes the dispatch method: 1..50
   * go to internalGetViewDataBinding0 and 51..79 to internalGetViewDataBinding1, so renumbering
   * means moving cases between the two switches.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  /**
   * These constants serve as case labels. Two constants with the same value would always fall in
   * the same group, and therefore in the same switch. Java rejects duplicate case labels, so a
   * clash stops the build instead of silently shadowing a layout.
   */
  private static final int LAYOUT_ACTIVITYADMIN = 2;

  private static final int LAYOUT_ACTIVITYEVENTNAV = 3;

  private static final int LAYOUT_ACTIVITYEVENTSLIST = 4;

  private static final int LAYOUT_ACTIVITYGUESTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYGUESTLISTFILTERS = 6;

  private static final int LAYOUT_ACTIVITYGUESTSTATS = 7;

  private static final int LAYOUT_ACTIVITYKIOSK = 8;

  private static final int LAYOUT_ACTIVITYKIOSKCHECKIN = 9;

  private static final int LAYOUT_ACTIVITYKIOSKLISNR = 10;

  private static final int LAYOUT_ACTIVITYQUICKADD = 11;

  private static final int LAYOUT_ACTIVITYSCANNER = 12;

  private static final int LAYOUT_ACTIVITYWEBLOGIN = 13;

  private static final int LAYOUT_APPBAR = 14;

  private static final int LAYOUT_BOTTOMSHEET = 15;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMBADGEDETAILS = 16;

  private static final int LAYOUT_CONTENTACCOUNT = 17;

  private static final int LAYOUT_CONTENTEVENTSLIST = 18;

  private static final int LAYOUT_CONTENTGUESTDETAILS = 19;

  private static final int LAYOUT_CONTENTGUESTLIST = 20;

  private static final int LAYOUT_CONTENTGUESTLISTFILTERS = 21;

  private static final int LAYOUT_CONTENTKIOSK = 22;

  private static final int LAYOUT_CONTENTKIOSKLISNR = 23;

  private static final int LAYOUT_CONTENTKIOSKSETTINGS = 24;

  private static final int LAYOUT_CONTENTQUICKADD = 25;

  private static final int LAYOUT_CONTENTSCANNER = 26;

  private static final int LAYOUT_DIALOGKIOSKPASSWORD = 27;

  private static final int LAYOUT_DIALOGKIOSKREGISTEREDCONFIRMATION = 28;

  private static final int LAYOUT_DIALOGPRINTERSEARCH = 29;

  private static final int LAYOUT_FRAGMENTADMINAPIBASEURL = 30;

  private static final int LAYOUT_FRAGMENTADMINCRASHREPORTING = 31;

  private static final int LAYOUT_FRAGMENTADMINGUESTSYNC = 32;

  private static final int LAYOUT_FRAGMENTADMINHOME = 33;

  private static final int LAYOUT_FRAGMENTADMININFO = 34;

  private static final int LAYOUT_FRAGMENTADMINMASQUERADE = 35;

  private static final int LAYOUT_FRAGMENTADMINMISCOPTIONS = 36;

  private static final int LAYOUT_FRAGMENTADMINPASSWORDCHALLENGE = 37;

  private static final int LAYOUT_FRAGMENTBADGEPRINTINGSETTINGS = 38;

  private static final int LAYOUT_FRAGMENTCHECKEDINCONFIRMATION = 39;

  private static final int LAYOUT_FRAGMENTCONFIRMBADGEDETAILS = 40;

  private static final int LAYOUT_FRAGMENTGUESTLIST = 41;

  private static final int LAYOUT_FRAGMENTKIOSKSETTINGS = 42;

  private static final int LAYOUT_FRAGMENTPREFERENCELIST = 43;

  private static final int LAYOUT_FRAGMENTQUICKADD = 44;

  private static final int LAYOUT_FRAGMENTSCANNER = 45;

  private static final int LAYOUT_FRAGMENTSELECTPRINTER = 46;

  private static final int LAYOUT_LISTITEMADMINOPTION = 47;

  private static final int LAYOUT_PARTIALBADGEPRINTTEMPLATE = 48;

  private static final int LAYOUT_PARTIALGUESTAVATAR = 49;

  private static final int LAYOUT_PARTIALGUESTDETAILRESPONSEROW = 50;

  private static final int LAYOUT_PARTIALGUESTDETAILSHEADER = 51;

  private static final int LAYOUT_PARTIALGUESTDETAILSNOTES = 52;

  private static final int LAYOUT_PARTIALGUESTDETAILSRESPONSES = 53;

  private static final int LAYOUT_PARTIALGUESTDETAILSSTATUSBANNER = 54;

  private static final int LAYOUT_PARTIALGUESTDETAILSTICKET = 55;

  private static final int LAYOUT_PARTIALGUESTDETAILSTICKETROW = 56;

  private static final int LAYOUT_PARTIALGUESTLISTHEADER = 57;

  private static final int LAYOUT_PARTIALGUESTLISTSTATUSCOUNTSCONTENT = 58;

  private static final int LAYOUT_PARTIALGUESTSYNCINDICATOR = 59;

  private static final int LAYOUT_PARTIALITEMLISTSEARCH = 60;

  private static final int LAYOUT_PARTIALKIOSKOPTIONCONFIRMGUEST = 61;

  private static final int LAYOUT_PARTIALKIOSKOPTIONLISNR = 62;

  private static final int LAYOUT_PARTIALKIOSKOPTIONPASSWORD = 63;

  private static final int LAYOUT_PARTIALKIOSKOPTIONPRINTING = 64;

  private static final int LAYOUT_ROWEVENTCARD = 65;

  private static final int LAYOUT_ROWEVENTTEMPLOADMORENOTICE = 66;

  private static final int LAYOUT_ROWEVENTTILE = 67;

  private static final int LAYOUT_ROWGUEST = 68;

  private static final int LAYOUT_ROWGUESTLISTFILTER = 69;

  private static final int LAYOUT_ROWGUESTSTATUSCOUNT = 70;

  private static final int LAYOUT_ROWPREFERENCELISTITEM = 71;

  private static final int LAYOUT_ROWPREFERENCELISTITEMSTRING = 72;

  private static final int LAYOUT_ROWSETTINGSFOUNDPRINTER = 73;

  private static final int LAYOUT_TOOLBAR = 74;

  private static final int LAYOUT_TOOLBAREVENTSLIST = 75;

  private static final int LAYOUT_TOOLBAREVENTSLISTCONTENT = 76;

  /**
   * The last three numbers break the alphabetical run of the earlier names. The lookup and the
   * dispatch use only the numeric values, so a name's place in this list matters only through the
   * group its number falls in.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 77;

  private static final int LAYOUT_ACTIVITYSSOLOGIN = 78;

  /**
   * 79 is the highest number and also the count used for the capacities of both lookup tables. A
   * new layout would take 80. Since (80-1)/50 = 1, its case would belong in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PARTIALLOGINFORM = 79;

  /**
   * Capacity 79 equals the number of put calls in the static block, one per layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Keys are framework resource ids from R.layout, and values are the local numbers. This block
    // comes after the field declaration, and Java runs static initializers in source order, so the
    // array already exists when these puts run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_nav, LAYOUT_ACTIVITYEVENTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_events_list, LAYOUT_ACTIVITYEVENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_details, LAYOUT_ACTIVITYGUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_list_filters, LAYOUT_ACTIVITYGUESTLISTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_stats, LAYOUT_ACTIVITYGUESTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kiosk, LAYOUT_ACTIVITYKIOSK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kiosk_checkin, LAYOUT_ACTIVITYKIOSKCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kiosk_lisnr, LAYOUT_ACTIVITYKIOSKLISNR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_add, LAYOUT_ACTIVITYQUICKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_login, LAYOUT_ACTIVITYWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_badge_details, LAYOUT_BOTTOMSHEETCONFIRMBADGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_account, LAYOUT_CONTENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_events_list, LAYOUT_CONTENTEVENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_guest_details, LAYOUT_CONTENTGUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_guest_list, LAYOUT_CONTENTGUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_guest_list_filters, LAYOUT_CONTENTGUESTLISTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_kiosk, LAYOUT_CONTENTKIOSK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_kiosk_lisnr, LAYOUT_CONTENTKIOSKLISNR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_kiosk_settings, LAYOUT_CONTENTKIOSKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_quick_add, LAYOUT_CONTENTQUICKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_scanner, LAYOUT_CONTENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kiosk_password, LAYOUT_DIALOGKIOSKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kiosk_registered_confirmation, LAYOUT_DIALOGKIOSKREGISTEREDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_search, LAYOUT_DIALOGPRINTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_api_base_url, LAYOUT_FRAGMENTADMINAPIBASEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_crash_reporting, LAYOUT_FRAGMENTADMINCRASHREPORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_guest_sync, LAYOUT_FRAGMENTADMINGUESTSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_home, LAYOUT_FRAGMENTADMINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_info, LAYOUT_FRAGMENTADMININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_masquerade, LAYOUT_FRAGMENTADMINMASQUERADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_misc_options, LAYOUT_FRAGMENTADMINMISCOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_password_challenge, LAYOUT_FRAGMENTADMINPASSWORDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_badge_printing_settings, LAYOUT_FRAGMENTBADGEPRINTINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checked_in_confirmation, LAYOUT_FRAGMENTCHECKEDINCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_badge_details, LAYOUT_FRAGMENTCONFIRMBADGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_list, LAYOUT_FRAGMENTGUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kiosk_settings, LAYOUT_FRAGMENTKIOSKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_list, LAYOUT_FRAGMENTPREFERENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_add, LAYOUT_FRAGMENTQUICKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_printer, LAYOUT_FRAGMENTSELECTPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_admin_option, LAYOUT_LISTITEMADMINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_badge_print_template, LAYOUT_PARTIALBADGEPRINTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_avatar, LAYOUT_PARTIALGUESTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_detail_response_row, LAYOUT_PARTIALGUESTDETAILRESPONSEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_details_header, LAYOUT_PARTIALGUESTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_details_notes, LAYOUT_PARTIALGUESTDETAILSNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_details_responses, LAYOUT_PARTIALGUESTDETAILSRESPONSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_details_status_banner, LAYOUT_PARTIALGUESTDETAILSSTATUSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_details_ticket, LAYOUT_PARTIALGUESTDETAILSTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_details_ticket_row, LAYOUT_PARTIALGUESTDETAILSTICKETROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_list_header, LAYOUT_PARTIALGUESTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_list_status_counts_content, LAYOUT_PARTIALGUESTLISTSTATUSCOUNTSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_guest_sync_indicator, LAYOUT_PARTIALGUESTSYNCINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_item_list_search, LAYOUT_PARTIALITEMLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_kiosk_option_confirm_guest, LAYOUT_PARTIALKIOSKOPTIONCONFIRMGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_kiosk_option_lisnr, LAYOUT_PARTIALKIOSKOPTIONLISNR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_kiosk_option_password, LAYOUT_PARTIALKIOSKOPTIONPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_kiosk_option_printing, LAYOUT_PARTIALKIOSKOPTIONPRINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_card, LAYOUT_ROWEVENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_temp_load_more_notice, LAYOUT_ROWEVENTTEMPLOADMORENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_tile, LAYOUT_ROWEVENTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_guest, LAYOUT_ROWGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_guest_list_filter, LAYOUT_ROWGUESTLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_guest_status_count, LAYOUT_ROWGUESTSTATUSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_list_item, LAYOUT_ROWPREFERENCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_list_item_string, LAYOUT_ROWPREFERENCELISTITEMSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settings_found_printer, LAYOUT_ROWSETTINGSFOUNDPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_events_list, LAYOUT_TOOLBAREVENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_events_list_content, LAYOUT_TOOLBAREVENTSLISTCONTENT);
    // These three pairs are added last to match their numbers 77 to 79. SparseIntArray keeps its
    // keys sorted by itself, so the order of the puts does not change any lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sso_login, LAYOUT_ACTIVITYSSOLOGIN);
    // Each put must use its own resource id as the key. A repeated key would replace the earlier
    // value, and one local number would then never be returned by the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_login_form, LAYOUT_PARTIALLOGINFORM);
  }

  /**
   * Returns a one-element list holding the base adapters mapper from androidx.databinding.library.
   * This lets the binding runtime consult that mapper as well as this one, for bindings this class
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. A new list and a new mapper instance are built on
    // each call; nothing here caches them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the layout's local number, checks the root view's tag, and hands off to one of two
   * switch methods that construct the binding. Layouts missing from the table give null without
   * reading the tag. For a known layout, a missing tag throws RuntimeException and a wrong tag
   * throws IllegalArgumentException from the switch. Example: R.layout.row_guest maps to 68, and
   * (68-1)/50 = 1. So internalGetViewDataBinding1 compares the tag with "layout/row_guest_0" and
   * returns a new RowGuestBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the framework resource id into the local 1..79 numbering used by the switches
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for an absent key. So this test sends any resource id that was
    // not put in the static block straight to the final return null, and views of those layouts
    // are never asked for a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the dispatch method compares the same object
      // without calling getTag again.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch, so the switch methods only ever see non-null tags.
      // Their exact-match test then covers only wrong tags, not missing ones.
      if(tag == null) {
        // A missing tag gives a plain RuntimeException. A wrong tag gives its subclass
        // IllegalArgumentException from the switch methods, so a handler that needs to tell the
        // two apart must catch IllegalArgumentException first.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the local numbers into groups of 50 so each dispatch switch stays smaller. Worked
      // values: (1-1)/50 = 0, (50-1)/50 = 0, (51-1)/50 = 1, (79-1)/50 = 1. Each layout constant
      // must have its case in the method its group number selects. A constant of 101 or more would
      // give group 2, which has no case below and would end in return null.
      int bindingId = (localizedLayoutId - 1) / 50;
      switch(bindingId) {
        case 0: {
          // Numbers 1..50 land here. The called method either returns a binding or throws for
          // every number in that range.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51..79 land here. Example: activity_login is 77, and (77-1)/50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP, or for a group number
    // with no case in the switch above. The caller gets null rather than an exception in both
    // cases.
    return null;
  }

  /**
   * Works as the reverse of the tag checks in the switch methods: it turns a tag string into its
   * R.layout resource id. Both a null tag and an unknown tag return 0, so 0 means "no layout" to
   * the caller. Example: "layout/row_guest_0" gives R.layout.row_guest, while "layout/row_guest_1"
   * is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching the map. HashMap.get(null) would also give null here, because no
    // null key is ever stored, so both paths end at 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null. That null is checked on the next
    // line before unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array variant of getDataBinder. Every path that does not throw returns null, so no layout in
   * this class gets a binding through it. Its only other effect is a RuntimeException when a known
   * layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This means views[0] below is read only
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same sparse lookup as the single-view method. A result of 0 means the layout is not
    // handled here, and the else branch returns null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read.
      if(views[0].getTag() == null) {
        // Uses the same exception type and message as the single-view method, so both entry points
        // fail the same way for an untagged root.
        throw new RuntimeException("view must have a tag");
      }
    } else {
      // Unknown layout ids return null before any view is read, matching the single-view method.
      return null;
    }
    // Known layouts whose first view has a tag also end here, with null.
    return null;
  }

  /**
   * Turns a binding property id into its name using InnerBrLookup. Example: 7 gives "name", and 12
   * gives "vmGuestList".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. The value is returned as found, so any id
    // outside 0..12 reaches the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds bindings for local numbers 1..50. Each case accepts exactly one tag string and
   * otherwise throws, so a view whose tag names another layout is never wrapped in this layout's
   * binding class. Calling equals on the string literal also copes with a tag that is not a
   * String: the match simply fails and the case throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The order of the cases does not matter, because each label matches one value. A number from
    // 51..79 has no case here and would fall through to return null. That is why the group split
    // in getDataBinder must send those numbers to the other method.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACCOUNT: {
        // The tag is compared in full. A tag for another layout, or the same layout name with a
        // different suffix, fails the match and reaches the throw below. Example:
        // "layout/activity_account_1" throws, and the message ends with "Received:
        // layout/activity_account_1".
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        // Every case ends in either a return or a throw, so no case falls through into the next
        // one. This lets the cases omit break.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMIN: {
        if ("layout/activity_admin_0".equals(tag)) {
          return new ActivityAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
      }
      // This tag and the next case's tag differ by a single letter inside the name. Exact equality
      // keeps activity_event_nav and activity_events_list bound to their own classes.
      case  LAYOUT_ACTIVITYEVENTNAV: {
        if ("layout/activity_event_nav_0".equals(tag)) {
          return new ActivityEventNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTSLIST: {
        if ("layout/activity_events_list_0".equals(tag)) {
          return new ActivityEventsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_events_list is invalid. Received: " + tag);
      }
      // activity_guest_details (5), content_guest_details (19) and the partial_guest_details
      // layouts each have their own number, tag and binding class. The first two are below 51 and
      // are handled in this method.
      case  LAYOUT_ACTIVITYGUESTDETAILS: {
        if ("layout/activity_guest_details_0".equals(tag)) {
          return new ActivityGuestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUESTLISTFILTERS: {
        if ("layout/activity_guest_list_filters_0".equals(tag)) {
          return new ActivityGuestListFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_list_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUESTSTATS: {
        if ("layout/activity_guest_stats_0".equals(tag)) {
          return new ActivityGuestStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIOSK: {
        if ("layout/activity_kiosk_0".equals(tag)) {
          return new ActivityKioskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kiosk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIOSKCHECKIN: {
        if ("layout/activity_kiosk_checkin_0".equals(tag)) {
          return new ActivityKioskCheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kiosk_checkin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIOSKLISNR: {
        if ("layout/activity_kiosk_lisnr_0".equals(tag)) {
          return new ActivityKioskLisnrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kiosk_lisnr is invalid. Received: " + tag);
      }
      // activity_quick_add (11), content_quick_add (25) and fragment_quick_add (44) are three
      // distinct layouts. All three numbers are at most 50, so all three cases live in this
      // method.
      case  LAYOUT_ACTIVITYQUICKADD: {
        if ("layout/activity_quick_add_0".equals(tag)) {
          return new ActivityQuickAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNER: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBLOGIN: {
        if ("layout/activity_web_login_0".equals(tag)) {
          return new ActivityWebLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_login is invalid. Received: " + tag);
      }
      // app_bar is number 14. Since (14-1)/50 = 0, getDataBinder routes it here.
      case  LAYOUT_APPBAR: {
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEET: {
        if ("layout/bottom_sheet_0".equals(tag)) {
          return new BottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
      }
      // "layout/bottom_sheet_0" and "layout/bottom_sheet_confirm_badge_details_0" share the start
      // "layout/bottom_sheet". Only a full string match tells these two cases apart.
      case  LAYOUT_BOTTOMSHEETCONFIRMBADGEDETAILS: {
        if ("layout/bottom_sheet_confirm_badge_details_0".equals(tag)) {
          return new BottomSheetConfirmBadgeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_badge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTACCOUNT: {
        if ("layout/content_account_0".equals(tag)) {
          return new ContentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_account is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTEVENTSLIST: {
        if ("layout/content_events_list_0".equals(tag)) {
          return new ContentEventsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_events_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGUESTDETAILS: {
        if ("layout/content_guest_details_0".equals(tag)) {
          return new ContentGuestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_guest_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGUESTLIST: {
        if ("layout/content_guest_list_0".equals(tag)) {
          return new ContentGuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_guest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGUESTLISTFILTERS: {
        if ("layout/content_guest_list_filters_0".equals(tag)) {
          return new ContentGuestListFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_guest_list_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTKIOSK: {
        if ("layout/content_kiosk_0".equals(tag)) {
          return new ContentKioskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_kiosk is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTKIOSKLISNR: {
        if ("layout/content_kiosk_lisnr_0".equals(tag)) {
          return new ContentKioskLisnrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_kiosk_lisnr is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTKIOSKSETTINGS: {
        if ("layout/content_kiosk_settings_0".equals(tag)) {
          return new ContentKioskSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_kiosk_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTQUICKADD: {
        if ("layout/content_quick_add_0".equals(tag)) {
          return new ContentQuickAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_quick_add is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSCANNER: {
        if ("layout/content_scanner_0".equals(tag)) {
          return new ContentScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKIOSKPASSWORD: {
        if ("layout/dialog_kiosk_password_0".equals(tag)) {
          return new DialogKioskPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kiosk_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKIOSKREGISTEREDCONFIRMATION: {
        if ("layout/dialog_kiosk_registered_confirmation_0".equals(tag)) {
          return new DialogKioskRegisteredConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kiosk_registered_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRINTERSEARCH: {
        if ("layout/dialog_printer_search_0".equals(tag)) {
          return new DialogPrinterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_printer_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINAPIBASEURL: {
        if ("layout/fragment_admin_api_base_url_0".equals(tag)) {
          return new FragmentAdminApiBaseUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_api_base_url is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINCRASHREPORTING: {
        if ("layout/fragment_admin_crash_reporting_0".equals(tag)) {
          return new FragmentAdminCrashReportingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_crash_reporting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINGUESTSYNC: {
        if ("layout/fragment_admin_guest_sync_0".equals(tag)) {
          return new FragmentAdminGuestSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_guest_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINHOME: {
        if ("layout/fragment_admin_home_0".equals(tag)) {
          return new FragmentAdminHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMININFO: {
        if ("layout/fragment_admin_info_0".equals(tag)) {
          return new FragmentAdminInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINMASQUERADE: {
        if ("layout/fragment_admin_masquerade_0".equals(tag)) {
          return new FragmentAdminMasqueradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_masquerade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINMISCOPTIONS: {
        if ("layout/fragment_admin_misc_options_0".equals(tag)) {
          return new FragmentAdminMiscOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_misc_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINPASSWORDCHALLENGE: {
        if ("layout/fragment_admin_password_challenge_0".equals(tag)) {
          return new FragmentAdminPasswordChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_password_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBADGEPRINTINGSETTINGS: {
        if ("layout/fragment_badge_printing_settings_0".equals(tag)) {
          return new FragmentBadgePrintingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_printing_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKEDINCONFIRMATION: {
        if ("layout/fragment_checked_in_confirmation_0".equals(tag)) {
          return new FragmentCheckedInConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checked_in_confirmation is invalid. Received: " + tag);
      }
      // This layout (40) and bottom_sheet_confirm_badge_details (16) have separate numbers, tags
      // and binding classes even though their names overlap. A view tagged for one throws when it
      // is bound under the other's resource id.
      case  LAYOUT_FRAGMENTCONFIRMBADGEDETAILS: {
        if ("layout/fragment_confirm_badge_details_0".equals(tag)) {
          return new FragmentConfirmBadgeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_badge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTLIST: {
        if ("layout/fragment_guest_list_0".equals(tag)) {
          return new FragmentGuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKIOSKSETTINGS: {
        if ("layout/fragment_kiosk_settings_0".equals(tag)) {
          return new FragmentKioskSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kiosk_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCELIST: {
        if ("layout/fragment_preference_list_0".equals(tag)) {
          return new FragmentPreferenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKADD: {
        if ("layout/fragment_quick_add_0".equals(tag)) {
          return new FragmentQuickAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNER: {
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new FragmentScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPRINTER: {
        if ("layout/fragment_select_printer_0".equals(tag)) {
          return new FragmentSelectPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADMINOPTION: {
        if ("layout/list_item_admin_option_0".equals(tag)) {
          return new ListItemAdminOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_admin_option is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALBADGEPRINTTEMPLATE: {
        if ("layout/partial_badge_print_template_0".equals(tag)) {
          return new PartialBadgePrintTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_badge_print_template is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGUESTAVATAR: {
        if ("layout/partial_guest_avatar_0".equals(tag)) {
          return new PartialGuestAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_avatar is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method. A layout numbered 51 or higher must be placed
      // in internalGetViewDataBinding1 instead.
      case  LAYOUT_PARTIALGUESTDETAILRESPONSEROW: {
        if ("layout/partial_guest_detail_response_row_0".equals(tag)) {
          return new PartialGuestDetailResponseRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_detail_response_row is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds bindings for local numbers 51..79, with the same rule as the first group: one exact tag
   * per layout, and IllegalArgumentException for anything else.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case values here run from 51 to 79 in the same order as their constants, ending with the
    // three login layouts at 77..79.
    switch(localizedLayoutId) {
      // partial_guest_detail_response_row (50) and partial_guest_details_header (51) sit on either
      // side of the group boundary. Despite their similar names, they are handled by different
      // methods.
      case  LAYOUT_PARTIALGUESTDETAILSHEADER: {
        if ("layout/partial_guest_details_header_0".equals(tag)) {
          return new PartialGuestDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGUESTDETAILSNOTES: {
        if ("layout/partial_guest_details_notes_0".equals(tag)) {
          return new PartialGuestDetailsNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_details_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGUESTDETAILSRESPONSES: {
        if ("layout/partial_guest_details_responses_0".equals(tag)) {
          return new PartialGuestDetailsResponsesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_details_responses is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGUESTDETAILSSTATUSBANNER: {
        if ("layout/partial_guest_details_status_banner_0".equals(tag)) {
          return new PartialGuestDetailsStatusBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_details_status_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGUESTDETAILSTICKET: {
        if ("layout/partial_guest_details_ticket_0".equals(tag)) {
          return new PartialGuestDetailsTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_details_ticket is invalid. Received: " + tag);
      }
      // This tag and the ticket tag above share everything up to "ticket". Because equals compares
      // whole strings, a view that reaches this case with the ticket layout's tag throws here
      // instead of being bound as a ticket row.
      case  LAYOUT_PARTIALGUESTDETAILSTICKETROW: {
        if ("layout/partial_guest_details_ticket_row_0".equals(tag)) {
          return new PartialGuestDetailsTicketRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_details_ticket_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGUESTLISTHEADER: {
        if ("layout/partial_guest_list_header_0".equals(tag)) {
          return new PartialGuestListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGUESTLISTSTATUSCOUNTSCONTENT: {
        if ("layout/partial_guest_list_status_counts_content_0".equals(tag)) {
          return new PartialGuestListStatusCountsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_list_status_counts_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALGUESTSYNCINDICATOR: {
        if ("layout/partial_guest_sync_indicator_0".equals(tag)) {
          return new PartialGuestSyncIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_guest_sync_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALITEMLISTSEARCH: {
        if ("layout/partial_item_list_search_0".equals(tag)) {
          return new PartialItemListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_item_list_search is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALKIOSKOPTIONCONFIRMGUEST: {
        if ("layout/partial_kiosk_option_confirm_guest_0".equals(tag)) {
          return new PartialKioskOptionConfirmGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_kiosk_option_confirm_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALKIOSKOPTIONLISNR: {
        if ("layout/partial_kiosk_option_lisnr_0".equals(tag)) {
          return new PartialKioskOptionLisnrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_kiosk_option_lisnr is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALKIOSKOPTIONPASSWORD: {
        if ("layout/partial_kiosk_option_password_0".equals(tag)) {
          return new PartialKioskOptionPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_kiosk_option_password is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALKIOSKOPTIONPRINTING: {
        if ("layout/partial_kiosk_option_printing_0".equals(tag)) {
          return new PartialKioskOptionPrintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_kiosk_option_printing is invalid. Received: " + tag);
      }
      // Numbers 65..67 cover the three row_event layouts. Both (65-1)/50 and (67-1)/50 give 1, so
      // all three stay in this method.
      case  LAYOUT_ROWEVENTCARD: {
        if ("layout/row_event_card_0".equals(tag)) {
          return new RowEventCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_event_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEVENTTEMPLOADMORENOTICE: {
        if ("layout/row_event_temp_load_more_notice_0".equals(tag)) {
          return new RowEventTempLoadMoreNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_event_temp_load_more_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEVENTTILE: {
        if ("layout/row_event_tile_0".equals(tag)) {
          return new RowEventTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_event_tile is invalid. Received: " + tag);
      }
      // This is the case the getDataBinder example ends in. The tag "layout/row_guest_0" yields
      // RowGuestBindingImpl; any other tag throws with the received tag in the message.
      case  LAYOUT_ROWGUEST: {
        if ("layout/row_guest_0".equals(tag)) {
          return new RowGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGUESTLISTFILTER: {
        if ("layout/row_guest_list_filter_0".equals(tag)) {
          return new RowGuestListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_guest_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGUESTSTATUSCOUNT: {
        if ("layout/row_guest_status_count_0".equals(tag)) {
          return new RowGuestStatusCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_guest_status_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPREFERENCELISTITEM: {
        if ("layout/row_preference_list_item_0".equals(tag)) {
          return new RowPreferenceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_preference_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPREFERENCELISTITEMSTRING: {
        if ("layout/row_preference_list_item_string_0".equals(tag)) {
          return new RowPreferenceListItemStringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_preference_list_item_string is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSETTINGSFOUNDPRINTER: {
        if ("layout/row_settings_found_printer_0".equals(tag)) {
          return new RowSettingsFoundPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_settings_found_printer is invalid. Received: " + tag);
      }
      // R.layout.toolbar maps to 74, in group (74-1)/50 = 1. Only the exact tag "layout/toolbar_0"
      // passes. A view tagged "layout/toolbar_events_list_0" under this layout id throws, even
      // though both tags start with "layout/toolbar".
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAREVENTSLIST: {
        if ("layout/toolbar_events_list_0".equals(tag)) {
          return new ToolbarEventsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_events_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAREVENTSLISTCONTENT: {
        if ("layout/toolbar_events_list_content_0".equals(tag)) {
          return new ToolbarEventsListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_events_list_content is invalid. Received: " + tag);
      }
      // Numbers 77..79 follow the toolbar cases instead of sitting among the other activity
      // layouts. A switch dispatches by value, so this placement has no effect on which case runs.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSSOLOGIN: {
        if ("layout/activity_sso_login_0".equals(tag)) {
          return new ActivitySsoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sso_login is invalid. Received: " + tag);
      }
      // Number 79 is the highest local number. For partial_login_form to bind and to resolve back
      // from its tag, its constant, its put in INTERNAL_LAYOUT_ID_LOOKUP, this case and its
      // InnerLayoutIdLookup entry must all exist.
      case  LAYOUT_PARTIALLOGINFORM: {
        if ("layout/partial_login_form_0".equals(tag)) {
          return new PartialLoginFormBindingImpl(component, view);
        }
        // As in every case, the message quotes the received tag after "Received: ". Null tags are
        // stopped in getDataBinder, so the message shows the actual wrong tag value.
        throw new IllegalArgumentException("The tag for partial_login_form is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here. The division in getDataBinder would also
    // route 80..100 to this method, and those would end at this null.
    return null;
  }

  /**
   * Holds the table behind convertBrIdToString, which maps binding property ids 0..12 to their
   * names. The table is filled once in the static block and read through sKeys.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 equals the number of puts below, one for each id from 0 to 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 holds "_all". The remaining ids follow the alphabetical order of their names, from
      // "answer" at 1 to "vmGuestList" at 12, so an id can be found by its name's place in that
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "answer");
      sKeys.put(2, "data");
      sKeys.put(3, "enableScrolling");
      sKeys.put(4, "evm");
      sKeys.put(5, "isAddOnTicket");
      sKeys.put(6, "item");
      sKeys.put(7, "name");
      sKeys.put(8, "question");
      sKeys.put(9, "svm");
      sKeys.put(10, "vc");
      sKeys.put(11, "vm");
      sKeys.put(12, "vmGuestList");
    }

    /**
     * The private constructor keeps the class from being instantiated outside itself. Callers
     * reach its package-private field as InnerBrLookup.sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the table behind getLayoutId, the reverse of the tag checks in the switch methods. It
   * maps each accepted tag string to its R.layout id and covers the same 79 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key here equals the tag literal in that layout's case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(79) rounds its table up to 128 buckets with a resize threshold of 96 (128 × 0.75),
     * so all 79 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Keys must match the tag literals that the switch methods test, character for character.
      // Changing a tag in only one place makes getLayoutId and getDataBinder disagree about that
      // layout. A repeated key would replace the earlier value in the HashMap.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_admin_0", R.layout.activity_admin);
      sKeys.put("layout/activity_event_nav_0", R.layout.activity_event_nav);
      sKeys.put("layout/activity_events_list_0", R.layout.activity_events_list);
      sKeys.put("layout/activity_guest_details_0", R.layout.activity_guest_details);
      sKeys.put("layout/activity_guest_list_filters_0", R.layout.activity_guest_list_filters);
      sKeys.put("layout/activity_guest_stats_0", R.layout.activity_guest_stats);
      sKeys.put("layout/activity_kiosk_0", R.layout.activity_kiosk);
      sKeys.put("layout/activity_kiosk_checkin_0", R.layout.activity_kiosk_checkin);
      sKeys.put("layout/activity_kiosk_lisnr_0", R.layout.activity_kiosk_lisnr);
      sKeys.put("layout/activity_quick_add_0", R.layout.activity_quick_add);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_web_login_0", R.layout.activity_web_login);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_confirm_badge_details_0", R.layout.bottom_sheet_confirm_badge_details);
      sKeys.put("layout/content_account_0", R.layout.content_account);
      sKeys.put("layout/content_events_list_0", R.layout.content_events_list);
      sKeys.put("layout/content_guest_details_0", R.layout.content_guest_details);
      sKeys.put("layout/content_guest_list_0", R.layout.content_guest_list);
      sKeys.put("layout/content_guest_list_filters_0", R.layout.content_guest_list_filters);
      sKeys.put("layout/content_kiosk_0", R.layout.content_kiosk);
      sKeys.put("layout/content_kiosk_lisnr_0", R.layout.content_kiosk_lisnr);
      sKeys.put("layout/content_kiosk_settings_0", R.layout.content_kiosk_settings);
      sKeys.put("layout/content_quick_add_0", R.layout.content_quick_add);
      sKeys.put("layout/content_scanner_0", R.layout.content_scanner);
      sKeys.put("layout/dialog_kiosk_password_0", R.layout.dialog_kiosk_password);
      sKeys.put("layout/dialog_kiosk_registered_confirmation_0", R.layout.dialog_kiosk_registered_confirmation);
      sKeys.put("layout/dialog_printer_search_0", R.layout.dialog_printer_search);
      sKeys.put("layout/fragment_admin_api_base_url_0", R.layout.fragment_admin_api_base_url);
      sKeys.put("layout/fragment_admin_crash_reporting_0", R.layout.fragment_admin_crash_reporting);
      sKeys.put("layout/fragment_admin_guest_sync_0", R.layout.fragment_admin_guest_sync);
      sKeys.put("layout/fragment_admin_home_0", R.layout.fragment_admin_home);
      sKeys.put("layout/fragment_admin_info_0", R.layout.fragment_admin_info);
      sKeys.put("layout/fragment_admin_masquerade_0", R.layout.fragment_admin_masquerade);
      sKeys.put("layout/fragment_admin_misc_options_0", R.layout.fragment_admin_misc_options);
      sKeys.put("layout/fragment_admin_password_challenge_0", R.layout.fragment_admin_password_challenge);
      sKeys.put("layout/fragment_badge_printing_settings_0", R.layout.fragment_badge_printing_settings);
      sKeys.put("layout/fragment_checked_in_confirmation_0", R.layout.fragment_checked_in_confirmation);
      sKeys.put("layout/fragment_confirm_badge_details_0", R.layout.fragment_confirm_badge_details);
      sKeys.put("layout/fragment_guest_list_0", R.layout.fragment_guest_list);
      sKeys.put("layout/fragment_kiosk_settings_0", R.layout.fragment_kiosk_settings);
      sKeys.put("layout/fragment_preference_list_0", R.layout.fragment_preference_list);
      sKeys.put("layout/fragment_quick_add_0", R.layout.fragment_quick_add);
      sKeys.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
      sKeys.put("layout/fragment_select_printer_0", R.layout.fragment_select_printer);
      sKeys.put("layout/list_item_admin_option_0", R.layout.list_item_admin_option);
      sKeys.put("layout/partial_badge_print_template_0", R.layout.partial_badge_print_template);
      sKeys.put("layout/partial_guest_avatar_0", R.layout.partial_guest_avatar);
      sKeys.put("layout/partial_guest_detail_response_row_0", R.layout.partial_guest_detail_response_row);
      sKeys.put("layout/partial_guest_details_header_0", R.layout.partial_guest_details_header);
      sKeys.put("layout/partial_guest_details_notes_0", R.layout.partial_guest_details_notes);
      sKeys.put("layout/partial_guest_details_responses_0", R.layout.partial_guest_details_responses);
      sKeys.put("layout/partial_guest_details_status_banner_0", R.layout.partial_guest_details_status_banner);
      sKeys.put("layout/partial_guest_details_ticket_0", R.layout.partial_guest_details_ticket);
      sKeys.put("layout/partial_guest_details_ticket_row_0", R.layout.partial_guest_details_ticket_row);
      sKeys.put("layout/partial_guest_list_header_0", R.layout.partial_guest_list_header);
      sKeys.put("layout/partial_guest_list_status_counts_content_0", R.layout.partial_guest_list_status_counts_content);
      sKeys.put("layout/partial_guest_sync_indicator_0", R.layout.partial_guest_sync_indicator);
      sKeys.put("layout/partial_item_list_search_0", R.layout.partial_item_list_search);
      sKeys.put("layout/partial_kiosk_option_confirm_guest_0", R.layout.partial_kiosk_option_confirm_guest);
      sKeys.put("layout/partial_kiosk_option_lisnr_0", R.layout.partial_kiosk_option_lisnr);
      sKeys.put("layout/partial_kiosk_option_password_0", R.layout.partial_kiosk_option_password);
      sKeys.put("layout/partial_kiosk_option_printing_0", R.layout.partial_kiosk_option_printing);
      sKeys.put("layout/row_event_card_0", R.layout.row_event_card);
      sKeys.put("layout/row_event_temp_load_more_notice_0", R.layout.row_event_temp_load_more_notice);
      sKeys.put("layout/row_event_tile_0", R.layout.row_event_tile);
      sKeys.put("layout/row_guest_0", R.layout.row_guest);
      sKeys.put("layout/row_guest_list_filter_0", R.layout.row_guest_list_filter);
      sKeys.put("layout/row_guest_status_count_0", R.layout.row_guest_status_count);
      sKeys.put("layout/row_preference_list_item_0", R.layout.row_preference_list_item);
      sKeys.put("layout/row_preference_list_item_string_0", R.layout.row_preference_list_item_string);
      sKeys.put("layout/row_settings_found_printer_0", R.layout.row_settings_found_printer);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_events_list_0", R.layout.toolbar_events_list);
      sKeys.put("layout/toolbar_events_list_content_0", R.layout.toolbar_events_list_content);
      // The login layouts come last here too, matching their place in the other tables. HashMap
      // lookups do not depend on insertion order.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_sso_login_0", R.layout.activity_sso_login);
      sKeys.put("layout/partial_login_form_0", R.layout.partial_login_form);
    }

    /**
     * As in InnerBrLookup, the private constructor keeps this holder of the static map from being
     * instantiated outside itself.
     */
    private InnerLayoutIdLookup() {}
  }
}
